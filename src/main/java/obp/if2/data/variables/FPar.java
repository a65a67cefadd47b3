/*
 * Formal parameter; accept passes this object to the visitor's visitFPar.
 */
package obp.if2.data.variables;

import obp.if2.If2Visitor;

public class FPar extends FormalParameter {

	public void accept(If2Visitor visitor) {
		visitor.visitFPar(this);
	}

}
