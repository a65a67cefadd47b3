/*
 * Abstract base for types built from an element type and a size expression; it handles their
 * serialization, so subclasses such as Array only call super and supply accept.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public abstract class ArrayedType implements BoostObject,
   Type {

   public ArrayedType() {
   }
   
   /**
    * Subclasses must call this first so that the element type and size are read before any
    * subclass fields.
    */
   protected ArrayedType(Boost boost) {
      boost.register(this);
      type = (Type) boost.readObject(Type.class);
      size = (Exp) boost.readObject(Exp.class);
   }

   private Type type;

   public Type getType() { return type; }

   public void setType(Type newValue) {
      if(type==null ? newValue!=null : !type.equals(newValue)) {
         this.type = newValue;
      }
   }

   private Exp size;

   public Exp getSize() { return size; }

   public void setSize(Exp newValue) {
      if(size==null ? newValue!=null : !size.equals(newValue)) {
         this.size = newValue;
      }
   }
   
   public void writeToBoost(Boost boost) {
      boost.writeObject(type);
      boost.writeObject(size);
   }
   
   /**
    * Each subclass chooses its own visitor method.
    */
   public abstract void accept(ModelVisitor visitor);

}
