/*
 * Entity-owned variable; accept passes this object to the visitor's visitPublicVar.
 */
package obp.if2.data.variables;

import obp.if2.If2Visitor;

public class PublicVar extends Variable {

	public void accept(If2Visitor visitor) {
		visitor.visitPublicVar(this);		
	}

}
