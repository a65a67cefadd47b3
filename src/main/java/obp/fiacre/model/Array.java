/*
 * Concrete arrayed type with no fields of its own; ArrayedType serializes the element type and
 * size, and visitors receive it through visitArray.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class Array
   extends ArrayedType implements BoostObject {

   public Array() {
   }
   
   protected Array(Boost boost) {
      super(boost);
      
   }
   
   public void writeToBoost(Boost boost) {
      super.writeToBoost(boost);
   }
   
   public void accept(ModelVisitor visitor) {
      visitor.visitArray(this);
   }

}
