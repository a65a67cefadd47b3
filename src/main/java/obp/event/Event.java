/*
 * Common base of all events: it holds a name and an ordered list of options, restores them from a
 * Boost stream and writes them back. The stream constructor and writeToBoost keep the same order,
 * name and then the option list. Subclasses read and write their own fields after these, so any
 * change here shifts every subclass layout. accept lets an EventVisitor pick the handler for the
 * concrete type.
 */
package obp.event;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.cdl.Option;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * The parent for all events.
 */

public abstract class Event implements BoostObject {

	public Event() {
		super();
	}

	protected Event(final Boost boost) {
		super();
		// The object is registered with the Boost before any field is read, the same order Signal
		// and Value use.
		boost.register(this);

		name = boost.readString();

		for (final Option oneChild : BoostUtil.readObjectList(boost, Option.class)) {
			optionList.add(oneChild);
		}
	}

	// Name attribute
	private String name;

	public String getName() {
		return name;
	}

	public void setName(final String newValue) {
		if ((name == null) ? (newValue != null) : (! name.equals(newValue))) {
			name = newValue;
		}
	}

	// OptionList attribute
	private final List<Option> optionList = new ArrayList<>();

	public List<Option> getOptionList() {
		// The view follows later changes to the list but throws on any write, so edits must go
		// through the methods below.
		return Collections.unmodifiableList(optionList);
	}

	public int getOptionCount() {
			return optionList.size();
	}

	public Option getOption(final int index) {
		// An index outside 0 to count minus 1 yields null instead of an exception, unlike
		// setOption and removeOption(int), which pass the index straight to the list.
		if ((index >= 0) && (index < (this.getOptionCount()))) {
			return optionList.get(index);
		}
		else {
			return null;
		}
	}

	public void addOption(final Option newValue) {
		// Appending is inserting at the current size: with 3 options, the new one goes to index 3.
		final int idx = getOptionCount();
		addOption(idx, newValue);
	}

	public void addOption(final int index, final Option newValue) {
		optionList.add(index, newValue);
	}

	public Option setOption(final int index, final Option newValue) {
		return optionList.set(index, newValue);
	}

	public void addAllOption(final Collection<Option> toAddList) {
		for (final Option newValue : toAddList) {
			final int idx = getOptionCount();
			addOption(idx, newValue);
		}
	}

	public void removeOption(final Option value) {
		// Only the first equal option is removed; a value not in the list is ignored.
		final int index = optionList.indexOf(value);
		if (index >= 0) {
			removeOption(index);
		}
	}

	public void removeOption(final int index) {
		optionList.remove(index);
	}

	@Override
	public void writeToBoost(final Boost boost) {

		boost.writeString(name);


		// Written as one collection so the constructor can read it back with readObjectList.
		BoostUtil.writeObjectCollection(boost, optionList);

	}

	public abstract void accept(final EventVisitor toCall);
}
