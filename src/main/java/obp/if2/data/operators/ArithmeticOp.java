/*
 * Abstract root of arithmetic operator objects, whose subclasses route themselves to the visitor
 * through accept.
 */
package obp.if2.data.operators;

import obp.if2.If2Visitor;
import obp.if2.data.Operator;

public abstract class ArithmeticOp implements Operator {
	public abstract void accept(If2Visitor v);
}
