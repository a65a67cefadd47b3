/*
 * An indexed expression selects the entry at an index from a base expression.
 */
package DVE.model;

public interface IndexedExpression extends Expression {
	Expression getBase();
	void setBase(Expression value);
	
	Expression getIndex();
	void setIndex(Expression value);
}
