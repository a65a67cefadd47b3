/*
 * Three guard operators, each carrying a fixed integer code returned by getValue.
 */
package obp.cdl;

public enum GuardOperator {

	NOT(0), OR(1), AND(2);

	private final int value;

	GuardOperator(final int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
}
