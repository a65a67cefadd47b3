/*
 * A conditional expression that holds three sub-expressions, cond, iff and ift, serialized in that
 * order.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class CondExp implements BoostObject,
   Exp {

   public CondExp() {
   }
   
   /**
    * Registers the instance, then reads cond, iff and ift in the order writeToBoost writes them;
    * reordering one side alone would put values into the wrong fields.
    */
   protected CondExp(Boost boost) {
      boost.register(this);
      cond = (Exp) boost.readObject(Exp.class);
      iff = (Exp) boost.readObject(Exp.class);
      ift = (Exp) boost.readObject(Exp.class);
   }

   private Exp cond;

   public Exp getCond() { return cond; }

   public void setCond(Exp newValue) {
      // Each setter reassigns only when the new value differs by equals, and it handles null
      // without calling equals on it.
      if(cond==null ? newValue!=null : !cond.equals(newValue)) {
         this.cond = newValue;
      }
   }

   private Exp iff;

   public Exp getIff() { return iff; }

   public void setIff(Exp newValue) {
      if(iff==null ? newValue!=null : !iff.equals(newValue)) {
         this.iff = newValue;
      }
   }

   private Exp ift;

   public Exp getIft() { return ift; }

   public void setIft(Exp newValue) {
      if(ift==null ? newValue!=null : !ift.equals(newValue)) {
         this.ift = newValue;
      }
   }
   
   public void writeToBoost(Boost boost) {
      boost.writeObject(cond);
      boost.writeObject(iff);
      boost.writeObject(ift);
   }
   
   public void accept(ModelVisitor visitor) {
      visitor.visitCondExp(this);
   }

}
