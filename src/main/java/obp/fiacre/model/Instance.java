package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * A composition that instantiates a node declaration. It carries argument values, port bindings, a
 * name and comment strings.
 */
public class Instance implements BoostObject, Composition {
	private NodeDecl type;
	private final List<Arg> argList = new ArrayList <Arg> ();
	private final List<PortDecl> portList = new ArrayList <PortDecl> ();
	private String name;
	private final List<String> commentList = new ArrayList <String> ();

	public Instance () {} 

	/**
	 * The stream order is type, args, ports, name, comments. writeToBoost must emit exactly this
	 * sequence, or later fields are read as the wrong kind.
	 */
	protected Instance (final Boost boost) {
		// The object is registered before any field is read.
		boost.register (this);
		// type is read as an object, unlike name, which is read as a plain string.
		type = (NodeDecl) boost.readObject (NodeDecl.class);
		for (final Arg oneChild : BoostUtil.<Arg>readObjectList (boost, Arg.class)) 
			argList.add (oneChild);
		for (final PortDecl oneChild : BoostUtil.<PortDecl>readObjectList (boost, PortDecl.class)) 
			portList.add (oneChild);
		// name is read only after both lists, because that is where writeToBoost writes it.
		name = boost.readString ();
		for (final String oneChild : BoostUtil.readStringArray (boost)) 
			commentList.add (oneChild);
	}
	/**
	 * @return the value of the '<em>type</em>' reference.
	 * @see #setType(NodeDecl)
	 */
	public NodeDecl getType () {
		return type;
	}
	/**
	 * Sets the value of the '<em>type</em>' reference.
	 * @param newValue the new value of the '<em>type</em>' reference.
	 * @see #getType()
	 */
	public void setType (final NodeDecl newValue) {
		// Assigns only when the new node declaration differs by equals. An equal but distinct one
		// is not stored.
		if (type == null ? newValue != null : !type.equals(newValue)) type = newValue;
	}
	/**
	 * @return the value of the '<em>arg List</em>' containment reference list.
	 * @see #addArg(Arg)
	 * @see #removeArg(Arg)
	 * @see #getArgCount()
	 * @see #getArg(int)
	 * @see #setArg(int, Arg)
	 */
	public List<Arg> getArgList () {
		// Returns a read-only view. It reflects later changes made through addArg, setArg and
		// removeArg.
		return Collections.unmodifiableList (argList);
	}
	/**
	 * @return the size of the '<em>arg List</em>' containment reference list.
	 * @see #addArg(Arg)
	 * @see #removeArg(Arg)
	 * @see #getArgList()
	 * @see #getArg(int)
	 * @see #setArg(int, Arg)
	 */
	public int getArgCount () {
		return argList.size ();
	}
	/**
	 * @return the element at position index of the '<em>arg List</em>' containment reference list,
	 * or null if index is out of range.
	 * @see #addArg(Arg)
	 * @see #removeArg(Arg)
	 * @see #getArgList()
	 * @see #getArgCount()
	 * @see #setArg(int, Arg)
	 */
	public Arg getArg (final int index) {
		// An out-of-range index gives null. setArg, removeArg(int) and addArg at an index throw
		// instead.
		return (index < 0) || (index >= getArgCount ()) ? null : (Arg) argList.get (index);
	}
	/**
	 * Adds a new value at the end of the '<em>arg List</em>' containment reference list.
	 * @param newValue the new value of the '<em>arg List</em>' containment reference list to add.
	 * @see #getArgList()
	 * @see #getArgCount()
	 * @see #getArg(int)
	 * @see #setArg(int, Arg)
	 * @see #addAllArg(Collection)
	 * @see #removeArg(Arg)
	 * @see #removeArg(int)
	 */
	public void addArg (final Arg newValue) {
		addArg (this.getArgCount(),  newValue);
	}
	/**
	 * Adds a new value to the '<em>arg List</em>' containment reference list.
	 * @param newValue the new value of the '<em>arg List</em>' containment reference list.
	 * @param index the index where to add the element.
	 * @see #getArgList()
	 * @see #getArgCount()
	 * @see #getArg(int)
	 * @see #addArg(Arg)
	 * @see #setArg(int, Arg)
	 * @see #addAllArg(Collection)
	 * @see #removeArg(Arg)
	 * @see #removeArg(int)
	 */
	public void addArg (final int index, final Arg newValue) {
		// The index must be within 0..size inclusive. Argument order is list order; null and
		// duplicates are accepted.
		argList.add (index, newValue);
	}
	/**
	 * Sets the element at position index of the '<em>arg List</em>' containment reference list.
	 * @param newValue the new value of the element at position index of the '<em>arg List</em>' containment reference list.
	 * @param index the index where to set the element.
	 * @see #getArgList()
	 * @see #getArgCount()
	 * @see #getArg(int)
	 * @see #addArg(Arg)
	 * @see #addArg(int, Arg)
	 * @see #addAllArg(Collection)
	 * @see #removeArg(Arg)
	 * @see #removeArg(int)
	 */
	public Arg setArg (final int index, final Arg newValue) {
		// Returns the replaced argument. The index must be within 0..size-1.
		return (Arg) argList.set (index, newValue);
	}
	/**
	 * Add all the given collection of values to the '<em>arg List</em>' containment reference list.
	 * @param toAddList the collection of values to add to the '<em>arg List</em>' containment reference list.
	 * @see #getArgList()
	 * @see #getArgCount()
	 * @see #getArg(int)
	 * @see #addArg(Arg)
	 * @see #addArg(int, Arg)
	 * @see #setArg(int, Arg)
	 * @see #removeArg(Arg)
	 * @see #removeArg(int)
	 */
	public void addAllArg (final Collection<Arg> toAddList) {
		for (final Arg newValue : toAddList) {
			// Appends each argument at the current end, keeping the given iteration order. A null
			// collection throws.
			addArg(getArgCount (),  newValue);
		}
	}
	/**
	 * Remove a given value from the '<em>arg List</em>' containment reference list.
	 * @param value the value to remove from the '<em>arg List</em>' containment reference list.
	 * @see #getArgList()
	 * @see #getArgCount()
	 * @see #getArg(int)
	 * @see #addArg(Arg)
	 * @see #addArg(int, Arg)
	 * @see #setArg(int, Arg)
	 * @see #addAllArg(Collection)
	 * @see #removeArg(int)
	 */
	public void removeArg (final Arg value) {
		// Removes the first argument equal to the value. If none matches, the list is unchanged.
		final int index = argList.indexOf (value);
		if (index >= 0) removeArg(index);
	}
	/**
	 * Remove a specific value from the '<em>arg List</em>' containment reference list.
	 * @param index the index of the value to be removed from the '<em>arg List</em>' containment reference list.
	 * @see #getArgList()
	 * @see #getArgCount()
	 * @see #getArg(int)
	 * @see #addArg(Arg)
	 * @see #addArg(int, Arg)
	 * @see #setArg(int, Arg)
	 * @see #addAllArg(Collection)
	 * @see #removeArg(Arg)
	 */
	public void removeArg (final int index) {
		// Throws for an index outside 0..size-1, unlike getArg.
		argList.remove (index);
	}
	/**
	 * @return the value of the '<em>port List</em>' containment reference list.
	 * @see #addPort(PortDecl)
	 * @see #removePort(PortDecl)
	 * @see #getPortCount()
	 * @see #getPort(int)
	 * @see #setPort(int, PortDecl)
	 */
	public List<PortDecl> getPortList () {
		// Returns a read-only view of the ports. It tracks later changes made through addPort,
		// setPort and removePort.
		return Collections.unmodifiableList (portList);
	}
	/**
	 * @return the size of the '<em>port List</em>' containment reference list.
	 * @see #addPort(PortDecl)
	 * @see #removePort(PortDecl)
	 * @see #getPortList()
	 * @see #getPort(int)
	 * @see #setPort(int, PortDecl)
	 */
	public int getPortCount () {
		return portList.size ();
	}
	/**
	 * @return the element at position index of the '<em>port List</em>' containment reference list,
	 * or null if index is out of range.
	 * @see #addPort(PortDecl)
	 * @see #removePort(PortDecl)
	 * @see #getPortList()
	 * @see #getPortCount()
	 * @see #setPort(int, PortDecl)
	 */
	public PortDecl getPort (final int index) {
		// Returns null for an index below zero or at or past the port count.
		return (index < 0) || (index >= getPortCount ()) ? null : (PortDecl) portList.get (index);
	}
	/**
	 * Adds a new value at the end of the '<em>port List</em>' containment reference list.
	 * @param newValue the new value of the '<em>port List</em>' containment reference list to add.
	 * @see #getPortList()
	 * @see #getPortCount()
	 * @see #getPort(int)
	 * @see #setPort(int, PortDecl)
	 * @see #addAllPort(Collection)
	 * @see #removePort(PortDecl)
	 * @see #removePort(int)
	 */
	public void addPort (final PortDecl newValue) {
		addPort (this.getPortCount(),  newValue);
	}
	/**
	 * Adds a new value to the '<em>port List</em>' containment reference list.
	 * @param newValue the new value of the '<em>port List</em>' containment reference list.
	 * @param index the index where to add the element.
	 * @see #getPortList()
	 * @see #getPortCount()
	 * @see #getPort(int)
	 * @see #addPort(PortDecl)
	 * @see #setPort(int, PortDecl)
	 * @see #addAllPort(Collection)
	 * @see #removePort(PortDecl)
	 * @see #removePort(int)
	 */
	public void addPort (final int index, final PortDecl newValue) {
		// The index must be within 0..size inclusive. Null and duplicate ports are accepted.
		portList.add (index, newValue);
	}
	/**
	 * Sets the element at position index of the '<em>port List</em>' containment reference list.
	 * @param newValue the new value of the element at position index of the '<em>port List</em>' containment reference list.
	 * @param index the index where to set the element.
	 * @see #getPortList()
	 * @see #getPortCount()
	 * @see #getPort(int)
	 * @see #addPort(PortDecl)
	 * @see #addPort(int, PortDecl)
	 * @see #addAllPort(Collection)
	 * @see #removePort(PortDecl)
	 * @see #removePort(int)
	 */
	public PortDecl setPort (final int index, final PortDecl newValue) {
		// Returns the port that was replaced. An out-of-range index throws.
		return (PortDecl) portList.set (index, newValue);
	}
	/**
	 * Add all the given collection of values to the '<em>port List</em>' containment reference list.
	 * @param toAddList the collection of values to add to the '<em>port List</em>' containment reference list.
	 * @see #getPortList()
	 * @see #getPortCount()
	 * @see #getPort(int)
	 * @see #addPort(PortDecl)
	 * @see #addPort(int, PortDecl)
	 * @see #setPort(int, PortDecl)
	 * @see #removePort(PortDecl)
	 * @see #removePort(int)
	 */
	public void addAllPort (final Collection<PortDecl> toAddList) {
		for (final PortDecl newValue : toAddList) {
			// Appends ports in iteration order. An empty collection leaves the list as it is.
			addPort(getPortCount (),  newValue);
		}
	}
	/**
	 * Remove a given value from the '<em>port List</em>' containment reference list.
	 * @param value the value to remove from the '<em>port List</em>' containment reference list.
	 * @see #getPortList()
	 * @see #getPortCount()
	 * @see #getPort(int)
	 * @see #addPort(PortDecl)
	 * @see #addPort(int, PortDecl)
	 * @see #setPort(int, PortDecl)
	 * @see #addAllPort(Collection)
	 * @see #removePort(int)
	 */
	public void removePort (final PortDecl value) {
		// Removes only the first port equal to the value. An absent port is ignored.
		final int index = portList.indexOf (value);
		if (index >= 0) removePort(index);
	}
	/**
	 * Remove a specific value from the '<em>port List</em>' containment reference list.
	 * @param index the index of the value to be removed from the '<em>port List</em>' containment reference list.
	 * @see #getPortList()
	 * @see #getPortCount()
	 * @see #getPort(int)
	 * @see #addPort(PortDecl)
	 * @see #addPort(int, PortDecl)
	 * @see #setPort(int, PortDecl)
	 * @see #addAllPort(Collection)
	 * @see #removePort(PortDecl)
	 */
	public void removePort (final int index) {
		// Throws for an index outside 0..size-1.
		portList.remove (index);
	}
	/**
	 * @return the value of the '<em>name</em>' attribute.
	 * @see #setName(String)
	 */
	public String getName () {
		return name;
	}
	/**
	 * Changes the value of the '<em>name</em>' attribute.
	 * @param newValue the new value of the '<em>name</em>' attribute.
	 * @see #getName()
	 */
	public void setName (final String newValue) {
		// Compares with String.equals, so setting the same text again is a no-op. Null is
		// accepted.
		if (name == null ? newValue != null : !name.equals(newValue)) name = newValue;
	}
	/**
	 * @return the value of the '<em>Comment List</em>' attribute.
	 * @see #addComment(String)
	 * @see #removeComment(String)
	 * @see #setComment(int,String)
	 */
	public List<String> getCommentList () {
		// Returns a read-only view of the comments that reflects later edits.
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
		// An out-of-range index returns null instead of throwing.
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
		// The index must be within 0..size inclusive. Null and duplicate comments are accepted.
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
			// Appends in iteration order. A null collection throws.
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
		// Removes only the first equal comment. A missing one is a no-op.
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
	 * The write order must stay type, args, ports, name, comments to match the Boost constructor.
	 */
	public void writeToBoost (final Boost boost) {
		boost.writeObject (type);
		BoostUtil.writeObjectCollection (boost, argList);
		BoostUtil.writeObjectCollection (boost, portList);
		boost.writeString (name);
		BoostUtil.writeStringCollection (boost, commentList);
	}
	
	@Override
	public void accept(final ModelVisitor visitor) {
		visitor.visitInstance (this);
	}
}
