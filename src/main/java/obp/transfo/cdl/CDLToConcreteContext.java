package obp.transfo.cdl;

import java.io.PrintWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obp.LTL.model.FormulaReference;
import obp.buchi.BuchiAutomaton;
import obp.cc.ConcreteContext;
import obp.cc.State;
import obp.cc.Transition;
import obp.cdl.Activity;
import obp.cdl.ActivityReference;
import obp.cdl.AltActivity;
import obp.cdl.Assignment;
import obp.cdl.AtomicGuard;
import obp.cdl.CDLDeclaration;
import obp.cdl.CDLUnit;
import obp.cdl.ComposedGuard;
import obp.cdl.EventReference;
import obp.cdl.Guard;
import obp.cdl.GuardOperator;
import obp.cdl.NullActivity;
import obp.cdl.PropertyDeclaration;
import obp.cdl.PropertyReference;
import obp.cdl.RestrictionReference;
import obp.cdl.TopActivity;
import obp.cdl.VariableDeclaration;
import obp.obs.Observer;
import obp.predicate.Predicate;
import obp.property.PropertyBuchi;
import obp.transfo.cc.ConcreteContextTopological;
import obp.transfo.ltl.LTL2Buchi;
import obp.transfo.property.PropertyToObserver;
import obp.util.CDLUtil;

/**
 * Unfolds a CDL declaration into a concrete context: an acyclic state machine whose paths are the
 * runs of its init activity followed by the interleavings of its main activities. Each state stands
 * for what is left to do in every branch plus the values of the CDL variables, so equal situations
 * reached in different orders share one state. Transitions carry the event they send or receive,
 * or no action for an assignment and for an alternative branch that ends without any event. States
 * inside a started atomic block are unstable, and there only the branch holding the block moves.
 * The states are listed in topological order, the start state first.
 */
public class CDLToConcreteContext {

	/**
	 * What a branch still has to do: activity run "times" more times, then next. A null activity
	 * marks the end of a started atomic block.
	 */
	private record Work(Activity activity, int times, Work next) {
	}

	/**
	 * The remaining work of each branch (null once done), whether main has started, and the value
	 * of each CDL variable.
	 */
	private record Config(List<Work> branches, boolean main, List<String> values) {
	}

	/** One move of a branch: the event it performs (null for none), what is left, the new values. */
	private record Step(EventReference action, Work rest, List<String> values) {
	}

	/**
	 * Unfolds the states, then attaches properties, restrictions, asserts, the folding predicate
	 * and LTL formulas, and returns the context reordered topologically.
	 */
	public static ConcreteContext toConcreteContext(CDLUnit unit, CDLDeclaration cdl) {
		CDLToConcreteContext transfo = new CDLToConcreteContext(unit, cdl);
		transfo.unfold();
		ConcreteContext cc = transfo.cc;

		// One writer on System.out is shared by all converters and is flushed at the end, not
		// closed, so standard output stays open.
		PrintWriter out = new PrintWriter(System.out);
		for (PropertyReference reference : cdl.getPropertyList()) {
			PropertyDeclaration declaration = reference.getReference();
			// Büchi properties are added as they are, renamed after their declaration; the others
			// become observers, and one that converts to null is left out.
			if (declaration.getIs() instanceof PropertyBuchi) {
				BuchiAutomaton buchi = ((PropertyBuchi) declaration.getIs()).getBuchi();
				buchi.setName(declaration.getName());
				cc.addBuchi(buchi);
			} else {
				Observer observer = new PropertyToObserver(out).toObserver(declaration);
				if (observer != null)
					cc.addObserver(observer);
			}
		}
		for (RestrictionReference reference : cdl.getRestrictionList()) {
			// A restriction is converted through a fresh declaration that carries the
			// restriction's name and the referenced property's body.
			PropertyDeclaration declaration = new PropertyDeclaration();
			declaration.setName(reference.getName());
			declaration.setIs(reference.getReference().getIs());
			cc.addObserver(new PropertyToObserver(out).toObserver(declaration));
		}
		for (Predicate predicate : cdl.getAssertList()) {
			cc.addAssert(predicate);
		}
		cc.setFoldingPredicate(cdl.getFoldingPredicate());
		for (FormulaReference ltl : cdl.getLtlList()) {
			BuchiAutomaton buchi = new LTL2Buchi(out).toBuchi(ltl.getRef());
			buchi.setName(ltl.getName());
			cc.addBuchi(buchi);
		}
		out.flush();
		return ConcreteContextTopological.orderCC(cc);
	}

	private final CDLDeclaration cdl;
	private final List<VariableDeclaration> variables;
	private final ConcreteContext cc = new ConcreteContext();
	/**
	 * Records compare component by component, so an equal Config reached along another path finds
	 * its existing State.
	 */
	private final Map<Config, State> states = new HashMap<>();
	/**
	 * Filled with add and emptied with poll, first in first out, so states are explored breadth
	 * first.
	 */
	private final Deque<Config> toSee = new ArrayDeque<>();

	private CDLToConcreteContext(CDLUnit unit, CDLDeclaration cdl) {
		this.cdl = cdl;
		this.variables = CDLUtil.findAllDeclarations(unit, VariableDeclaration.class);
	}

	private void unfold() {
		cc.setName(cdl.getName());
		// every variable starts with the first of its values
		List<String> values = new ArrayList<>();
		for (VariableDeclaration variable : variables) {
			values.add(variable.getValue(0));
		}
		Config start;
		if (cdl.getInit() != null) {
			// With an init, one normalized branch runs it; without one, settle starts main at
			// once.
			start = settle(new Config(Collections.singletonList(normalize(push(cdl.getInit(), null))), false, values));
		} else {
			start = settle(new Config(Collections.emptyList(), false, values));
		}
		cc.setStartState(getState(start));

		while (!toSee.isEmpty()) {
			Config config = toSee.poll();
			State source = states.get(config);
			// Inside a started atomic block only that branch may move; every other branch is
			// skipped.
			int atomic = atomicBranch(config);
			for (int i = 0; i < config.branches().size(); i++) {
				if (config.branches().get(i) == null || (atomic >= 0 && atomic != i))
					continue;
				List<Step> steps = new ArrayList<>();
				collect(config.branches().get(i), config.values(), steps);
				for (Step step : steps) {
					// Each step works on a copy of the branch list, so configs already used as
					// keys stay unchanged.
					List<Work> branches = new ArrayList<>(config.branches());
					branches.set(i, step.rest());
					Transition transition = new Transition();
					transition.setSource(source);
					transition.setAction(step.action());
					// Settled before lookup, so a config whose init has just ended maps to the
					// same state as main's start.
					transition.setTarget(getState(settle(new Config(branches, config.main(), step.values()))));
					cc.addTransition(transition);
				}
			}
		}
	}

	private State getState(Config config) {
		State state = states.get(config);
		if (state == null) {
			state = new State();
			// Unstable exactly when some branch holds the end-of-block marker.
			state.setUnstable(atomicBranch(config) >= 0);
			states.put(config, state);
			cc.addState(state);
			toSee.add(config);
			boolean done = true;
			for (Work work : config.branches()) {
				done &= work == null;
			}
			// The stop state is a config where main has started and every branch is done.
			if (done && config.main())
				cc.setStopState(state);
		}
		return state;
	}

	/**
	 * Once init is over, main starts with one branch per parallel activity.
	 */
	private Config settle(Config config) {
		// Returned unchanged once main has started or while some init work remains.
		for (Work work : config.branches()) {
			if (config.main() || work != null)
				return config;
		}
		List<Work> branches = new ArrayList<>();
		for (Activity activity : cdl.getMain().getActivityList()) {
			branches.add(normalize(push(activity, null)));
		}
		return new Config(branches, true, config.values());
	}

	/**
	 * @return the branch inside a started atomic block, or -1
	 */
	private static int atomicBranch(Config config) {
		for (int i = 0; i < config.branches().size(); i++) {
			for (Work work = config.branches().get(i); work != null; work = work.next()) {
				// The null-activity marker is the only sign that a branch is inside an atomic
				// block.
				if (work.activity() == null)
					return i;
			}
		}
		return -1;
	}

	private static Work push(Activity activity, Work next) {
		// A loop count of 0 or less runs the activity once; loop 3 gives times 3.
		return new Work(activity, activity.getLoop() > 0 ? activity.getLoop() : 1, next);
	}

	private static Work pushAll(List<Activity> activities, Work next) {
		// Pushed from last to first so the first activity ends on top: [a, b] over n gives a, b,
		// n.
		for (int i = activities.size() - 1; i >= 0; i--) {
			next = push(activities.get(i), next);
		}
		return next;
	}

	/**
	 * What is left after one run of the head activity.
	 */
	private static Work repeat(Work work) {
		// Times 3 leaves the same activity with times 2; times 1 leaves just next.
		return work.times() > 1 ? new Work(work.activity(), work.times() - 1, work.next()) : work.next();
	}

	/**
	 * Unfolds what needs no move (skip, references, plain sequences, ends of atomic blocks), up to
	 * an event, an assignment, an alternative or an atomic block.
	 */
	private static Work normalize(Work work) {
		while (work != null) {
			Activity activity = work.activity();
			if (activity == null || activity instanceof NullActivity) {
				// Dropping the end-of-block marker here ends the atomic block, so the state after
				// the block's last move is already stable.
				work = work.next();
			} else if (activity instanceof ActivityReference) {
				// The reference becomes its body, followed by the reference's remaining
				// repetitions.
				work = push(((ActivityReference) activity).getReference().getIs(), repeat(work));
			} else if (activity instanceof TopActivity && !(activity instanceof AltActivity) && !activity.isAtomic()) {
				work = pushAll(((TopActivity) activity).getActivityList(), repeat(work));
			} else {
				break;
			}
		}
		return work;
	}

	/**
	 * Adds the moves a branch can make: alternatives are chosen by the first move of an enabled
	 * branch, and atomic blocks are entered.
	 */
	private void collect(Work work, List<String> values, List<Step> steps) {
		work = normalize(work);
		if (work == null) {
			// The work ran out without any event, as in an empty alternative branch: one move with
			// no action.
			steps.add(new Step(null, null, values));
			return;
		}
		Activity activity = work.activity();
		Work rest = repeat(work);
		if (activity instanceof EventReference) {
			steps.add(new Step((EventReference) activity, normalize(rest), values));
		} else if (activity instanceof Assignment) {
			Assignment assignment = (Assignment) activity;
			List<String> newValues = new ArrayList<>(values);
			// The value at the variable's declaration index is replaced in a copy; the source
			// config keeps the old list.
			newValues.set(variables.indexOf(assignment.getVariable().getReference()), assignment.getValue());
			steps.add(new Step(null, normalize(rest), newValues));
		} else {
			if (activity.isAtomic())
				rest = new Work(null, 0, rest);
			if (activity instanceof AltActivity) {
				AltActivity alt = (AltActivity) activity;
				// Every alternative whose guard holds adds its own first moves; with none enabled
				// the branch cannot move.
				for (int i = 0; i < alt.getActivityCount(); i++) {
					if (holds(alt.getGuard(i), values))
						collect(push(alt.getActivity(i), rest), values, steps);
				}
			} else {
				collect(pushAll(((TopActivity) activity).getActivityList(), rest), values, steps);
			}
		}
	}

	/**
	 * A missing guard ("any") always holds.
	 */
	private boolean holds(Guard guard, List<String> values) {
		if (guard instanceof AtomicGuard) {
			AtomicGuard atomic = (AtomicGuard) guard;
			for (int i = 0; i < variables.size(); i++) {
				if (variables.get(i).getName().equals(atomic.getLeft()))
					return atomic.getRight().equals(values.get(i));
			}
			return false;
		}
		if (guard instanceof ComposedGuard) {
			ComposedGuard composed = (ComposedGuard) guard;
			// NOT looks only at its first child.
			if (composed.getOperator() == GuardOperator.NOT)
				return !holds(composed.getChild(0), values);
			// Any operator other than NOT and AND acts as or: and stops at the first false child,
			// or at the first true one; with no children and gives true, or gives false.
			boolean and = composed.getOperator() == GuardOperator.AND;
			for (Guard child : composed.getChildList()) {
				if (holds(child, values) != and)
					return !and;
			}
			return and;
		}
		return true;
	}
}
