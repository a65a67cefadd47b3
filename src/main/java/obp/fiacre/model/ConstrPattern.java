/*
 * A pattern made of a constructor name applied to one argument pattern, the pattern-side
 * counterpart of a constructor expression. The Boost constructor reads the argument pattern and
 * then the name, the same order writeToBoost writes them, and accept dispatches to the visitor's
 * constructor-pattern case.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class ConstrPattern implements BoostObject, Pattern {
	private Pattern arg;
	private String name;

	public ConstrPattern() {
	}

	/**
	 * The instance is registered first, then the argument and name are read in writeToBoost order.
	 */
	protected ConstrPattern(Boost boost) {
		boost.register(this);
		arg = (Pattern) boost.readObject(Pattern.class);
		name = boost.readString();
	}

	public Pattern getArg() {
		return arg;
	}

	public void setArg(Pattern newValue) {
		if (arg == null ? newValue != null : !arg.equals(newValue)) {
			arg = newValue;
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String newValue) {
		if (name == null ? newValue != null : !name.equals(newValue)) {
			name = newValue;
		}
	}

	public void writeToBoost(Boost boost) {
		boost.writeObject(arg);
		boost.writeString(name);
	}

	@Override
	public void accept(ModelVisitor visitor) {
		visitor.visitConstrPattern(this);
	}
}
