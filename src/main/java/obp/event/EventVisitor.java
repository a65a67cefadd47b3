/*
 * Double-dispatch interface with one visit method per event or message type; each accept
 * implementation calls its matching method, so adding a type means adding a method here and in
 * Stub. Stub gives empty bodies for every case, so a visitor can extend it and override only the
 * cases it handles.
 */
package obp.event;

/**
 * The visitor associated with Event.
 */

public interface EventVisitor {

	public void visitInput(Input toVisit) ;
	public void visitOutput(Output toVisit) ;
	public void visitSynchronous(Synchronous toVisit) ;

	public void visitPredicateEvent(PredicateEvent toVisit) ;
	public void visitGammaEvent(GammaEvent toVisit) ;

	public void visitInformal(Informal toVisit) ;

	public void visitSignal(Signal toVisit) ;
	public void visitValue(Value toVisit) ;

	public static class Stub implements EventVisitor {

		public Stub() {
			super();
		}

		public void visitInput(final Input toVisit) {
		}

		public void visitOutput(final Output toVisit) {
		}

		public void visitSynchronous(final Synchronous toVisit) {
		}

		public void visitPredicateEvent(final PredicateEvent toVisit) {
		}

		public void visitGammaEvent(final GammaEvent toVisit) {
		}

		public void visitInformal(final Informal toVisit) {
		}

		public void visitSignal(final Signal toVisit) {
		}

		public void visitValue(final Value toVisit) {
		}
	}
}
