package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * A composition paired with an ordered list of synchronisation ports.
 */
public class InterfacedComp implements BoostObject, Element {
	private Composition composition;
	private final List<PortDecl> syncPortList = new ArrayList <PortDecl> ();

	public InterfacedComp () {} 

	/**
	 * Reads composition first and then the port list, the same order as writeToBoost.
	 */
	protected InterfacedComp (final Boost boost) {
		// The object is registered before its fields are read.
		boost.register (this);
		composition = (Composition) boost.readObject (Composition.class);
		for (final PortDecl oneChild : BoostUtil.<PortDecl>readObjectList (boost, PortDecl.class)) 
			syncPortList.add (oneChild);
	}
	/**
	 * @return the value of the '<em>composition</em>' containment reference.
	 * @see #setComposition(Composition)
	 */
	public Composition getComposition () {
		return composition;
	}
	/**
	 * Sets the value of the '<em>composition</em>' containment reference.
	 * @param newValue the new value of the '<em>composition</em>' containment reference.
	 * @see #getComposition()
	 */
	public void setComposition (final Composition newValue) {
		// Assigns only when the new composition differs by equals, so an equal but distinct one is
		// not stored. Null is accepted.
		if (composition == null ? newValue != null : !composition.equals(newValue)) composition = newValue;
	}
	/**
	 * @return the value of the '<em>sync Port List</em>' containment reference list.
	 * @see #addSyncPort(PortDecl)
	 * @see #removeSyncPort(PortDecl)
	 * @see #getSyncPortCount()
	 * @see #getSyncPort(int)
	 * @see #setSyncPort(int, PortDecl)
	 */
	public List<PortDecl> getSyncPortList () {
		// Returns a read-only view. It reflects later changes made through addSyncPort,
		// setSyncPort and removeSyncPort.
		return Collections.unmodifiableList (syncPortList);
	}
	/**
	 * @return the size of the '<em>sync Port List</em>' containment reference list.
	 * @see #addSyncPort(PortDecl)
	 * @see #removeSyncPort(PortDecl)
	 * @see #getSyncPortList()
	 * @see #getSyncPort(int)
	 * @see #setSyncPort(int, PortDecl)
	 */
	public int getSyncPortCount () {
		return syncPortList.size ();
	}
	/**
	 * @return the element at position index of the '<em>sync Port List</em>' containment reference list,
	 * or null if index is out of range.
	 * @see #addSyncPort(PortDecl)
	 * @see #removeSyncPort(PortDecl)
	 * @see #getSyncPortList()
	 * @see #getSyncPortCount()
	 * @see #setSyncPort(int, PortDecl)
	 */
	public PortDecl getSyncPort (final int index) {
		// An out-of-range index gives null. setSyncPort, removeSyncPort(int) and addSyncPort at an
		// index throw.
		return (index < 0) || (index >= getSyncPortCount ()) ? null : (PortDecl) syncPortList.get (index);
	}
	/**
	 * Adds a new value at the end of the '<em>sync Port List</em>' containment reference list.
	 * @param newValue the new value of the '<em>sync Port List</em>' containment reference list to add.
	 * @see #getSyncPortList()
	 * @see #getSyncPortCount()
	 * @see #getSyncPort(int)
	 * @see #setSyncPort(int, PortDecl)
	 * @see #addAllSyncPort(Collection)
	 * @see #removeSyncPort(PortDecl)
	 * @see #removeSyncPort(int)
	 */
	public void addSyncPort (final PortDecl newValue) {
		addSyncPort (this.getSyncPortCount(),  newValue);
	}
	/**
	 * Adds a new value to the '<em>sync Port List</em>' containment reference list.
	 * @param newValue the new value of the '<em>sync Port List</em>' containment reference list.
	 * @param index the index where to add the element.
	 * @see #getSyncPortList()
	 * @see #getSyncPortCount()
	 * @see #getSyncPort(int)
	 * @see #addSyncPort(PortDecl)
	 * @see #setSyncPort(int, PortDecl)
	 * @see #addAllSyncPort(Collection)
	 * @see #removeSyncPort(PortDecl)
	 * @see #removeSyncPort(int)
	 */
	public void addSyncPort (final int index, final PortDecl newValue) {
		// The index must be within 0..size inclusive. The list accepts null and repeats the same
		// port if it is added twice.
		syncPortList.add (index, newValue);
	}
	/**
	 * Sets the element at position index of the '<em>sync Port List</em>' containment reference list.
	 * @param newValue the new value of the element at position index of the '<em>sync Port List</em>' containment reference list.
	 * @param index the index where to set the element.
	 * @see #getSyncPortList()
	 * @see #getSyncPortCount()
	 * @see #getSyncPort(int)
	 * @see #addSyncPort(PortDecl)
	 * @see #addSyncPort(int, PortDecl)
	 * @see #addAllSyncPort(Collection)
	 * @see #removeSyncPort(PortDecl)
	 * @see #removeSyncPort(int)
	 */
	public PortDecl setSyncPort (final int index, final PortDecl newValue) {
		// Returns the port that was replaced. An index outside 0..size-1 throws.
		return (PortDecl) syncPortList.set (index, newValue);
	}
	/**
	 * Add all the given collection of values to the '<em>sync Port List</em>' containment reference list.
	 * @param toAddList the collection of values to add to the '<em>sync Port List</em>' containment reference list.
	 * @see #getSyncPortList()
	 * @see #getSyncPortCount()
	 * @see #getSyncPort(int)
	 * @see #addSyncPort(PortDecl)
	 * @see #addSyncPort(int, PortDecl)
	 * @see #setSyncPort(int, PortDecl)
	 * @see #removeSyncPort(PortDecl)
	 * @see #removeSyncPort(int)
	 */
	public void addAllSyncPort (final Collection<PortDecl> toAddList) {
		for (final PortDecl newValue : toAddList) {
			// Appends in iteration order. A null collection throws NullPointerException.
			addSyncPort(getSyncPortCount (),  newValue);
		}
	}
	/**
	 * Remove a given value from the '<em>sync Port List</em>' containment reference list.
	 * @param value the value to remove from the '<em>sync Port List</em>' containment reference list.
	 * @see #getSyncPortList()
	 * @see #getSyncPortCount()
	 * @see #getSyncPort(int)
	 * @see #addSyncPort(PortDecl)
	 * @see #addSyncPort(int, PortDecl)
	 * @see #setSyncPort(int, PortDecl)
	 * @see #addAllSyncPort(Collection)
	 * @see #removeSyncPort(int)
	 */
	public void removeSyncPort (final PortDecl value) {
		// Matches by equals and removes only the first occurrence. A port that is not present
		// changes nothing.
		final int index = syncPortList.indexOf (value);
		if (index >= 0) removeSyncPort(index);
	}
	/**
	 * Remove a specific value from the '<em>sync Port List</em>' containment reference list.
	 * @param index the index of the value to be removed from the '<em>sync Port List</em>' containment reference list.
	 * @see #getSyncPortList()
	 * @see #getSyncPortCount()
	 * @see #getSyncPort(int)
	 * @see #addSyncPort(PortDecl)
	 * @see #addSyncPort(int, PortDecl)
	 * @see #setSyncPort(int, PortDecl)
	 * @see #addAllSyncPort(Collection)
	 * @see #removeSyncPort(PortDecl)
	 */
	public void removeSyncPort (final int index) {
		syncPortList.remove (index);
	}

	public void writeToBoost (final Boost boost) {
		// The composition precedes the port list in the stream. The Boost constructor relies on
		// this order.
		boost.writeObject (composition);
		BoostUtil.writeObjectCollection (boost, syncPortList);
	}
	
	@Override
	public void accept(final ModelVisitor visitor) {
		visitor.visitInterfacedComp (this);
	}
}
