/*
 * An array value holding nested values. Equality and hashing go element by element.
 */
package obp.states;

import java.util.Arrays;

/**
 * An array value.
 */
public class ValueArray extends Value {
	private final Value[] valueList;

	public ValueArray(Value[] valueList) {
		this.valueList = valueList;
	}

	@Override
	public void accept(StatesVisitor visite) {
		visite.visit(this);
	}

	@Override
	public boolean equals(Object o) {
		// Nested arrays and structures compare through their own equals, so the comparison
		// recurses through the whole value.
		return o instanceof ValueArray && Arrays.equals(valueList, ((ValueArray) o).valueList);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(valueList);
	}
}
