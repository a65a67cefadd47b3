/*
 * Subclass of BasicComparisonOp; accept dispatches it to the visitor via visitGreaterOp.
 */
package obp.if2.data.operators.comparison;

import obp.if2.If2Visitor;

public class GreaterOp extends BasicComparisonOp {
	public void accept(If2Visitor v) { v.visitGreaterOp(this); }
}
