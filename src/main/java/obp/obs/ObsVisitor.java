package obp.obs;

public interface ObsVisitor {

	public void visitObserver(Observer toVisit);

	public void visitState(State toVisit);

	public void visitTransition(Transition toVisit);

	public void visitWhen(When toVisit);

	public void visitReset(Reset toVisit);

	/**
	 * Every visit method here is a no-op, so a subclass only needs to override the node kinds it
	 * handles.
	 */
	public static class Stub implements ObsVisitor {

		public void visitObserver(Observer toVisit) {
			// Nothing is done
		}

		public void visitState(State toVisit) {
			// Nothing is done
		}

		public void visitTransition(Transition toVisit) {
			// Nothing is done
		}

		public void visitWhen(When toVisit) {
			// Nothing is done
		}

		public void visitReset(Reset toVisit) {
			// Nothing is done
		}

	}
}
