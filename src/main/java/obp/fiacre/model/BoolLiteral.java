/*
 * A literal that holds one boolean, serialized after the Literal superclass fields.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class BoolLiteral
   extends Literal implements BoostObject {

   public BoolLiteral() {
   }
   
   /**
    * The superclass constructor must run first so that its fields are read before the boolean
    * value.
    */
   protected BoolLiteral(Boost boost) {
      super(boost);
      value = boost.readBoolean();
   }

   private boolean value;

   public boolean isValue() { return value; }

   public void setValue(boolean newValue) {
      if(value != newValue) {
         this.value = newValue;
      }
   }
   
   /**
    * Calls super first so the layout stays aligned with the Boost constructor.
    */
   public void writeToBoost(Boost boost) {
      super.writeToBoost(boost);
      boost.writeBoolean(value);
   }

   public void accept(ModelVisitor visitor) {
      visitor.visitBoolLiteral(this);
   }

}
