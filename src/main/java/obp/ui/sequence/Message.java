/*
 * Sequence item for a message between two life lines, each end paired with an order that gives its
 * vertical slot. Either end may be null, and the two-argument constructor leaves both null with
 * orders 0. Each setter hands the value being replaced to the change recorder before assigning the
 * new one.
 */
package obp.ui.sequence;

import org.xid.basics.serializer.Boost;

public class Message extends SequenceItem {
  private LifeLine source;
  private int sourceOrder;
  private LifeLine target;
  private int targetOrder;
  private boolean synchronous;

  protected Message(Boost boost) {
    super(boost);
    // Fields are read in exactly the order writeToBoost writes them, so the two methods must
    // change together.
    source = (LifeLine) boost.readObject(LifeLine.class);
    sourceOrder = boost.readInt();
    target = (LifeLine) boost.readObject(LifeLine.class);
    targetOrder = boost.readInt();
    synchronous = boost.readBoolean();
  }

  public Message(Sequence sequence, String label) {
    // Delegates with both ends null and orders 0; synchronous keeps its default of false, as it
    // does in the full constructor.
    this(sequence, label, null, 0, null, 0);
  }

  public Message(Sequence sequence, String label, 
      LifeLine source, int sourceOrder, LifeLine target, int targetOrder) {
    super(sequence, label);
    this.source = source;
    this.sourceOrder = sourceOrder;
    this.target = target;
    this.targetOrder = targetOrder;
  }

  public LifeLine getSource() {
    return source;
  }

  public void setSource(LifeLine source) {
    getChangeRecorder().recordChangeAttribute(this, "source", this.source);
    this.source = source;
  }

  public int getSourceOrder() {
    return sourceOrder;
  }

  public void setSourceOrder(int sourceOrder) {
    getChangeRecorder().recordChangeAttribute(this, "sourceOrder", this.sourceOrder);
    this.sourceOrder = sourceOrder;
  }

  public LifeLine getTarget() {
    return target;
  }

  public void setTarget(LifeLine target) {
    getChangeRecorder().recordChangeAttribute(this, "target", this.target);
    this.target = target;
  }

  public int getTargetOrder() {
    return targetOrder;
  }

  public void setTargetOrder(int targetOrder) {
    getChangeRecorder().recordChangeAttribute(this, "targetOrder", this.targetOrder);
    this.targetOrder = targetOrder;
  }

  public boolean isSynchronous() {
    return synchronous;
  }

  public void setSynchronous(boolean synchronous) {
    getChangeRecorder().recordChangeAttribute(this, "synchronous", this.synchronous);
    this.synchronous = synchronous;
  }

  @Override
  public void writeToBoost(Boost boost) {
    super.writeToBoost(boost);
    // Life lines are written as object references, so the constructor above reads them back with
    // readObject rather than rebuilding them.
    boost.writeObject(source);
    boost.writeInt(sourceOrder);
    boost.writeObject(target);
    boost.writeInt(targetOrder);
    boost.writeBoolean(synchronous);
  }
}
