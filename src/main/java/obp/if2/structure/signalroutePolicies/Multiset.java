package obp.if2.structure.signalroutePolicies;

import obp.if2.If2Visitor;

/**
 * The BAG multiset @multiset SR policy
 * 
 */
public class Multiset extends QueuingPolicy {

	public Multiset() {
		super();
	}

	/* ------------- extent definition ------------- */

	/**
	 * accepts a Visitor that will be applied on the entity.
	 * 
	 * @param visitor the visitor to apply
	 */
	public void accept(If2Visitor visitor) {
		// Double dispatch: the visitor's multiset method is called with this policy.
		visitor.visitMultiset(this);
	}

}
