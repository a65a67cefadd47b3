package obp.if2.structure.entities.observers;

import obp.if2.If2Visitor;
import obp.if2.structure.entities.Observer;

public class IntrusiveObserver extends Observer {

	public IntrusiveObserver() {
		super();
	}

	/* ------------- extent definition ------------- */

	/**
	 * accepts a Visitor that will be applied on the entity.
	 * 
	 * @param visitor the visitor to apply
	 */
	public void accept(If2Visitor visitor) {
		// Double dispatch: the visitor's intrusive-observer method is called with this entity.
		visitor.visitIntrusiveObserver(this);
	}

}
