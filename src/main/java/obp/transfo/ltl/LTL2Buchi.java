/*
 * Converts an LTL formula into a Buchi automaton. toBuchi renders the formula as abstract text,
 * which also names any unnamed atoms, and hands that text to LTL3BA. It then rebuilds states and
 * transitions from the returned string arrays. Each array is read as source state name, target
 * state name and guard text. The guard is parsed back into predicates that point at the formula's
 * atoms by name.
 */
package obp.transfo.ltl;

import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obp.LTL.model.Atom;
import obp.LTL.model.FormulaDeclaration;
import obp.buchi.BuchiAutomaton;
import obp.buchi.State;
import obp.buchi.Transition;
import obp.cdl.PredicateDeclaration;
import obp.predicate.LogicOperator;
import obp.predicate.LogicPredicate;
import obp.predicate.Predicate;
import obp.predicate.PredicateReference;

import properties.LTL.ltl3ba.LTL3BA;

public class LTL2Buchi {
	private final PrintWriter out;
	
	public LTL2Buchi(PrintWriter out) {
		// A null writer falls back to one wrapping standard output, so progress messages always
		// have a destination.
		if ( out == null )
			out = new PrintWriter(System.out);
		this.out = out;
	}
	
	/**
	 * transform an LTL formula into a Buchi Automaton by using LTL3BA
	 * @param formula LTL expression
	 * @return BuchiAutomaton
	 */
	public BuchiAutomaton toBuchi(FormulaDeclaration formula) {
		LTL2AbstractText ltl2text = new LTL2AbstractText();
		// The same formula is passed on below, and the atom names set here are what guard
		// identifiers are matched against.
		String ltlString = ltl2text.toString(formula);

		out.println("\n\nTransforming LTL formula : " + ltlString);
		out.flush();

		List<String[]> transitions = LTL3BA.transform(ltlString);

		return readBuchiFromSpot(transitions, formula);
	}
	
	BuchiAutomaton readBuchiFromSpot(List<String[]> transitions, FormulaDeclaration formula) {
		Map<String,State> name2state = new HashMap<String,State>();

		BuchiAutomaton automaton = new BuchiAutomaton();

		for ( String[] transition : transitions ) {
			// States are created on first sight of a name and reused afterwards, so a name
			// repeated in later arrays maps to one State.
			State source = name2state.get( transition[0] );
			if ( source == null ) {
				source = createState( transition[0] );
				name2state.put( transition[0], source );
				automaton.addState( source );
				// Only a source name is tested for the "init" suffix, and only when the state is
				// created; a name seen first as a target never becomes the start state here.
				if ( transition[0].endsWith( "init" ) )
					automaton.setStartState(source);
			}
			
			State target = name2state.get( transition[1] );
			if ( target == null ) {
				target = createState( transition[1] );
				name2state.put( transition[1], target );
				automaton.addState(target);
			}
				
			Predicate guard = parsePredicateFromSpot( transition[2], formula.getAtomsList() );
			
			Transition buchiTransition = new Transition();
			buchiTransition.setSourceAndOpposite(source);
			buchiTransition.setTargetAndOpposite(target);
			// A "true" guard parses to null, leaving the transition without a guard.
			if ( guard != null )
				buchiTransition.setGuard(guard);
			automaton.addTransition( buchiTransition );
		}
		
		return automaton;
	}
	
	/**
	 * create a state by interpreting its name.
	 * It's not robust enough to comply with a change in the name pattern used by 3BA (name or id)
	 */
	State createState(String name) {
		State state = new State();
		state.setName(name);
		// Acceptance is read from the name prefix alone, e.g. "accept_S2" is accepting and
		// "T0_init" is not.
		if ( name.startsWith("accept") )
			state.setAccepting(true);
		else
			state.setAccepting(false);
		return state;
	}

	/**
	 * parse the predicate of a transition guard
	 * @param guardString predicate as written by 3BA
	 * @param atoms atoms the guard may refer to
	 * @return the predicate, or null for "true"
	 */
	Predicate parsePredicateFromSpot(final String guardString,final List<Atom> atoms) {
		// Recursive-descent parser over the guard string; position indexes the current character,
		// and next advances by one and then skips any whitespace.
		class Parser {
			int position = 0;
			
			void next() {
				position++;
				while ( position < guardString.length() && Character.isWhitespace( getChar() ) )
					position++;
			}
			
			Predicate parse() {
				if ( guardString.equals("true") )
					return null;
				return parseExpression();
			}
			
			/*
			 * E ::= U | E AND U | E OR U
			 */
			Predicate parseExpression() {
				// && and || share one precedence level and associate left, e.g. "a || b && c"
				// becomes AND(OR(a, b), c).
				Predicate lhs = parseUnary();
				while ( position < guardString.length() ) {
					if ( getChar() == '&' ) {
						next();
						if ( getChar() != '&' )
							throw new RuntimeException("expected '&&' but found '&" + getChar() + "'");
						next();
						Predicate rhs = parseUnary();
						LogicPredicate predicate = new LogicPredicate();
						predicate.setOperator(LogicOperator.AND);
						predicate.setLeft(lhs);
						predicate.setRight(rhs);
						lhs = predicate;
					} else if ( getChar() == '|' ) {
						next();
						if ( getChar() != '|' )
							throw new RuntimeException("expected '||' but found '|" + getChar() + "'");
						next();
						Predicate rhs = parseUnary();
						LogicPredicate predicate = new LogicPredicate();
						predicate.setOperator(LogicOperator.OR);
						predicate.setLeft(lhs);
						predicate.setRight(rhs);
						lhs = predicate;
					} else
						break;
				}
				return lhs;
			}

			/*
			 * U ::= ATOM | NOT U | LP E RP
			 */
			Predicate parseUnary() {
				Predicate result;
				boolean negation = false;

				// A '!' binds to one unary term only, e.g. "!p0 && p1" negates p0 alone.
				if ( getChar() == '!' ) {
					next();
					negation = true;
				}

				if ( getChar() == '('  ) {
					next();
					
					result = parseExpression();
					
					if ( getChar() == ')' )
						next();
				} else {
					StringBuilder identSB = new StringBuilder();
					// Identifiers are lowercase letters, digits and underscores, which covers the
					// generated "atomN" names.
					while ( getChar() >= 'a' && getChar() <= 'z' || 
						getChar() >= '0' && getChar() <= '9' ||
						getChar() == '_' ) {
							identSB.append(getChar());
							next();
					}
					if ( identSB.length() == 0 )
						throw new RuntimeException("unexpected character " + getChar() + " in buchi guard expression");
					
					PredicateReference predicate = new PredicateReference();
					predicate.setName(identSB.toString());
					predicate.setReference( lookup( identSB.toString() ) );

					result = predicate;
				}

				if ( negation ) {
					LogicPredicate predicate = new LogicPredicate();
					predicate.setOperator(LogicOperator.NOT);
					predicate.setLeft( result );
					return predicate;
				} else
					return result;
			}
			
			private char getChar() {
				return guardString.charAt(position);
			}
			
			PredicateDeclaration lookup(String name) {
				// Names are compared exactly, and a name with no declared atom aborts parsing with
				// a RuntimeException.
				for ( Atom p : atoms )
					if ( p.getName().equals(name) )
						return p;
				
				throw new RuntimeException("Atom named '" + name + "' is not declared");
			}			
		}
		
		return new Parser().parse();
	}
}
