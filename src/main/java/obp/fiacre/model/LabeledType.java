package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Abstract base pairing a name with a type. Subclasses choose the visitor method.
 */
public abstract class LabeledType implements BoostObject, Element {
	private String name;
	private Type type;

	public LabeledType () {} 

	protected LabeledType (final Boost boost) {
		boost.register (this);
		// The name is read as a plain string before the type object, in the same order
		// writeToBoost uses.
		name = boost.readString ();
		type = (Type) boost.readObject (Type.class);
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
		// Compares with String.equals, so setting the same text again has no effect.
		if (name == null ? newValue != null : !name.equals(newValue)) name = newValue;
	}
	/**
	 * @return the value of the '<em>type</em>' containment reference.
	 * @see #setType(Type)
	 */
	public Type getType () {
		return type;
	}
	/**
	 * Sets the value of the '<em>type</em>' containment reference.
	 * @param newValue the new value of the '<em>type</em>' containment reference.
	 * @see #getType()
	 */
	public void setType (final Type newValue) {
		if (type == null ? newValue != null : !type.equals(newValue)) type = newValue;
	}

	public void writeToBoost (final Boost boost) {
		boost.writeString (name);
		boost.writeObject (type);
	}
	
	@Override
	public abstract void accept(ModelVisitor visitor);
}
