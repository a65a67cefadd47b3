/*
 * A statement made of an expression, an ordered list of Rule children and a list of comment
 * strings. Deserialization registers the instance, then reads rules, expression and comments in
 * exactly the order writeToBoost writes them. Both lists are private and exposed only as
 * unmodifiable views; indexed accessors return null when out of range, and the mutators delegate
 * to ArrayList.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class CaseStmt implements BoostObject,
   Statement {

   public CaseStmt() {
   }
   
   /**
    * Rules come first in the stream, then exp, then comments; this order must stay in step with
    * writeToBoost.
    */
   protected CaseStmt(Boost boost) {
      boost.register(this);
      for(Rule oneChild : BoostUtil.readObjectList(boost, Rule.class)) {
         ruleList.add(oneChild);
      }
      exp = (Exp) boost.readObject(Exp.class);
      for(String oneChild : BoostUtil.readStringArray(boost)) {
         commentList.add(oneChild);
      }
   }

   private final List<Rule> ruleList = new ArrayList<Rule>();

   public List<Rule> getRuleList() { return Collections.unmodifiableList(ruleList); }

   public int getRuleCount() { return ruleList.size(); }

   /**
    * Bounds are checked here, so a bad index gives null; for example, with three rules, getRule(3)
    * and getRule(-1) both return null.
    */
   public Rule getRule(int index) {
      if (index >= 0 && index < getRuleCount()) {
         return ruleList.get(index);
      } else {
         return null;
      }
   }

   public void addRule(Rule newValue) {
      addRule(getRuleCount(), newValue);
   }

   /**
    * Inserts at the index and shifts later rules to the right; the index must be within 0..count
    * or ArrayList throws.
    */
   public void addRule(int index, Rule newValue) {
      ruleList.add(index, newValue);
   }

   /**
    * Returns the rule that was previously at that index; unlike getRule, it throws on a bad index.
    */
   public Rule setRule(int index, Rule newValue) {
      return ruleList.set(index, newValue);
   }

   /**
    * Appends each element in the collection's iteration order, one call per element.
    */
   public void addAllRule(Collection<Rule> toAddList) {
      for (Rule newValue : toAddList) {
         addRule(getRuleCount(), newValue);
      }
   }

   /**
    * Finds the first rule equal to value and removes it; an absent value leaves the list
    * unchanged, and any duplicates after the first remain.
    */
   public void removeRule(Rule value) {
      int index = ruleList.indexOf(value);
      if (index >= 0) {
         removeRule(index);
      }
   }

   public void removeRule(int index) {
      ruleList.remove(index);
   }

   private Exp exp;

   public Exp getExp() { return exp; }

   public void setExp(Exp newValue) {
      if(exp==null ? newValue!=null : !exp.equals(newValue)) {
         this.exp = newValue;
      }
   }

   private final List<String> commentList = new ArrayList<String>();

   public List<String> getCommentList() { return Collections.unmodifiableList(commentList); }

   public int getCommentCount() { return commentList.size(); }

   /**
    * Follows the same null-on-out-of-range rule as getRule.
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
      BoostUtil.writeObjectCollection(boost, ruleList);
      boost.writeObject(exp);
      BoostUtil.writeStringCollection(boost, commentList);
   }

   public void accept(ModelVisitor visitor) {
      visitor.visitCaseStmt(this);
   }

}
