/*
 * Models a named, typed node that keeps two ordered lists of Transition objects, incoming and
 * outgoing, and serializes them through Boost. The plain add, set and remove methods change only
 * this state's lists. The AndOpposite variants also update the other end: an incoming transition
 * gets this state as its target, and an outgoing one gets it as its source. A transition taken out
 * has that reference set to null. Transition's setSourceAndOpposite and setTargetAndOpposite work
 * the other way, updating these lists through the plain methods, so neither side calls back into
 * the other.
 */
package obp.obs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class State implements BoostObject {

	private String name;

	private Type type;

	private final List<Transition> inTransitionList = new ArrayList<Transition>();

	private final List<Transition> outTransitionList = new ArrayList<Transition>();

	public State() {
		super();
	}

	protected State(final Boost boost) {
		super();
		// The reads below mirror writeToBoost: name, type enum, incoming list, then outgoing list.
		boost.register(this);
		this.name = boost.readString();
		this.type = (Type) boost.readEnum(Type.class);
		for (Transition oneChild : BoostUtil.readObjectList(boost, Transition.class)) {
			this.inTransitionList.add(oneChild);
		}
		for (Transition oneChild : BoostUtil.readObjectList(boost, Transition.class)) {
			this.outTransitionList.add(oneChild);
		}
	}

	public String getName() {
		return this.name;
	}

	public void setName(final String newValue) {
		if (this.name == null ? newValue != null : !this.name.equals(newValue)) {
			this.name = newValue;
		}
	}

	public Type getType() {
		return this.type;
	}

	public void setType(final Type newValue) {
		if (this.type == null ? newValue != null : !this.type.equals(newValue)) {
			this.type = newValue;
		}
	}

	public List<Transition> getInTransitionList() {
		return Collections.unmodifiableList(inTransitionList);
	}

	public int getInTransitionCount() {
		return inTransitionList.size();
	}

	/**
	 * Returns null for an index outside 0 to count minus one instead of throwing.
	 */
	public Transition getInTransition(final int index) {
		if (index >= 0 && index < getInTransitionCount()) {
			return inTransitionList.get(index);
		}
		return null;
	}

	public void addInTransition(final Transition newValue) {
		addInTransition(getInTransitionCount(), newValue);
	}

	public void addInTransition(final int index, final Transition newValue) {
		inTransitionList.add(index, newValue);
	}

	public Transition setInTransition(final int index, final Transition newValue) {
		final Transition oldValue = inTransitionList.set(index, newValue);
		return oldValue;
	}

	public void addAllInTransition(final Collection<Transition> toAddList) {
		for (Transition newValue : toAddList) {
			addInTransition(getInTransitionCount(), newValue);
		}
	}

	public void removeInTransition(final Transition newValue) {
		final int index = inTransitionList.indexOf(newValue);
		if (index >= 0) {
			removeInTransition(index);
		}
	}

	public void removeInTransition(final int index) {
		inTransitionList.remove(index);
	}

	/**
	 * Appends, then points the transition's target here; a null is still appended but nothing is
	 * linked. Any previous target keeps the transition in its own incoming list, since only the
	 * field is overwritten.
	 */
	public void addInTransitionAndOpposite(final Transition newValue) {
		addInTransition(newValue);
		if (newValue != null) {
			newValue.setTarget(this);
		}
	}

	public void addAllInTransitionAndOpposite(final Collection<Transition> toAddList) {
		for (Transition newValue : toAddList) {
			// Each element goes at the current end, so the collection's order is kept.
			addInTransitionAndOpposite(getInTransitionCount(), newValue);
		}
	}

	public void addInTransitionAndOpposite(final int index, final Transition newValue) {
		addInTransition(index, newValue);
		if (newValue != null) {
			newValue.setTarget(this);
		}
	}

	/**
	 * The new transition's target is set. The returned old transition has its target cleared.
	 */
	public Transition setInTransitionAndOpposite(final int index, final Transition newValue) {
		final Transition oldValue = inTransitionList.set(index, newValue);
		// The old transition is unlinked only when it is a different object; replacing transition
		// t with t itself keeps t's target as this state.
		if (oldValue != null && oldValue != newValue) {
			oldValue.setTarget(null);
		}
		if (newValue != null) {
			newValue.setTarget(this);
		}
		return oldValue;
	}

	/**
	 * Clears the target even when the transition was not in this list, because the removal is then
	 * a no-op but setTarget(null) still runs.
	 */
	public void removeInTransitionAndOpposite(final Transition oldValue) {
		removeInTransition(oldValue);
		if (oldValue != null) {
			oldValue.setTarget(null);
		}
	}

	public void removeInTransitionAndOpposite(final int index) {
		// Fetched before removal so the removed transition can still be unlinked; an out-of-range
		// index throws here, before anything changes.
		Transition oldValue = inTransitionList.get(index);
		removeInTransition(index);
		if (oldValue != null) {
			oldValue.setTarget(null);
		}
	}

	public List<Transition> getOutTransitionList() {
		return Collections.unmodifiableList(outTransitionList);
	}

	public int getOutTransitionCount() {
		return outTransitionList.size();
	}

	public Transition getOutTransition(final int index) {
		if (index >= 0 && index < getOutTransitionCount()) {
			return outTransitionList.get(index);
		}
		return null;
	}

	public void addOutTransition(final Transition newValue) {
		addOutTransition(getOutTransitionCount(), newValue);
	}

	public void addOutTransition(final int index, final Transition newValue) {
		outTransitionList.add(index, newValue);
	}

	public Transition setOutTransition(final int index, final Transition newValue) {
		final Transition oldValue = outTransitionList.set(index, newValue);
		return oldValue;
	}

	public void addAllOutTransition(final Collection<Transition> toAddList) {
		for (Transition newValue : toAddList) {
			addOutTransition(getOutTransitionCount(), newValue);
		}
	}

	public void removeOutTransition(final Transition newValue) {
		final int index = outTransitionList.indexOf(newValue);
		if (index >= 0) {
			removeOutTransition(index);
		}
	}

	public void removeOutTransition(final int index) {
		outTransitionList.remove(index);
	}

	/**
	 * Mirrors addInTransitionAndOpposite but sets the transition's source.
	 */
	public void addOutTransitionAndOpposite(final Transition newValue) {
		addOutTransition(newValue);
		if (newValue != null) {
			newValue.setSource(this);
		}
	}

	public void addAllOutTransitionAndOpposite(final Collection<Transition> toAddList) {
		for (Transition newValue : toAddList) {
			addOutTransitionAndOpposite(getOutTransitionCount(), newValue);
		}
	}

	public void addOutTransitionAndOpposite(final int index, final Transition newValue) {
		addOutTransition(index, newValue);
		if (newValue != null) {
			newValue.setSource(this);
		}
	}

	/**
	 * The new transition's source is set, and the replaced one has its source cleared.
	 */
	public Transition setOutTransitionAndOpposite(final int index, final Transition newValue) {
		final Transition oldValue = outTransitionList.set(index, newValue);
		if (oldValue != null && oldValue != newValue) {
			oldValue.setSource(null);
		}
		if (newValue != null) {
			newValue.setSource(this);
		}
		return oldValue;
	}

	/**
	 * As with incoming removal, the source is cleared whether or not the transition was found.
	 */
	public void removeOutTransitionAndOpposite(final Transition oldValue) {
		removeOutTransition(oldValue);
		if (oldValue != null) {
			oldValue.setSource(null);
		}
	}

	public void removeOutTransitionAndOpposite(final int index) {
		Transition oldValue = outTransitionList.get(index);
		removeOutTransition(index);
		if (oldValue != null) {
			oldValue.setSource(null);
		}
	}

	/**
	 * Writer
	 */
	public void writeToBoost(Boost boost) {
		// Must keep the order in which the Boost constructor reads.
		boost.writeString(this.name);
		boost.writeEnum(this.type);
		BoostUtil.writeObjectCollection(boost, inTransitionList);
		BoostUtil.writeObjectCollection(boost, outTransitionList);
	}

	public void accept(ObsVisitor visitor) {
		visitor.visitState(this);
	}
}
