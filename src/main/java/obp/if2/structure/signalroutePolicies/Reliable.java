package obp.if2.structure.signalroutePolicies;

import obp.if2.If2Visitor;

/**
 * The RELIABLE @reliable SR policy
 * 
 */
public class Reliable extends ReliabilityPolicy {

	public Reliable() {
		super();
	}

	/* ------------- extent definition ------------- */

	/**
	 * accepts a Visitor that will be applied on the entity.
	 * 
	 * @param visitor the visitor to apply
	 */
	public void accept(If2Visitor visitor) {
		// Double dispatch: the visitor's reliable method is called with this policy.
		visitor.visitReliable(this);
	}

}
