/*
 * Models a unary operation as one operator applied to a single operand expression.
 */
package c.model;

public interface UnaryExpression extends Expression {
	
	UnaryOperator getOperator();
	
	void setOperator(UnaryOperator value);
	
	Expression getOperand();
	
	void setOperand(Expression value);

} // UnaryExpression
