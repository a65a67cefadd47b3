package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * A statement holding a loop body, an iteration variable and attached comment strings. It is read
 * from and written to a Boost stream field by field.
 */
public class Foreach implements BoostObject, Statement {
	private Statement body;
	private LocalVariable iter;
	private final List<String> commentList = new ArrayList <String> ();

	public Foreach () {} 

	/**
	 * Reads fields in the order writeToBoost writes them: body, iter, then the comments. Changing
	 * one side without the other shifts every later read onto the wrong field.
	 */
	protected Foreach (final Boost boost) {
		// The object is registered with the Boost before any of its fields are read.
		boost.register (this);
		body = (Statement) boost.readObject (Statement.class);
		iter = (LocalVariable) boost.readObject (LocalVariable.class);
		for (final String oneChild : BoostUtil.readStringArray (boost)) 
			commentList.add (oneChild);
	}
	/**
	 * @return the value of the '<em>body</em>' containment reference.
	 * @see #setBody(Statement)
	 */
	public Statement getBody () {
		return body;
	}
	/**
	 * Sets the value of the '<em>body</em>' containment reference.
	 * @param newValue the new value of the '<em>body</em>' containment reference.
	 * @see #getBody()
	 */
	public void setBody (final Statement newValue) {
		// Assigns only when the new value differs by equals. An equal but distinct object is not
		// stored, so the current instance stays. Null is accepted.
		if (body == null ? newValue != null : !body.equals(newValue)) body = newValue;
	}
	/**
	 * @return the value of the '<em>iter</em>' containment reference.
	 * @see #setIter(LocalVariable)
	 */
	public LocalVariable getIter () {
		return iter;
	}
	/**
	 * Sets the value of the '<em>iter</em>' containment reference.
	 * @param newValue the new value of the '<em>iter</em>' containment reference.
	 * @see #getIter()
	 */
	public void setIter (final LocalVariable newValue) {
		if (iter == null ? newValue != null : !iter.equals(newValue)) iter = newValue;
	}
	/**
	 * @return the value of the '<em>Comment List</em>' attribute.
	 * @see #addComment(String)
	 * @see #removeComment(String)
	 * @see #setComment(int,String)
	 */
	public List<String> getCommentList () {
		// Returns a read-only view. It reflects later changes made through the add, set and remove
		// methods.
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
		// An out-of-range index yields null here. By contrast, setComment, addComment at an index
		// and removeComment by index throw IndexOutOfBoundsException from ArrayList.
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
		// The index must lie in 0..size inclusive. Null and duplicate strings are accepted.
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
			// Appends in the collection's iteration order. A null collection throws
			// NullPointerException.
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
		// Removes only the first entry equal to the value. An absent value leaves the list
		// unchanged.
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
		commentList.remove (index);
	}

	/**
	 * This field order is the stream format the Boost constructor expects.
	 */
	public void writeToBoost (final Boost boost) {
		boost.writeObject (body);
		boost.writeObject (iter);
		BoostUtil.writeStringCollection (boost, commentList);
	}
	
	@Override
	public void accept(final ModelVisitor visitor) {
		visitor.visitForeach (this);
	}
}
