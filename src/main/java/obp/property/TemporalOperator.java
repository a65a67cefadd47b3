/*
 * A temporal operator that combines a TempGuard with an Immediacy value, both null until set. The
 * guard goes through writeObject and the Immediacy through writeEnum, and the Boost constructor
 * reads them in the same order.
 */
package obp.property;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class TemporalOperator implements BoostObject {

	/** Attributes **/

	private TempGuard tempGuard;
	private Immediacy immediacy;

	/** Construction **/

	public TemporalOperator() {
	}

	protected TemporalOperator(Boost boost) {
		boost.register(this);
		this.tempGuard = (TempGuard) boost.readObject(TempGuard.class);
		// Must use readEnum to match the writeEnum call in writeToBoost, and must come after the
		// guard, which is written first.
		this.immediacy = (Immediacy) boost.readEnum(Immediacy.class);
	}

	/** Getters & Setters **/

	public TempGuard getTempGuard() {
		return this.tempGuard;
	}

	public void setTempGuard(TempGuard newValue) {
		if (this.tempGuard == null ? newValue != null : !this.tempGuard
				.equals(newValue))
			this.tempGuard = newValue;
	}

	public Immediacy getImmediacy() {
		return this.immediacy;
	}

	public void setImmediacy(Immediacy newValue) {
		if (this.immediacy == null ? newValue != null : !this.immediacy
				.equals(newValue))
			this.immediacy = newValue;
	}

	/** Boost **/

	public void writeToBoost(Boost boost) {
		boost.writeObject(this.tempGuard);
		boost.writeEnum(this.immediacy);
	}

	public void accept(PropertyVisitor visitor) {
		visitor.visitTemporalOperator(this);
	}
}
