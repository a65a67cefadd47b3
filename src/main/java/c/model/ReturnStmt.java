/*
 * Models a return statement that carries a single expression.
 */
package c.model;

public interface ReturnStmt extends Statement {
	
	Expression getExpression();
	
	void setExpression(Expression value);

} // ReturnStmt
