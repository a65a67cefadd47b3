/*
 * Models a macro call usable as a statement or an expression, with ordered arguments and a link to
 * a macro declaration.
 */
package c.model;

import java.util.List;

public interface MacroCallStmt extends Statement, Expression, NamedNode {
	
	MacroDeclaration getCalledMacro();
	
	void setCalledMacro(MacroDeclaration value);
	
	List<Expression> getArguments();

} // MacroCallStmt
