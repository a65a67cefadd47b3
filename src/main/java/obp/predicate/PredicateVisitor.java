/*
 * Defines one callback per concrete predicate and access type, so code can handle a predicate tree
 * without type tests: each accept method calls the single visit method that matches its own class.
 * The nested Stub implements every callback as a no-op, so a visitor can extend it and override
 * only the cases it handles.
 */
package obp.predicate;

public interface PredicateVisitor {
    void visitAllPredicate(AllPredicate toVisit);
    void visitPredicateReference(PredicateReference toVisit);
    void visitStatePredicate(StatePredicate toVisit);
    void visitLogicPredicate(LogicPredicate toVisit);
    void visitLiteralEqualityPredicate(LiteralEqualityPredicate toVisit);
    void visitVariableEqualityPredicate(VariableEqualityPredicate toVisit);
    void visitVariableComparisonPredicate(VariableComparisonPredicate toVisit);
    void visitLiteralComparisonPredicate(LiteralComparisonPredicate toVisit);
    /**
     * Accesses share this interface with predicates, so one visitor instance can handle both
     * predicate nodes and the access steps they refer to.
     */
    void visitSystemAccess(SystemAccess toVisit);
    void visitFieldAccess(FieldAccess toVisit);
    void visitArrayAccess(ArrayAccess toVisit);

    // -------------------------------------------------------------------------
    public static class Stub implements PredicateVisitor {
        /**
         * None of these methods descends into children, and the accept methods call only the
         * visitor; a visitor that must cover a whole tree has to call accept on the children
         * itself.
         */
        @Override
        public void visitAllPredicate(AllPredicate toVisit) {
            // Nothing to do
        }

        @Override
        public void visitPredicateReference(PredicateReference toVisit) {
            // Nothing to do
        }

        @Override
        public void visitStatePredicate(StatePredicate toVisit) {
            // Nothing to do
        }
        @Override
        public void visitLogicPredicate(LogicPredicate toVisit) {
            // Nothing to do
        }

        @Override
        public void visitLiteralEqualityPredicate(LiteralEqualityPredicate toVisit) {
            // Nothing to do
        }

        @Override
        public void visitVariableEqualityPredicate(VariableEqualityPredicate toVisit) {
            // Nothing to do
        }

        @Override
        public void visitVariableComparisonPredicate(VariableComparisonPredicate toVisit) {
            // Nothing to do
        }

        @Override
        public void visitLiteralComparisonPredicate(LiteralComparisonPredicate toVisit) {
            // Nothing to do
        }

        @Override
        public void visitSystemAccess(SystemAccess toVisit) {
            // Nothing to do
        }
        @Override
        public void visitFieldAccess(FieldAccess toVisit) {
            // Nothing to do
        }
        @Override
        public void visitArrayAccess(ArrayAccess toVisit) {
            // Nothing to do
        }
    }
}
