package obp.if2.structure.signalroutePolicies;

import obp.if2.If2Visitor;

/**
 * The LOSSY @lossy SR policy
 * 
 */
public class Lossy extends ReliabilityPolicy {

	public Lossy() {
		super();
	}

	/* ------------- extent definition ------------- */

	/**
	 * accepts a Visitor that will be applied on the entity.
	 * 
	 * @param visitor the visitor to apply
	 */
	public void accept(If2Visitor visitor) {
		// Double dispatch: the visitor's lossy method is called with this policy.
		visitor.visitLossy(this);
	}

}
