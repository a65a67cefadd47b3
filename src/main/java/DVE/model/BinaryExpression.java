/*
 * A binary expression combines its operand list under one operator.
 */
package DVE.model;

import org.eclipse.emf.common.util.EList;

public interface BinaryExpression extends Expression {
	BinaryOperator getOperator();
	void setOperator(BinaryOperator value);
	
	EList<Expression> getOperands();
}
