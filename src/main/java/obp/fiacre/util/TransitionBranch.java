/*
 * Mutable record of one branch from a source state: a list of guard conditions, an action Seq and
 * a completeness flag. Callers fill the condition list and action through the getters, because
 * both are live objects. Equality and hashing use the source, the conditions, the action's
 * statement list and the flag. Two separately built branches therefore compare equal when these
 * match, and changing any of them after storing a branch in a hash-based collection changes its
 * hash.
 */
package obp.fiacre.util;

import java.util.ArrayList;
import java.util.List;

import obp.fiacre.model.Exp;
import obp.fiacre.model.Seq;

public class TransitionBranch {
  /**
   * Created empty and never replaced; callers add conditions to the returned list directly.
   */
  private final List<Exp> conditionList = new ArrayList<Exp>();
  private final Seq action = new Seq();
  private final String source;
  private boolean complete;
  
  public TransitionBranch(String source) {
    this.source = source;
  }
  
  public List<Exp> getConditionList() {
    return conditionList;
  }

  public Seq getAction() {
    return action;
  }

  public String getSource() {
    return source;
  }

  public boolean isComplete() {
    return complete;
  }

  public void setComplete(boolean complete) {
    this.complete = complete;
  }
  
  @Override
  public int hashCode() {
    // Combines the four parts with the 17/37 scheme; the flag adds 2 when complete and 1
    // otherwise, matching the parts equals compares.
    int total = 17;
    total = 37 * total + source.hashCode();
    total = 37 * total + conditionList.hashCode();
    total = 37 * total + action.getStatementList().hashCode();
    total = 37 * total + (complete ? 2 : 1);
    return total;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof TransitionBranch) {
      TransitionBranch other = (TransitionBranch) obj;
      if (!source.equals(other.source))
        return false;
      if (!conditionList.equals(other.conditionList)) {
        return false;
      }
      // Compares the statement lists rather than the Seq objects, so two distinct Seqs with equal
      // statements count as equal.
      if (!action.getStatementList().equals(other.getAction().getStatementList())) {
        return false;
      }
      return complete == other.complete;
    }
    return false;
  }

  @Override
  public String toString() {
    // Renders the source, one "- " line per condition, the printed action and, if set, a
    // "(complete)" line.
    StringBuilder string = new StringBuilder();
    string.append("From ");
    string.append(source);
    string.append("\n");
    string.append("Cond:\n");
    for (Exp condition : conditionList) {
      string.append("- ");
      string.append(FiacrePrinter.toString(condition));
      string.append("\n");
    }
    string.append("Action:\n");
    string.append(FiacrePrinter.toString(action));
    string.append("\n");
    if (complete)
      string.append("(complete)\n");
    return string.toString();
  }
}
