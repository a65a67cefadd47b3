/*
 * An expression made of a constructor name applied to one argument expression. The Boost
 * constructor reads the argument and then the name, the same order writeToBoost writes them, and
 * accept dispatches to the visitor's constructor-expression case.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class ConstrExp implements BoostObject, Exp {
	private Exp arg;
	private String name;

	public ConstrExp() {
	}

	/**
	 * The field read order must match writeToBoost: argument first, then name.
	 */
	protected ConstrExp(Boost boost) {
		boost.register(this);
		arg = (Exp) boost.readObject(Exp.class);
		name = boost.readString();
	}

	public Exp getArg() {
		return arg;
	}

	public void setArg(Exp newValue) {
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
		visitor.visitConstrExp(this);
	}
}
