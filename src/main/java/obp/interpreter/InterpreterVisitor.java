/*
 * Visitor with one callback per model type; each model class's accept calls the matching method on
 * itself.
 */
package obp.interpreter;

public interface InterpreterVisitor {
    public void visitIProgram(IProgram toVisit);
    public void visitIBehavior(IBehavior toVisit);
    public void visitITransition(ITransition toVisit);


    /**
     * No-op implementation, so a subclass overrides only the node types it cares about.
     */
    public static class Stub implements InterpreterVisitor{
        @Override
        public void visitIProgram(IProgram toVisit) {
        }

        @Override
        public void visitIBehavior(IBehavior toVisit) {
        }

        @Override
        public void visitITransition(ITransition toVisit) {
        }
    }
}
