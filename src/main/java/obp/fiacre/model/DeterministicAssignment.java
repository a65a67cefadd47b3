/*
 * An assignment made of an ordered list of single assignments. It adds this list to the Assignment
 * state: writeToBoost writes the inherited part first and then the list, and the Boost constructor
 * reads them back in that order. The list is exposed read-only and changed only through the add,
 * set and remove methods.
 */
package obp.fiacre.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class DeterministicAssignment extends Assignment implements BoostObject {
	private final List<SingleAssignment> assignmentList = new ArrayList<>();

	public DeterministicAssignment() {
	}

	/**
	 * super(boost) must consume the inherited fields before the list is read.
	 */
	protected DeterministicAssignment(Boost boost) {
		super(boost);
		for (SingleAssignment oneChild : BoostUtil.readObjectList(boost, SingleAssignment.class)) {
			assignmentList.add(oneChild);
		}
	}

	public List<SingleAssignment> getAssignmentList() {
		return Collections.unmodifiableList(assignmentList);
	}

	public int getAssignmentCount() {
		return assignmentList.size();
	}

	/**
	 * Returns null rather than throwing when the index is negative or not below
	 * getAssignmentCount().
	 */
	public SingleAssignment getAssignment(int index) {
		if (index < 0 || index >= getAssignmentCount()) {
			return null;
		}
		return assignmentList.get(index);
	}

	public void addAssignment(SingleAssignment newValue) {
		addAssignment(getAssignmentCount(), newValue);
	}

	public void addAssignment(int index, SingleAssignment newValue) {
		assignmentList.add(index, newValue);
	}

	/**
	 * Returns the element it replaced; an invalid index throws from ArrayList.set instead of
	 * returning null.
	 */
	public SingleAssignment setAssignment(int index, SingleAssignment newValue) {
		return assignmentList.set(index, newValue);
	}

	public void addAllAssignment(Collection<SingleAssignment> toAddList) {
		for (SingleAssignment newValue : toAddList) {
			addAssignment(getAssignmentCount(), newValue);
		}
	}

	/**
	 * Removes the first equal entry only, found by indexOf.
	 */
	public void removeAssignment(SingleAssignment value) {
		int index = assignmentList.indexOf(value);
		if (index >= 0) {
			removeAssignment(index);
		}
	}

	public void removeAssignment(int index) {
		assignmentList.remove(index);
	}

	@Override
	public void writeToBoost(Boost boost) {
		super.writeToBoost(boost);
		BoostUtil.writeObjectCollection(boost, assignmentList);
	}

	@Override
	public void accept(ModelVisitor visitor) {
		visitor.visitDeterministicAssignment(this);
	}
}
