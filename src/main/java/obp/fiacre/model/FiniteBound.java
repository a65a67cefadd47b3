/*
 * A numeric bound usable as either a minimum or a maximum, made of an integer value and a
 * strictness flag, serialized as the flag followed by the value.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class FiniteBound implements BoostObject, MinBound, MaxBound {
	/**
	 * With the no-argument constructor, strict is false and val is 0, the Java defaults.
	 */
	private boolean strict;
	private int val;

	public FiniteBound() {
	}

	protected FiniteBound(Boost boost) {
		boost.register(this);
		strict = boost.readBoolean();
		val = boost.readInt();
	}

	public boolean isStrict() {
		return strict;
	}

	public void setStrict(boolean newValue) {
		if (strict != newValue) {
			strict = newValue;
		}
	}

	public int getVal() {
		return val;
	}

	public void setVal(int newValue) {
		if (val != newValue) {
			val = newValue;
		}
	}

	public void writeToBoost(Boost boost) {
		boost.writeBoolean(strict);
		boost.writeInt(val);
	}

	@Override
	public void accept(ModelVisitor visitor) {
		visitor.visitFiniteBound(this);
	}
}
