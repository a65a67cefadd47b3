/*
 * Abstract base for declarations that own an ordered list of argument variables and an ordered
 * list of local variables. Each list is changed only through the add, set and remove methods and
 * is exposed as a read-only view. Serialization writes the Declaration state first, then the
 * arguments, then the locals, and the Boost constructor reads them back in that same order;
 * subclasses supply accept.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public abstract class ContainerDecl extends Declaration implements BoostObject {
	/**
	 * Argument variables in declaration order; ArrayList allows duplicates and null entries.
	 */
	private final List<ArgumentVariable> argList = new ArrayList<>();
	private final List<LocalVariable> varList = new ArrayList<>();

	public ContainerDecl() {
	}

	/**
	 * Calls super first so the name and comments are consumed before the two lists, matching
	 * writeToBoost.
	 */
	protected ContainerDecl(Boost boost) {
		super(boost);
		for (ArgumentVariable oneChild : BoostUtil.readObjectList(boost, ArgumentVariable.class)) {
			argList.add(oneChild);
		}
		for (LocalVariable oneChild : BoostUtil.readObjectList(boost, LocalVariable.class)) {
			varList.add(oneChild);
		}
	}

	public List<ArgumentVariable> getArgList() {
		// Returns a read-only view, so callers see later additions but cannot modify the list
		// directly.
		return Collections.unmodifiableList(argList);
	}

	public int getArgCount() {
		return argList.size();
	}

	/**
	 * Out-of-range indexes yield null instead of throwing; with two arguments, getArg(2) and
	 * getArg(-1) both return null.
	 */
	public ArgumentVariable getArg(int index) {
		if (index < 0 || index >= getArgCount()) {
			return null;
		}
		return argList.get(index);
	}

	public void addArg(ArgumentVariable newValue) {
		addArg(getArgCount(), newValue);
	}

	/**
	 * Unlike getArg, an index outside 0..getArgCount() goes straight to ArrayList.add, which
	 * throws IndexOutOfBoundsException.
	 */
	public void addArg(int index, ArgumentVariable newValue) {
		argList.add(index, newValue);
	}

	public ArgumentVariable setArg(int index, ArgumentVariable newValue) {
		return argList.set(index, newValue);
	}

	public void addAllArg(Collection<ArgumentVariable> toAddList) {
		for (ArgumentVariable newValue : toAddList) {
			addArg(getArgCount(), newValue);
		}
	}

	/**
	 * Removes only the first element equal to the value; an absent value leaves the list
	 * unchanged.
	 */
	public void removeArg(ArgumentVariable value) {
		int index = argList.indexOf(value);
		if (index >= 0) {
			removeArg(index);
		}
	}

	public void removeArg(int index) {
		argList.remove(index);
	}

	public List<LocalVariable> getVarList() {
		return Collections.unmodifiableList(varList);
	}

	public int getVarCount() {
		return varList.size();
	}

	public LocalVariable getVar(int index) {
		if (index < 0 || index >= getVarCount()) {
			return null;
		}
		return varList.get(index);
	}

	public void addVar(LocalVariable newValue) {
		addVar(getVarCount(), newValue);
	}

	public void addVar(int index, LocalVariable newValue) {
		varList.add(index, newValue);
	}

	public LocalVariable setVar(int index, LocalVariable newValue) {
		return varList.set(index, newValue);
	}

	public void addAllVar(Collection<LocalVariable> toAddList) {
		for (LocalVariable newValue : toAddList) {
			addVar(getVarCount(), newValue);
		}
	}

	public void removeVar(LocalVariable value) {
		int index = varList.indexOf(value);
		if (index >= 0) {
			removeVar(index);
		}
	}

	public void removeVar(int index) {
		varList.remove(index);
	}

	/**
	 * The two lists follow the inherited fields, arguments before locals, as the Boost constructor
	 * expects.
	 */
	@Override
	public void writeToBoost(Boost boost) {
		super.writeToBoost(boost);
		BoostUtil.writeObjectCollection(boost, argList);
		BoostUtil.writeObjectCollection(boost, varList);
	}

	@Override
	public abstract void accept(ModelVisitor visitor);
}
