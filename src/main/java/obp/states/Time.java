/*
 * The time constraints of a state, one string each. Two Time objects are equal when their arrays
 * hold equal strings in the same order.
 */
package obp.states;

import java.util.Arrays;

/**
 * The time constraints of a state, one string each.
 */
public class Time extends Element {
	private final String[] constraintList;

	public Time(String[] constraintList) {
		this.constraintList = constraintList;
	}

	@Override
	public void accept(StatesVisitor visite) {
		visite.visit(this);
	}

	@Override
	public boolean equals(Object o) {
		// Order matters: {"a","b"} and {"b","a"} are not equal.
		return o instanceof Time && Arrays.equals(constraintList, ((Time) o).constraintList);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(constraintList);
	}
}
