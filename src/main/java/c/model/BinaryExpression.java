/*
 * Models a binary operation as one operator over an ordered operand list.
 */
package c.model;

import java.util.List;

public interface BinaryExpression extends Expression {
	
	BinaryOperator getOperator();
	
	void setOperator(BinaryOperator value);
	
	List<Expression> getOperands();

} // BinaryExpression
