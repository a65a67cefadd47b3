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
 * Implementation of Select
 */

@SuppressWarnings("all")
public class Select implements BoostObject, Statement {
  
  private final List<Statement> statementList = new ArrayList<Statement>();

  private final List<String> commentList = new ArrayList<String>();

  /**
   * Creation
   */
  public Select() {
    
  }
  
  /**
   * Specific serializer controlled constructor
   */
  protected Select(Boost boost) {
    // Registered before the children are read, so back references inside nested statements can
    // resolve to this select.
    boost.register(this);
    /* field: statementList*/
    for (Statement oneChild:BoostUtil.<Statement>readObjectList(boost,Statement.class)) {
      this.statementList.add(oneChild);
    }
    /* field: commentList*/
    for (String oneChild:BoostUtil.readStringArray(boost)) {
      this.commentList.add(oneChild);
    }
  }
  
  /**
   * Getter of the property <tt>statementList</tt>
   * @return Returns the statementList.
   */
  public List<Statement> getStatementList() {
    // Callers get a read-only view; changes must go through the add, set and remove methods.
    return Collections.unmodifiableList(this.statementList);
  }

  /**
   * Get the count of statementList
   * @return a int
   */
  public int getStatementCount () {
    return this.statementList.size();
  }

  /**
   * Get the statementList at the specified index
   * @param index of the statementList
   * @return a Statement
   */
  public Statement getStatement (final int index) {
    // Out-of-range indexes return null instead of throwing, unlike setStatement and
    // removeStatement.
    if ((index<0) || (index>=getStatementCount())) {
      return null;
    }
    return this.statementList.get(index);
  }
   
  /**
   * Add element in statementList
   */
  public void addStatement (final Statement newValue) {
    addStatement(getStatementCount(),newValue);
  }

  /**
   * Insert the specified element in statementList
   */
  public void addStatement (final int index, final Statement newValue) {
    // Index may equal the count to append; anything beyond throws IndexOutOfBoundsException.
    this.statementList.add(index,newValue);
  }

  /**
   * Set element at the specified index
   * @param index
   * @param newValue
   * @return a Statement
   */
  public Statement setStatement (final int index, final Statement newValue) {
    return this.statementList.set(index,newValue);
  }
  
  /**
   * Add a list of element in statementList
   */
  public void addAllStatement (final Collection<Statement> toAddList) {
    Iterator<Statement> it = toAddList.iterator();
    while (it.hasNext()) {
      Statement newValue = it.next();
      // Appends one at a time in the iteration order of the given collection.
      addStatement(getStatementCount(),newValue);
    }
  }

  /**
   * Remove element in statementList
   */
  public void removeStatement (final Statement value) {
    // Only the first entry equal to value is removed; an absent value is ignored.
    int index = this.statementList.indexOf(value);
    if (index>=0) {
      removeStatement(index);
    }
  }
  
  /**
   * Remove element at the specified index.
   */
  public void removeStatement (final int index) {
    this.statementList.remove(index);
  }

  /**
   * Getter of the property <tt>commentList</tt>
   * @return Returns the commentList.
   */
  public List<String> getCommentList() {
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
    // Removes only the first equal comment; a missing one leaves the list unchanged.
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
    /* field: statementList*/
    BoostUtil.writeObjectCollection(boost, this.statementList);
    /* field: commentList*/
    BoostUtil.writeStringCollection(boost, this.commentList);
  }

  public void accept(ModelVisitor visitor) {
    visitor.visitSelect(this);
  }


}
