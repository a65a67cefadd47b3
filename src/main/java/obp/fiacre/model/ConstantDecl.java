/*
 * A declaration that holds a Type and a value expression, serialized after the Declaration
 * superclass fields as type and then value.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class ConstantDecl
   extends Declaration implements BoostObject {

   public ConstantDecl() {
   }
   
   /**
    * super(boost) reads the Declaration fields first; type and value then follow in the same order
    * as writeToBoost.
    */
   protected ConstantDecl(Boost boost) {
      super(boost);
      type = (Type) boost.readObject(Type.class);
      value = (Exp) boost.readObject(Exp.class);
   }

   private Type type;

   public Type getType() { return type; }

   public void setType(Type newValue) {
      if(type==null ? newValue!=null : !type.equals(newValue)) {
         this.type = newValue;
      }
   }

   private Exp value;

   public Exp getValue() { return value; }

   public void setValue(Exp newValue) {
      // Null-safe comparison, so setting null on an unset value does nothing.
      if(value==null ? newValue!=null : !value.equals(newValue)) {
         this.value = newValue;
      }
   }
   
   public void writeToBoost(Boost boost) {
      super.writeToBoost(boost);
      boost.writeObject(type);
      boost.writeObject(value);
   }
   
   public void accept(ModelVisitor visitor) {
      visitor.visitConstantDecl(this);
   }

}
