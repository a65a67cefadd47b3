package obp.if2.structure.signalroutePolicies;

import obp.if2.If2Visitor;

/**
 * The URGENT @urgent SR policy
 * 
 */
public class Urgent extends DelayingPolicy {

	public Urgent() {
		super();
	}

	/* ------------- extent definition ------------- */

	/**
	 * accepts a Visitor that will be applied on the entity.
	 * 
	 * @param visitor the visitor to apply
	 */
	public void accept(If2Visitor visitor) {
		// Double dispatch: the visitor's urgent method is called with this policy.
		visitor.visitUrgent(this);
	}

}
