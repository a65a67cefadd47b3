package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * A loop statement made of a condition expression, a body statement and the comments from its
 * source node. It is saved and restored through Boost.
 */
public class WhileStmt implements BoostObject, Statement {

  // -------------------------------------------------------------------------
  // Attributes
  // -------------------------------------------------------------------------

  /** Slot condition, type Exp */
  private Exp condition;

  /** Slot body, type Statement */
  private Statement body;

  /** list of comments associated with the source AST node */
  private final List<String> commentList = new ArrayList<>();

  // -------------------------------------------------------------------------
  // Getters and Setters
  // -------------------------------------------------------------------------

  public Exp getCondition() {
    return condition;
  }

  public void setCondition(Exp newValue) {
    // Assigns only when the new value differs by equals. A null value replacing null is a no-op,
    // and an equal object keeps the existing reference.
    if (condition == null ? newValue != null : (condition.equals(newValue) == false)) {
      condition = newValue;
    }
  }

  public Statement getBody() {
    return body;
  }

  public void setBody(Statement newValue) {
    if (body == null ? newValue != null : (body.equals(newValue) == false)) {
      body = newValue;
    }
  }

  // -------------------------------------------------------------------------
  // Others
  // -------------------------------------------------------------------------
  /** list of comments associated with the source AST node */
  @Override
  public List<String> getCommentList() {
    // Callers get an unmodifiable view, so edits must use the comment methods of this class.
    return Collections.unmodifiableList(commentList);
  }

  /** The number of comments associated with the source AST node */
  @Override
  public int getCommentCount() {
    return commentList.size();
  }

  /** The comment at the index position in the list, or null if out of range */
  @Override
  public String getComment(int index) {
    // Returns null for any index below 0 or at or past the count. This cannot be told apart from a
    // null entry.
    if (index < 0 || index >= getCommentCount()) {
      return null;
    }
    String result = commentList.get(index);
    return result;
  }

  /** Adds the newValue object to the field commentList */
  @Override
  public void addComment(String newValue) {
    addComment(getCommentCount(), newValue);
  }

  /**
   * Adds the newValue object to the field commentList at the index position
   */
  @Override
  public void addComment(int index, String newValue) {
    // Valid indexes run from 0 to the count. Inserting at the count appends, as addComment(String)
    // does.
    commentList.add(index, newValue);
  }

  /**
   * Sets the newValue object to the commentList field at the index position
   */
  @Override
  public String setComment(int index, String newValue) {
    return commentList.set(index, newValue);
  }

  /** Add a list of object to the field commentList */
  @Override
  public void addAllComment(Collection<String> toAddList) {
    for (String newValue : toAddList) {
      addComment(getCommentCount(), newValue);
    }
  }

  /** Removes the first occurence of the newValue object from the field */
  @Override
  public void removeComment(String newValue) {
    // Only the first match is dropped. Duplicates after it stay, and a missing value changes
    // nothing.
    int index = commentList.indexOf(newValue);
    if (index >= 0) {
      removeComment(index);
    }
  }

  /** Removes the object from the commentList at the index position */
  @Override
  public void removeComment(int index) {
    commentList.remove(index);
  }

  // -------------------------------------------------------------------------
  // Constructors
  // -------------------------------------------------------------------------

  public WhileStmt() {
    // Nothing to do
  }

  protected WhileStmt(Boost boost) {
    // Registration comes first, then condition, body and comments in the same order writeToBoost
    // emits them.
    boost.register(this);
    // Fill the slots
    condition = (Exp) boost.readObject(Exp.class);
    body = (Statement) boost.readObject(Statement.class);
    // List Fields
    {
      String[] oneTab = BoostUtil.readStringArray(boost);
      for (String oneChild : oneTab) {
        commentList.add(oneChild);
      }
    }
  }

  // -------------------------------------------------------------------------
  // Boost
  // -------------------------------------------------------------------------

  public void writeToBoost(Boost boost) {
    // The order condition, body, comments is the stream layout the reading constructor expects.
    // Changing one side alone breaks loading.
    boost.writeObject(condition);
    boost.writeObject(body);
    BoostUtil.writeStringCollection(boost, commentList);
  }

  @Override
  public void accept(ModelVisitor visitor) {
    visitor.visitWhileStmt(this);
  }

}
