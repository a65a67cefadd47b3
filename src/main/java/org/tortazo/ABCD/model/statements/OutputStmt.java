/*
 * Communication statement for output, dispatched through visitOutputStmt. It compares equal only
 * to another OutputStmt whose inherited expression matches, so an InputStmt with the same
 * expression is unequal.
 */
package org.tortazo.ABCD.model.statements;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

public class OutputStmt extends CommunicationStmt {
	

	public void accept(ABCDVisitor visitor) {
		visitor.visitOutputStmt(this);
	}

	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
	}
	
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if (this == that) {
			cache.put(that, this);
			return true;
		}
		if (!(that instanceof OutputStmt)) {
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
			
		// The inherited expression is checked first, then the OutputStmt overload, which adds
		// nothing.
		if (!super.equalsFeatures((CommunicationStmt)that, cache)) {
			return false;
		}
		if (!equalsFeatures((OutputStmt)that, cache)) {
			return false;
		}
		
		return true;
	}
	
	protected boolean equalsFeatures(OutputStmt that, IdentityHashMap<Object, Object> cache) {
		return true;
	}
}
