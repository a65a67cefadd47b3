package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * Shared base for inline collection expressions. It holds the ordered element expressions, while
 * subclasses only choose the visitor method.
 */
public abstract class InlineCollection implements BoostObject, Exp {
	private final List<Exp> elemList = new ArrayList <Exp> ();

	public InlineCollection () {} 

	/**
	 * Subclass constructors reach this through super(boost), so registration and the element list
	 * read happen here for all of them.
	 */
	protected InlineCollection (final Boost boost) {
		// The object is registered before its elements are read.
		boost.register (this);
		for (final Exp oneChild : BoostUtil.<Exp>readObjectList (boost, Exp.class)) 
			elemList.add (oneChild);
	}
	/**
	 * @return the value of the '<em>elem List</em>' containment reference list.
	 * @see #addElem(Exp)
	 * @see #removeElem(Exp)
	 * @see #getElemCount()
	 * @see #getElem(int)
	 * @see #setElem(int, Exp)
	 */
	public List<Exp> getElemList () {
		// Returns a read-only view. It reflects later changes made through addElem, setElem and
		// removeElem.
		return Collections.unmodifiableList (elemList);
	}
	/**
	 * @return the size of the '<em>elem List</em>' containment reference list.
	 * @see #addElem(Exp)
	 * @see #removeElem(Exp)
	 * @see #getElemList()
	 * @see #getElem(int)
	 * @see #setElem(int, Exp)
	 */
	public int getElemCount () {
		return elemList.size ();
	}
	/**
	 * @return the element at position index of the '<em>elem List</em>' containment reference list,
	 * or null if index is out of range.
	 * @see #addElem(Exp)
	 * @see #removeElem(Exp)
	 * @see #getElemList()
	 * @see #getElemCount()
	 * @see #setElem(int, Exp)
	 */
	public Exp getElem (final int index) {
		// An out-of-range index gives null. setElem, removeElem(int) and addElem at an index throw
		// instead.
		return (index < 0) || (index >= getElemCount ()) ? null : (Exp) elemList.get (index);
	}
	/**
	 * Adds a new value at the end of the '<em>elem List</em>' containment reference list.
	 * @param newValue the new value of the '<em>elem List</em>' containment reference list to add.
	 * @see #getElemList()
	 * @see #getElemCount()
	 * @see #getElem(int)
	 * @see #setElem(int, Exp)
	 * @see #addAllElem(Collection)
	 * @see #removeElem(Exp)
	 * @see #removeElem(int)
	 */
	public void addElem (final Exp newValue) {
		addElem (this.getElemCount(),  newValue);
	}
	/**
	 * Adds a new value to the '<em>elem List</em>' containment reference list.
	 * @param newValue the new value of the '<em>elem List</em>' containment reference list.
	 * @param index the index where to add the element.
	 * @see #getElemList()
	 * @see #getElemCount()
	 * @see #getElem(int)
	 * @see #addElem(Exp)
	 * @see #setElem(int, Exp)
	 * @see #addAllElem(Collection)
	 * @see #removeElem(Exp)
	 * @see #removeElem(int)
	 */
	public void addElem (final int index, final Exp newValue) {
		// The index must be within 0..size inclusive. Element order is significant; null and
		// duplicates are accepted.
		elemList.add (index, newValue);
	}
	/**
	 * Sets the element at position index of the '<em>elem List</em>' containment reference list.
	 * @param newValue the new value of the element at position index of the '<em>elem List</em>' containment reference list.
	 * @param index the index where to set the element.
	 * @see #getElemList()
	 * @see #getElemCount()
	 * @see #getElem(int)
	 * @see #addElem(Exp)
	 * @see #addElem(int, Exp)
	 * @see #addAllElem(Collection)
	 * @see #removeElem(Exp)
	 * @see #removeElem(int)
	 */
	public Exp setElem (final int index, final Exp newValue) {
		return (Exp) elemList.set (index, newValue);
	}
	/**
	 * Add all the given collection of values to the '<em>elem List</em>' containment reference list.
	 * @param toAddList the collection of values to add to the '<em>elem List</em>' containment reference list.
	 * @see #getElemList()
	 * @see #getElemCount()
	 * @see #getElem(int)
	 * @see #addElem(Exp)
	 * @see #addElem(int, Exp)
	 * @see #setElem(int, Exp)
	 * @see #removeElem(Exp)
	 * @see #removeElem(int)
	 */
	public void addAllElem (final Collection<Exp> toAddList) {
		for (final Exp newValue : toAddList) {
			// Appends in the given iteration order. A null collection throws NullPointerException.
			addElem(getElemCount (),  newValue);
		}
	}
	/**
	 * Remove a given value from the '<em>elem List</em>' containment reference list.
	 * @param value the value to remove from the '<em>elem List</em>' containment reference list.
	 * @see #getElemList()
	 * @see #getElemCount()
	 * @see #getElem(int)
	 * @see #addElem(Exp)
	 * @see #addElem(int, Exp)
	 * @see #setElem(int, Exp)
	 * @see #addAllElem(Collection)
	 * @see #removeElem(int)
	 */
	public void removeElem (final Exp value) {
		// Removes the first element equal to the value, by equals. An absent value changes
		// nothing.
		final int index = elemList.indexOf (value);
		if (index >= 0) removeElem(index);
	}
	/**
	 * Remove a specific value from the '<em>elem List</em>' containment reference list.
	 * @param index the index of the value to be removed from the '<em>elem List</em>' containment reference list.
	 * @see #getElemList()
	 * @see #getElemCount()
	 * @see #getElem(int)
	 * @see #addElem(Exp)
	 * @see #addElem(int, Exp)
	 * @see #setElem(int, Exp)
	 * @see #addAllElem(Collection)
	 * @see #removeElem(Exp)
	 */
	public void removeElem (final int index) {
		elemList.remove (index);
	}

	/**
	 * The element list is the entire stream payload for this type and for its subclasses.
	 */
	public void writeToBoost (final Boost boost) {
		BoostUtil.writeObjectCollection (boost, elemList);
	}
	
	/**
	 * Each concrete subclass dispatches to its own visitor method.
	 */
	@Override
	public abstract void accept(ModelVisitor visitor);
}
