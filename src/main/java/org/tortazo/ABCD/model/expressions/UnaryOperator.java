/*
 * Two unary operators, each fixed to an integer code exposed by getValue.
 */
package org.tortazo.ABCD.model.expressions;

public enum UnaryOperator {
	UMINUS (0),
	UNOT (1);
	
	private final int value;
	
	private UnaryOperator(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
}
