/*
 * Abstract root of the comparison operators that ComparisonExpr stores; subclasses implement
 * accept.
 */
package obp.if2.data.operators;

import obp.if2.If2Visitor;
import obp.if2.data.Operator;

public abstract class ComparisonOp implements Operator {
	public abstract void accept(If2Visitor v);
}
