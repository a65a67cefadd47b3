package obp.if2.structure.signalroutePolicies;

import obp.if2.If2Visitor;

/**
 * The FIFO @fifo SR policy
 * 
 */
public class Fifo extends QueuingPolicy {

	public Fifo() {
		super();
	}

	/* ------------- extent definition ------------- */

	/**
	 * accepts a Visitor that will be applied on the entity.
	 * 
	 * @param visitor the visitor to apply
	 */
	public void accept(If2Visitor visitor) {
		// Double dispatch: the visitor's FIFO method is called with this policy.
		visitor.visitFifo(this);
	}

}
