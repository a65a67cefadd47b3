/*
 * Abstract statement base tied to one PortDecl and an ordered list of comment strings; subclasses
 * supply accept. Serialization writes the port and then the comments, and the Boost constructor
 * reads them back in the same order after registering the instance.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public abstract class Communication implements BoostObject,
   Statement {

   public Communication() {
   }
   
   /**
    * The port must be read before the comment array to stay aligned with writeToBoost.
    */
   protected Communication(Boost boost) {
      boost.register(this);
      port = (PortDecl) boost.readObject(PortDecl.class);
      for(String oneChild : BoostUtil.readStringArray(boost)) {
         commentList.add(oneChild);
      }
   }

   private PortDecl port;

   public PortDecl getPort() { return port; }

   public void setPort(PortDecl newValue) {
      // Null-safe equality check; the field is reassigned only when the port differs by equals.
      if(port==null ? newValue!=null : !port.equals(newValue)) {
         this.port = newValue;
      }
   }

   private final List<String> commentList = new ArrayList<String>();

   public List<String> getCommentList() { return Collections.unmodifiableList(commentList); }

   public int getCommentCount() { return commentList.size(); }

   /**
    * Returns null for any index outside 0..count-1 instead of throwing.
    */
   public String getComment(int index) {
      if (index >= 0 && index < getCommentCount()) {
         return commentList.get(index);
      } else {
         return null;
      }
   }

   public void addComment(String newValue) {
      addComment(getCommentCount(), newValue);
   }

   /**
    * The index may equal the count, which appends; any index outside 0..count makes ArrayList
    * throw.
    */
   public void addComment(int index, String newValue) {
      commentList.add(index, newValue);
   }

   public String setComment(int index, String newValue) {
      return commentList.set(index, newValue);
   }

   public void addAllComment(Collection<String> toAddList) {
      for (String newValue : toAddList) {
         addComment(getCommentCount(), newValue);
      }
   }

   /**
    * Removes only the first matching comment; a missing value is ignored.
    */
   public void removeComment(String value) {
      int index = commentList.indexOf(value);
      if (index >= 0) {
         removeComment(index);
      }
   }

   public void removeComment(int index) {
      commentList.remove(index);
   }
   
   public void writeToBoost(Boost boost) {
      boost.writeObject(port);
      BoostUtil.writeStringCollection(boost, commentList);
   }
   
   public abstract void accept(ModelVisitor visitor);

}
