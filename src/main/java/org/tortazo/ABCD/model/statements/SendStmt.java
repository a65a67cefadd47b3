/*
 * Models a send statement as an OutputStmt subtype with its own visitor method; its equality adds
 * nothing beyond the inherited features, checked through one identity cache.
 */
package org.tortazo.ABCD.model.statements;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;

public class SendStmt extends OutputStmt {

	public void accept(ABCDVisitor visitor) {
		visitor.visitSendStmt(this);
	}

	public boolean equals(Object that) {
		return equalsCached(that, new IdentityHashMap<Object, Object>());
    }

	/**
	 * The casts pick the CommunicationStmt and then the OutputStmt overloads of equalsFeatures, so
	 * ancestor features are checked before the local check, which always passes.
	 */
	public boolean equalsCached(Object that, IdentityHashMap<Object, Object> cache) {
		if(this == that) {
			cache.put(that, this);
			return true;
		}
		if(!(that instanceof SendStmt)) {
			return false;
		}
		Object o1 = cache.get(this);
		if(o1 != null) {
			return (o1 == that);
		}
		Object o2 = cache.get(that);
		if(o2 != null) {
			return (o2 == this);
		}
		if(!super.equalsFeatures((CommunicationStmt)that, cache)) {
			return false;
		}
		if(!super.equalsFeatures((OutputStmt)that, cache)) {
			return false;
		}
		if(!this.equalsFeatures((SendStmt)that, cache)) {
			return false;
		}
		return true;
	}
	
	protected boolean equalsFeatures(SendStmt that, IdentityHashMap<Object, Object> cache) {
		return true;
	}
}
