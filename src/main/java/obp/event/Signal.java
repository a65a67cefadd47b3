/*
 * Message that names a signal, a process id and an ordered list of literal arguments. It is a
 * BoostObject and Message but not an Event, so it handles its own registration and stream layout:
 * name, pid, then the argument list. Synchronous holds one as its message, and accept dispatches
 * to visitSignal.
 */
package obp.event;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import obp.cdl.ProcessId;
import obp.literal.Literal;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

/**
 * The signal.
 */

public class Signal implements BoostObject, Message {

	public Signal() {
		super();
	}

	protected Signal(final Boost boost) {
		super();
		// Registration comes first here, since no Event constructor does it for this class.
		boost.register(this);

		name = boost.readString();

		pid = boost.readObject(ProcessId.class);

		for (final Literal oneChild : BoostUtil.readObjectList(boost, Literal.class)) {
			argumentList.add(oneChild);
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

	// Pid attribute
	private ProcessId pid;

	public ProcessId getPid() {
		return pid;
	}

	public void setPid(final ProcessId newValue) {
		if ((pid == null) ? (newValue != null) : (! pid.equals(newValue))) {
			pid = newValue;
		}
	}

	// ArgumentList attribute
	private final List<Literal> argumentList = new ArrayList<>();

	public List<Literal> getArgumentList() {
		// The view tracks later changes but rejects writes, so arguments change only through the
		// methods below.
		return Collections.unmodifiableList(argumentList);
	}

	public int getArgumentCount() {
			return argumentList.size();
	}

	public Literal getArgument(final int index) {
		// An out-of-range index returns null; setArgument, removeArgument(int) and
		// addArgument(int, ...) instead hand the index to the list, which throws when it is out of
		// bounds.
		if ((index >= 0) && (index < (this.getArgumentCount()))) {
			return argumentList.get(index);
		}
		else {
			return null;
		}
	}

	public void addArgument(final Literal newValue) {
		final int idx = getArgumentCount();
		addArgument(idx, newValue);
	}

	public void addArgument(final int index, final Literal newValue) {
		argumentList.add(index, newValue);
	}

	public Literal setArgument(final int index, final Literal newValue) {
		return argumentList.set(index, newValue);
	}

	public void addAllArgument(final Collection<Literal> toAddList) {
		// Each element is appended at the count read just before it, so arguments keep the
		// collection's iteration order: adding [a, b] to [x] gives [x, a, b].
		for (final Literal newValue : toAddList) {
			final int idx = getArgumentCount();
			addArgument(idx, newValue);
		}
	}

	public void removeArgument(final Literal value) {
		// Removes only the first argument equal to value and ignores a value not present.
		final int index = argumentList.indexOf(value);
		if (index >= 0) {
			removeArgument(index);
		}
	}

	public void removeArgument(final int index) {
		argumentList.remove(index);
	}

	@Override
	public void writeToBoost(final Boost boost) {

		boost.writeString(name);

		boost.writeObject(pid);


		BoostUtil.writeObjectCollection(boost, argumentList);

	}

	public void accept(final EventVisitor toCall)  {
		toCall.visitSignal(this);
	}
}
