/*
 * Models a call usable as an expression or a statement, with ordered arguments. The callee is
 * given as an expression, a name or a linked declaration.
 */
package c.model;

import java.util.List;

public interface FunctionCall extends Expression, Statement, NamedNode {
	
	Expression getFunctionExp();
	
	void setFunctionExp(Expression value);
	
	FunctionDeclaration getCalledFunction();
	
	void setCalledFunction(FunctionDeclaration value);
	
	List<Expression> getArguments();

} // FunctionCall
