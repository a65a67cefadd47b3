/*
 * A node declaration extended with a Composition body and an ordered list of Priority entries. The
 * serialized data holds the NodeDecl fields first, then the body, then the priorities, and the
 * Boost constructor reads them in that order. The priority list is private and exposed only as an
 * unmodifiable view, with indexed reads that return null when out of range and ArrayList-backed
 * changes.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class ComponentDecl
   extends NodeDecl implements BoostObject {

   public ComponentDecl() {
   }
   
   /**
    * super(boost) must run first so that the NodeDecl fields are read before the body and
    * priorities.
    */
   protected ComponentDecl(Boost boost) {
      super(boost);
      body = (Composition) boost.readObject(Composition.class);
      for(Priority oneChild : BoostUtil.readObjectList(boost, Priority.class)) {
         priorityList.add(oneChild);
      }
   }

   private Composition body;

   public Composition getBody() { return body; }

   public void setBody(Composition newValue) {
      if(body==null ? newValue!=null : !body.equals(newValue)) {
         this.body = newValue;
      }
   }

   private final List<Priority> priorityList = new ArrayList<Priority>();

   public List<Priority> getPriorityList() { return Collections.unmodifiableList(priorityList); }

   public int getPriorityCount() { return priorityList.size(); }

   /**
    * Out-of-range indexes return null; for example, with no priorities, getPriority(0) returns
    * null.
    */
   public Priority getPriority(int index) {
      if (index >= 0 && index < getPriorityCount()) {
         return priorityList.get(index);
      } else {
         return null;
      }
   }

   public void addPriority(Priority newValue) {
      addPriority(getPriorityCount(), newValue);
   }

   public void addPriority(int index, Priority newValue) {
      priorityList.add(index, newValue);
   }

   /**
    * Returns the entry that was replaced and throws on an index outside the list.
    */
   public Priority setPriority(int index, Priority newValue) {
      return priorityList.set(index, newValue);
   }

   public void addAllPriority(Collection<Priority> toAddList) {
      for (Priority newValue : toAddList) {
         addPriority(getPriorityCount(), newValue);
      }
   }

   /**
    * Only the first equal priority is removed; duplicates remain and absent values are ignored.
    */
   public void removePriority(Priority value) {
      int index = priorityList.indexOf(value);
      if (index >= 0) {
         removePriority(index);
      }
   }

   public void removePriority(int index) {
      priorityList.remove(index);
   }
   
   public void writeToBoost(Boost boost) {
      super.writeToBoost(boost);
      boost.writeObject(body);
      BoostUtil.writeObjectCollection(boost, priorityList);
   }
   
   public void accept(ModelVisitor visitor) {
      visitor.visitComponentDecl(this);
   }

}
