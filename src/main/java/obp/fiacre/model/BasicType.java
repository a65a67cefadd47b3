/*
 * Abstract base for primitive types without fields: deserialization only registers the instance,
 * writeToBoost writes nothing, and subclasses add accept.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public abstract class BasicType implements BoostObject,
   Type {

   public BasicType() {
   }
   
   protected BasicType(Boost boost) {
      boost.register(this);
      
   }
   
   public void writeToBoost(Boost boost) {
      
   }
   
   public abstract void accept(ModelVisitor visitor);

}
