/*
 * Contract for elements that carry an ordered list of comment strings, with indexed reads,
 * insertion, replacement, removal by value or by position, and visitor dispatch.
 */
package obp.fiacre.model;

import java.util.Collection;
import java.util.List;

import org.xid.basics.serializer.BoostObject;

public interface Commented extends BoostObject,
   Element {
    
   List<String> getCommentList();

   int getCommentCount();

   String getComment(int index);

   void addComment(String newValue);

   void addComment(int index, String newValue);

   void addAllComment(Collection<String> toAddList);

   String setComment(int index, String newValue);

   void removeComment(String value);

   void removeComment(int index);
      
   void accept(ModelVisitor visitor);

}
