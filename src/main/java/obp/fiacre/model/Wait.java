package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * A timed statement that holds a lower and an upper bound and the comments taken from its source
 * node. It is saved and restored through Boost.
 */
public class Wait implements BoostObject, Statement {

  // -------------------------------------------------------------------------
  // Attributes
  // -------------------------------------------------------------------------

  /** Slot mini, type MinBound */
  private MinBound mini;

  /** Slot maxi, type MaxBound */
  private MaxBound maxi;

  /** list of comments associated with the source AST node */
  private final List<String> commentList = new ArrayList<>();

  // -------------------------------------------------------------------------
  // Getters and Setters
  // -------------------------------------------------------------------------

  public MinBound getMini() {
    return mini;
  }

  public void setMini(MinBound newValue) {
    // Assigns only when the new value differs by equals. Null replacing null does nothing, and an
    // equal object keeps the current reference.
    if (mini == null ? newValue != null : (mini.equals(newValue) == false)) {
      mini = newValue;
    }
  }

  public MaxBound getMaxi() {
    return maxi;
  }

  public void setMaxi(MaxBound newValue) {
    if (maxi == null ? newValue != null : (maxi.equals(newValue) == false)) {
      maxi = newValue;
    }
  }

  // -------------------------------------------------------------------------
  // Others
  // -------------------------------------------------------------------------
  /** list of comments associated with the source AST node */
  @Override
  public List<String> getCommentList() {
    // This is a read-only view, so changes must go through the add, set and remove methods below.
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
    // An out-of-range index returns null instead of throwing. A stored null comment therefore
    // looks the same as a missing one.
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
    // The index must be between 0 and the current count inclusive, otherwise ArrayList throws.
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
    // Removes only the first equal entry. A value that is not present leaves the list unchanged.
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

  public Wait() {
    // Nothing to do
  }

  protected Wait(Boost boost) {
    // The object is registered before its slots are read. The read order of mini, maxi and then
    // comments must mirror writeToBoost.
    boost.register(this);
    // Fill the slots
    mini = (MinBound) boost.readObject(MinBound.class);
    maxi = (MaxBound) boost.readObject(MaxBound.class);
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
    // The write order must match the reading constructor. Swapping two writes misaligns the slots
    // when they are read back.
    boost.writeObject(mini);
    boost.writeObject(maxi);
    BoostUtil.writeStringCollection(boost, commentList);
  }

  @Override
  public void accept(ModelVisitor visitor) {
    visitor.visitWait(this);
  }

}
