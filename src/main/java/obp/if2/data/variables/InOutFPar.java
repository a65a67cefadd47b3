/*
 * Formal parameter; accept passes this object to the visitor's visitInOutFPar.
 */
package obp.if2.data.variables;

import obp.if2.If2Visitor;

public class InOutFPar extends FormalParameter {

	public void accept(If2Visitor visitor) {
		visitor.visitInOutFPar(this);
	}

}
