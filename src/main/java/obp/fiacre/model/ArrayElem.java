/*
 * An expression that indexes one expression by another; both children are serialized as objects,
 * array first and then index.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class ArrayElem implements BoostObject,
   Exp {

   public ArrayElem() {
   }
   
   /**
    * Registers the instance before reading its children, and the read order must mirror
    * writeToBoost.
    */
   protected ArrayElem(Boost boost) {
      boost.register(this);
      array = (Exp) boost.readObject(Exp.class);
      index = (Exp) boost.readObject(Exp.class);
   }

   private Exp array;

   public Exp getArray() { return array; }

   public void setArray(Exp newValue) {
      // Null-safe comparison: the field is reassigned only when the new value differs by equals,
      // so setting null when the field is already null does nothing.
      if(array==null ? newValue!=null : !array.equals(newValue)) {
         this.array = newValue;
      }
   }

   private Exp index;

   public Exp getIndex() { return index; }

   public void setIndex(Exp newValue) {
      if(index==null ? newValue!=null : !index.equals(newValue)) {
         this.index = newValue;
      }
   }
   
   public void writeToBoost(Boost boost) {
      boost.writeObject(array);
      boost.writeObject(index);
   }
   
   public void accept(ModelVisitor visitor) {
      visitor.visitArrayElem(this);
   }

}
