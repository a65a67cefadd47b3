/*
 * Models a while loop with a condition and a statement body.
 */
package c.model;

import java.util.List;

public interface WhileStmt extends Statement {
	
	Expression getCondition();
	
	void setCondition(Expression value);
	
	List<Statement> getBody();

} // WhileStmt
