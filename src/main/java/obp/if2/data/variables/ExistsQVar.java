/*
 * Quantifier variable; accept passes this object to the visitor's visitExistsQVar.
 */
package obp.if2.data.variables;

import obp.if2.If2Visitor;

public class ExistsQVar extends QuantifierVariable {

	public void accept(If2Visitor visitor) {
		visitor.visitExistsQVar(this);
	}

}
