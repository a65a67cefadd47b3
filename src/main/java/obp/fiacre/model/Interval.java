package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * A range type whose two bounds are expressions, not fixed numbers.
 */
public class Interval implements BoostObject, Type {
	private Exp mini;
	private Exp maxi;

	public Interval () {} 

	protected Interval (final Boost boost) {
		boost.register (this);
		// mini is read before maxi, matching writeToBoost. Swapping one side swaps the bounds.
		mini = (Exp) boost.readObject (Exp.class);
		maxi = (Exp) boost.readObject (Exp.class);
	}
	/**
	 * @return the value of the '<em>mini</em>' containment reference.
	 * @see #setMini(Exp)
	 */
	public Exp getMini () {
		return mini;
	}
	/**
	 * Sets the value of the '<em>mini</em>' containment reference.
	 * @param newValue the new value of the '<em>mini</em>' containment reference.
	 * @see #getMini()
	 */
	public void setMini (final Exp newValue) {
		// Assigns only when the new bound differs by equals. An equal but distinct expression is
		// not stored.
		if (mini == null ? newValue != null : !mini.equals(newValue)) mini = newValue;
	}
	/**
	 * @return the value of the '<em>maxi</em>' containment reference.
	 * @see #setMaxi(Exp)
	 */
	public Exp getMaxi () {
		return maxi;
	}
	/**
	 * Sets the value of the '<em>maxi</em>' containment reference.
	 * @param newValue the new value of the '<em>maxi</em>' containment reference.
	 * @see #getMaxi()
	 */
	public void setMaxi (final Exp newValue) {
		if (maxi == null ? newValue != null : !maxi.equals(newValue)) maxi = newValue;
	}

	public void writeToBoost (final Boost boost) {
		boost.writeObject (mini);
		boost.writeObject (maxi);
	}
	
	@Override
	public void accept(final ModelVisitor visitor) {
		visitor.visitInterval (this);
	}
}
