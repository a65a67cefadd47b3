/*
 * Turns a declared property into an observer automaton, a set of states and guarded,
 * event-labelled transitions. toObserver returns a handwritten observer as is; otherwise it builds
 * a fresh Observer, creates the fixed states (Init, Reject and, for existence and response
 * properties, Inter and Success), then hands off to an absence, existence or response builder
 * picked by the property's class and occurrence kinds. Those builders share the observer, the
 * fixed states and the temporal guard held in instance fields, so createStates must run before any
 * of them. Every transition goes through one of the addOneTransition helpers, which drop a
 * transition whose printed form is already present.
 */
package obp.transfo.property;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import obp.cdl.EventDeclaration;
import obp.cdl.EventReference;
import obp.cdl.PropertyDeclaration;
import obp.event.GammaEvent;
import obp.obs.Observer;
import obp.obs.Reset;
import obp.obs.State;
import obp.obs.Transition;
import obp.obs.Type;
import obp.obs.When;
import obp.predicate.ComparisonOperator;
import obp.property.Arity;
import obp.property.Immediacy;
import obp.property.Nullity;
import obp.property.NullityExpression;
import obp.property.Occurrence;
import obp.property.OccurrenceEvent;
import obp.property.OccurrenceExpression;
import obp.property.Precedency;
import obp.property.PrecedencyExpression;
import obp.property.Property;
import obp.property.PropertyAbsence;
import obp.property.PropertyExistence;
import obp.property.PropertyObserver;
import obp.property.PropertyResponse;
import obp.property.TempGuard;
import obp.property.TimeConstrain;
import obp.util.ObsUtil;
import obp.util.PropertyUtil;

/**
 * Each conversion rewrites the observer, state and guard fields of the instance, so conversions on
 * one instance must run one at a time and must not be interleaved.
 */
public class PropertyToObserver {

	/**
	 * Name of the single clock that guards and resets refer to; toObserver attaches it to the
	 * observer only when a temporal guard is present.
	 */
	private static final String clockName = "c";
	/**
	 * One Reset object is shared by every transition that resets the clock.
	 */
	private static final Reset clockReset = ObsUtil.createReset(clockName, -1);
	
	/**
	 * Receives diagnostic lines: the type error message and the precedence position trace.
	 */
	private final PrintWriter out;
	/**
	 * Observer under construction, read and extended by every builder helper during a conversion.
	 */
	private Observer observer;
	/**
	 * Fixed states of the current conversion, assigned in createStates; stateInter and
	 * stateSuccess are only reassigned for existence and response properties.
	 */
	private State stateInit = null;
	private State stateReject = null;
	private State stateSuccess = null;
	private State stateInter = null;
	/**
	 * When false, the ordered and combined builders also add gamma transitions from each source
	 * state back to a fallback state; no code in this class assigns it.
	 */
	private boolean lazy = true;
	
	/**
	 * Temporal guard of the current property; the existence and response builders set it, and a
	 * non-null value switches builders to guarded variants and makes toObserver attach the clock.
	 */
	private TempGuard delayExpress;

	/**
	 * A null writer falls back to a PrintWriter on System.out, which is created without automatic
	 * flushing.
	 */
	public PropertyToObserver(PrintWriter out) {
		this.out = out == null ? new PrintWriter(System.out) : out;
	}

	/**
	 * Returns null when the property is neither absence, existence nor response, after printing a
	 * type error.
	 */
	public Observer toObserver(final PropertyDeclaration declaration) {
		Property property = declaration.getIs();
		// A handwritten observer is reused as given: only its name and scope are overwritten, and
		// no states or transitions are generated.
		if (property instanceof PropertyObserver) {
			Observer handwrittenObserver = ((PropertyObserver) property).getObserver();
			handwrittenObserver.setName(declaration.getName());
			handwrittenObserver.setScope(property.getScope());
			return handwrittenObserver;
		}
		observer = new Observer();
		observer.setName(declaration.getName());
		observer.setScope(property.getScope());
		// States must exist before the builders run, because every builder links the fixed state
		// fields.
		createStates(property);
		// Codes come from propertyType: 1 for absence, 2 for existence, 3 for response.
		switch (propertyType(property)) {
		case 1:
			observer = toObserverAbsence(property);
			break;
		case 2:
			observer = toObserverExistence(property);
			break;
		case 3:
			observer = toObserverResponse(property);
			break;
		default:
			out.println("[PropertyToObserver]:Type error ! ");
			return null;
		}

		// Check the temporal guard, and add the clock.
		if (delayExpress != null) {
			observer.setClock(clockName);
		}
		return observer;

	}

	/**
	 * Picks a builder from the single occurrence expression; an occurrence outside the three
	 * handled kinds yields null. This path reads delayExpress but never assigns it.
	 */
	private Observer toObserverAbsence(Property property) {
		PropertyAbsence absenceProp = (PropertyAbsence) property;
		switch (absenceProp.getOccurrenceExpression().getOccurrence()) {
		case An:
			return toObserverAbsenceAn(absenceProp);
		case AllOrdered:
			return toObserverAbsenceAllOrdered(absenceProp);
		case AllCombined:
			return toObserverAbsenceAllCombined(absenceProp);
		default:
			return null;
		}
	}

	/**
	 * Any one of the listed events takes Init to Reject, so seeing one of them violates the
	 * property.
	 */
	private Observer toObserverAbsenceAn(PropertyAbsence absenceProp) {
		if (delayExpress != null) {
			creerTransEnsAn_WithDelay(stateInit, stateReject, absenceProp.getOccurrenceExpression());
		} else {
			creerTransEnsAn(stateInit, stateReject, absenceProp.getOccurrenceExpression());
		}
		return observer;
	}

	/**
	 * Init also serves as the gamma fallback, so a partial ordered sequence only falls back to the
	 * start when lazy is false.
	 */
	private Observer toObserverAbsenceAllOrdered(PropertyAbsence absenceProp) {
		if (delayExpress != null) {
			creerTransEnsAllOrder_WithDelay(stateInit, stateReject, stateInit, absenceProp.getOccurrenceExpression());
		} else {
			creerTransEnsAllOrder(stateInit, stateReject, stateInit, absenceProp.getOccurrenceExpression());
		}
		return observer;
	}

	private Observer toObserverAbsenceAllCombined(PropertyAbsence absenceProp) {
		if (delayExpress != null) {
			creerTransEnsAllCombined_WithDelay(stateInit, stateReject, stateInit, absenceProp.getOccurrenceExpression());
		} else {
			creerTransEnsAllCombined(stateInit, stateReject, stateInit, absenceProp.getOccurrenceExpression());
		}
		return observer;
	}

	/**
	 * Reads the guard from the existence property before the occurrence kind is dispatched, so
	 * each existence builder sees the current guard.
	 */
	private Observer toObserverExistence(Property property) {
		PropertyExistence existenceProp = (PropertyExistence) property;
		delayExpress = existenceProp.getTempGuard();
		switch (existenceProp.getOccurrenceExpression().getOccurrence()) {
		case An:
			return toObserverExistenceAn(existenceProp);
		case AllOrdered:
			return toObserverExistenceAllOrdered(existenceProp);
		case AllCombined:
			return toObserverExistenceAllCombined(existenceProp);
		default:
			return null;
		}
	}

	private Observer toObserverExistenceAn(PropertyExistence existenceProp) {
		// The unlabelled Init to Inter edge resets the clock, so Inter starts measuring the delay.
		addOneTransitionWithReset(stateInit, stateInter, clockReset);
		if (delayExpress != null) {
			creerTransEnsAn_WithDelay(stateInter, stateSuccess, existenceProp.getOccurrenceExpression());
		} else {
			creerTransEnsAn(stateInter, stateSuccess, existenceProp.getOccurrenceExpression());
			// Without a guard no transition targets Reject, so the state is removed from the
			// observer.
			observer.removeState(stateReject);
		}
		return observer;
	}

	private Observer toObserverExistenceAllOrdered(PropertyExistence existenceProp) {
		if (delayExpress != null) {
			addOneTransitionWithReset(stateInit, stateInter, clockReset);
			creerTransEnsAllOrder_WithDelay(stateInter, stateSuccess, stateInter, existenceProp.getOccurrenceExpression());
		} else {
			// Without a guard the ordered chain runs straight from Init to Success; Inter and
			// Reject stay unused and both are removed.
			creerTransEnsAllOrder(stateInit, stateSuccess, stateInit, existenceProp.getOccurrenceExpression());
			observer.removeState(stateReject);
			observer.removeState(stateInter);
		}
		return observer;
	}

	/**
	 * Unlike the ordered case, the Init to Inter reset edge is added even when there is no guard,
	 * and the combined tree then grows from Inter.
	 */
	private Observer toObserverExistenceAllCombined(PropertyExistence existenceProp) {
		addOneTransitionWithReset(stateInit, stateInter, clockReset);
		if (delayExpress != null) {
			creerTransEnsAllCombined_WithDelay(stateInter, stateSuccess, stateInter, existenceProp.getOccurrenceExpression());
		} else {
			creerTransEnsAllCombined(stateInter, stateSuccess, stateInter, existenceProp.getOccurrenceExpression());
			observer.removeState(stateReject);
		}
		return observer;
	}

	private Observer toObserverResponse(Property property) {
		PropertyResponse responseProp = (PropertyResponse) property;
		// The guard comes from the temporal operator rather than from the property itself.
		delayExpress = responseProp.getTemporalOperator().getTempGuard();
		Occurrence preOccurrence = responseProp.getPreExpression().getOccurrence();
		Occurrence postOccurrence = responseProp.getPostExpression().getOccurrence();

		// The labelled break leaves all three nested switches and reaches the final return null
		// when the post occurrence is not handled.
		responseOccurrence:
		switch (preOccurrence) {
		case An:
			switch (postOccurrence) {
			case An:
				return toObserverResponseAnAn(responseProp);
			case AllOrdered:
				return toObserverResponseAnAllOrdered(responseProp);
			case AllCombined:
				return toObserverResponseAnAllCombined(responseProp);
			default:
				break responseOccurrence;
			}
		case AllOrdered:
			switch (postOccurrence) {
			case An:
				return toObserverResponseAllOrderedAn(responseProp);
			case AllOrdered:
				return toObserverResponseAllOrderedAllOrdered(responseProp);
			case AllCombined:
				return toObserverResponseAllOrderedAllCombined(responseProp);
			default:
				break responseOccurrence;
			}
		case AllCombined:
			switch (postOccurrence) {
			case An:
				return toObserverResponseAllCombinedAn(responseProp);
			case AllOrdered:
				return toObserverResponseAllCombinedAllOrdered(responseProp);
			case AllCombined:
				return toObserverResponseAllCombinedAllCombined(responseProp);
			default:
				break responseOccurrence;
			}
		default:
			return null;
		}
		return null;
	}

	/**
	 * Pre events take Init to Inter; post events then either return to Init (repeatable) or reach
	 * Success. Afterwards the upper-bound reject, immediacy, nullity and precedence edges are
	 * layered onto the same states.
	 */
	private Observer toObserverResponseAnAn(PropertyResponse responseProp) {
		creerTransEnsAn(stateInit, stateInter, responseProp.getPreExpression());
		// A repeatable response loops back to Init so the next request is checked again, and no
		// Success target is needed.
		if (responseProp.isRepeatability()) {
			creerTransEnsAn(stateInter, stateInit, responseProp.getPostExpression());
		} else {
			// Post events are guarded by the lower bound and reset the clock on the way into
			// Success.
			creerTransEnsAn_WithGuardAndReset(stateInter, stateSuccess, responseProp.getPostExpression());
		}
		// Leaving Inter after the upper bound passes without a response rejects; createUpperWhen
		// dereferences delayExpress here, so this path needs a non-null guard.
		addOneTransitionWithGuardAndReset(stateInter, stateReject, createUpperWhen(delayExpress), clockReset);
		// These additions rely only on the fixed states, so their order does not change the
		// observer, because duplicates are skipped anyway.
		creerTransImmediacyImmediately(responseProp);
		creerTransNullityMayNever(responseProp);
		creerTransPrecedencyMayAn(responseProp);
		return observer;
	}

	/**
	 * Same shape as the An-An case, except that the pre events must occur in order through a chain
	 * of S_ states.
	 */
	private Observer toObserverResponseAllOrderedAn(PropertyResponse responseProp) {
		creerTransEnsAllOrder(stateInit, stateInter, stateInit, responseProp.getPreExpression());
		if (responseProp.isRepeatability()) {
			creerTransEnsAn(stateInter, stateInit, responseProp.getPostExpression());
		} else {
			creerTransEnsAn_WithGuardAndReset(stateInter, stateSuccess, responseProp.getPostExpression());
		}
		addOneTransitionWithGuardAndReset(stateInter, stateReject, createUpperWhen(delayExpress), clockReset);
		creerTransImmediacyImmediately(responseProp);
		// The prefix must match the one creerTransEnsAllOrder uses for chain states, or
		// getStateInAllOrderedList finds nothing.
		creerTransPrecedencyMayAllOrdered(responseProp,"S_");
		creerTransNullityMayNever(responseProp);
		return observer;
	}

	/**
	 * Same shape again, with pre events accepted in any order through the combined state tree.
	 */
	private Observer toObserverResponseAllCombinedAn(PropertyResponse responseProp) {
		creerTransEnsAllCombined(stateInit, stateInter, stateInit, responseProp.getPreExpression());
		if (responseProp.isRepeatability()) {
			creerTransEnsAn(stateInter, stateInit, responseProp.getPostExpression());
		} else {
			creerTransEnsAn_WithGuardAndReset(stateInter, stateSuccess, responseProp.getPostExpression());
		}
		addOneTransitionWithGuardAndReset(stateInter, stateReject, createUpperWhen(delayExpress), clockReset);
		creerTransImmediacyImmediately(responseProp);
		creerTransPrecedencyMayAllCombined(responseProp);
		creerTransNullityMayNever(responseProp);
		return observer;
	}

	/**
	 * Post events go through the delayed ordered builder in both branches, and that builder adds
	 * the upper-bound reject edges itself, so no separate Inter to Reject edge is added here.
	 */
	private Observer toObserverResponseAnAllOrdered(PropertyResponse responseProp) {
		creerTransEnsAn(stateInit, stateInter, responseProp.getPreExpression());
		if (responseProp.isRepeatability()) {
			creerTransEnsAllOrder_WithDelay(stateInter, stateInit, stateInter, responseProp.getPostExpression());
		} else {
			creerTransEnsAllOrder_WithDelay(stateInter, stateSuccess, stateInter, responseProp.getPostExpression());
		}
		creerTransImmediacyImmediately(responseProp);
		creerTransPrecedencyMayAn(responseProp);
		creerTransNullityMayNever(responseProp);
		return observer;
	}

	/**
	 * Like the previous case, but post events may arrive in any order; the delayed combined
	 * builder adds its own reject edges.
	 */
	private Observer toObserverResponseAnAllCombined(PropertyResponse responseProp) {
		creerTransEnsAn(stateInit, stateInter, responseProp.getPreExpression());
		if (responseProp.isRepeatability()) {
			creerTransEnsAllCombined_WithDelay(stateInter, stateInit, stateInter, responseProp.getPostExpression());
		} else {
			creerTransEnsAllCombined_WithDelay(stateInter, stateSuccess, stateInter, responseProp.getPostExpression());
		}
		creerTransImmediacyImmediately(responseProp);
		creerTransPrecedencyMayAn(responseProp);
		creerTransNullityMayNever(responseProp);
		return observer;
	}

	/**
	 * Ordered pre chain from Init into Inter, then a combined post tree from Inter.
	 */
	private Observer toObserverResponseAllOrderedAllCombined(PropertyResponse responseProp) {
		creerTransEnsAllOrder(stateInit, stateInter, stateInit, responseProp.getPreExpression());
		if (responseProp.isRepeatability()) {
			creerTransEnsAllCombined_WithDelay(stateInter, stateInit, stateInter, responseProp.getPostExpression());
		} else {
			creerTransEnsAllCombined_WithDelay(stateInter, stateSuccess, stateInter, responseProp.getPostExpression());
		}
		creerTransImmediacyImmediately(responseProp);
		creerTransPrecedencyMayAllOrdered(responseProp,"S_");
		creerTransNullityMayNever(responseProp);
		return observer;
	}

	/**
	 * Both pre and post events form ordered chains; the post chain's states are named after the
	 * pre chain's because names follow the current state count.
	 */
	private Observer toObserverResponseAllOrderedAllOrdered(PropertyResponse responseProp) {
		creerTransEnsAllOrder(stateInit, stateInter, stateInit, responseProp.getPreExpression());
		if (responseProp.isRepeatability()) {
			creerTransEnsAllOrder_WithDelay(stateInter, stateInit, stateInter, responseProp.getPostExpression());
		} else {
			creerTransEnsAllOrder_WithDelay(stateInter, stateSuccess, stateInter, responseProp.getPostExpression());
		}
		creerTransImmediacyImmediately(responseProp);
		creerTransPrecedencyMayAllOrdered(responseProp,"S_");
		creerTransNullityMayNever(responseProp);
		return observer;
	}

	/**
	 * Combined pre tree, then an ordered post chain under the delay guard.
	 */
	private Observer toObserverResponseAllCombinedAllOrdered(PropertyResponse responseProp) {
		creerTransEnsAllCombined(stateInit, stateInter, stateInit, responseProp.getPreExpression());
		if (responseProp.isRepeatability()) {
			creerTransEnsAllOrder_WithDelay(stateInter, stateInit, stateInter, responseProp.getPostExpression());
		} else {
			creerTransEnsAllOrder_WithDelay(stateInter, stateSuccess, stateInter, responseProp.getPostExpression());
		}
		creerTransImmediacyImmediately(responseProp);
		creerTransPrecedencyMayAllCombined(responseProp);
		creerTransNullityMayNever(responseProp);
		return observer;
	}

	/**
	 * Both sides use combined trees, so the observer can hold many intermediate states for long
	 * event lists.
	 */
	private Observer toObserverResponseAllCombinedAllCombined(PropertyResponse responseProp) {
		creerTransEnsAllCombined(stateInit, stateInter, stateInit, responseProp.getPreExpression());
		if (responseProp.isRepeatability()) {
			creerTransEnsAllCombined_WithDelay(stateInter, stateInit, stateInter, responseProp.getPostExpression());
		} else {
			creerTransEnsAllCombined_WithDelay(stateInter, stateSuccess, stateInter, responseProp.getPostExpression());
		}
		creerTransImmediacyImmediately(responseProp);
		creerTransPrecedencyMayAllCombined(responseProp);
		creerTransNullityMayNever(responseProp);
		return observer;
	}

	/**
	 * createStates uses this to decide whether a repeatable response still needs a Success state
	 * for precedence edges.
	 */
	private static boolean isPropertyResponseContainPrecedencyMay(final PropertyResponse property) {
		for (PrecedencyExpression precedencyExpress : property.getPrecedencyExpressionList()) {
			if (precedencyExpress.getPrecedency() == Precedency.May) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Linear scan over all transitions, so adding n transitions costs on the order of n squared
	 * comparisons.
	 */
	private boolean existsInObserver(final Transition toAdd) {
		for (Transition existing : observer.getTransitionList()) {
			if (transitionsEquality(existing, toAdd)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Compares by printed text, so separately built objects with the same source, target, guard,
	 * event and reset count as equal, for example the fresh gamma references.
	 */
	private static boolean transitionsEquality(final Transition left, final Transition right) {
		return PropertyUtil.print(left).equals(PropertyUtil.print(right));
	}

	/**
	 * Returns the zero-based index of the first occurrence whose event name matches; for events a,
	 * b, c and a reference to b it returns 1, and for no match it returns -1.
	 */
	private int getPosCondOccurListList(final List<OccurrenceEvent> occurList, final EventReference eventRef) {
		int pos = -1;
		for (final OccurrenceEvent occurEvent : occurList) {
			pos++;
			if (occurEvent.getEvent().getName().equals(eventRef.getName())) {
				return pos;
			}
		}
		return -1;
	}

	/**
	 * Maps a position in an ordered chain to the state reached after that many events: position 0
	 * is Init, otherwise the name is prefix plus nbStatesPredefined plus pos. With prefix S_ and
	 * 3, position 1 gives S_4, the first chain state when Init, Reject, Inter and Success already
	 * exist. It returns null when no state has that name.
	 */
	private State getStateInAllOrderedList(int pos, final String prefix, final int nbStatesPredefined) {
		if (pos == 0) {
			return stateInit;
		}
		final String stateByName = prefix + (nbStatesPredefined + pos);
		for (final State state : observer.getStateList()) {
			if (state.getName().equals(stateByName)) {
				return state;
			}
		}
		return null;
	}

	private int propertyType(final Property property) {
		if (property instanceof PropertyAbsence) {
			return 1;
		} else if (property instanceof PropertyExistence) {
			return 2;
		} else if (property instanceof PropertyResponse) {
			return 3;
		} else {
			return 0;
		}
	}

	/**
	 * Reject is always created, even for properties whose builders never target it; the existence
	 * builders remove it when it stays unreachable.
	 */
	private void createStates(final Property property) {
		stateInit = ObsUtil.createState("Init", Type.Normal);
		observer.setStartState(stateInit);
		observer.addState(stateInit);
		stateReject = ObsUtil.createState("Reject", Type.Reject);
		observer.addState(stateReject);

		// propertyType is evaluated again here rather than passed in; the codes match the ones in
		// toObserver.
		if (propertyType(property) == 2) {//Existence
			stateInter = ObsUtil.createState("Inter", Type.Normal);
			observer.addState(stateInter);
			stateSuccess = ObsUtil.createState("Success", Type.Success);
			observer.addState(stateSuccess);
		} else if (propertyType(property) == 3) {//Response
			stateInter = ObsUtil.createState("Inter", Type.Normal);
			observer.addState(stateInter);
			// A repeatable response returns to Init after its post events, so Success is only
			// needed when some precedence is May.
			if (((PropertyResponse) property).isRepeatability()) {
				if (isPropertyResponseContainPrecedencyMay((PropertyResponse) property)) {
					stateSuccess = ObsUtil.createState("Success", Type.Success);
					observer.addState(stateSuccess);
				}
			} else {
				stateSuccess = ObsUtil.createState("Success", Type.Success);
				observer.addState(stateSuccess);
			}
		}
	}

	/**
	 * For each May precedence, a preceding event seen in Init goes straight to Success after the
	 * lower bound has passed.
	 */
	private void creerTransPrecedencyMayAn(PropertyResponse responseProp) {
		for (PrecedencyExpression precedencyExpres : responseProp.getPrecedencyExpressionList()) {
			if (precedencyExpres.getPrecedency() == Precedency.May) {
				for (EventReference eventRef : precedencyExpres.getPreEventList()) {
					addOneTransitionEventWithGuardAndReset(stateInit, stateSuccess, eventRef, createLowerWhen(delayExpress), clockReset);
				}
			}
		}
	}

	/**
	 * For a May precedence over an ordered pre chain, each pre event reaches Success from the
	 * chain state in which the post event is the next one awaited.
	 */
	private void creerTransPrecedencyMayAllOrdered(PropertyResponse responseProp, String prefixAllOrdered) {
		for (PrecedencyExpression precedencyExpres : responseProp.getPrecedencyExpressionList()) {
			if (precedencyExpres.getPrecedency() == Precedency.May) {
				for (EventReference eventRefPre : precedencyExpres.getPreEventList()) {
					for (EventReference eventRefPost : precedencyExpres.getPostEventList()) {
						// The position is looked up in the response's pre expression, so the post
						// event of the precedence must appear there for the lookup to find a
						// state.
						final int pos = getPosCondOccurListList(responseProp.getPreExpression().getOccurrenceEventList(), eventRefPost);
						out.println("[Response ALL ORDERED - AN][Precedency MAY][POST]" + pos);
						// The constant 3 counts the fixed states before the chain (Init, Reject,
						// Inter); together with the position it rebuilds a chain state name, as
						// traced in getStateInAllOrderedList.
						addOneTransitionEventWithGuardAndReset(getStateInAllOrderedList(pos, prefixAllOrdered, 3), stateSuccess,
								eventRefPre, createLowerWhen(delayExpress), clockReset);
					}
				}
			}
		}
	}

	/**
	 * For combined trees there is no name scheme to rely on, so the source states are found from
	 * existing transitions on the post event.
	 */
	private void creerTransPrecedencyMayAllCombined(PropertyResponse responseProp) {
		for (PrecedencyExpression precedencyExpres : responseProp.getPrecedencyExpressionList()) {
			if (precedencyExpres.getPrecedency() == Precedency.May) {
				for (EventReference eventRefPre : precedencyExpres.getPreEventList()) {
					for (EventReference eventRefPost : precedencyExpres.getPostEventList()) {
						// Iterates over a copy because adding transitions in the loop would change
						// the observer's list during iteration.
						List<Transition> obsTransList = new ArrayList<Transition>(observer.getTransitionList());
						for (Transition transition : obsTransList) {
							// Self-loops are skipped so that only edges that advance through the
							// tree provide a source state.
							if ((transition.getEvents(0) != null) && (transition.getSource() != transition.getTarget())
									&& (transition.getEvents(0).getName().equals(eventRefPost.getName()))) {
								addOneTransitionEventWithGuardAndReset(transition.getSource(), stateSuccess, eventRefPre, createLowerWhen(delayExpress), clockReset);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * A May Never nullity lets its event go from Init to Reject once the upper bound is exceeded.
	 */
	private void creerTransNullityMayNever(PropertyResponse responseProp) {
		for (NullityExpression nullityExpres : responseProp.getNullityExpressionList()) {
			if (nullityExpres.getNullity() == Nullity.MayNever) {
				addOneTransitionEventWithGuardAndReset(stateInit, stateReject, nullityExpres.getEvent(), createUpperWhen(delayExpress), clockReset);
			}
		}
	}

	/**
	 * An immediate response adds a gamma edge from Inter to Reject, so any other step while
	 * waiting rejects.
	 */
	private void creerTransImmediacyImmediately(PropertyResponse responseProp) {
		if (responseProp.getTemporalOperator().getImmediacy() == Immediacy.Immediately) {
			addOneTransitionGamma(stateInter, stateReject);
		}
	}

	/**
	 * The edges always run from stateInter to stateSuccess, whatever states are passed; each event
	 * is guarded by the lower bound and resets the clock, and a one-or-more event also loops on
	 * Success.
	 */
	private void creerTransEnsAn_WithGuardAndReset(State stSource, State stTarget, OccurrenceExpression occurrenceList) {
		for (OccurrenceEvent occurEvent : occurrenceList.getOccurrenceEventList()) {
			addOneTransitionEventWithGuardAndReset(stateInter, stateSuccess, occurEvent, createLowerWhen(delayExpress), clockReset);
			if (occurEvent.getArity() == Arity.OneOrMore) {
				addOneTransitionEventWithGuardAndReset(stateSuccess, stateSuccess, occurEvent, createLowerWhen(delayExpress), clockReset);
			}
		}
	}

	/**
	 * Each alternative event is one edge from source to target; a one-or-more event also adds a
	 * self-loop on the target, which is added directly and so also works for Init and Success.
	 */
	private void creerTransEnsAn(State stSource, State stTarget, OccurrenceExpression occurrenceList) {
		for (OccurrenceEvent occurEvent : occurrenceList.getOccurrenceEventList()) {
			addOneTransitionEvent(stSource, stTarget, occurEvent);
			if (occurEvent.getArity() == Arity.OneOrMore) {
				addOneTransitionEvent(stTarget, stTarget, occurEvent);
			}
		}
	}

	/**
	 * Like creerTransEnsAn but guarded by the lower bound, plus one unlabelled edge to Reject once
	 * the upper bound is passed.
	 */
	private void creerTransEnsAn_WithDelay(State stSource, State stTarget, OccurrenceExpression occurrenceList) {
		for (OccurrenceEvent occurEvent : occurrenceList.getOccurrenceEventList()) {
			addOneTransitionEventWithGuardAndReset(stSource, stTarget, occurEvent, createLowerWhen(delayExpress), clockReset);
			if (occurEvent.getArity() == Arity.OneOrMore) {
				addOneTransitionEventWithGuardAndReset(stTarget, stTarget, occurEvent, createLowerWhen(delayExpress), clockReset);
			}
		}
		addOneTransitionWithGuardAndReset(stSource, stateReject, createUpperWhen(delayExpress), clockReset);
	}

	/**
	 * Builds a chain of n minus 1 new states for n events. For a, b, c from Init to Inter with
	 * four states present, this gives Init a S_4, S_4 b S_5, S_5 c Inter. An empty list adds
	 * nothing, and a single event links source to target directly.
	 */
	private final void creerTransEnsAllOrder(State stSource, State stTarget, State stGamma, OccurrenceExpression occurrenceList) {
		int indexOccurEvent = 0;
		State preState = new State();
		preState = stSource;
		State nextState = null;

		//iterator on occurrenceList
		for (OccurrenceEvent occurEvent : occurrenceList.getOccurrenceEventList()) {
			indexOccurEvent++;

			// The last event always leads to the given target instead of a new state.
			if (indexOccurEvent == occurrenceList.getOccurrenceEventCount()) {
				addOneTransitionEvent(preState, stTarget, occurEvent);
				if (!lazy) {
					addOneTransitionGamma(preState, stGamma);
				}
				if (occurEvent.getArity() == Arity.OneOrMore) {
					addOneTransitionCircular(stTarget, occurEvent);
				}
			} else {
				// Names come from the current state count, so they stay distinct as long as each
				// addState adds one state.
				nextState = ObsUtil.createState("S_" + observer.getStateCount(),Type.Normal);
				observer.addState(nextState);
				addOneTransitionEvent(preState, nextState, occurEvent);
				if (!lazy) {
					addOneTransitionGamma(preState, stGamma);
				}
				if (occurEvent.getArity() == Arity.OneOrMore) {
					addOneTransitionCircular(nextState, occurEvent);
				}
			}
			// Moves along the chain; after the last event preState holds the last chain state, but
			// the loop ends there.
			preState = nextState;
		}
	}

	/**
	 * Only the final event carries the lower-bound guard and reset, while every chain state, the
	 * source included, gets an upper-bound edge to Reject.
	 */
	private final void creerTransEnsAllOrder_WithDelay(State stSource, State stTarget, State stGamma, OccurrenceExpression occurrenceList) {
		State preState = stSource;
		State nextState = null;
		int indexOccurEvent = 0;

		for (OccurrenceEvent occurEvent : occurrenceList.getOccurrenceEventList()) {
			indexOccurEvent++;

			if (indexOccurEvent == occurrenceList.getOccurrenceEventCount()) {
				addOneTransitionEventWithGuardAndReset(preState, stTarget, occurEvent, createLowerWhen(delayExpress), clockReset);
				if (occurEvent.getArity() == Arity.OneOrMore) {
					addOneTransitionEventWithGuardAndReset(stTarget, stTarget, occurEvent, createLowerWhen(delayExpress), clockReset);
				}
				if (!lazy) {
					// In this branch the gamma edge returns to the chain's source rather than to
					// stGamma.
					addOneTransitionGamma(preState, stSource);
				}
				addOneTransitionWithGuardAndReset(preState, stateReject, createUpperWhen(delayExpress), clockReset);
			} else {
				nextState = ObsUtil.createState("S_" + observer.getStateCount(),Type.Normal);
				observer.addState(nextState);
				addOneTransitionEvent(preState, nextState, occurEvent);
				if (!lazy) {
					addOneTransitionGamma(preState, stGamma);
				}
				addOneTransitionWithGuardAndReset(preState, stateReject, createUpperWhen(delayExpress), clockReset);
				if (occurEvent.getArity() == Arity.OneOrMore) {
					addOneTransitionCircular(nextState, occurEvent);
				}
			}
			preState = nextState;
		}
	}

	/**
	 * Builds a tree of states for every order of the events; a single event needs no intermediate
	 * state.
	 */
	private final void creerTransEnsAllCombined(State stSource, State stTarget, State stGamma, OccurrenceExpression occurrenceList) {
		final List<OccurrenceEvent> vect_evt = occurrenceList.getOccurrenceEventList();
		OccurrenceEvent event;
		if (vect_evt.size() == 1) {
			event = vect_evt.get(0);
			addOneTransitionEvent(stSource, stTarget, event);
			if (event.getArity() == Arity.OneOrMore) {
				addOneTransitionEvent(stTarget, stTarget, event);
			}
		} else {
			create_states_and_transitions_combined_recursive(stSource, stTarget, stGamma, vect_evt);
		}
	}

	/**
	 * At each level every remaining event leads to a new state, and the recursion continues with
	 * the others. For a, b, c this creates 3 plus 6 states, nine in all, and the six leaves each
	 * reach the target on the last event. An empty list adds nothing.
	 */
	private void create_states_and_transitions_combined_recursive(State stSource, State stTarget, State stGamma, List<OccurrenceEvent> event_vector) {
		if (event_vector.size() == 0) {
			return;
		} else if (event_vector.size() == 1) {
			OccurrenceEvent ei = event_vector.get(0);
			addOneTransitionEvent(stSource, stTarget, ei);

			if (!lazy) {
				addOneTransitionGamma(stSource, stGamma);
			}
			if (ei.getArity() == Arity.OneOrMore) {
				addOneTransitionEvent(stTarget, stTarget, ei);
			}
			return;
		} else {
			if (!lazy) {
				addOneTransitionGamma(stSource, stGamma);
			}
			// The loop creates a state for each event at this level; the number of states grows
			// with the factorial of the list length.
			for (int i = 0; i < event_vector.size(); i++) {
				final OccurrenceEvent ei = event_vector.get(i);
				List<OccurrenceEvent> vector_tmp = new ArrayList<OccurrenceEvent>();
				vector_tmp.addAll(event_vector);
				// The copy loses only the event just taken, so the recursive call expects the rest
				// in any order.
				vector_tmp.remove(ei);
				final int no_state = observer.getStateCount();
				final State sti = ObsUtil.createState("State_" + no_state, Type.Normal);
				observer.addState(sti);
				addOneTransitionEvent(stSource, sti, ei);
				if (ei.getArity() == Arity.OneOrMore) {
					addOneTransitionCircular(sti, ei);
				}
				// Recursion ends at one remaining event, which links straight to the shared
				// target.
				create_states_and_transitions_combined_recursive(sti, stTarget, stGamma, vector_tmp);
			}
		}
	}

	/**
	 * Adds an upper-bound reject edge from the source first, then a single guarded edge or the
	 * delayed combined tree.
	 */
	private void creerTransEnsAllCombined_WithDelay(State stSource, State stTarget, State stGamma, OccurrenceExpression occurrenceList) {
		final List<OccurrenceEvent> vect_evt = occurrenceList.getOccurrenceEventList();
		// This edge is added before the event count is checked, so a single-event list also gets
		// it.
		addOneTransitionWithGuardAndReset(stSource, stateReject, createUpperWhen(delayExpress), clockReset);
		if (vect_evt.size() == 1) {
			OccurrenceEvent event = vect_evt.get(0);
			addOneTransitionEventWithGuardAndReset(stSource, stTarget, event, createLowerWhen(delayExpress), clockReset);
			if (event.getArity() == Arity.OneOrMore) {
				addOneTransitionEventWithGuardAndReset(stTarget, stTarget, event, createLowerWhen(delayExpress), clockReset);
			}
		} else {
			create_states_and_transitions_combined_recursive_WithDelay(stSource, stTarget, stGamma, vect_evt);
		}
	}

	/**
	 * Mirrors the unguarded recursion: internal edges are unguarded, only edges into the target
	 * carry the lower bound and reset, and each new state gets its own upper-bound reject edge.
	 */
	private void create_states_and_transitions_combined_recursive_WithDelay(State stSource, State stTarget, State stGamma,
			List<OccurrenceEvent> event_vector) {
		if (event_vector.isEmpty()) {
			return;
		} else if (event_vector.size() == 1) {
			OccurrenceEvent ei = event_vector.get(0);
			addOneTransitionEventWithGuardAndReset(stSource, stTarget, ei, createLowerWhen(delayExpress), clockReset);
			if (!lazy) {
				addOneTransitionGamma(stSource, stGamma);
			}
			if (ei.getArity() == Arity.OneOrMore) {
				addOneTransitionEventWithGuardAndReset(stTarget, stTarget, ei, createLowerWhen(delayExpress), clockReset);
			}
			return;
		} else {
			if (!lazy) {
				addOneTransitionGamma(stSource, stGamma);
			}

			for (int i = 0; i < event_vector.size(); i++) {
				final OccurrenceEvent ei = event_vector.get(i);
				List<OccurrenceEvent> vector_tmp = new ArrayList<OccurrenceEvent>();
				vector_tmp.addAll(event_vector);
				vector_tmp.remove(ei);
				final int no_state = observer.getStateCount();
				final State sti = ObsUtil.createState("State_" + no_state, Type.Normal);
				observer.addState(sti);
				addOneTransitionEvent(stSource, sti, ei);
				// Every intermediate state can reject on timeout, not just the root passed in.
				addOneTransitionWithGuardAndReset(sti, stateReject, createUpperWhen(delayExpress), clockReset);
				if (ei.getArity() == Arity.OneOrMore) {
					addOneTransitionCircular(sti, ei);
				}
				create_states_and_transitions_combined_recursive_WithDelay(sti, stTarget, stGamma, vector_tmp);
			}
		}
	}

	/**
	 * All helpers build a candidate transition and add it only when no transition with the same
	 * printed form already exists.
	 */
	private void addOneTransitionEvent(State stSource, State stTarget,OccurrenceEvent occurEvent) {
		final Transition transition = ObsUtil.createTransition(stSource, stTarget, null, occurEvent.getEvent(), null);
		if (!existsInObserver(transition)) {
			observer.addTransition(transition);
		}
	}

	private void addOneTransitionWithGuardAndReset(State stSource, State stTarget, When when, Reset reset) {
		final Transition transition = ObsUtil.createTransition(stSource, stTarget, when, null, reset);
		if (!existsInObserver(transition)) {
			observer.addTransition(transition);
		}
	}

	/**
	 * Carries only the clock reset, with no guard and no event, so it fires unconditionally.
	 */
	private void addOneTransitionWithReset(State stSource, State stTarget, Reset reset) {
		final Transition transition = ObsUtil.createTransition(stSource, stTarget, null, null, reset);
		if (!existsInObserver(transition)) {
			observer.addTransition(transition);
		}
	}

	private void addOneTransitionEventWithGuardAndReset(State stSource, State stTarget, OccurrenceEvent occurEvent,
			When when, Reset reset) {
		final Transition transition = ObsUtil.createTransition(stSource, stTarget, when, occurEvent.getEvent(), reset);
		if (!existsInObserver(transition)) {
			observer.addTransition(transition);
		}
	}

	/**
	 * Wraps the reference in an exactly-one occurrence only to read its event back for the
	 * transition.
	 */
	private void addOneTransitionEventWithGuardAndReset(State stSource, State stTarget, EventReference eventRef,
			When when, Reset reset) {
		OccurrenceEvent occurEvent = new OccurrenceEvent();
		occurEvent.setEvent(eventRef);
		occurEvent.setArity(Arity.ExactlyOne);
		final Transition transition = ObsUtil.createTransition(stSource, stTarget, when, occurEvent.getEvent(), reset);
		if (!existsInObserver(transition)) {
			observer.addTransition(transition);
		}
	}

	/**
	 * Self-loops on Success and Init are never added here, so one-or-more events repeated at those
	 * states get no loop from this helper.
	 */
	private void addOneTransitionCircular(final State state, final OccurrenceEvent event) {
		if (state == stateSuccess) {
			return;
		} else if (state == stateInit) {
			return;
		}
		final Transition transition = ObsUtil.createTransition(state, state, null, event.getEvent(), null);
		if (!existsInObserver(transition)) {
			observer.addTransition(transition);
		}
	}

	/**
	 * Skips self-loops; otherwise labels the edge with a fresh event reference named gamma whose
	 * declaration wraps a GammaEvent.
	 */
	private void addOneTransitionGamma(State stSource, State stTarget) {
		if (stSource == stTarget) {
			return;
		}
		// A new reference is built each time; deduplication still works because equality uses the
		// printed form.
		GammaEvent gammaEvent = new GammaEvent();
		EventDeclaration gammaDeclaration = new EventDeclaration();
		gammaDeclaration.setName("gamma");
		gammaDeclaration.setIs(gammaEvent);
		EventReference gammaEventReference = new EventReference();
		gammaEventReference.setName("gamma");
		gammaEventReference.setReference(gammaDeclaration);

		final Transition transition = ObsUtil.createTransition(stSource, stTarget, null, gammaEventReference, null);
		if (!existsInObserver(transition)) {
			observer.addTransition(transition);
		}
	}

	/**
	 * Enabling guard on the clock: a strict minimum gives c greater than min, otherwise c at least
	 * min. tempGuard must be non-null because getMin is called on it.
	 */
	private static When createLowerWhen(final TempGuard tempGuard) {
		TimeConstrain min = tempGuard.getMin();
		ComparisonOperator type = min.isStrict() ? ComparisonOperator.GREATER : ComparisonOperator.GREATER_OR_EQUAL;
		return ObsUtil.createWhen(clockName, type, min.getValue());
	}

	/**
	 * Rejection guard, the complement of the allowed maximum: a strict bound of 5 rejects when c
	 * is at least 5, and a non-strict bound of 5 rejects when c is greater than 5.
	 */
	private static When createUpperWhen(final TempGuard tempGuard) {
		TimeConstrain max = tempGuard.getMax();
		ComparisonOperator type = max.isStrict() ? ComparisonOperator.GREATER_OR_EQUAL : ComparisonOperator.GREATER;
		return ObsUtil.createWhen(clockName, type, max.getValue());
	}
}
