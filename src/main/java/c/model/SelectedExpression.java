/*
 * Models member selection: a base expression and a member name string.
 */
package c.model;

public interface SelectedExpression extends Expression {
	
	Expression getBase();
	
	void setBase(Expression value);
	
	String getMember();
	
	void setMember(String value);

} // SelectedExpression
