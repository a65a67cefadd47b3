/*
 * Abstract literal base, usable as both expression and pattern; it stores nothing, so reading only
 * registers, and each subclass supplies visitor dispatch.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public abstract class Literal implements BoostObject, Exp, Pattern {
	public Literal () {} 

	protected Literal (final Boost boost) {
		boost.register (this);
	}

	public void writeToBoost (final Boost boost) {
	}
	
	@Override
	public abstract void accept(ModelVisitor visitor);
}
