/*
 * Renders an LTL formula tree as one fully parenthesised text string. Each operator visit first
 * sends its operands through the same visitor, pops their finished texts off the shared stack and
 * pushes one combined string. After the declaration is visited, the expression's text is left on
 * top of the stack for toString to pop. The atom list is walked before the expression, so atoms
 * are named before any reference to them is printed.
 */
package obp.transfo.ltl;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Stack;

import obp.LTL.model.Atom;
import obp.LTL.model.AtomReference;
import obp.LTL.model.Conjunction;
import obp.LTL.model.Disjunction;
import obp.LTL.model.Equivalence;
import obp.LTL.model.Eventually;
import obp.LTL.model.Expression;
import obp.LTL.model.FormulaDeclaration;
import obp.LTL.model.FormulaReference;
import obp.LTL.model.Globally;
import obp.LTL.model.Implication;
import obp.LTL.model.ModelVisitor;
import obp.LTL.model.Negation;
import obp.LTL.model.Next;
import obp.LTL.model.Release;
import obp.LTL.model.Until;

/**
 * this visitor transform an LTL formula into an abstract text
 * e.g. atoms are renamed and symbols are more symbolic.
 * 
 * @see LTL2AbstractText#toString(FormulaDeclaration)
 */
public class LTL2AbstractText implements ModelVisitor {
	Stack<String> stack = new Stack<String>();
	Map<Atom,String> atom2id = new IdentityHashMap<Atom,String>();
	/**
	 * Counter for generated names, so a formula with two unnamed atoms gets "atom0" and "atom1".
	 * It starts at zero for each new instance.
	 */
	int atomID = 0;

	/**
	 * push an element onto the stack
	 */
	void push(String s) {
		stack.push(s);
	}
	
	/**
	 * pop an element out of the stack
	 */
	String pop() {
		return stack.pop();
	}
	
	/**
	 * returns an abstract text representation of the Formula
	 */
	String toString(FormulaDeclaration formula) {
		// The declaration visit leaves the expression's text on top of the stack, and that text is
		// returned.
		formula.accept(this);
		return pop();
	}
	
	/**
	 * atoms without a name get a generated one
	 */
	@Override
	public void visitAtom(Atom toVisit) {
		// Only unnamed atoms are renamed, and the name is written into the model itself, so it
		// persists for any later lookup of atoms by name.
		if ( toVisit.getName() == null )
			toVisit.setName( "atom" + atomID++ );
	}

	@Override
	public void visitExpression(Expression toVisit) {
	}

	@Override
	public void visitAtomReference(AtomReference toVisit) {
		push( toVisit.getAtom().getName() );
	}
	
	@Override
	public void visitRelease(Release toVisit) {
		toVisit.getLhs().accept(this);
		String lhs = pop();
		toVisit.getRhs().accept(this);
		String rhs = pop();
		push( "(" + lhs + " R " + rhs + ")" );
	}

	@Override
	public void visitUntil(Until toVisit) {
		toVisit.getLhs().accept(this);
		String lhs = pop();
		toVisit.getRhs().accept(this);
		String rhs = pop();
		push( "(" + lhs + " U " + rhs + ")" );
	}

	@Override
	public void visitConjunction(Conjunction toVisit) {
		toVisit.getLhs().accept(this);
		String lhs = pop();
		toVisit.getRhs().accept(this);
		String rhs = pop();
		// Every binary result gets its own parentheses, so nesting is explicit in the text, e.g. a
		// conjunction of p with an implication of q and r becomes "(p && (q -> r))".
		push( "(" + lhs + " && " + rhs + ")" );
	}

	@Override
	public void visitDisjunction(Disjunction toVisit) {
		toVisit.getLhs().accept(this);
		String lhs = pop();
		toVisit.getRhs().accept(this);
		String rhs = pop();
		push( "(" + lhs + " || " + rhs + ")" );
	}

	@Override
	public void visitImplication(Implication toVisit) {
		toVisit.getLhs().accept(this);
		String lhs = pop();
		toVisit.getRhs().accept(this);
		String rhs = pop();
		push( "(" + lhs + " -> " + rhs + ")" );
	}

	@Override
	public void visitEquivalence(Equivalence toVisit) {
		toVisit.getLhs().accept(this);
		String lhs = pop();
		toVisit.getRhs().accept(this);
		String rhs = pop();
		push( "(" + lhs + " <-> " + rhs + ")" );
	}

	@Override
	public void visitNegation(Negation toVisit) {
		toVisit.getOperand().accept(this);
		String operand = pop();
		// Unary operators are written prefix inside parentheses, e.g. negating "(<> p)" gives "(!
		// (<> p))".
		push( "(! " + operand + ")" );
	}

	@Override
	public void visitEventually(Eventually toVisit) {
		toVisit.getOperand().accept(this);
		String operand = pop();
		push( "(<> " + operand + ")" );
	}

	@Override
	public void visitGlobally(Globally toVisit) {
		toVisit.getOperand().accept(this);
		String operand = pop();
		push( "([] " + operand + ")" );
	}

	@Override
	public void visitNext(Next toVisit) {
		toVisit.getOperand().accept(this);
		String operand = pop();
		push( "(X " + operand + ")" );
	}

	@Override
	public void visitFormulaDeclaration(FormulaDeclaration toVisit) {
		// Atoms are named before the expression is visited because atom references print those
		// names.
		for ( Atom atom : toVisit.getAtomsList() )
			atom.accept(this);
		toVisit.getExpression().accept(this);
	}

	@Override
	public void visitFormulaReference(FormulaReference toVisit) {
	}
	
}
