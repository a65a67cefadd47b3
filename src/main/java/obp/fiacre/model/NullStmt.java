/*
 * Statement that carries nothing but a list of comment strings, written as a string collection and
 * read back as a string array, and dispatched to visitNullStmt.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class NullStmt implements BoostObject, Statement {
  private final List<String> commentList = new ArrayList<String>();

  public NullStmt() {
  }

  protected NullStmt(Boost boost) {
    // Called before any content is read, the same first step Par and PatternExp take.
    boost.register(this);
    for(String oneChild : BoostUtil.readStringArray(boost)) {
      commentList.add(oneChild);
    }
  }

  public List<String> getCommentList() {
    return Collections.unmodifiableList(commentList);
  }

  public int getCommentCount() {
    return commentList.size();
  }

  /**
   * Null for an out-of-range index, whereas setComment and removeComment(int) throw
   * IndexOutOfBoundsException for the same index.
   */
  public String getComment(int index) {
    if (index < 0 || index >= getCommentCount()) {
      return null;
    }
    return commentList.get(index);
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
    for(String newValue : toAddList) {
      addComment(getCommentCount(), newValue);
    }
  }

  /**
   * Matches by String.equals and removes only the first equal comment, so with ["a","a"] one call
   * leaves ["a"].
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
    BoostUtil.writeStringCollection(boost, this.commentList);
  }

  @Override
  public void accept(ModelVisitor visitor) {
    visitor.visitNullStmt(this); 
  }

}
