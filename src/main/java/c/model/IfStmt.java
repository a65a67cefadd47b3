/*
 * Models an if statement with a condition and a separate statement list for each branch.
 */
package c.model;

import java.util.List;

public interface IfStmt extends Statement {
	
	Expression getCondition();
	
	void setCondition(Expression value);
	
	List<Statement> getTrueBranch();
	
	List<Statement> getFalseBranch();

} // IfStmt
