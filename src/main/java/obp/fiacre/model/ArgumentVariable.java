/*
 * Extends Variable with three boolean flags, read, write and ref, which are serialized after the
 * Variable fields and passed to visitors through visitArgumentVariable.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class ArgumentVariable
   extends Variable implements BoostObject {

   public ArgumentVariable() {
   }
   
   /**
    * Restores the superclass fields first, then the three flags in the order writeToBoost writes
    * them: read, write, ref.
    */
   protected ArgumentVariable(Boost boost) {
      super(boost);
      read = boost.readBoolean();
      write = boost.readBoolean();
      ref = boost.readBoolean();
   }

   private boolean read;

   public boolean isRead() { return read; }

   public void setRead(boolean newValue) {
      if(read != newValue) {
         this.read = newValue;
      }
   }

   private boolean write;

   public boolean isWrite() { return write; }

   public void setWrite(boolean newValue) {
      if(write != newValue) {
         this.write = newValue;
      }
   }

   private boolean ref;

   public boolean isRef() { return ref; }

   public void setRef(boolean newValue) {
      if(ref != newValue) {
         this.ref = newValue;
      }
   }
   
   /**
    * Writing the superclass fields first keeps the layout in step with the Boost constructor,
    * which calls super before reading the flags.
    */
   public void writeToBoost(Boost boost) {
      super.writeToBoost(boost);
      boost.writeBoolean(read);
      boost.writeBoolean(write);
      boost.writeBoolean(ref);
   }

   public void accept(ModelVisitor visitor) {
      visitor.visitArgumentVariable(this);
   }

}
