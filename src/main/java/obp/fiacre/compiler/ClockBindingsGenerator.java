package obp.fiacre.compiler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obp.fiacre.model.CaseStmt;
import obp.fiacre.model.Declaration;
import obp.fiacre.model.Foreach;
import obp.fiacre.model.IfStmt;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Program;
import obp.fiacre.model.Rule;
import obp.fiacre.model.Select;
import obp.fiacre.model.Seq;
import obp.fiacre.model.Statement;
import obp.fiacre.model.Transition;
import obp.fiacre.model.Wait;
import obp.fiacre.model.WhileStmt;

/**
 * The goal of this is to return bindings for clock wait values.
 */
public class ClockBindingsGenerator {

  /**
   * One wait list per process declaration, filled by computeWaitBindings; the queries find nothing
   * before it runs.
   */
  private Map<ProcessDecl, StateToWaitList> waitBindings = new HashMap<>();

  /**
   * Tells the offset of the wait statement within the state.
   */
  public short getWaitOffset(Wait wait) {
    // Every process is searched and the first non -1 offset is returned.
    for (StateToWaitList stateToWaitList : waitBindings.values()) {
      short result = stateToWaitList.getWaitOffset(wait);
      if (result != -1) return result;
    }

    // Wait should be found !
    throw new RuntimeException("Unable to locate the provided wait statement.");
  }

  /**
   * Tells the maximum number of wait statements for a given process declaration.
   */
  public short getClockIndexRangeSize(ProcessDecl processDecl) {
    // Size is the maximum wait count over the states of the process, for example 2 waits from s0
    // and 3 from s1 give 3.
    StateToWaitList stateToWaitList = waitBindings.get(processDecl);

    // If there is no wait statement, then the maximum is 0.
    if (stateToWaitList == null) return 0;

    return stateToWaitList.getClockIndexRangeSize();
  }

  /**
   * Computes wait bindings for the bindings generator.
   */
  public void computeWaitBindings(Program program) {
    for (Declaration declaration : program.getDeclarationList()) {
      if (declaration instanceof ProcessDecl) {
        StateToWaitList visitor = new StateToWaitList();
        visitor.fetch((ProcessDecl)declaration);
        waitBindings.put((ProcessDecl)declaration, visitor);
      }
    }
  }

  /**
   * Find for each state its list of wait statements.
   */
  private class StateToWaitList extends ModelVisitor.Stub {
    private String currentStateName;
    /**
     * Keyed by source state name, in visit order, so all transitions leaving the same state share
     * one list and their offsets keep counting, for example 0 then 1.
     */
    private Map<String, List<Wait>> stateToWaitList = new HashMap<>();

    public void fetch(ProcessDecl process) {
      process.accept(this);
    }

    /**
     * Saves the names of the state from the current transition.
     */
    private void setCurrentStateName(String name) {
      // An empty list is created on first sight so addToCurrentState never meets a missing key and
      // states without waits still count as 0.
      currentStateName = name;
      if (!stateToWaitList.containsKey(name)) {
        stateToWaitList.put(name, new ArrayList<>());
      }
    }

    /**
     * Adds the wait statement to the list of this state.
     */
    private void addToCurrentState(Wait wait) {
      stateToWaitList.get(currentStateName).add(wait);
    }

    /**
     * Tells the offset of the wait statement within this state.
     */
    public short getWaitOffset(Wait wait) {
      for (List<Wait> waitList : stateToWaitList.values()) {
        if (waitList.contains(wait)) {
          // indexOf relies on the Wait's equals; the offset is narrowed to short.
          return (short)waitList.indexOf(wait);
        }
      }
      // -1 means the wait is not in this process, letting the caller try the next one.
      return -1;
    }

    /**
     * Returns the greatest wait indexes size over these states.
     */
    public short getClockIndexRangeSize() {
      short result = 0;
      for (List<Wait> waitList : stateToWaitList.values()) {
        short size = (short)waitList.size();
        result = size > result ? size : result;
      }
      return result;
    }

    @Override
    public void visitProcessDecl(ProcessDecl toVisit) {
      // Explore the transition list.
      for (Transition transition : toVisit.getTransitionList()) {
        transition.accept(this);
      }
    }

    @Override
    public void visitTransition(Transition toVisit) {
      // The state name must be set before visiting the action, because each wait is filed under
      // the current state.
      setCurrentStateName(toVisit.getFrom().getName());
      toVisit.getAction().accept(this);
    }

    @Override
    public void visitCaseStmt(CaseStmt toVisit) {
      for (Rule rule : toVisit.getRuleList()) {
        rule.getAction().accept(this);
      }
    }

    @Override
    public void visitForeach(Foreach toVisit) {
      toVisit.getBody().accept(this);
    }

    @Override
    public void visitIfStmt(IfStmt toVisit) {
      // Waits from both branches go into the same state list and so get distinct offsets.
      toVisit.getThen().accept(this);
      toVisit.getElse().accept(this);
    }

    @Override
    public void visitWhileStmt(WhileStmt toVisit) {
      toVisit.getBody().accept(this);
    }

    @Override
    public void visitSelect(Select toVisit) {
      for (Statement statement : toVisit.getStatementList()) {
        statement.accept(this);
      }
    }

    @Override
    public void visitSeq(Seq toVisit) {
      for (Statement statement : toVisit.getStatementList()) {
        statement.accept(this);
      }
    }

    @Override
    public void visitWait(Wait toVisit) {
      addToCurrentState(toVisit);
    }
  }
}
