/*
 * Communication statement for input, dispatched through visitInputStmt. Equality requires the
 * other side to be an InputStmt too, then compares the inherited expression.
 */
package org.tortazo.ABCD.model.statements;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

public class InputStmt extends CommunicationStmt {
	

	public void accept(ABCDVisitor visitor) {
		visitor.visitInputStmt(this);
	}

	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
	}
	
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if (this == that) {
			cache.put(that, this);
			return true;
		}
		if (!(that instanceof InputStmt)) {
			return false;
		}
			
		Object o1 = cache.get(this);
		if (o1 != null) {
			return o1 == that;
		}
		Object o2 = cache.get(that);
		if (o2 != null) {
			return o2 == this;
		}
			
		// super.equalsFeatures compares the expression; the InputStmt overload below adds no
		// further checks and always succeeds.
		if (!super.equalsFeatures((CommunicationStmt)that, cache)) {
			return false;
		}
		if (!equalsFeatures((InputStmt)that, cache)) {
			return false;
		}
		
		return true;
	}
	
	protected boolean equalsFeatures(InputStmt that, IdentityHashMap<Object, Object> cache) {
		return true;
	}
}
