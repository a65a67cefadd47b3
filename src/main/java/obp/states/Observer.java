/*
 * Observer instance in one explored state: its PID, current state name, variables and matches.
 * Equality compares all four fields, and the arrays by content, so identical observers from
 * different states compare equal.
 */
package obp.states;

import java.util.Arrays;
import java.util.Objects;

/**
 * An observer instance in a state: its pid, current state, variables and matched events.
 */
public class Observer extends Element {
	private final PID pid;
	private final String currentState;
	private final Variable[] variableList;
	private final Match[] matchList;

	public Observer(PID pid, String currentState, Variable[] variableList, Match[] matchList) {
		this.pid = pid;
		this.currentState = currentState;
		this.variableList = variableList;
		this.matchList = matchList;
	}

	@Override
	public void accept(StatesVisitor visite) {
		visite.visit(this);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Observer)) return false;
		Observer other = (Observer) o;
		return Objects.equals(pid, other.pid) && Objects.equals(currentState, other.currentState)
				&& Arrays.equals(variableList, other.variableList) && Arrays.equals(matchList, other.matchList);
	}

	@Override
	public int hashCode() {
		// Uses Arrays.hashCode for the arrays to stay consistent with the content-based equals;
		// hashing the arrays directly would use identity and break lookups of equal observers.
		return Objects.hash(pid, currentState, Arrays.hashCode(variableList), Arrays.hashCode(matchList));
	}
}
