/*
 * Identifies an instance by name and number; two PIDs are equal only when both match.
 */
package obp.states;

import java.util.Objects;

/**
 * A process or observer instance: its name and instance number.
 */
public class PID extends Element {
	private final String name;
	private final int id;

	public PID(String name, int id) {
		this.name = name;
		this.id = id;
	}

	@Override
	public String toString() {
		// For name "p" and id 2 this gives "{p}2".
		return "{" + name + "}" + id;
	}

	@Override
	public void accept(StatesVisitor visite) {
		visite.visit(this);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof PID)) return false;
		PID other = (PID) o;
		return id == other.id && Objects.equals(name, other.name);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, id);
	}
}
