/*
 * A simple value kept as plain text. Two values are equal when their texts are equal, so "1" and
 * "01" differ.
 */
package obp.states;

import java.util.Objects;

/**
 * A simple value kept as its text.
 */
public class ValueSimple extends Value {
	private final String value;

	public ValueSimple(String value) {
		this.value = value;
	}

	/**
	 * Only leaf values expose their text; arrays and structures keep their parts private.
	 */
	public String getValue() {
		return value;
	}

	@Override
	public void accept(StatesVisitor visite) {
		visite.visit(this);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ValueSimple && Objects.equals(value, ((ValueSimple) o).value);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(value);
	}
}
