/*
 * A call expression that points to an ExternalFunctionDecl and holds the ordered parameter
 * expressions passed to it. Serialization writes the declaration and then the parameters, and the
 * Boost constructor reads them in that order after registering the instance.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class ExternalFunctionRef implements BoostObject, Exp {
	/**
	 * Written with writeObject like any other object, before the parameters.
	 */
	private ExternalFunctionDecl decl;
	private final List<Exp> paramList = new ArrayList<>();

	public ExternalFunctionRef() {
	}

	/**
	 * Reads the declaration before the parameters, matching writeToBoost.
	 */
	protected ExternalFunctionRef(Boost boost) {
		boost.register(this);
		decl = (ExternalFunctionDecl) boost.readObject(ExternalFunctionDecl.class);
		for (Exp oneChild : BoostUtil.readObjectList(boost, Exp.class)) {
			paramList.add(oneChild);
		}
	}

	public ExternalFunctionDecl getDecl() {
		return decl;
	}

	public void setDecl(ExternalFunctionDecl newValue) {
		if (decl == null ? newValue != null : !decl.equals(newValue)) {
			decl = newValue;
		}
	}

	public List<Exp> getParamList() {
		return Collections.unmodifiableList(paramList);
	}

	public int getParamCount() {
		return paramList.size();
	}

	/**
	 * Returns null rather than throwing when the index is out of range; with no parameters every
	 * index gives null.
	 */
	public Exp getParam(int index) {
		if (index < 0 || index >= getParamCount()) {
			return null;
		}
		return paramList.get(index);
	}

	public void addParam(Exp newValue) {
		addParam(getParamCount(), newValue);
	}

	public void addParam(int index, Exp newValue) {
		paramList.add(index, newValue);
	}

	/**
	 * Returns the replaced parameter; unlike getParam, an invalid index throws.
	 */
	public Exp setParam(int index, Exp newValue) {
		return paramList.set(index, newValue);
	}

	public void addAllParam(Collection<Exp> toAddList) {
		for (Exp newValue : toAddList) {
			addParam(getParamCount(), newValue);
		}
	}

	/**
	 * Removes the first equal parameter only; nothing happens when it is absent.
	 */
	public void removeParam(Exp value) {
		int index = paramList.indexOf(value);
		if (index >= 0) {
			removeParam(index);
		}
	}

	public void removeParam(int index) {
		paramList.remove(index);
	}

	public void writeToBoost(Boost boost) {
		boost.writeObject(decl);
		BoostUtil.writeObjectCollection(boost, paramList);
	}

	@Override
	public void accept(ModelVisitor visitor) {
		visitor.visitExternalFunctionRef(this);
	}
}
