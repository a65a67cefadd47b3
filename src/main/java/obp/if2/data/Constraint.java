/*
 * Holds one clock constraint as a clock expression, an optional clock to deduct, a comparison
 * operator and an integer expression. Constraints are chained into a doubly linked sequence
 * through next and previous references. Each setter assigns only when the value differs:
 * expressions and the operator are compared with equals, and the links by identity.
 * setNextConstraintAndOpposite keeps both directions of a link in step, and accept hands the
 * constraint to the visitor.
 */
package obp.if2.data;

import obp.if2.If2Visitor;
import obp.if2.data.operators.comparison.BasicComparisonOp;

/**
 * A clock constraint, chained to its previous and next constraints.
 */
public class Constraint {
	private Expression clock;
	private Expression clockToDeduct;
	private BasicComparisonOp operator;
	private Expression integerExpression;
	private Constraint nextConstraint;
	private Constraint prevConstraint;

	public Expression getClock() {
		return clock;
	}

	public void setClock(Expression newValue) {
		if( clock == null ? newValue != null : !clock.equals(newValue) ) {
			clock = newValue;
		}
	}

	public Expression getClockToDeduct() {
		return clockToDeduct;
	}

	public void setClockToDeduct(Expression newValue) {
		if( clockToDeduct == null ? newValue != null : !clockToDeduct.equals(newValue) ) {
			clockToDeduct = newValue;
		}
	}

	public BasicComparisonOp getOperator() {
		return operator;
	}

	public void setOperator(BasicComparisonOp newValue) {
		if( operator == null ? newValue != null : !operator.equals(newValue) ) {
			operator = newValue;
		}
	}

	public Expression getIntegerExpression() {
		return integerExpression;
	}

	public void setIntegerExpression(Expression newValue) {
		if( integerExpression == null ? newValue != null : !integerExpression.equals(newValue) ) {
			integerExpression = newValue;
		}
	}

	public Constraint getNextConstraint() {
		return nextConstraint;
	}

	public void setNextConstraint(Constraint newValue) {
		if( nextConstraint != newValue ) {
			nextConstraint = newValue;
		}
	}

	/**
	 * Clears the back link of the old successor, points the new successor back at this node, then
	 * stores it. Only this node, its old successor and the new successor are touched.
	 */
	public void setNextConstraintAndOpposite(Constraint newValue) {
		if( nextConstraint != null ) {
			nextConstraint.setPrevConstraint(null);
		}
		if( newValue != null ) {
			newValue.setPrevConstraint(this);
		}
		setNextConstraint(newValue);
	}

	public Constraint getPrevConstraint() {
		return prevConstraint;
	}

	public void setPrevConstraint(Constraint newValue) {
		if( prevConstraint != newValue ) {
			prevConstraint = newValue;
		}
	}

	public void accept(If2Visitor visitor) {
		visitor.visitConstraint(this);
	}
}
