/*
 * Holds one branch: its id, source state name, final To statement, "@" description and the action
 * Seq without the To.
 */
package obp.fiacre.util;

import obp.fiacre.model.Seq;
import obp.fiacre.model.To;

public class FracBranch {
  private final String fracId;
  private final String from;
  private final To to;
  private final String description;
  private final Seq action;

  public FracBranch(String fracId, String description, String from, To to, Seq action) {
    this.fracId = fracId;
    this.description = description;
    this.from = from;
    this.to = to;
    this.action = action;
  }

  public String getFracId() {
    return fracId;
  }

  public String getFrom() {
    return from;
  }

  public To getToStatement() {
    return to;
  }

  /**
   * Reads the destination state's name through the stored To on each call.
   */
  public String getTo() {
    return to.getDest().getName();
  }

  public String getDescription() {
    return description;
  }

  public Seq getAction() {
    return action;
  }
}
