package obp.if2.structure.signalroutePolicies;

import obp.if2.If2Visitor;

/**
 * The PEER @peer SR policy
 * 
 */
public class Peer extends DeliveringPolicy {

	public Peer() {
		super();
	}

	/* ------------- extent definition ------------- */

	/**
	 * accepts a Visitor that will be applied on the entity.
	 * 
	 * @param visitor the visitor to apply
	 */
	public void accept(If2Visitor visitor) {
		// Double dispatch: the visitor's peer method is called with this policy.
		visitor.visitPeer(this);
	}

}
