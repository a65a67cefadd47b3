/*
 * A binary expression that holds two operand expressions and a BinOp; serialization writes right,
 * then left, then the operator as an enum.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class BinExp implements BoostObject,
   Exp {

   public BinExp() {
   }
   
   /**
    * Right is read before left to mirror writeToBoost; swapping these two lines would swap the
    * operands on reload, so a BMINUS b would come back as b BMINUS a.
    */
   protected BinExp(Boost boost) {
      boost.register(this);
      right = (Exp) boost.readObject(Exp.class);
      left = (Exp) boost.readObject(Exp.class);
      binOp = (BinOp) boost.readEnum(BinOp.class);
   }

   private Exp right;

   public Exp getRight() { return right; }

   public void setRight(Exp newValue) {
      if(right==null ? newValue!=null : !right.equals(newValue)) {
         this.right = newValue;
      }
   }

   private Exp left;

   public Exp getLeft() { return left; }

   public void setLeft(Exp newValue) {
      if(left==null ? newValue!=null : !left.equals(newValue)) {
         this.left = newValue;
      }
   }

   private BinOp binOp;

   public BinOp getBinOp() { return binOp; }

   public void setBinOp(BinOp newValue) {
      // Enum constants are singletons, so equals acts here as an identity check; the null case is
      // handled before the call.
      if(binOp==null ? newValue!=null : !binOp.equals(newValue)) {
         this.binOp = newValue;
      }
   }
   
   public void writeToBoost(Boost boost) {
      boost.writeObject(right);
      boost.writeObject(left);
      boost.writeEnum(binOp);
   }
   
   public void accept(ModelVisitor visitor) {
      visitor.visitBinExp(this);
   }

}
