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
 * Implementation of Variable
 */

@SuppressWarnings("all")
public abstract class Variable implements BoostObject, Commented {
  
  private String name;

  private Type type;

  private final List<String> commentList = new ArrayList<String>();

  /**
   * Creation
   */
  public Variable() {
    
  }
  
  /**
   * Specific serializer controlled constructor
   */
  protected Variable(Boost boost) {
    // Subclass constructors call this first; the order is name, type, then comments, mirroring
    // writeToBoost.
    boost.register(this);
    /* field: name*/
    this.name = boost.readString();
    /* field: type*/
    this.type = (Type) boost.readObject(Type.class);
    /* field: commentList*/
    for (String oneChild:BoostUtil.readStringArray(boost)) {
      this.commentList.add(oneChild);
    }
  }    
  
  /**
   * Getter of the property <tt>name</tt>
   * @return Returns the name.
   */
  public String getName() {
    return name;
  }

  /**
   * Setter of the property <tt>name</tt>
   * @param pName The name to set.
   */
  public void setName(String pName) {
    if(name==null?pName!=null:!name.equals(pName)) {
      this.name=pName;
    }
    
  }

  /**
   * Getter of the property <tt>type</tt>
   * @return Returns the type.
   */
  public Type getType() {
    return type;
  }

  /**
   * Setter of the property <tt>type</tt>
   * @param pType The type to set.
   */
  public void setType(Type pType) {
    if(type==null?pType!=null:!type.equals(pType)) {
      this.type=pType;
    }
    
  }

  /**
   * Getter of the property <tt>commentList</tt>
   * @return Returns the commentList.
   */
  public List<String> getCommentList() {
    // Read-only view; edit with the comment methods.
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
    // Removes only the first equal comment; absent values are ignored.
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
    /* field: name*/
    boost.writeString(this.name);
    /* field: type*/
    boost.writeObject(this.type);
    /* field: commentList*/
    BoostUtil.writeStringCollection(boost, this.commentList);
  }

  /**
   * Each concrete variable kind picks its own visitor method.
   */
  abstract public void accept(ModelVisitor visitor);

}
