package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * Implementation of To
 */

@SuppressWarnings("all")
public class To implements BoostObject, Statement {
  
  private State dest;

  private final List<String> commentList = new ArrayList<String>();

  /**
   * Creation
   */
  public To() {
    
  }
  
  /**
   * Specific serializer controlled constructor
   */
  protected To(Boost boost) {
    // Registered first so the destination state and others can link back to it.
    boost.register(this);
    /* field: dest*/
    this.dest = (State) boost.readObject(State.class);
    /* field: commentList*/
    for (String oneChild:BoostUtil.readStringArray(boost)) {
      this.commentList.add(oneChild);
    }
  }    
  
  /**
   * Getter of the property <tt>dest</tt>
   * @return Returns the dest.
   */
  public State getDest() {
    return dest;
  }

  /**
   * Setter of the property <tt>dest</tt>
   * @param pDest The dest to set.
   */
  public void setDest(State pDest) {
    if(dest==null?pDest!=null:!dest.equals(pDest)) {
      this.dest=pDest;
    }
    
  }

  /**
   * Getter of the property <tt>commentList</tt>
   * @return Returns the commentList.
   */
  public List<String> getCommentList() {
    // Read-only view; modify through the comment methods.
    return Collections.unmodifiableList(this.commentList);
  }

  /**
   * Get the count of commentList
   * @return a int
   */
  public int getCommentCount () {
    return this.commentList.size();
  }

  /**
   * Get the commentList at the specified index
   * @param index of the commentList
   * @return a String
   */
  public String getComment (final int index) {
    // Out-of-range indexes return null instead of throwing.
    if ((index<0) || (index>=getCommentCount())) {
      return null;
    }
    return this.commentList.get(index);
  }
   
  /**
   * Add element in commentList
   */
  public void addComment (final String newValue) {
    addComment(getCommentCount(),newValue);
  }

  /**
   * Insert the specified element in commentList
   */
  public void addComment (final int index, final String newValue) {
    // Index equal to the count appends; larger indexes throw.
    this.commentList.add(index,newValue);
  }

  /**
   * Set element at the specified index
   * @param index
   * @param newValue
   * @return a String
   */
  public String setComment (final int index, final String newValue) {
    return this.commentList.set(index,newValue);
  }
  
  /**
   * Add a list of element in commentList
   */
  public void addAllComment (final Collection<String> toAddList) {
    Iterator<String> it = toAddList.iterator();
    while (it.hasNext()) {
      String newValue = it.next();
      addComment(getCommentCount(),newValue);
    }
  }

  /**
   * Remove element in commentList
   */
  public void removeComment (final String value) {
    // Only the first equal comment is removed; a missing one is ignored.
    int index = this.commentList.indexOf(value);
    if (index>=0) {
      removeComment(index);
    }
  }
  
  /**
   * Remove element at the specified index.
   */
  public void removeComment (final int index) {
    this.commentList.remove(index);
  }

  /**
   * Serialization writer
   */
  public void writeToBoost(Boost boost) {
    /* field: dest*/
    boost.writeObject(this.dest);
    /* field: commentList*/
    BoostUtil.writeStringCollection(boost, this.commentList);
  }

  /**
   * Double dispatch to the visitor's To case.
   */
  public void accept(ModelVisitor visitor) {
    visitor.visitTo(this);
  }


}
