/*
 * Abstract comparison subgroup extended by EqualOp, GreaterOp, GreaterEqualOp, LessOp and
 * LessEqualOp; it only redeclares accept.
 */
package obp.if2.data.operators.comparison;

import obp.if2.If2Visitor;
import obp.if2.data.operators.ComparisonOp;

public abstract class BasicComparisonOp extends ComparisonOp {

	public abstract void accept(If2Visitor v);
}
