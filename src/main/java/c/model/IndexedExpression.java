/*
 * Models subscripting: a base expression indexed by another expression.
 */
package c.model;

public interface IndexedExpression extends Expression {
	
	Expression getBase();
	
	void setBase(Expression value);
	
	Expression getIndex();
	
	void setIndex(Expression value);

} // IndexedExpression
