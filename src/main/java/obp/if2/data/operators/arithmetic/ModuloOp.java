/*
 * Extends ArithmeticOp directly, not BasicArithmeticOp; accept dispatches to visitModuloOp.
 */
package obp.if2.data.operators.arithmetic;

import obp.if2.If2Visitor;
import obp.if2.data.operators.ArithmeticOp;

public class ModuloOp extends ArithmeticOp {
	public void accept(If2Visitor v) { v.visitModuloOp(this); }
}
