/*
 * Extends ComparisonOp directly, not BasicComparisonOp; accept dispatches to visitNotEqualOp.
 */
package obp.if2.data.operators.comparison;

import obp.if2.If2Visitor;
import obp.if2.data.operators.ComparisonOp;

public class NotEqualOp extends ComparisonOp {
	public void accept(If2Visitor v) { v.visitNotEqualOp(this); }
}
