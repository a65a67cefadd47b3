package obp.if2.structure.signalroutePolicies;

import obp.if2.If2Visitor;

/**
 * The RATE @rate(a,b) SR policy
 * 
 */
public class Rate extends DelayingPolicy {

	private int lower;

	private int upper;

	public Rate() {
		super();
	}

	public int getLower() {
		return lower;
	}

	public void setLower(int newValue) {
		// Assigning only on change has no further effect; the field always ends equal to newValue.
		if (lower != newValue) {
			lower = newValue;
		}
	}

	public int getUpper() {
		return upper;
	}

	public void setUpper(int newValue) {
		if (upper != newValue) {
			upper = newValue;
		}
	}

	/* ------------- extent definition ------------- */

	/**
	 * accepts a Visitor that will be applied on the entity.
	 * 
	 * @param visitor the visitor to apply
	 */
	public void accept(If2Visitor visitor) {
		// Double dispatch to the visitor's rate method.
		visitor.visitRate(this);
	}

}
