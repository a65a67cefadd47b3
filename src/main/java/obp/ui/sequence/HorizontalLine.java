/*
 * Sequence item drawn as a horizontal rule at a vertical order slot; the order is stored after the
 * inherited fields, and setOrder records the old value with the change recorder before replacing
 * it.
 */
package obp.ui.sequence;

import org.xid.basics.serializer.Boost;

public class HorizontalLine extends SequenceItem {
  private int order;

  protected HorizontalLine(Boost boost) {
    super(boost);
    order = boost.readInt();
  }

  public HorizontalLine(Sequence sequence, String label) {
    super(sequence, label);
  }

  public int getOrder() {
    return order;
  }

  public void setOrder(int order) {
    getChangeRecorder().recordChangeAttribute(this, "order", this.order);
    this.order = order;
  }

  @Override
  public void writeToBoost(Boost boost) {
    super.writeToBoost(boost);
    boost.writeInt(order);
  }
}
