/*
 * A unary expression applies one unary operator to one operand.
 */
package DVE.model;

public interface UnaryExpression extends Expression {
	UnaryOperator getOperator();
	void setOperator(UnaryOperator value);
	
	Expression getOperand();
	void setOperand(Expression value);
}
