/*
 * A queued message: a name plus an array of parameter variables. Equality and hashing follow the
 * array's contents.
 */
package obp.states;

import java.util.Arrays;
import java.util.Objects;

/**
 * A message waiting in a process queue.
 */
public class Message extends Element {
	private final String name;
	private final Variable[] parameterList;

	public Message(String name, Variable[] parameterList) {
		this.name = name;
		this.parameterList = parameterList;
	}

	@Override
	public void accept(StatesVisitor visite) {
		visite.visit(this);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Message)) return false;
		Message other = (Message) o;
		// Arrays.equals compares the parameters element by element, so two distinct arrays with
		// equal variables count as equal, and a null array equals only another null.
		return Objects.equals(name, other.name) && Arrays.equals(parameterList, other.parameterList);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, Arrays.hashCode(parameterList));
	}
}
