/*
 * Declaration that adds an ordered list of string values to its name. Reading takes the name
 * through Declaration and then a string array. Writing emits the name and then the list as a
 * string collection, so the two stay aligned. Nothing stops duplicate values from being added.
 */
package obp.cdl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class VariableDeclaration extends Declaration implements BoostObject {

	private final List<String> valueList = new ArrayList<>();

	public VariableDeclaration() {
	}

	protected VariableDeclaration(final Boost boost) {
		super(boost);
		for (final String oneChild : BoostUtil.readStringArray(boost)) {
			valueList.add(oneChild);
		}
	}

	public List<String> getValueList() {
		return Collections.unmodifiableList(valueList);
	}

	public int getValueCount() {
		return valueList.size();
	}

	/**
	 * An out-of-range index gives null; for example, with values a and b, both getValue(2) and
	 * getValue(-1) return null.
	 */
	public String getValue(final int index) {
		if (index >= 0 && index < getValueCount()) {
			return valueList.get(index);
		} else {
			return null;
		}
	}

	public void addValue(final String newValue) {
		addValue(getValueCount(), newValue);
	}

	public void addValue(final int index, final String newValue) {
		valueList.add(index, newValue);
	}

	/**
	 * Returns the value it replaced, and throws for an index outside the list.
	 */
	public String setValue(final int index, final String newValue) {
		return valueList.set(index, newValue);
	}

	public void addAllValue(final Collection<String> toAddList) {
		for (final String newValue : toAddList) {
			addValue(getValueCount(), newValue);
		}
	}

	/**
	 * Removes only the first matching string, found by equals.
	 */
	public void removeValue(final String value) {
		final int index = valueList.indexOf(value);
		if (index >= 0) {
			removeValue(index);
		}
	}

	public void removeValue(final int index) {
		valueList.remove(index);
	}

	@Override
	public void writeToBoost(final Boost boost) {
		super.writeToBoost(boost);
		BoostUtil.writeStringCollection(boost, valueList);
	}

	@Override
	public void accept(final CdlVisitor visitor) {
		visitor.visitVariableDeclaration(this);
	}
}
