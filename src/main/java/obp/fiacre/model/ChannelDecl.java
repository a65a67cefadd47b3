/*
 * A declaration that holds a Channel, stored in the field is and serialized after the Declaration
 * superclass fields.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class ChannelDecl
   extends Declaration implements BoostObject {

   public ChannelDecl() {
   }
   
   protected ChannelDecl(Boost boost) {
      super(boost);
      is = (Channel) boost.readObject(Channel.class);
   }

   private Channel is;

   public Channel getIs() { return is; }

   public void setIs(Channel newValue) {
      if(is==null ? newValue!=null : !is.equals(newValue)) {
         this.is = newValue;
      }
   }
   
   /**
    * Superclass fields go first so the layout matches the Boost constructor, which reads the
    * channel after calling super.
    */
   public void writeToBoost(Boost boost) {
      super.writeToBoost(boost);
      boost.writeObject(is);
   }
   
   public void accept(ModelVisitor visitor) {
      visitor.visitChannelDecl(this);
   }

}
