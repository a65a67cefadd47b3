package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * A conditional statement with a condition, a then branch, an else branch and attached comment
 * strings.
 */
public class IfStmt implements BoostObject, Statement {
	private Exp condition;
	private Statement then;
	/**
	 * else is a Java keyword, so the field carries an underscore, while the accessors are named
	 * getElse and setElse.
	 */
	private Statement else_;
	private final List<String> commentList = new ArrayList <String> ();

	public IfStmt () {} 

	/**
	 * The read order is condition, then, else_, comments, mirroring writeToBoost. Reordering
	 * either side corrupts every field that follows.
	 */
	protected IfStmt (final Boost boost) {
		// The object is registered before any field is read.
		boost.register (this);
		condition = (Exp) boost.readObject (Exp.class);
		then = (Statement) boost.readObject (Statement.class);
		else_ = (Statement) boost.readObject (Statement.class);
		for (final String oneChild : BoostUtil.readStringArray (boost)) 
			commentList.add (oneChild);
	}
	/**
	 * @return the value of the '<em>condition</em>' containment reference.
	 * @see #setCondition(Exp)
	 */
	public Exp getCondition () {
		return condition;
	}
	/**
	 * Sets the value of the '<em>condition</em>' containment reference.
	 * @param newValue the new value of the '<em>condition</em>' containment reference.
	 * @see #getCondition()
	 */
	public void setCondition (final Exp newValue) {
		// Assigns only on an equals difference. An equal but distinct expression leaves the
		// existing instance in place.
		if (condition == null ? newValue != null : !condition.equals(newValue)) condition = newValue;
	}
	/**
	 * @return the value of the '<em>then</em>' containment reference.
	 * @see #setThen(Statement)
	 */
	public Statement getThen () {
		return then;
	}
	/**
	 * Sets the value of the '<em>then</em>' containment reference.
	 * @param newValue the new value of the '<em>then</em>' containment reference.
	 * @see #getThen()
	 */
	public void setThen (final Statement newValue) {
		// Same equality rule as the other setters. Null is accepted and clears the branch.
		if (then == null ? newValue != null : !then.equals(newValue)) then = newValue;
	}
	/**
	 * @return the value of the '<em>else</em>' containment reference.
	 * @see #setElse(Statement)
	 */
	public Statement getElse () {
		return else_;
	}
	/**
	 * Sets the value of the '<em>else</em>' containment reference.
	 * @param newValue the new value of the '<em>else</em>' containment reference.
	 * @see #getElse()
	 */
	public void setElse (final Statement newValue) {
		// Same equality rule. Passing null stores null.
		if (else_ == null ? newValue != null : !else_.equals(newValue)) else_ = newValue;
	}
	/**
	 * @return the value of the '<em>Comment List</em>' attribute.
	 * @see #addComment(String)
	 * @see #removeComment(String)
	 * @see #setComment(int,String)
	 */
	public List<String> getCommentList () {
		// Returns a read-only view that tracks later changes made through this class.
		return Collections.unmodifiableList (commentList);
	}
	/**
	 * @return the size of the '<em>Comment List</em>' attribute list.
	 * @see #addComment(String)
	 * @see #removeComment(String)
	 * @see #setComment(int,String)
	 */
	public int getCommentCount () {
		return commentList.size ();
	}
	/**
	 * @return the element at position index of the '<em>Comment List</em>' attribute list,
	 * or null if index is out of range.
	 * @see #addComment(String)
	 * @see #removeComment(String)
	 * @see #setComment(int,String)
	 */
	public String getComment (final int index) {
		// Returns null for an index below zero or at or past the size, instead of throwing.
		return (index < 0) || (index >= getCommentCount ()) ? null : (String) commentList.get (index);
	}
	/**
	 * Adds a new value at the end of the '<em>Comment List</em>' attribute list.
	 * @param newValue the new value of the '<em>Comment List</em>' attribute list to add.
	 * @see #getCommentList()
	 * @see #getCommentCount()
	 * @see #getComment(int)
	 * @see #setComment(int,String)
	 * @see #addAllComment(Collection)
	 * @see #removeComment(String)
	 * @see #removeComment(int)
	 */
	public void addComment (final String newValue) {
		addComment (this.getCommentCount(),  newValue);
	}
	/**
	 * Adds a new value to the '<em>Comment List</em>' attribute list.
	 * @param newValue the new value of the '<em>Comment List</em>' attribute list.
	 * @param index the index where to add the element.
	 * @see #getCommentList()
	 * @see #getCommentCount()
	 * @see #getComment(int)
	 * @see #addComment(String)
	 * @see #setComment(int,String)
	 * @see #addAllComment(Collection)
	 * @see #removeComment(String)
	 * @see #removeComment(int)
	 */
	public void addComment (final int index, final String newValue) {
		// The index must be within 0..size inclusive, or ArrayList throws. Null and duplicate
		// comments are allowed.
		commentList.add (index, newValue);
	}
	/**
	 * Sets the element at position index of the '<em>Comment List</em>' attribute list.
	 * @param newValue the new value of the element at position index of the '<em>Comment List</em>' attribute list.
	 * @param index the index where to set the element.
	 * @see #getCommentList()
	 * @see #getCommentCount()
	 * @see #getComment(int)
	 * @see #addComment(String)
	 * @see #addComment(int,String)
	 * @see #addAllComment(Collection)
	 * @see #removeComment(String)
	 * @see #removeComment(int)
	 */
	public String setComment (final int index, final String newValue) {
		return (String) commentList.set (index, newValue);
	}
	/**
	 * Add all the given collection of values to the '<em>Comment List</em>' attribute list.
	 * @param toAddList the collection of values to add to the '<em>Comment List</em>' attribute list.
	 * @see #getCommentList()
	 * @see #getCommentCount()
	 * @see #getComment(int)
	 * @see #addComment(String)
	 * @see #addComment(int,String)
	 * @see #setComment(int,String)
	 * @see #removeComment(String)
	 * @see #removeComment(int)
	 */
	public void addAllComment (final Collection<String> toAddList) {
		for (final String newValue : toAddList) {
			// Appends one at a time in iteration order. An empty collection changes nothing.
			addComment(getCommentCount (),  newValue);
		}
	}
	/**
	 * Remove a given value from the '<em>Comment List</em>' attribute list.
	 * @param value the value to remove from the '<em>Comment List</em>' attribute list.
	 * @see #getCommentList()
	 * @see #getCommentCount()
	 * @see #getComment(int)
	 * @see #addComment(String)
	 * @see #addComment(int,String)
	 * @see #setComment(int,String)
	 * @see #addAllComment(Collection)
	 * @see #removeComment(int)
	 */
	public void removeComment (final String value) {
		// Only the first equal comment is removed. A missing value is a no-op.
		final int index = commentList.indexOf (value);
		if (index >= 0) removeComment(index);
	}
	/**
	 * Remove a specific value from the '<em>Comment List</em>' attribute list.
	 * @param index the index of the value to be removed from the '<em>Comment List</em>' attribute list.
	 * @see #getCommentList()
	 * @see #getCommentCount()
	 * @see #getComment(int)
	 * @see #addComment(String)
	 * @see #addComment(int,String)
	 * @see #setComment(int,String)
	 * @see #addAllComment(Collection)
	 * @see #removeComment(String)
	 */
	public void removeComment (final int index) {
		// Throws for an index outside 0..size-1, unlike getComment.
		commentList.remove (index);
	}

	/**
	 * Field order is the stream format. Both branches are always written, whatever they hold.
	 */
	public void writeToBoost (final Boost boost) {
		boost.writeObject (condition);
		boost.writeObject (then);
		boost.writeObject (else_);
		BoostUtil.writeStringCollection (boost, commentList);
	}
	
	@Override
	public void accept(final ModelVisitor visitor) {
		visitor.visitIfStmt (this);
	}
}
