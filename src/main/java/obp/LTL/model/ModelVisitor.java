/*
 * Double-dispatch interface. Each model class's accept calls the one visit method matching its own
 * type, so a visitor receives the concrete type without casts. There is one method for each
 * concrete class, fifteen in all, including visitExpression for bare Expression instances; the
 * abstract bases have no method of their own, so a Conjunction reaches only visitConjunction. The
 * accept methods do not recurse, so a visitor must call accept on child operands itself to walk a
 * whole tree.
 */
package obp.LTL.model;

public interface ModelVisitor {
    
    public void visitAtom(Atom toVisit);
    
    public void visitExpression(Expression toVisit);
    
    public void visitAtomReference(AtomReference toVisit);
    
    public void visitRelease(Release toVisit);
    
    public void visitUntil(Until toVisit);
    
    public void visitConjunction(Conjunction toVisit);
    
    public void visitDisjunction(Disjunction toVisit);
    
    public void visitImplication(Implication toVisit);
    
    public void visitEquivalence(Equivalence toVisit);
    
    public void visitNegation(Negation toVisit);
    
    public void visitEventually(Eventually toVisit);
    
    public void visitGlobally(Globally toVisit);
    
    public void visitNext(Next toVisit);
    
    public void visitFormulaDeclaration(FormulaDeclaration toVisit);
    
    public void visitFormulaReference(FormulaReference toVisit);
    
    /**
     * No-op implementation of all fifteen methods. Extend it and override only the cases a visitor
     * needs; every other node is silently ignored.
     */
    public class Stub implements ModelVisitor {
        
        public void visitAtom(Atom toVisit) {}
        
        public void visitExpression(Expression toVisit) {}
        
        public void visitAtomReference(AtomReference toVisit) {}
        
        public void visitRelease(Release toVisit) {}
        
        public void visitUntil(Until toVisit) {}
        
        public void visitConjunction(Conjunction toVisit) {}
        
        public void visitDisjunction(Disjunction toVisit) {}
        
        public void visitImplication(Implication toVisit) {}
        
        public void visitEquivalence(Equivalence toVisit) {}
        
        public void visitNegation(Negation toVisit) {}
        
        public void visitEventually(Eventually toVisit) {}
        
        public void visitGlobally(Globally toVisit) {}
        
        public void visitNext(Next toVisit) {}
        
        public void visitFormulaDeclaration(FormulaDeclaration toVisit) {}
        
        public void visitFormulaReference(FormulaReference toVisit) {}
        
    }
}
