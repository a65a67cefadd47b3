package obp.if2.structure.entities.observers;

import obp.if2.If2Visitor;
import obp.if2.structure.entities.Observer;

public class CutObserver extends Observer {

	public CutObserver() {
		super();
	}

	/* ------------- extent definition ------------- */

	/**
	 * accepts a Visitor that will be applied on the entity.
	 * 
	 * @param visitor the visitor to apply
	 */
	public void accept(If2Visitor visitor) {
		// Double dispatch: the visitor's cut-observer method is called with this entity.
		visitor.visitCutObserver(this);
	}

}
