package obp.if2.structure.signalroutePolicies;

import obp.if2.If2Visitor;

/**
 * The UNICAST @unicast SR policy
 * 
 */
public class Unicast extends DeliveringPolicy {

	public Unicast() {
		super();
	}

	/* ------------- extent definition ------------- */

	/**
	 * accepts a Visitor that will be applied on the entity.
	 * 
	 * @param visitor the visitor to apply
	 */
	public void accept(If2Visitor visitor) {
		// Double dispatch: the visitor's unicast method is called with this policy.
		visitor.visitUnicast(this);
	}

}
