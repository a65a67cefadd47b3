package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * An expression that refers to a function declaration and carries an ordered list of argument
 * expressions.
 */
public class FunctionRef implements BoostObject, Exp {
	private FunctionDecl decl;
	private final List<Exp> paramList = new ArrayList <Exp> ();

	public FunctionRef () {} 

	/**
	 * Reads decl and then the parameter list, in the order writeToBoost writes them.
	 */
	protected FunctionRef (final Boost boost) {
		// The object is registered before its fields are read.
		boost.register (this);
		decl = (FunctionDecl) boost.readObject (FunctionDecl.class);
		for (final Exp oneChild : BoostUtil.<Exp>readObjectList (boost, Exp.class)) 
			paramList.add (oneChild);
	}
	/**
	 * @return the value of the '<em>decl</em>' reference.
	 * @see #setDecl(FunctionDecl)
	 */
	public FunctionDecl getDecl () {
		return decl;
	}
	/**
	 * Sets the value of the '<em>decl</em>' reference.
	 * @param newValue the new value of the '<em>decl</em>' reference.
	 * @see #getDecl()
	 */
	public void setDecl (final FunctionDecl newValue) {
		// Assigns only when the new value is not equal to the current one, so an equal but
		// distinct declaration is not stored.
		if (decl == null ? newValue != null : !decl.equals(newValue)) decl = newValue;
	}
	/**
	 * @return the value of the '<em>param List</em>' containment reference list.
	 * @see #addParam(Exp)
	 * @see #removeParam(Exp)
	 * @see #getParamCount()
	 * @see #getParam(int)
	 * @see #setParam(int, Exp)
	 */
	public List<Exp> getParamList () {
		// Returns a read-only view. Changes go through addParam, setParam and removeParam, and the
		// view shows them.
		return Collections.unmodifiableList (paramList);
	}
	/**
	 * @return the size of the '<em>param List</em>' containment reference list.
	 * @see #addParam(Exp)
	 * @see #removeParam(Exp)
	 * @see #getParamList()
	 * @see #getParam(int)
	 * @see #setParam(int, Exp)
	 */
	public int getParamCount () {
		return paramList.size ();
	}
	/**
	 * @return the element at position index of the '<em>param List</em>' containment reference list,
	 * or null if index is out of range.
	 * @see #addParam(Exp)
	 * @see #removeParam(Exp)
	 * @see #getParamList()
	 * @see #getParamCount()
	 * @see #setParam(int, Exp)
	 */
	public Exp getParam (final int index) {
		// An out-of-range index returns null instead of throwing. setParam, removeParam(int) and
		// addParam at an index still throw for bad indexes.
		return (index < 0) || (index >= getParamCount ()) ? null : (Exp) paramList.get (index);
	}
	/**
	 * Adds a new value at the end of the '<em>param List</em>' containment reference list.
	 * @param newValue the new value of the '<em>param List</em>' containment reference list to add.
	 * @see #getParamList()
	 * @see #getParamCount()
	 * @see #getParam(int)
	 * @see #setParam(int, Exp)
	 * @see #addAllParam(Collection)
	 * @see #removeParam(Exp)
	 * @see #removeParam(int)
	 */
	public void addParam (final Exp newValue) {
		addParam (this.getParamCount(),  newValue);
	}
	/**
	 * Adds a new value to the '<em>param List</em>' containment reference list.
	 * @param newValue the new value of the '<em>param List</em>' containment reference list.
	 * @param index the index where to add the element.
	 * @see #getParamList()
	 * @see #getParamCount()
	 * @see #getParam(int)
	 * @see #addParam(Exp)
	 * @see #setParam(int, Exp)
	 * @see #addAllParam(Collection)
	 * @see #removeParam(Exp)
	 * @see #removeParam(int)
	 */
	public void addParam (final int index, final Exp newValue) {
		// The index must be within 0..size inclusive. Argument position is list order; null and
		// duplicate entries are accepted.
		paramList.add (index, newValue);
	}
	/**
	 * Sets the element at position index of the '<em>param List</em>' containment reference list.
	 * @param newValue the new value of the element at position index of the '<em>param List</em>' containment reference list.
	 * @param index the index where to set the element.
	 * @see #getParamList()
	 * @see #getParamCount()
	 * @see #getParam(int)
	 * @see #addParam(Exp)
	 * @see #addParam(int, Exp)
	 * @see #addAllParam(Collection)
	 * @see #removeParam(Exp)
	 * @see #removeParam(int)
	 */
	public Exp setParam (final int index, final Exp newValue) {
		return (Exp) paramList.set (index, newValue);
	}
	/**
	 * Add all the given collection of values to the '<em>param List</em>' containment reference list.
	 * @param toAddList the collection of values to add to the '<em>param List</em>' containment reference list.
	 * @see #getParamList()
	 * @see #getParamCount()
	 * @see #getParam(int)
	 * @see #addParam(Exp)
	 * @see #addParam(int, Exp)
	 * @see #setParam(int, Exp)
	 * @see #removeParam(Exp)
	 * @see #removeParam(int)
	 */
	public void addAllParam (final Collection<Exp> toAddList) {
		for (final Exp newValue : toAddList) {
			// Each element is appended at the current end, so the given iteration order is kept. A
			// null collection throws.
			addParam(getParamCount (),  newValue);
		}
	}
	/**
	 * Remove a given value from the '<em>param List</em>' containment reference list.
	 * @param value the value to remove from the '<em>param List</em>' containment reference list.
	 * @see #getParamList()
	 * @see #getParamCount()
	 * @see #getParam(int)
	 * @see #addParam(Exp)
	 * @see #addParam(int, Exp)
	 * @see #setParam(int, Exp)
	 * @see #addAllParam(Collection)
	 * @see #removeParam(int)
	 */
	public void removeParam (final Exp value) {
		// Matches by equals and removes only the first occurrence. A value that is not present is
		// ignored.
		final int index = paramList.indexOf (value);
		if (index >= 0) removeParam(index);
	}
	/**
	 * Remove a specific value from the '<em>param List</em>' containment reference list.
	 * @param index the index of the value to be removed from the '<em>param List</em>' containment reference list.
	 * @see #getParamList()
	 * @see #getParamCount()
	 * @see #getParam(int)
	 * @see #addParam(Exp)
	 * @see #addParam(int, Exp)
	 * @see #setParam(int, Exp)
	 * @see #addAllParam(Collection)
	 * @see #removeParam(Exp)
	 */
	public void removeParam (final int index) {
		paramList.remove (index);
	}

	public void writeToBoost (final Boost boost) {
		// decl is written before the parameters. The Boost constructor depends on this order.
		boost.writeObject (decl);
		BoostUtil.writeObjectCollection (boost, paramList);
	}
	
	@Override
	public void accept(final ModelVisitor visitor) {
		visitor.visitFunctionRef (this);
	}
}
