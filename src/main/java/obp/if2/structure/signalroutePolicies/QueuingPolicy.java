package obp.if2.structure.signalroutePolicies;

import obp.if2.If2Visitor;

/**
 * Common base of the queuing policies Fifo and Multiset.
 */
public abstract class QueuingPolicy {

	public QueuingPolicy() {
		super();
	}

	/* ------------- extent definition ------------- */

	/**
	 * accepts a Visitor that will be applied on the entity.
	 * 
	 * @param visitor the visitor to apply
	 */
	public abstract void accept(If2Visitor visitor);

}
