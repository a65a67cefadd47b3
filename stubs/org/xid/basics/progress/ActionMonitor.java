// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.progress;

/** Callbacks from a running task. */
public interface ActionMonitor {
	void setTaskName(String name);

	void done();

	void canceled();

	public static final ActionMonitor empty = new Stub();

	public static class Stub implements ActionMonitor {
		public void setTaskName(String name) { }

		public void done() { }

		public void canceled() { }
	}

	/** A part of the parent's task; done and canceled are passed on to the parent. */
	public static class Sub extends Stub {
		protected final ActionMonitor parent;

		public Sub(ActionMonitor parent, int start, int end) {
			this.parent = parent;
		}

		@Override
		public void setTaskName(String name) { parent.setTaskName(name); }

		@Override
		public void done() { parent.done(); }

		@Override
		public void canceled() { parent.canceled(); }
	}
}
