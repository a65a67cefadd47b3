/*
 * Defines a visitor over the CDL model. Each model class's accept method calls the one visit
 * method that matches its own concrete type and passes itself, so callers choose behaviour by type
 * without instanceof checks. The accept methods shown dispatch to a single method and never
 * descend into children. A visitor that needs a whole tree must walk child lists such as activity
 * or guard lists itself, calling accept on each entry. Stub supplies an empty body for every
 * method.
 */
package obp.cdl;

public interface CdlVisitor {

	void visitCDLUnit(CDLUnit toVisit);

	/**
	 * ParActivity and SeqActivity each dispatch to their own method rather than a shared
	 * TopActivity one, so code meant for both kinds of activity list has to be placed in both
	 * methods.
	 */
	void visitParActivity(ParActivity toVisit);

	void visitAltActivity(AltActivity toVisit);

	void visitSeqActivity(SeqActivity toVisit);

	void visitAssignment(Assignment toVisit);

	void visitNullActivity(NullActivity toVisit);

	void visitActivityReference(ActivityReference toVisit);

	void visitEventReference(EventReference toVisit);

	void visitVariableReference(VariableReference toVisit);

	void visitPropertyReference(PropertyReference toVisit);

	void visitRestrictionReference(RestrictionReference toVisit);

	void visitVariableDeclaration(VariableDeclaration toVisit);

	void visitEventDeclaration(EventDeclaration toVisit);

	void visitPropertyDeclaration(PropertyDeclaration toVisit);

	void visitActivityDeclaration(ActivityDeclaration toVisit);

	void visitPredicateDeclaration(PredicateDeclaration toVisit);

	void visitRestrictionDeclaration(RestrictionDeclaration toVisit);

	void visitLTLDeclaration(LTLDeclaration toVisit);

	void visitCDLDeclaration(CDLDeclaration toVisit);

	void visitProcessId(ProcessId toVisit);

	/**
	 * Called for plain Guard objects only; ComposedGuard overrides accept to call
	 * visitComposedGuard, so a visitor that handles every guard must implement both.
	 */
	void visitGuard(Guard toVisit);

	void visitAtomicGuard(AtomicGuard toVisit);

	void visitComposedGuard(ComposedGuard toVisit);

	void visitOption(Option toVisit);

	/**
	 * Empty implementation of every visit method: extend it and override only the node types of
	 * interest, and all the rest are silently ignored.
	 */
	public static class Stub implements CdlVisitor {

		@Override
		public void visitCDLUnit(final CDLUnit toVisit) {
		}

		@Override
		public void visitParActivity(final ParActivity toVisit) {
		}

		@Override
		public void visitAltActivity(final AltActivity toVisit) {
		}

		@Override
		public void visitSeqActivity(final SeqActivity toVisit) {
		}

		@Override
		public void visitAssignment(final Assignment toVisit) {
		}

		@Override
		public void visitNullActivity(final NullActivity toVisit) {
		}

		@Override
		public void visitActivityReference(final ActivityReference toVisit) {
		}

		@Override
		public void visitEventReference(final EventReference toVisit) {
		}

		@Override
		public void visitVariableReference(final VariableReference toVisit) {
		}

		@Override
		public void visitPropertyReference(final PropertyReference toVisit) {
		}

		@Override
		public void visitRestrictionReference(
				final RestrictionReference toVisit) {
		}

		@Override
		public void visitVariableDeclaration(final VariableDeclaration toVisit) {
		}

		@Override
		public void visitEventDeclaration(final EventDeclaration toVisit) {
		}

		@Override
		public void visitPropertyDeclaration(
				final PropertyDeclaration toVisit) {
		}

		@Override
		public void visitActivityDeclaration(
				final ActivityDeclaration toVisit) {
		}

		@Override
		public void visitPredicateDeclaration(
				final PredicateDeclaration toVisit) {
		}

		@Override
		public void visitRestrictionDeclaration(
				final RestrictionDeclaration toVisit) {
		}

		@Override
		public void visitLTLDeclaration(final LTLDeclaration toVisit) {
		}

		@Override
		public void visitCDLDeclaration(final CDLDeclaration toVisit) {
		}

		@Override
		public void visitProcessId(final ProcessId toVisit) {
		}

		@Override
		public void visitGuard(final Guard toVisit) {
		}

		@Override
		public void visitAtomicGuard(final AtomicGuard toVisit) {
		}

		@Override
		public void visitComposedGuard(final ComposedGuard toVisit) {
		}

		@Override
		public void visitOption(final Option toVisit) {
		}
	}
}
