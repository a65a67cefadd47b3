// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui.diagram.interaction;

/** Something clickable drawn over an element. */
public interface InteractionObject {
	int getType();
}
