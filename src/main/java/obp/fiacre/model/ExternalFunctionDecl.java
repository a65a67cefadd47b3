/*
 * Declares a function implemented outside the model: besides the inherited name and comments it
 * stores an external name, an ordered list of ExternalArgument and a return type. writeToBoost
 * appends these after the Declaration data, and the Boost constructor reads them in the identical
 * order, so a new field needs the same position in both. Argument access follows the usual list
 * pattern with a read-only view.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class ExternalFunctionDecl extends Declaration implements BoostObject {
	/**
	 * Kept apart from the inherited name, so the model name and the external name can differ.
	 */
	private String externalName;
	private final List<ExternalArgument> argList = new ArrayList<>();
	private Type returnType;

	public ExternalFunctionDecl() {
	}

	/**
	 * Order matters: inherited fields, external name, arguments, then return type.
	 */
	protected ExternalFunctionDecl(Boost boost) {
		super(boost);
		externalName = boost.readString();
		for (ExternalArgument oneChild : BoostUtil.readObjectList(boost, ExternalArgument.class)) {
			argList.add(oneChild);
		}
		returnType = (Type) boost.readObject(Type.class);
	}

	public String getExternalName() {
		return externalName;
	}

	public void setExternalName(String newValue) {
		if (externalName == null ? newValue != null : !externalName.equals(newValue)) {
			externalName = newValue;
		}
	}

	public List<ExternalArgument> getArgList() {
		return Collections.unmodifiableList(argList);
	}

	public int getArgCount() {
		return argList.size();
	}

	/**
	 * Null for an index outside 0..getArgCount()-1.
	 */
	public ExternalArgument getArg(int index) {
		if (index < 0 || index >= getArgCount()) {
			return null;
		}
		return argList.get(index);
	}

	public void addArg(ExternalArgument newValue) {
		addArg(getArgCount(), newValue);
	}

	public void addArg(int index, ExternalArgument newValue) {
		argList.add(index, newValue);
	}

	public ExternalArgument setArg(int index, ExternalArgument newValue) {
		return argList.set(index, newValue);
	}

	public void addAllArg(Collection<ExternalArgument> toAddList) {
		for (ExternalArgument newValue : toAddList) {
			addArg(getArgCount(), newValue);
		}
	}

	/**
	 * Only the first equal argument is removed.
	 */
	public void removeArg(ExternalArgument value) {
		int index = argList.indexOf(value);
		if (index >= 0) {
			removeArg(index);
		}
	}

	public void removeArg(int index) {
		argList.remove(index);
	}

	public Type getReturnType() {
		return returnType;
	}

	public void setReturnType(Type newValue) {
		if (returnType == null ? newValue != null : !returnType.equals(newValue)) {
			returnType = newValue;
		}
	}

	@Override
	public void writeToBoost(Boost boost) {
		super.writeToBoost(boost);
		boost.writeString(externalName);
		BoostUtil.writeObjectCollection(boost, argList);
		boost.writeObject(returnType);
	}

	@Override
	public void accept(ModelVisitor visitor) {
		visitor.visitExternalFunctionDecl(this);
	}
}
