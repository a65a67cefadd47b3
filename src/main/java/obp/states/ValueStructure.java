/*
 * A structured value whose fields are named variables. Equality and hashing compare the fields by
 * content, in order.
 */
package obp.states;

import java.util.Arrays;

/**
 * A record value: its fields as variables.
 */
public class ValueStructure extends Value {
	private final Variable[] fieldList;

	public ValueStructure(Variable[] fieldList) {
		this.fieldList = fieldList;
	}

	@Override
	public void accept(StatesVisitor visite) {
		visite.visit(this);
	}

	@Override
	public boolean equals(Object o) {
		// Fields in a different order make a different structure, even with the same names and
		// values.
		return o instanceof ValueStructure && Arrays.equals(fieldList, ((ValueStructure) o).fieldList);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(fieldList);
	}
}
