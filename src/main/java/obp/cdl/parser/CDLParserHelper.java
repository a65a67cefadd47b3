/*
 * Builds the model objects that a CDL parse produces: units, declarations, activities, guards,
 * events, predicates, property patterns, observers, literals, LTL formulas and Buchi automata.
 * Most methods are stateless factories that make one object, copy their arguments into it and
 * return it. Three fields carry state across calls. observerStateMap collects the observer states
 * that createTransition creates, until createPropertyObserver drains it. buchiStateMap does the
 * same for createBuchiTransition and createPropertyBuchi. ltlContext holds the formula most
 * recently started by createLTLDeclaration, and createAtomReference registers atoms in it.
 * Transitions must therefore be built before their observer or automaton, and an LTL declaration
 * must exist before its atom references.
 */
package obp.cdl.parser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import obp.LTL.model.Negation;
import obp.LTL.model.Next;
import obp.LTL.model.Release;
import obp.LTL.model.Until;
import obp.buchi.BuchiAutomaton;
import obp.cdl.Activity;
import obp.cdl.ActivityDeclaration;
import obp.cdl.ActivityReference;
import obp.cdl.AltActivity;
import obp.cdl.Assignment;
import obp.cdl.AtomicGuard;
import obp.cdl.CDLDeclaration;
import obp.cdl.CDLUnit;
import obp.cdl.ComposedGuard;
import obp.cdl.Declaration;
import obp.cdl.EventDeclaration;
import obp.cdl.EventReference;
import obp.cdl.Guard;
import obp.cdl.GuardOperator;
import obp.cdl.NullActivity;
import obp.cdl.Option;
import obp.cdl.ParActivity;
import obp.cdl.PredicateDeclaration;
import obp.cdl.ProcessId;
import obp.cdl.PropertyDeclaration;
import obp.cdl.PropertyReference;
import obp.cdl.RestrictionDeclaration;
import obp.cdl.RestrictionReference;
import obp.cdl.SeqActivity;
import obp.cdl.VariableDeclaration;
import obp.cdl.VariableReference;
import obp.event.Event;
import obp.event.Informal;
import obp.event.Input;
import obp.event.Message;
import obp.event.Output;
import obp.event.PredicateEvent;
import obp.event.Signal;
import obp.event.Synchronous;
import obp.event.Value;
import obp.literal.AnyLiteral;
import obp.literal.ArrayLiteral;
import obp.literal.BooleanLiteral;
import obp.literal.ConstantReference;
import obp.literal.IntegerLiteral;
import obp.literal.Literal;
import obp.literal.LiteralField;
import obp.literal.RecordLiteral;
import obp.literal.StringLiteral;
import obp.literal.UnionLiteral;
import obp.obs.Observer;
import obp.obs.Reset;
import obp.obs.State;
import obp.obs.Transition;
import obp.obs.Type;
import obp.obs.When;
import obp.predicate.AllPredicate;
import obp.predicate.ArrayAccess;
import obp.predicate.AtomicAccess;
import obp.predicate.ComparisonOperator;
import obp.predicate.FieldAccess;
import obp.predicate.LiteralComparisonPredicate;
import obp.predicate.LiteralEqualityPredicate;
import obp.predicate.LogicOperator;
import obp.predicate.LogicPredicate;
import obp.predicate.Predicate;
import obp.predicate.PredicateReference;
import obp.predicate.StatePredicate;
import obp.predicate.SystemAccess;
import obp.predicate.VariableComparisonPredicate;
import obp.predicate.VariableEqualityPredicate;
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
import obp.property.PropertyBuchi;
import obp.property.PropertyExistence;
import obp.property.PropertyObserver;
import obp.property.PropertyPrecedence;
import obp.property.PropertyResponse;
import obp.property.Scope;
import obp.property.TempGuard;
import obp.property.TemporalOperator;
import obp.property.TimeConstrain;
import obp.util.EventUtil;

public class CDLParserHelper {
	/**
	 * State name that createPropertyObserver picks as the observer start state, and that
	 * createPropertyBuchi falls back to when no explicit start name is given.
	 */
	private static final String StartName = "start";
	/**
	 * getOrCreateState types a state by these three names: "reject" gives Type.Reject, "success"
	 * gives Type.Success, "cut" gives Type.Cut, and any other name gives Type.Normal.
	 */
	private static final String RejectName = "reject";
	private static final String SuccessName = "success";
	private static final String CutName = "cut";

	/**
	 * Each declaration is passed with position 0 rather than a running index, so the final order
	 * depends on how addDeclaration treats that position. The list must be non-null.
	 */
	public CDLUnit createCdlUnit(List<Declaration> declarations) {
		CDLUnit unit = new CDLUnit();
		for (Declaration declaration : declarations) {
			unit.addDeclaration(0, declaration);
		}
		return unit;
	}

	/**
	 * Null lists and a null folding predicate are skipped, so optional clauses can be passed as
	 * null. init and main are set even when null. LTL, restriction and property names become
	 * reference objects that carry only the name and are not resolved here.
	 */
	public CDLDeclaration createCdlDeclaration(String name, List<String> ltlNames, List<String> restrictionNames,
			List<String> propertyNames, List<Predicate> asserts, Predicate foldingPredicate, Activity init,
			ParActivity main, List<Option> options) {
		CDLDeclaration cdl = new CDLDeclaration();
		cdl.setName(name);
		cdl.setInit(init);
		cdl.setMain(main);
		if (ltlNames != null) {
			for (String ltlName : ltlNames) {
				cdl.addLtl(createLtlFormulaReference(ltlName));
			}
		}
		if (restrictionNames != null) {
			for (String restrictionName : restrictionNames) {
				cdl.addRestriction(createRestrictionReference(restrictionName));
			}
		}
		if (propertyNames != null) {
			for (String propertyName : propertyNames) {
				cdl.addProperty(createPropertyReference(propertyName));
			}
		}
		if (asserts != null) {
			for (Predicate azzert : asserts) {
				cdl.addAssert(azzert);
			}
		}
		if (options != null) {
			for (Option option : options) {
				cdl.addOption(option);
			}
		}
		if (foldingPredicate != null) {
			cdl.setFoldingPredicate(foldingPredicate);
		}
		return cdl;
	}

	/**
	 * Unlike createCdlDeclaration, the value list is iterated without a null check, so the caller
	 * must pass a list, which may be empty.
	 */
	public VariableDeclaration createVariableDeclaration(String name, List<String> values) {
		VariableDeclaration result = new VariableDeclaration();
		result.setName(name);
		for (String value : values) {
			result.addValue(value);
		}
		return result;
	}

	public EventDeclaration createEventDeclaration(String name, Event event) {
		EventDeclaration result = new EventDeclaration();
		result.setName(name);
		result.setIs(event);
		return result;
	}

	/**
	 * Observer properties must not contain a Cut state. The first one found throws
	 * IllegalArgumentException naming the property, and the partly built declaration is discarded.
	 * Pattern properties that are not observers pass without this check.
	 */
	public PropertyDeclaration createPropertyDeclaration(String name, Property property) {
		PropertyDeclaration result = new PropertyDeclaration();
		result.setName(name);
		result.setIs(property);
		if (property instanceof PropertyObserver) {
			for (State state : ((PropertyObserver) property).getObserver().getStateList()) {
				if (state.getType() == Type.Cut) {
					throw new IllegalArgumentException(
							"Property '" + name + "' contains a 'cut' state (not allowed).");
				}
			}
		}
		return result;
	}

	/**
	 * Restrictions accept only observer properties, and those may not contain Success or Reject
	 * states, while Cut states are allowed. Any other property kind throws, so every restriction
	 * that is returned wraps an observer.
	 */
	public RestrictionDeclaration createRestrictionDeclaration(String name, Property property) {
		RestrictionDeclaration result = new RestrictionDeclaration();
		result.setName(name);
		result.setIs(property);
		if (property instanceof PropertyObserver) {
			for (State state : ((PropertyObserver) property).getObserver().getStateList()) {
				if (state.getType() == Type.Success || state.getType() == Type.Reject) {
					throw new IllegalArgumentException(
							"Restriction '" + name + "' contains a 'success' or 'reject' states.(not allowed).");
				}
			}
		} else {
			throw new IllegalArgumentException("Restriction '" + name + "' contains a pattern (not supported).");
		}
		return result;
	}

	public PredicateDeclaration createPredicateDeclaration(String name, Predicate predicate) {
		PredicateDeclaration result = new PredicateDeclaration();
		result.setName(name);
		result.setIs(predicate);
		return result;
	}

	public ActivityDeclaration createActivityDeclaration(String name, Activity activity) {
		ActivityDeclaration result = new ActivityDeclaration();
		result.setName(name);
		result.setIs(activity);
		return result;
	}

	/**
	 * A null option list is a no-op. The Event, Predicate and Property overloads below follow the
	 * same rule.
	 */
	public void updateOption(Activity activity, List<Option> options) {
		if (options != null) {
			for (Option option : options) {
				activity.addOption(option);
			}
		}
	}

	/**
	 * Applied to every Par, Seq and Alt activity made here, giving a loop count of 1 and a
	 * non-atomic flag. NullActivity, assignments and references are not passed through it.
	 */
	private void initActivity(Activity activity) {
		activity.setLoop(1);
		activity.setAtomic(false);
	}

	/**
	 * Children are added in list order. The list must be non-null.
	 */
	public ParActivity createParActivity(List<Activity> children) {
		ParActivity activity = new ParActivity();
		initActivity(activity);
		for (Activity reference : children) {
			activity.addActivity(reference);
		}
		return activity;
	}

	/**
	 * A one-child sequence. Longer sequences are grown with addActivityToSeqActivity, which
	 * mutates and returns the same object so calls can chain: "a; b; c" becomes
	 * createSeqActivity(a, b) and then c is appended.
	 */
	public SeqActivity createSeqActivity(Activity one) {
		SeqActivity seq = new SeqActivity();
		initActivity(seq);
		seq.addActivity(one);
		return seq;
	}

	public SeqActivity createSeqActivity(Activity one, Activity two) {
		SeqActivity seq = new SeqActivity();
		initActivity(seq);
		seq.addActivity(one);
		seq.addActivity(two);
		return seq;
	}

	/**
	 * Returns the same instance it was given, with next appended at the end.
	 */
	public SeqActivity addActivityToSeqActivity(SeqActivity seq, Activity next) {
		seq.addActivity(next);
		return seq;
	}

	/**
	 * Guards and activities are appended in lockstep, so guard i belongs to activity i. Here
	 * guardOne pairs with one and guardTwo with two. addActivityToAltActivity keeps the pairing by
	 * adding one of each.
	 */
	public AltActivity createAltActivity(Guard guardOne, Activity one, Guard guardTwo, Activity two) {
		AltActivity alt = new AltActivity();
		initActivity(alt);
		alt.addGuard(guardOne);
		alt.addActivity(one);
		alt.addGuard(guardTwo);
		alt.addActivity(two);
		return alt;
	}

	public AltActivity addActivityToAltActivity(AltActivity alt, Guard guard, Activity next) {
		alt.addGuard(guard);
		alt.addActivity(next);
		return alt;
	}

	/**
	 * The variable name is wrapped in a VariableReference, while the value stays a raw string.
	 */
	public Assignment createAssignment(String variable, String value) {
		Assignment assignment = new Assignment();
		assignment.setVariable(createVariableReference(variable));
		assignment.setValue(value);
		return assignment;
	}

	public NullActivity createNullActivity() {
		return new NullActivity();
	}

	public EventReference createAnonymousEvent(Event is) {
		return EventUtil.createAnonymousEventReference(is);
	}

	// guard
	public ComposedGuard createAndGuard(Guard left, Guard right) {
		ComposedGuard guard = new ComposedGuard();
		guard.setOperator(GuardOperator.AND);
		guard.addChild(left);
		guard.addChild(right);
		return guard;
	}

	public ComposedGuard createOrGuard(Guard left, Guard right) {
		ComposedGuard guard = new ComposedGuard();
		guard.setOperator(GuardOperator.OR);
		guard.addChild(left);
		guard.addChild(right);
		return guard;
	}

	public ComposedGuard createNotGuard(Guard child) {
		ComposedGuard guard = new ComposedGuard();
		guard.setOperator(GuardOperator.NOT);
		guard.addChild(child);
		return guard;
	}

	public AtomicGuard createAtomicGuard(String left, String right) {
		AtomicGuard guard = new AtomicGuard();
		guard.setLeft(left);
		guard.setRight(right);
		return guard;
	}

	// Event
	public void updateOption(Event event, List<Option> options) {
		if (options != null) {
			for (Option option : options) {
				event.addOption(option);
			}
		}
	}

	/**
	 * Asynchronous events carry only Value messages. A Signal or any other Message subtype throws
	 * IllegalArgumentException before anything is built. createInput applies the same rule.
	 */
	public Output createOutput(Message message, ProcessId from, ProcessId to) {
		if (!(message instanceof Value)) {
			throw new IllegalArgumentException("Signals aren't supported in asynchronous communication.");
		}
		Output output = new Output();
		output.setMessage((Value) message);
		output.setFrom(from);
		output.setTo(to);
		return output;
	}

	public Input createInput(Message message, ProcessId from, ProcessId to) {
		if (!(message instanceof Value)) {
			throw new IllegalArgumentException("Signals aren't supported in asynchronous communication.");
		}
		Input input = new Input();
		input.setMessage((Value) message);
		input.setFrom(from);
		input.setTo(to);
		return input;
	}

	/**
	 * The mirror image of createOutput: synchronous events accept only a Signal, and any other
	 * message throws.
	 */
	public Synchronous createSynchronous(Message message, ProcessId from, ProcessId to) {
		if (!(message instanceof Signal)) {
			throw new IllegalArgumentException("Values aren't supported in synchronous communication.");
		}
		Synchronous sync = new Synchronous();
		sync.setMessage((Signal) message);
		sync.setFrom(from);
		sync.setTo(to);
		return sync;
	}

	/**
	 * Only a sender is recorded. An informal event has no receiver field here.
	 */
	public Informal createInformal(String tag, ProcessId from) {
		Informal informal = new Informal();
		informal.setTag(tag);
		informal.setFrom(from);
		return informal;
	}

	/**
	 * A false value wraps the predicate in a NOT node before storing it. For predicate p with
	 * value false, the event holds NOT(p). With true, p is stored unchanged.
	 */
	public PredicateEvent createPredicateEvent(Predicate predicate, boolean value) {
		PredicateEvent event = new PredicateEvent();
		if (!value) {
			predicate = createNotPredicate(predicate);
		}
		event.setPredicate(predicate);
		return event;
	}

	/**
	 * A null argument list yields a signal with no arguments. Otherwise the arguments keep their
	 * order.
	 */
	public Signal createSignal(ProcessId pid, String name, List<Literal> arguments) {
		Signal signal = new Signal();
		signal.setPid(pid);
		signal.setName(name);
		if (arguments != null) {
			for (Literal argument : arguments) {
				signal.addArgument(argument);
			}
		}
		return signal;
	}

	public Value createValue(Literal literal) {
		Value value = new Value();
		value.setLiteral(literal);
		return value;
	}

	// Predicate
	public void updateOption(Predicate predicate, List<Option> options) {
		if (options != null) {
			for (Option option : options) {
				predicate.addOption(option);
			}
		}
	}

	/**
	 * Binary logic node with left and right operands. The OR, IMPLICATION and EQUIVALENCE
	 * factories build the same shape.
	 */
	public LogicPredicate createAndPredicate(Predicate left, Predicate right) {
		LogicPredicate predicate = new LogicPredicate();
		predicate.setOperator(LogicOperator.AND);
		predicate.setLeft(left);
		predicate.setRight(right);
		return predicate;
	}

	public LogicPredicate createOrPredicate(Predicate left, Predicate right) {
		LogicPredicate predicate = new LogicPredicate();
		predicate.setOperator(LogicOperator.OR);
		predicate.setLeft(left);
		predicate.setRight(right);
		return predicate;
	}

	/**
	 * NOT uses only the left slot, and the right operand stays unset.
	 */
	public LogicPredicate createNotPredicate(Predicate child) {
		LogicPredicate predicate = new LogicPredicate();
		predicate.setOperator(LogicOperator.NOT);
		predicate.setLeft(child);
		return predicate;
	}

	public StatePredicate createStatePredicate(ProcessId pid, String state) {
		StatePredicate statePredicate = new StatePredicate();
		statePredicate.setPid(pid);
		statePredicate.setState(state);
		return statePredicate;
	}

	public VariableComparisonPredicate createVariableComparisonPredicate(SystemAccess left, ComparisonOperator operator,
			SystemAccess right) {
		VariableComparisonPredicate predicate = new VariableComparisonPredicate();
		predicate.setLeft(left);
		predicate.setOperator(operator);
		predicate.setRight(right);
		return predicate;
	}

	public LiteralComparisonPredicate createLiteralComparisonPredicate(SystemAccess left, ComparisonOperator operator,
			Literal right) {
		LiteralComparisonPredicate predicate = new LiteralComparisonPredicate();
		predicate.setLeft(left);
		predicate.setOperator(operator);
		predicate.setRight(right);
		return predicate;
	}

	public VariableEqualityPredicate createVariableEqualityPredicate(SystemAccess left, SystemAccess right) {
		VariableEqualityPredicate variablePredicate = new VariableEqualityPredicate();
		variablePredicate.setLeft(left);
		variablePredicate.setRight(right);
		return variablePredicate;
	}

	public LiteralEqualityPredicate createLiteralEqualityPredicate(SystemAccess left, Literal right) {
		LiteralEqualityPredicate literalPredicate = new LiteralEqualityPredicate();
		literalPredicate.setLeft(left);
		literalPredicate.setRight(right);
		return literalPredicate;
	}

	/**
	 * Accesses are appended in list order after the process id. The list must be non-null.
	 */
	public SystemAccess createSystemAccess(ProcessId pid, List<AtomicAccess> accessList) {
		SystemAccess address = new SystemAccess();
		address.setPid(pid);
		for (AtomicAccess access : accessList) {
			address.addAccess(access);
		}

		return address;
	}

	public AllPredicate createAllPredicate() {
		return new AllPredicate();
	}

	public FieldAccess createFieldAccess(String name) {
		FieldAccess result = new FieldAccess();
		result.setName(name);
		return result;
	}

	/**
	 * The index is stored as given, and no bounds check is made here.
	 */
	public ArrayAccess createArrayAccess(String name, int index) {
		ArrayAccess result = new ArrayAccess();
		result.setName(name);
		result.setIndex(index);
		return result;
	}

	// Property
	public void updateOption(Property property, List<Option> options) {
		if (options != null) {
			for (Option option : options) {
				property.addOption(option);
			}
		}
	}

	public void updateScope(Property property, Scope scope) {
		property.setScope(scope);
	}

	/**
	 * Time and immediacy are combined into a TemporalOperator. Pre and post occurrence expressions
	 * are stored as given. Both lists must be non-null but may be empty, and they are copied in
	 * order. createPropertyResponse builds the same shape on a different class.
	 */
	public PropertyPrecedence createPropertyPrecedence(TempGuard time, Immediacy immediacity, boolean repeatibility,
			OccurrenceExpression olePre, OccurrenceExpression olePost, List<NullityExpression> nec,
			List<PrecedencyExpression> pel) {
		PropertyPrecedence propertyPrecedence = new PropertyPrecedence();
		propertyPrecedence.setTemporalOperator(createTemporalOperator(time, immediacity));
		propertyPrecedence.setPreExpression(olePre);
		propertyPrecedence.setPostExpression(olePost);
		for (NullityExpression nullityExpression : nec) {
			propertyPrecedence.addNullityExpression(nullityExpression);
		}
		for (PrecedencyExpression precedencyExpression : pel) {
			propertyPrecedence.addPrecedencyExpression(precedencyExpression);
		}
		propertyPrecedence.setRepeatability(repeatibility);
		return propertyPrecedence;
	}

	public PropertyResponse createPropertyResponse(TempGuard time, Immediacy immediacy, boolean repeatibility,
			OccurrenceExpression olePre, OccurrenceExpression olePost, List<NullityExpression> nec,
			List<PrecedencyExpression> pel) {
		PropertyResponse propertyResponse = new PropertyResponse();
		propertyResponse.setTemporalOperator(createTemporalOperator(time, immediacy));
		propertyResponse.setPreExpression(olePre);
		propertyResponse.setPostExpression(olePost);
		for (NullityExpression nullityExpression : nec) {
			propertyResponse.addNullityExpression(nullityExpression);
		}
		for (PrecedencyExpression precedencyExpression : pel) {
			propertyResponse.addPrecedencyExpression(precedencyExpression);
		}
		propertyResponse.setRepeatability(repeatibility);
		return propertyResponse;
	}

	/**
	 * Unlike precedence and response, no TemporalOperator is built: the time guard is set directly
	 * and there is no immediacy.
	 */
	public PropertyAbsence createPropertyAbsence(OccurrenceExpression ole, TempGuard time, boolean repeatability) {
		PropertyAbsence propertyAbsence = new PropertyAbsence();
		propertyAbsence.setOccurrenceExpression(ole);
		propertyAbsence.setRepeatability(repeatability);
		propertyAbsence.setTempGuard(time);
		return propertyAbsence;
	}

	/**
	 * The repeatability argument is stored, as in createPropertyAbsence.
	 */
	public PropertyExistence createPropertyExistence(OccurrenceExpression ole, TempGuard time, boolean repeatability) {
		PropertyExistence propertyExistence = new PropertyExistence();
		propertyExistence.setTempGuard(time);
		propertyExistence.setOccurrenceExpression(ole);
		propertyExistence.setRepeatability(repeatability);
		return propertyExistence;
	}

	public TemporalOperator createTemporalOperator(TempGuard time, Immediacy immediacy) {
		TemporalOperator temporalOperator = new TemporalOperator();
		temporalOperator.setTempGuard(time);
		temporalOperator.setImmediacy(immediacy);
		return temporalOperator;
	}

	/**
	 * Either bound is stored as given. createTimeConstrain pairs a numeric value with a strictness
	 * flag, so (5, true) gives a strict bound of 5.
	 */
	public TempGuard createTempGuard(TimeConstrain min, TimeConstrain max) {
		TempGuard tg = new TempGuard();
		tg.setMin(min);
		tg.setMax(max);
		return tg;
	}

	public TimeConstrain createTimeConstrain(int value, boolean strict) {
		TimeConstrain constrain = new TimeConstrain();
		constrain.setValue(value);
		constrain.setStrict(strict);
		return constrain;
	}

	/**
	 * A single occurrence setting applies to the whole event list, which is copied in order.
	 */
	public OccurrenceExpression createOccurrenceExpression(List<OccurrenceEvent> events, Occurrence occurrence) {
		OccurrenceExpression result = new OccurrenceExpression();
		result.setOccurrence(occurrence);
		for (OccurrenceEvent event : events) {
			result.addOccurrenceEvent(event);
		}
		return result;
	}

	/**
	 * The name becomes an EventReference through the one-argument overload, so its loop is -1.
	 */
	public OccurrenceEvent createOccurrenceEvent(String name, Arity arity) {
		OccurrenceEvent result = new OccurrenceEvent();
		result.setArity(arity);
		result.setEvent(createEventReference(name));
		return result;
	}

	public NullityExpression createNullityExpression(String name, Nullity nullity) {
		NullityExpression result = new NullityExpression();
		result.setNullity(nullity);
		result.setEvent(createEventReference(name));
		return result;
	}

	/**
	 * Each name in pre and post becomes its own EventReference with loop -1, in list order. Both
	 * lists must be non-null.
	 */
	public PrecedencyExpression createPrecedencyExpression(List<String> pre, Precedency precedency, List<String> post) {
		PrecedencyExpression result = new PrecedencyExpression();
		result.setPrecedency(precedency);
		for (String id : pre) {
			result.addPreEvent(createEventReference(id));
		}
		for (String id : post) {
			result.addPostEvent(createEventReference(id));
		}
		return result;
	}

	public Scope createScope(boolean strong, Predicate predicate) {
		Scope scope = new Scope();
		scope.setStrong(strong);
		scope.setPredicate(predicate);
		return scope;
	}

	// Property Observer
	private Map<String, State> observerStateMap = new HashMap<String, State>();
	/**
	 * Buchi states keyed by name. createBuchiTransition and createPropertyBuchi fill this map, and
	 * createPropertyBuchi replaces it once it succeeds.
	 */
	private Map<String, obp.buchi.State> buchiStateMap = new HashMap<String, obp.buchi.State>();

	/**
	 * The type is fixed from the name when the state is first created. Later calls with that name
	 * return the same object, so "reject" used as a target and later as a source is one Reject
	 * state.
	 */
	private State getOrCreateState(String name) {
		State state = observerStateMap.get(name);
		if (state == null) {
			state = new State();
			state.setName(name);
			if (RejectName.equals(name)) {
				state.setType(Type.Reject);
			} else if (SuccessName.equals(name)) {
				state.setType(Type.Success);
			} else if (CutName.equals(name)) {
				state.setType(Type.Cut);
			} else {
				state.setType(Type.Normal);
			}
			observerStateMap.put(name, state);
		}
		return state;
	}

	/**
	 * New Buchi states carry only a name. createPropertyBuchi sets the accepting flag later.
	 */
	private obp.buchi.State getOrCreateBuchiState(String name) {
		obp.buchi.State state = buchiStateMap.get(name);
		if (state == null) {
			state = new obp.buchi.State();
			state.setName(name);
			buchiStateMap.put(name, state);
		}
		return state;
	}

	/**
	 * States come from observerStateMap, not from the transition list, so the observer gets every
	 * state created by createTransition since the last reset. The state named "start" becomes the
	 * start state, and if none exists no start state is set here. HashMap iteration order is
	 * unspecified, so the state order need not follow the source.
	 */
	public PropertyObserver createPropertyObserver(String clock, List<Transition> transitions) {
		PropertyObserver property = new PropertyObserver();
		Observer observer = new Observer();
		property.setObserver(observer);
		observer.setClock(clock);
		for (State state : observerStateMap.values()) {
			observer.addState(state);
			if (StartName.equals(state.getName())) {
				observer.setStartState(state);
			}
		}
		for (Transition transition : transitions) {
			observer.addTransition(transition);
		}
		// A fresh map is installed so the next observer starts with no states.
		observerStateMap = new HashMap<String, State>();
		return property;
	}

	/**
	 * Built the same way as createPropertyObserver, with greedy then set to false on the resulting
	 * observer.
	 */
	public PropertyObserver createSynchronousPropertyObserver(String clock, List<Transition> transitions) {
		PropertyObserver property = createPropertyObserver(clock, transitions);
		property.getObserver().setGreedy(false);
		return property;
	}

	// Observer
	public Transition createTransition(String source, When when, Predicate guard, List<EventReference> events,
			Reset reset, String target) {
		Transition transition = new Transition();
		transition.setSource(getOrCreateState(source));
		transition.setWhen(when);
		transition.setGuard(guard);
		if (events.get(0) != null)
			transition.addAllEvents(events);
		transition.setReset(reset);
		transition.setTarget(getOrCreateState(target));
		return transition;
	}

	/**
	 * Records the clock, the comparison operator and the value it is compared with.
	 */
	public When createWhen(String clock, ComparisonOperator type, int value) {
		When when = new When();
		when.setClock(clock);
		when.setType(type);
		when.setValue(value);
		return when;
	}

	public Reset createReset(String clock, int value) {
		Reset reset = new Reset();
		reset.setClock(clock);
		reset.setValue(value);
		return reset;
	}

	// Literal
	public AnyLiteral createAnyLiteral() {
		return new AnyLiteral();
	}

	public IntegerLiteral createIntegerLiteral(int value) {
		IntegerLiteral literal = new IntegerLiteral();
		literal.setValue(value);
		return literal;
	}

	public BooleanLiteral createBooleanLiteral(boolean value) {
		BooleanLiteral literal = new BooleanLiteral();
		literal.setValue(value);
		return literal;
	}

	public StringLiteral createStringLiteral(String value) {
		StringLiteral literal = new StringLiteral();
		literal.setValue(value);
		return literal;
	}

	public ConstantReference createConstantReference(String name) {
		ConstantReference literal = new ConstantReference();
		literal.setName(name);
		return literal;
	}

	/**
	 * Values are added in list order. The list must be non-null, which also holds for the field
	 * list of createRecordLiteral.
	 */
	public ArrayLiteral createArrayLiteral(String typeName, List<Literal> valueList) {
		ArrayLiteral literal = new ArrayLiteral();
		literal.setTypeName(typeName);
		for (Literal value : valueList) {
			literal.addValue(value);
		}
		return literal;
	}

	public LiteralField createLiteralField(String name, Literal value) {
		LiteralField field = new LiteralField();
		field.setName(name);
		field.setValue(value);
		return field;
	}

	public RecordLiteral createRecordLiteral(String typeName, List<LiteralField> valuedFieldList) {
		RecordLiteral literal = new RecordLiteral();
		literal.setTypeName(typeName);
		for (LiteralField field : valuedFieldList) {
			literal.addField(field);
		}
		return literal;
	}

	/**
	 * Stores the type name, the member name and its value literal as given.
	 */
	public UnionLiteral createUnionLiteral(String typeName, String name, Literal value) {
		UnionLiteral literal = new UnionLiteral();
		literal.setTypeName(typeName);
		literal.setName(name);
		literal.setValue(value);
		return literal;
	}

	// Misc
	public FormulaReference createLtlFormulaReference(String name) {
		FormulaReference form = new FormulaReference();
		form.setName(name);
		return form;
	}

	public RestrictionReference createRestrictionReference(String name) {
		RestrictionReference reference = new RestrictionReference();
		reference.setName(name);
		return reference;
	}

	public PropertyReference createPropertyReference(String name) {
		PropertyReference reference = new PropertyReference();
		reference.setName(name);
		return reference;
	}

	public ProcessId createProcessId(String name, int id) {
		ProcessId processId = new ProcessId();
		processId.setName(name);
		processId.setId(id);
		return processId;
	}

	/**
	 * Process id named "env" with id 1, built through createProcessId.
	 */
	public ProcessId createEnvPid() {
		return createProcessId("env", 1);
	}

	/**
	 * The loop is stored as given. The one-argument overloads of this method and of
	 * createActivityReference pass -1.
	 */
	public EventReference createEventReference(int loop, String name) {
		EventReference reference = new EventReference();
		reference.setLoop(loop);
		reference.setName(name);
		return reference;
	}

	public EventReference createEventReference(String name) {
		return createEventReference(-1, name);
	}

	public ActivityReference createActivityReference(int loop, String name) {
		ActivityReference reference = new ActivityReference();
		reference.setLoop(loop);
		reference.setName(name);
		return reference;
	}

	public ActivityReference createActivityReference(String name) {
		return createActivityReference(-1, name);
	}

	public VariableReference createVariableReference(String name) {
		VariableReference reference = new VariableReference();
		reference.setName(name);
		return reference;
	}

	public PredicateReference createPredicateReference(String name) {
		PredicateReference reference = new PredicateReference();
		reference.setName(name);
		return reference;
	}

	public Option createOption(String name, String value) {
		Option result = new Option();
		result.setName(name);
		result.setValue(value);
		return result;
	}
	// ltl
	FormulaDeclaration ltlContext;

	/**
	 * Besides building the declaration, this makes it the current context, so atom references
	 * parsed afterwards are added to it.
	 */
	public FormulaDeclaration createLTLDeclaration(String name) {
		FormulaDeclaration result = new FormulaDeclaration();
		result.setName(name);
		this.ltlContext = result;
		return result;
	}

	public Expression createNext(Expression e) {
		Next exp = new Next();
		exp.setOperand(e);
		return exp;
	}

	public Expression createGlobally(Expression e) {
		Globally exp = new Globally();
		exp.setOperand(e);
		return exp;
	}

	public Expression createEventually(Expression e) {
		Eventually exp = new Eventually();
		exp.setOperand(e);
		return exp;
	}

	public Expression createNegation(Expression e) {
		Negation exp = new Negation();
		exp.setOperand(e);
		return exp;
	}

	public Expression createConjunction(Expression lhs, Expression rhs) {
		Conjunction exp = new Conjunction();
		exp.setLhs(lhs);
		exp.setRhs(rhs);
		return exp;
	}

	public Expression createDisjunction(Expression lhs, Expression rhs) {
		Disjunction exp = new Disjunction();
		exp.setLhs(lhs);
		exp.setRhs(rhs);
		return exp;
	}

	public Expression createImplication(Expression lhs, Expression rhs) {
		Implication exp = new Implication();
		exp.setLhs(lhs);
		exp.setRhs(rhs);
		return exp;
	}

	public Expression createEquivalence(Expression lhs, Expression rhs) {
		Equivalence exp = new Equivalence();
		exp.setLhs(lhs);
		exp.setRhs(rhs);
		return exp;
	}

	public Expression createRelease(Expression lhs, Expression rhs) {
		Release exp = new Release();
		exp.setLhs(lhs);
		exp.setRhs(rhs);
		return exp;
	}

	public Expression createUntil(Expression lhs, Expression rhs) {
		Until exp = new Until();
		exp.setLhs(lhs);
		exp.setRhs(rhs);
		return exp;
	}

	/**
	 * Wraps the name in a PredicateReference inside a new Atom. Unlike createAtomReference, the
	 * atom is not registered in ltlContext. The result is returned as Object.
	 */
	public Object createAtom(String n) {
		PredicateReference pred = new PredicateReference();
		pred.setName(n);
		Atom atom = new Atom();
		atom.setIs(pred);
		return atom;
	}

	/**
	 * Each call makes a new Atom, even for a name already seen, so a name used twice adds two
	 * atoms to the context. createLTLDeclaration must have run first, otherwise ltlContext is null
	 * here. The returned reference points at the atom just registered.
	 */
	public Object createAtomReference(String n) {
		PredicateReference pred = new PredicateReference();
		pred.setName(n);
		Atom atom = new Atom();
		atom.setIs(pred);
		ltlContext.addAtoms(atom);
		AtomReference ref = new AtomReference();
		ref.setAtom(atom);
		return ref;
	}

	public FormulaDeclaration ltlContext() {
		return this.ltlContext;
	}

	// Buchi
	public LogicPredicate createImplicationPredicate(Predicate l, Predicate r) {
		LogicPredicate predicate = new LogicPredicate();
		predicate.setOperator(LogicOperator.IMPLICATION);
		predicate.setLeft(l);
		predicate.setRight(r);
		return predicate;
	}

	public LogicPredicate createEquivalencePredicate(Predicate l, Predicate r) {
		LogicPredicate predicate = new LogicPredicate();
		predicate.setOperator(LogicOperator.EQUIVALENCE);
		predicate.setLeft(l);
		predicate.setRight(r);
		return predicate;
	}

	/**
	 * The accepting names are resolved through buchiStateMap and flagged. The transitions were
	 * already built by createBuchiTransition, so their states are in the map. An explicit
	 * startName wins and is created if absent. Otherwise the state named "start" is used. For
	 * accepting ["s1"], a null start name and a transition from "start" to "s1", the map holds
	 * start and s1, s1 is accepting and start is the start state.
	 */
	public PropertyBuchi createPropertyBuchi(List<String> accepting, String startName,
			List<obp.buchi.Transition> transitions) {
		PropertyBuchi pBuchi = new PropertyBuchi();
		BuchiAutomaton buchi = new BuchiAutomaton();
		pBuchi.setBuchi(buchi);
		for (String state_name : accepting) {
			obp.buchi.State state = getOrCreateBuchiState(state_name);
			state.setAccepting(true);
		}
		buchi.addAllTransition(transitions);
		if (startName != null) {
			buchi.setStartState(getOrCreateBuchiState(startName));
		} else {
			for (obp.buchi.State state : buchiStateMap.values()) {
				if (StartName.equals(state.getName())) {
					buchi.setStartState(state);
				}
			}
		}
		// Every state in the map is added, including accepting states that no transition mentions.
		buchi.addAllState(buchiStateMap.values());
		// When neither an explicit name nor a "start" state produced a start state,
		// IllegalArgumentException is thrown here, before the map reset below.
		if (buchi.getStartState() == null) {
			throw new IllegalArgumentException("Missing start state in buchi automata.");
		}
		buchiStateMap = new HashMap<String, obp.buchi.State>();

		return pBuchi;
	}

	/**
	 * Source and target are resolved through buchiStateMap, so transitions that share a state name
	 * share one state object, which createPropertyBuchi later collects.
	 */
	public obp.buchi.Transition createBuchiTransition(String source, Predicate guard, String target) {
		obp.buchi.Transition transition = new obp.buchi.Transition();
		transition.setSourceAndOpposite(getOrCreateBuchiState(source));
		transition.setGuard(guard);
		transition.setTargetAndOpposite(getOrCreateBuchiState(target));
		return transition;
	}
}
