/*
 * A pattern with no data of its own: the Boost constructor only registers the instance, and
 * writeToBoost writes nothing.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class AnyPattern implements BoostObject,
   Pattern {

   public AnyPattern() {
   }
   
   protected AnyPattern(Boost boost) {
      boost.register(this);
      
   }
   
   public void writeToBoost(Boost boost) {
      
   }
   
   
   public void accept(ModelVisitor visitor) {
      visitor.visitAnyPattern(this);
   }

}
