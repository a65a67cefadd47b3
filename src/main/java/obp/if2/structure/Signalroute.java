/*
 * A named route that carries a list of signals from one process to another, with an initial
 * instance count and four policy settings for queuing, delivery, reliability and delay. Either end
 * can be set plainly, which changes only this route. The AndOpposite setters also remove the route
 * from the old process's out- or in-routes and add it to the new process's. The signal list
 * follows the same accessor pattern as the other list holders, with no back-links.
 */
package obp.if2.structure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.if2.If2Visitor;
import obp.if2.NamedElement;
import obp.if2.data.constants.ConstantLiteral;
import obp.if2.structure.signalroutePolicies.DelayingPolicy;
import obp.if2.structure.signalroutePolicies.DeliveringPolicy;
import obp.if2.structure.signalroutePolicies.QueuingPolicy;
import obp.if2.structure.signalroutePolicies.ReliabilityPolicy;

public class Signalroute implements NamedElement
{
  /**
   * Held as a constant literal and null until set.
   */
  private ConstantLiteral initialInstancesNumber;

  public ConstantLiteral getInitialInstancesNumber()
  {
    return this.initialInstancesNumber;
  }

  public void setInitialInstancesNumber(ConstantLiteral newValue)
  {
    if (this.initialInstancesNumber == null ? newValue != null : !this.initialInstancesNumber.equals(newValue))
      this.initialInstancesNumber = newValue;
  }

  /**
   * Source process. setFromAndOpposite keeps it matched with that process's out-routes, while
   * setFrom alone leaves the process untouched.
   */
  private obp.if2.structure.entities.Process from;

  public obp.if2.structure.entities.Process getFrom()
  {
    return this.from;
  }

  public void setFrom(obp.if2.structure.entities.Process newValue)
  {
    if (this.from == null ? newValue != null : !this.from.equals(newValue))
      this.from = newValue;
  }

  public void setFromAndOpposite(obp.if2.structure.entities.Process newValue)
  {
    // Detaches from the old source while from still refers to it. Passing the current source
    // removes this route from that process and then adds it back.
    if (this.from != null)
    {
      this.from.removeOutRoutes(this);
    }
    if (newValue != null)
    {
      newValue.addOutRoutes(this);
    }
    // Assigned last so the unlink above still sees the old value.
    this.setFrom(newValue);
  }

  /**
   * Receiving process, paired with that process's in-routes in the same way that from is paired
   * with out-routes.
   */
  private obp.if2.structure.entities.Process to;

  public obp.if2.structure.entities.Process getTo()
  {
    return this.to;
  }

  public void setTo(obp.if2.structure.entities.Process newValue)
  {
    if (this.to == null ? newValue != null : !this.to.equals(newValue))
      this.to = newValue;
  }

  public void setToAndOpposite(obp.if2.structure.entities.Process newValue)
  {
    if (this.to != null)
    {
      // Same order as setFromAndOpposite: the old target drops this route from its in-routes
      // before to is replaced.
      this.to.removeInRoutes(this);
    }
    if (newValue != null)
    {
      newValue.addInRoutes(this);
    }
    this.setTo(newValue);
  }

  private final List<Signal> signalsList;

  public List<Signal> getSignalsList()
  {
    // Read-only live view of the carried signals, not a copy.
    return Collections.unmodifiableList(this.signalsList);
  }

  public int getSignalsCount()
  {
    return this.signalsList.size();
  }

  public Signal getSignals(int index)
  {
    // Returns null for an index outside 0..count-1 rather than throwing.
    if (index >= 0 && index < this.getSignalsCount())
    {
      return this.signalsList.get(index);
    }
    return null;
  }

  public void addSignals(Signal newValue)
  {
    this.addSignals(this.getSignalsCount(), newValue);
  }

  public void addSignals(int index, Signal newValue)
  {
    // The index is not checked here; ArrayList throws unless 0 <= index <= count.
    this.signalsList.add(index, newValue);
  }

  public Signal setSignals(int index, Signal newValue)
  {
    return this.signalsList.set(index, newValue);
  }

  public void addAllSignals(Collection<Signal> toAddList)
  {
    for (Signal newValue : toAddList)
    {
      this.addSignals(this.getSignalsCount(), newValue);
    }
  }

  public void removeSignals(Signal value)
  {
    // Matches by equals and removes only the first equal signal; an absent signal is ignored.
    int index = this.signalsList.indexOf(value);
    if (index >= 0)
    {
      this.removeSignals(index);
    }
  }

  public void removeSignals(int index)
  {
    this.signalsList.remove(index);
  }

  /**
   * Each of the four policies is set on its own and stays null until its setter runs.
   */
  private QueuingPolicy queuing;

  public QueuingPolicy getQueuing()
  {
    return this.queuing;
  }

  public void setQueuing(QueuingPolicy newValue)
  {
    if (this.queuing == null ? newValue != null : !this.queuing.equals(newValue))
      this.queuing = newValue;
  }

  private DeliveringPolicy delivery;

  public DeliveringPolicy getDelivery()
  {
    return this.delivery;
  }

  public void setDelivery(DeliveringPolicy newValue)
  {
    if (this.delivery == null ? newValue != null : !this.delivery.equals(newValue))
      this.delivery = newValue;
  }

  private ReliabilityPolicy reliability;

  public ReliabilityPolicy getReliability()
  {
    return this.reliability;
  }

  public void setReliability(ReliabilityPolicy newValue)
  {
    if (this.reliability == null ? newValue != null : !this.reliability.equals(newValue))
      this.reliability = newValue;
  }

  private DelayingPolicy delay;

  public DelayingPolicy getDelay()
  {
    return this.delay;
  }

  public void setDelay(DelayingPolicy newValue)
  {
    if (this.delay == null ? newValue != null : !this.delay.equals(newValue))
      this.delay = newValue;
  }

  private String name;

  /**
   * Signals start empty, and both ends, every policy, the instance count and the name start null.
   */
  public Signalroute()
  {
    this.signalsList = new ArrayList<Signal>();
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String newValue)
  {
    if (this.name == null ? newValue != null : !this.name.equals(newValue))
      this.name = newValue;
  }

  public void accept(If2Visitor v)
  {
    v.visitSignalroute(this);
  }
}
