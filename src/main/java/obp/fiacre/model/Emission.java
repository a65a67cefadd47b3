/*
 * A communication that carries an ordered list of argument expressions. The inherited
 * Communication state is written before the arguments and read back in the same order, and accept
 * dispatches to the visitor's emission case.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class Emission extends Communication implements BoostObject {
	private final List<Exp> argList = new ArrayList<>();

	public Emission() {
	}

	/**
	 * Arguments are read only after super(boost) has consumed the Communication fields.
	 */
	protected Emission(Boost boost) {
		super(boost);
		for (Exp oneChild : BoostUtil.readObjectList(boost, Exp.class)) {
			argList.add(oneChild);
		}
	}

	public List<Exp> getArgList() {
		return Collections.unmodifiableList(argList);
	}

	public int getArgCount() {
		return argList.size();
	}

	/**
	 * Gives null for any index outside 0..getArgCount()-1.
	 */
	public Exp getArg(int index) {
		if (index < 0 || index >= getArgCount()) {
			return null;
		}
		return argList.get(index);
	}

	public void addArg(Exp newValue) {
		addArg(getArgCount(), newValue);
	}

	public void addArg(int index, Exp newValue) {
		argList.add(index, newValue);
	}

	public Exp setArg(int index, Exp newValue) {
		return argList.set(index, newValue);
	}

	/**
	 * Appends each value at the current end, keeping the collection's iteration order.
	 */
	public void addAllArg(Collection<Exp> toAddList) {
		for (Exp newValue : toAddList) {
			addArg(getArgCount(), newValue);
		}
	}

	/**
	 * Removes only the first equal argument, found by indexOf.
	 */
	public void removeArg(Exp value) {
		int index = argList.indexOf(value);
		if (index >= 0) {
			removeArg(index);
		}
	}

	public void removeArg(int index) {
		argList.remove(index);
	}

	@Override
	public void writeToBoost(Boost boost) {
		super.writeToBoost(boost);
		BoostUtil.writeObjectCollection(boost, argList);
	}

	@Override
	public void accept(ModelVisitor visitor) {
		visitor.visitEmission(this);
	}
}
