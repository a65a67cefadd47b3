/*
 * Subclass of BasicComparisonOp; accept dispatches it to the visitor via visitGreaterEqualOp.
 */
package obp.if2.data.operators.comparison;

import obp.if2.If2Visitor;

public class GreaterEqualOp extends BasicComparisonOp {
	public void accept(If2Visitor v) { v.visitGreaterEqualOp(this); }
}
