/*
 * Runs a Büchi automaton as a behavior in the exploration runtime. The constructor registers the
 * automaton's name as instance 1. link must run before getTransitions: it turns each automaton
 * transition into a BuchiTransition, with states numbered by their position in the automaton's
 * state list and each guard predicate compiled into a Tester. The behavior's configuration is a
 * single short state index, which is serialized and deserialized through Boost.
 */
package obp.explorer.runtime.buchi;

import java.util.ArrayList;
import java.util.List;

import obp.buchi.BuchiAutomaton;
import obp.buchi.State;
import obp.buchi.Transition;
import obp.explorer.runtime.Behavior;
import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.evaluator.Evaluator;
import obp.explorer.runtime.evaluator.Tester;
import obp.explorer.runtime.fiacre.PredicateToEvaluator;
import obp.predicate.AllPredicate;
import obp.predicate.Predicate;

import org.xid.basics.serializer.Boost;

public class BuchiBehavior extends Behavior {
	private final BuchiAutomaton automaton;
	private BuchiTransition[] transitions;

	public BuchiBehavior(BuchiAutomaton automaton, SymbolsTable symbols) {
		// Registers "{automatonName}1", so two automata with the same name make the symbols table
		// throw.
		super(symbols.newBehaviorName(automaton.getName(), (short)1), symbols);
		this.automaton = automaton;
	}

	@Override
	public int getStateId(String name) {
		// The returned id is the state's position in getState order, matching the indexes used for
		// transitions.
		for (short i = 0; i < automaton.getStateCount(); i++) {
			final State state = automaton.getState(i);
			if (name.equals(state.getName())) {
				return i;
			}
		}
		throw new IllegalArgumentException("State '" + name
				+ "' doesn't exist in buchi automaton named '" + this.name
				+ "'.");
	}

	@Override
	public void link(ExplorationContext context, SymbolsTable symbols) {
		try {
			List<BuchiTransition> transitionsList = new ArrayList<BuchiTransition>(
					automaton.getTransitionCount() + 1);
			for (Transition t : automaton.getTransitionList()) {
				short sourceState = getBuchiStateId(t.getSource());
				short targetState = getBuchiStateIdForTarget(t.getTarget());
				Tester guardTester = predicateToTester(t.getGuard(), context,
						symbols);
				// The behavior id tells the transition which slot of a configuration's
				// behaviorConfigurations holds this automaton's state.
				BuchiTransition transition = new BuchiTransition(this.id,
						sourceState, guardTester, targetState);
				transitionsList.add(transition);
			}
			transitions = transitionsList.toArray(new BuchiTransition[transitionsList
					.size()]);
			return;
		} catch (Exception e) {
			// Any failure while building transitions is rethrown unchecked, and transitions stays
			// unassigned.
			throw new RuntimeException(e);
		}
	}

	public BuchiTransition[] getTransitions() {
		return transitions;
	}

	private short getBuchiStateId(State source) {
		// indexOf returns -1 for a state missing from the list, and that value is stored as the
		// state id.
		return (short) automaton.getStateList().indexOf(source);
	}

	private short getBuchiStateIdForTarget(State target) {
		return (short) automaton.getStateList().indexOf(target);
	}

	private Tester predicateToTester(Predicate predicate,
			ExplorationContext context, SymbolsTable symbols) {
		if(predicate==null) {
			// A missing guard is replaced by AllPredicate, so every transition gets a Tester.
			predicate = new AllPredicate();
		}
		Evaluator matcher = PredicateToEvaluator.toEvaluator(
				predicate, context, symbols);
		return new Tester(matcher);
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration conf) {
		BuchiConfiguration me = new BuchiConfiguration();
		me.state = getBuchiStateIdForTarget(automaton.getStartState());
		return me;
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		BuchiConfiguration me = new BuchiConfiguration();
		
		// Reads exactly the one short written by writeConfiguration; the two methods must stay
		// symmetric.
		me.state = boost.readShort();
		
		return me;
	}

	@Override
	public void writeConfiguration(Boost boost,
			BehaviorConfiguration processConfiguration) {
		final BuchiConfiguration buchiConfiguration = (BuchiConfiguration)processConfiguration;
		boost.writeShort(buchiConfiguration.state);
	}

	@Override
	public void collectBehaviors(List<Behavior> result) {
		// cannot have behaviors inside a buchi
	}

}
