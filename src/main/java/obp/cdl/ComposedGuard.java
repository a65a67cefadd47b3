/*
 * Represents a guard built from an operator and an ordered list of child guards; being a Guard
 * itself, it lets guards nest into a tree. The list is private and exposed only as a read-only
 * view, so every change goes through the add, set and remove methods. Serialization handles the
 * Guard part first, then the operator, then the children.
 */
package obp.cdl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class ComposedGuard extends Guard implements BoostObject {

	private GuardOperator operator;

	private final List<Guard> childList = new ArrayList<>();

	public ComposedGuard() {
	}

	protected ComposedGuard(final Boost boost) {
		super(boost);
		// Read order must mirror writeToBoost: the operator comes before the child list.
		operator = (GuardOperator) boost.readEnum(GuardOperator.class);
		for (final Guard oneChild : BoostUtil.readObjectList(boost, Guard.class)) {
			childList.add(oneChild);
		}
	}

	public GuardOperator getOperator() {
		return operator;
	}

	public void setOperator(final GuardOperator newValue) {
		if (operator == null ? newValue != null : !operator
				.equals(newValue)) {
			operator = newValue;
		}
	}

	public List<Guard> getChildList() {
		// A read-only view that reflects later edits made through this class.
		return Collections.unmodifiableList(childList);
	}

	public int getChildCount() {
		return childList.size();
	}

	public Guard getChild(final int index) {
		// Any out-of-range index, including a negative one or any index on an empty list, returns
		// null rather than throwing.
		if (index >= 0 && index < getChildCount()) {
			return childList.get(index);
		} else {
			return null;
		}
	}

	public void addChild(final Guard newValue) {
		addChild(getChildCount(), newValue);
	}

	public void addChild(final int index, final Guard newValue) {
		childList.add(index, newValue);
	}

	public Guard setChild(final int index, final Guard newValue) {
		return childList.set(index, newValue);
	}

	public void addAllChild(final Collection<Guard> toAddList) {
		for (final Guard newValue : toAddList) {
			addChild(getChildCount(), newValue);
		}
	}

	/**
	 * Only the first child that is equal to value is removed; an absent value leaves the list
	 * unchanged.
	 */
	public void removeChild(final Guard value) {
		final int index = childList.indexOf(value);
		if (index >= 0) {
			removeChild(index);
		}
	}

	public void removeChild(final int index) {
		childList.remove(index);
	}

	@Override
	public void writeToBoost(final Boost boost) {
		super.writeToBoost(boost);
		boost.writeEnum(operator);
		BoostUtil.writeObjectCollection(boost, childList);
	}

	@Override
	public void accept(final CdlVisitor visitor) {
		visitor.visitComposedGuard(this);
	}
}
