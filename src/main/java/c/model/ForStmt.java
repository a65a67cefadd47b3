/*
 * Models a for loop: the initial and step parts are statements, the condition is an expression,
 * and the body is a statement list.
 */
package c.model;

import java.util.List;

public interface ForStmt extends Statement {
	
	Statement getInitial();
	
	void setInitial(Statement value);
	
	Expression getCondition();
	
	void setCondition(Expression value);
	
	Statement getStep();
	
	void setStep(Statement value);
	
	List<Statement> getBody();

} // ForStmt
