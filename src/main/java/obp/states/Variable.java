/*
 * A named value used for variables, parameters and structure fields. Name and value together
 * decide equality.
 */
package obp.states;

import java.util.Objects;

/**
 * A named value: a variable, a parameter or a structure field.
 */
public class Variable extends Element {
	private final String name;
	private final Value value;

	public Variable(String name, Value value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Value getValue() {
		return value;
	}

	@Override
	public void accept(StatesVisitor visite) {
		visite.visit(this);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Variable)) return false;
		Variable other = (Variable) o;
		// The value comparison goes through Value.equals, which recurses into arrays and
		// structures.
		return Objects.equals(name, other.name) && Objects.equals(value, other.value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, value);
	}
}
