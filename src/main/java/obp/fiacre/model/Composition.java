/*
 * Re-declares every Commented method with @Override and adds no new members, so a Composition is a
 * commented, serializable element that dispatches to visitors through accept.
 */
package obp.fiacre.model;

import java.util.Collection;
import java.util.List;

import org.xid.basics.serializer.BoostObject;

public interface Composition extends BoostObject,
   Commented {
   
   @Override
   List<String> getCommentList();

   @Override
   int getCommentCount();

   @Override
   String getComment(int index);

   @Override
   void addComment(String newValue);

   @Override
   void addComment(int index, String newValue);

   @Override
   void addAllComment(Collection<String> toAddList);

   @Override
   String setComment(int index, String newValue);

   @Override
   void removeComment(String value);

   @Override
   void removeComment(int index);
   
   @Override
   void accept(ModelVisitor visitor);

}
