/*
 * Models a cast of one expression to a target type.
 */
package c.model;

public interface CastExpression extends Expression {
	
	Type getType();
	
	void setType(Type value);
	
	Expression getExpression();
	
	void setExpression(Expression value);

} // CastExpression
