// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.model;

public interface ModelObject {
	ChangeRecorder getChangeRecorder();
}
