package obp.if2.structure.signalroutePolicies;

import obp.if2.If2Visitor;

/**
 * The MULTICAST @multicast SR policy
 * 
 */
public class Multicast extends DeliveringPolicy {

	public Multicast() {
		super();
	}

	/* ------------- extent definition ------------- */

	/**
	 * accepts a Visitor that will be applied on the entity.
	 * 
	 * @param visitor the visitor to apply
	 */
	public void accept(If2Visitor visitor) {
		// Double dispatch: the visitor's multicast method is called with this policy.
		visitor.visitMulticast(this);
	}

}
