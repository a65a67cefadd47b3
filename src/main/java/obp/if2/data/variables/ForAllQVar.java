/*
 * Quantifier variable; accept passes this object to the visitor's visitForAllQVar.
 */
package obp.if2.data.variables;

import obp.if2.If2Visitor;

public class ForAllQVar extends QuantifierVariable {

	public void accept(If2Visitor visitor) {
		visitor.visitForAllQVar(this);
	}

}
