/*
 * Models an assignment with left and right sides that counts as both a statement and an
 * expression.
 */
package c.model;

public interface AssignmentStmt extends Statement, Expression {
	
	Expression getL_value();
	
	void setL_value(Expression value);
	
	Expression getR_value();
	
	void setR_value(Expression value);

} // AssignmentStmt
