/*
 * Abstract statement base that holds an ordered list of comment strings and serializes only that
 * list; subclasses add the visitor dispatch. The list is private and exposed read-only, so every
 * change goes through the add, set and remove methods.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public abstract class Assignment implements BoostObject,
   Statement {

   public Assignment() {
   }
   
   /**
    * Registers itself, then copies the stored string array into the list in order.
    */
   protected Assignment(Boost boost) {
      boost.register(this);
      for(String oneChild : BoostUtil.readStringArray(boost)) {
         commentList.add(oneChild);
      }
   }

   private final List<String> commentList = new ArrayList<String>();

   /**
    * Returns an unmodifiable view: callers see later edits but cannot change the list through it.
    */
   public List<String> getCommentList() { return Collections.unmodifiableList(commentList); }

   public int getCommentCount() { return commentList.size(); }

   /**
    * Out-of-range indexes, including negative ones, return null instead of throwing; for example,
    * with two comments, index 2 returns null.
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
    * Unlike getComment, an index outside 0..count makes ArrayList throw.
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
    * Removes only the first equal entry and does nothing when the value is absent.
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
      BoostUtil.writeStringCollection(boost, commentList);
   }
   
   public abstract void accept(ModelVisitor visitor);

}
