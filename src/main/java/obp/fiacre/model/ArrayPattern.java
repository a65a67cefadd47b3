/*
 * A pattern that pairs an index expression with a nested pattern for the array; index is written
 * and read before array, the reverse of ArrayElem's order.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class ArrayPattern implements BoostObject,
   Pattern {

   public ArrayPattern() {
   }
   
   /**
    * Reads index first and then array, matching writeToBoost; changing the order on one side
    * without the other breaks that pairing.
    */
   protected ArrayPattern(Boost boost) {
      boost.register(this);
      index = (Exp) boost.readObject(Exp.class);
      array = (Pattern) boost.readObject(Pattern.class);
   }

   private Exp index;

   public Exp getIndex() { return index; }

   public void setIndex(Exp newValue) {
      if(index==null ? newValue!=null : !index.equals(newValue)) {
         this.index = newValue;
      }
   }

   private Pattern array;

   public Pattern getArray() { return array; }

   public void setArray(Pattern newValue) {
      // Null-safe equals check; the assignment is skipped only when the old and new patterns are
      // equal.
      if(array==null ? newValue!=null : !array.equals(newValue)) {
         this.array = newValue;
      }
   }
   
   public void writeToBoost(Boost boost) {
      boost.writeObject(index);
      boost.writeObject(array);
   }
   
   public void accept(ModelVisitor visitor) {
      visitor.visitArrayPattern(this);
   }

}
