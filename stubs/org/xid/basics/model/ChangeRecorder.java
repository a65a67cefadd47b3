// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.model;

/** Told of model changes before they happen. */
public interface ChangeRecorder {
	void recordChangeAttribute(Object owner, String attribute, Object oldValue);

	void recordAddObject(Object owner, String feature, int index);

	void recordRemoveObject(Object owner, String feature, int index, Object removed);

	/** Records nothing. */
	public static final ChangeRecorder Stub = new ChangeRecorder() {
		public void recordChangeAttribute(Object owner, String attribute, Object oldValue) { }

		public void recordAddObject(Object owner, String feature, int index) { }

		public void recordRemoveObject(Object owner, String feature, int index, Object removed) { }
	};
}
