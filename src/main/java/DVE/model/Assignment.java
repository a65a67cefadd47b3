/*
 * An assignment sets a left-hand expression to a right-hand expression.
 */
package DVE.model;

public interface Assignment extends Element {
	Expression getLhs();
	void setLhs(Expression value);
	
	Expression getRhs();
	void setRhs(Expression value);
}
