/*
 * A natural-number literal holding one int value. The value is read from and written to a Boost
 * stream right after the Literal fields, and the literal dispatches to visitNatLiteral.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class NatLiteral
   extends Literal implements BoostObject {

   public NatLiteral() {
   }

   protected NatLiteral(Boost boost) {
      super(boost);
      // Read after the parent's fields, in the same order that writeToBoost writes them.
      value = boost.readInt();
   }

   private int value;

   public int getValue() { return value; }

   public void setValue(int newValue) {
      this.value = newValue;
   }

   public void writeToBoost(Boost boost) {
      super.writeToBoost(boost);
      boost.writeInt(value);
   }

   public void accept(ModelVisitor visitor) {
      visitor.visitNatLiteral(this);
   }

}
