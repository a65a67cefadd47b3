/*
 * The boolean basic type has no state, so reading and writing just delegate to BasicType, and
 * visitors receive it through visitBoolType.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class BoolType
   extends BasicType implements BoostObject {

   public BoolType() {
   }
   
   protected BoolType(Boost boost) {
      super(boost);
      
   }
   
   public void writeToBoost(Boost boost) {
      super.writeToBoost(boost);
   }
   
   public void accept(ModelVisitor visitor) {
      visitor.visitBoolType(this);
   }

}
