/*
 * One observer match holding an event text; two matches are equal when their texts are equal, both
 * nulls included.
 */
package obp.states;

import java.util.Objects;

/**
 * An event matched by an observer.
 */
public class Match extends Element {
	private final String value;

	public Match(String value) {
		this.value = value;
	}

	@Override
	public void accept(StatesVisitor visite) {
		visite.visit(this);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Match && Objects.equals(value, ((Match) o).value);
	}

	@Override
	public int hashCode() {
		// Hashes the same field that equals compares, so equal matches land in the same hash
		// bucket.
		return Objects.hashCode(value);
	}
}
