/*
 * Makes deep copies of IF2 model trees by walking them as a visitor. Each visit method builds a
 * new object of the class it handles and copies its plain attributes, such as names and values. It
 * records the original and copy pair with registerClone, clones the owned children by visiting
 * them, and ends by pushing the copy onto the cloner's object stack. The parent pops that copy
 * with popObject and attaches it through a setter or add method, so pushes and pops stay balanced.
 * Links that point back up or across the tree are handed to registerReference with the original
 * target instead of being visited. The static clone overloads run one such walk on a fresh cloner
 * and return the single object it leaves.
 */
package obp.if2;

import obp.if2.behaviour.State;
import obp.if2.behaviour.Statement;
import obp.if2.behaviour.Transition;
import obp.if2.behaviour.actions.CallAction;
import obp.if2.behaviour.actions.CutAction;
import obp.if2.behaviour.actions.FlushAction;
import obp.if2.behaviour.actions.ForkProcessAction;
import obp.if2.behaviour.actions.ForkSignalrouteAction;
import obp.if2.behaviour.actions.InformalAction;
import obp.if2.behaviour.actions.InputAction;
import obp.if2.behaviour.actions.KillAction;
import obp.if2.behaviour.actions.MatchAction;
import obp.if2.behaviour.actions.OutputAction;
import obp.if2.behaviour.actions.ReleaseAction;
import obp.if2.behaviour.actions.ResetAction;
import obp.if2.behaviour.actions.SetAction;
import obp.if2.behaviour.actions.SkipAction;
import obp.if2.behaviour.actions.TaskAction;
import obp.if2.behaviour.actions.matchedEvents.MatchDeliverAction;
import obp.if2.behaviour.actions.matchedEvents.MatchDiscardAction;
import obp.if2.behaviour.actions.matchedEvents.MatchForkProcessAction;
import obp.if2.behaviour.actions.matchedEvents.MatchForkSignalrouteAction;
import obp.if2.behaviour.actions.matchedEvents.MatchInformalAction;
import obp.if2.behaviour.actions.matchedEvents.MatchInputAction;
import obp.if2.behaviour.actions.matchedEvents.MatchKillProcessAction;
import obp.if2.behaviour.actions.matchedEvents.MatchKillSignalrouteAction;
import obp.if2.behaviour.actions.matchedEvents.MatchOutputAction;
import obp.if2.behaviour.actions.matchedEvents.MatchProbabilityAction;
import obp.if2.behaviour.statements.ConditionalStatement;
import obp.if2.behaviour.statements.LoopStatement;
import obp.if2.behaviour.states.ErrorState;
import obp.if2.behaviour.states.ParallelState;
import obp.if2.behaviour.states.ProcessState;
import obp.if2.behaviour.states.StableState;
import obp.if2.behaviour.states.StartState;
import obp.if2.behaviour.states.SuccessState;
import obp.if2.behaviour.states.UnstableState;
import obp.if2.behaviour.transitions.DefaultTransition;
import obp.if2.behaviour.transitions.DelayableTransition;
import obp.if2.behaviour.transitions.EagerTransition;
import obp.if2.behaviour.transitions.LazyTransition;
import obp.if2.behaviour.transitions.ObsTransition;
import obp.if2.data.Constant;
import obp.if2.data.Constraint;
import obp.if2.data.Expression;
import obp.if2.data.Operation;
import obp.if2.data.Operator;
import obp.if2.data.Resource;
import obp.if2.data.Type;
import obp.if2.data.TypedElement;
import obp.if2.data.constants.ConstantLiteral;
import obp.if2.data.constants.EnumLiteral;
import obp.if2.data.constants.NamedConstant;
import obp.if2.data.constants.literal.IdentifiedConstant;
import obp.if2.data.constants.literal.Real;
import obp.if2.data.constants.literal.booleans.False;
import obp.if2.data.constants.literal.booleans.True;
import obp.if2.data.constants.literal.pids.Nil;
import obp.if2.data.constants.literal.pids.Self;
import obp.if2.data.expressions.ParenthesisedExpr;
import obp.if2.data.expressions.arithmetic.BinaryArithmeticExpr;
import obp.if2.data.expressions.arithmetic.UnaryArithmeticExpr;
import obp.if2.data.expressions.cast.ProcessCastExpr;
import obp.if2.data.expressions.cast.SignalrouteCastExpr;
import obp.if2.data.expressions.cast.TypeCastExpr;
import obp.if2.data.expressions.clock.GetTimeValueExpr;
import obp.if2.data.expressions.clock.IsActiveExpr;
import obp.if2.data.expressions.dataAccess.FunctionCallExpr;
import obp.if2.data.expressions.dataAccess.IndexExpr;
import obp.if2.data.expressions.dataAccess.ProcessFieldExpr;
import obp.if2.data.expressions.dataAccess.RecordFieldExpr;
import obp.if2.data.expressions.literal.EnumLiteralExpr;
import obp.if2.data.expressions.literal.FParExpr;
import obp.if2.data.expressions.literal.QVarExpr;
import obp.if2.data.expressions.literal.VarExpr;
import obp.if2.data.expressions.literal.VoidExpr;
import obp.if2.data.expressions.logical.AndExpr;
import obp.if2.data.expressions.logical.ComparisonExpr;
import obp.if2.data.expressions.logical.ConditionalExpr;
import obp.if2.data.expressions.logical.NotExpr;
import obp.if2.data.expressions.logical.OrExpr;
import obp.if2.data.expressions.observer.IsInstanceOfProcessExpr;
import obp.if2.data.expressions.observer.ProcessIsInStateExpr;
import obp.if2.data.expressions.string.ConcatenateExpr;
import obp.if2.data.expressions.string.GetLenghtExpr;
import obp.if2.data.expressions.string.SubstringExpr;
import obp.if2.data.operators.ArithmeticOp;
import obp.if2.data.operators.ComparisonOp;
import obp.if2.data.operators.arithmetic.BasicArithmeticOp;
import obp.if2.data.operators.arithmetic.DivideOp;
import obp.if2.data.operators.arithmetic.MinusOp;
import obp.if2.data.operators.arithmetic.ModuloOp;
import obp.if2.data.operators.arithmetic.PlusOp;
import obp.if2.data.operators.arithmetic.TimesOp;
import obp.if2.data.operators.comparison.BasicComparisonOp;
import obp.if2.data.operators.comparison.EqualOp;
import obp.if2.data.operators.comparison.GreaterEqualOp;
import obp.if2.data.operators.comparison.GreaterOp;
import obp.if2.data.operators.comparison.LessEqualOp;
import obp.if2.data.operators.comparison.LessOp;
import obp.if2.data.operators.comparison.NotEqualOp;
import obp.if2.data.types.DeclaredType;
import obp.if2.data.types.PredefinedType;
import obp.if2.data.types.complex.AbstractType;
import obp.if2.data.types.complex.ArrayType;
import obp.if2.data.types.complex.DerivedType;
import obp.if2.data.types.complex.EnumerationType;
import obp.if2.data.types.complex.RangeType;
import obp.if2.data.types.complex.RedefinedType;
import obp.if2.data.types.complex.StringType;
import obp.if2.data.types.complex.StructureType;
import obp.if2.data.types.complex.TreeType;
import obp.if2.data.types.primitive.Clock;
import obp.if2.data.types.primitive.Pid;
import obp.if2.data.types.primitive.PrimitiveType;
import obp.if2.data.variables.ExistsQVar;
import obp.if2.data.variables.FPar;
import obp.if2.data.variables.ForAllQVar;
import obp.if2.data.variables.FormalParameter;
import obp.if2.data.variables.InOutFPar;
import obp.if2.data.variables.InputFPar;
import obp.if2.data.variables.OutputFPar;
import obp.if2.data.variables.PrivateVar;
import obp.if2.data.variables.PublicVar;
import obp.if2.data.variables.QuantifierVariable;
import obp.if2.data.variables.Var;
import obp.if2.data.variables.Variable;
import obp.if2.external.Function;
import obp.if2.external.Procedure;
import obp.if2.structure.IfUnit;
import obp.if2.structure.PriorityRule;
import obp.if2.structure.Signal;
import obp.if2.structure.Signalroute;
import obp.if2.structure.entities.Observer;
import obp.if2.structure.entities.observers.CutObserver;
import obp.if2.structure.entities.observers.IntrusiveObserver;
import obp.if2.structure.entities.observers.PureObserver;
import obp.if2.structure.signalroutePolicies.Delay;
import obp.if2.structure.signalroutePolicies.DelayingPolicy;
import obp.if2.structure.signalroutePolicies.DeliveringPolicy;
import obp.if2.structure.signalroutePolicies.Fifo;
import obp.if2.structure.signalroutePolicies.Lossy;
import obp.if2.structure.signalroutePolicies.Multicast;
import obp.if2.structure.signalroutePolicies.Multiset;
import obp.if2.structure.signalroutePolicies.Peer;
import obp.if2.structure.signalroutePolicies.QueuingPolicy;
import obp.if2.structure.signalroutePolicies.Rate;
import obp.if2.structure.signalroutePolicies.ReliabilityPolicy;
import obp.if2.structure.signalroutePolicies.Reliable;
import obp.if2.structure.signalroutePolicies.Unicast;
import obp.if2.structure.signalroutePolicies.Urgent;

import org.xid.basics.model.AbstractCloner;

/**
 * Every visit method keeps the same order: construct, copy scalars, registerClone, then owned
 * features and references in a fixed order per type, then pushObject. A parent pops right after
 * each child accept, so a new owned feature must leave exactly one object on the stack before the
 * next feature is visited. Otherwise a later pop would take the wrong copy or fail on the expected
 * class. The boolean passed to registerReference is true wherever a list is walked and false for
 * each single-valued reference.
 */
public class If2Cloner extends AbstractCloner implements If2Visitor{

	/**
	 * Entry point for any NamedElement subtree. A null argument returns null without building a
	 * cloner. A new cloner is made on every call, so registrations never carry over between calls:
	 * cloning the same original twice gives two unrelated copies. The cast to T is unchecked. Each
	 * visit method shown constructs an instance of the class it is named for, so the popped copy
	 * has the original's class when accept dispatches to the matching visit.
	 */
	public static <T extends NamedElement> T clone(T object){
		if(object == null)
			return null;
		If2Cloner cloner = new If2Cloner();
		// accept dispatches to the visit method for the runtime class. That visit pops every child
		// copy it pushed and pushes its own copy last, so one object is left on the stack here.
		object.accept(cloner);
		// The bound class is passed to popObject instead of T because T is erased at run time.
		return (T) cloner.popObject(NamedElement.class);
	}

	/**
	 * Same steps as the NamedElement overload, popped as IfUnit. Cloning a unit runs visitIfUnit
	 * and therefore copies its system, every observer and the whole priority rule chain in one
	 * walk.
	 */
	public static <T extends IfUnit> T clone(T object){
		if(object == null)
			return null;
		If2Cloner cloner = new If2Cloner();
		object.accept(cloner);
		return (T) cloner.popObject(IfUnit.class);
	}

	/**
	 * Overload for a DelayingPolicy argument. The popped object is checked against DelayingPolicy,
	 * the same class visitSignalroute uses when it pops a route's delay.
	 */
	public static <T extends DelayingPolicy> T clone(T object){
		if(object == null)
			return null;
		If2Cloner cloner = new If2Cloner();
		object.accept(cloner);
		return (T) cloner.popObject(DelayingPolicy.class);
	}

	/**
	 * Overload for a DeliveringPolicy argument, popped with the class that visitSignalroute uses
	 * for a route's delivery.
	 */
	public static <T extends DeliveringPolicy> T clone(T object){
		if(object == null)
			return null;
		If2Cloner cloner = new If2Cloner();
		object.accept(cloner);
		return (T) cloner.popObject(DeliveringPolicy.class);
	}

	/**
	 * Overload for a QueuingPolicy argument, popped with the class that visitSignalroute uses for
	 * a route's queuing.
	 */
	public static <T extends QueuingPolicy> T clone(T object){
		if(object == null)
			return null;
		If2Cloner cloner = new If2Cloner();
		object.accept(cloner);
		return (T) cloner.popObject(QueuingPolicy.class);
	}

	/**
	 * Overload for a ReliabilityPolicy argument, popped with the class that visitSignalroute uses
	 * for a route's reliability.
	 */
	public static <T extends ReliabilityPolicy> T clone(T object){
		if(object == null)
			return null;
		If2Cloner cloner = new If2Cloner();
		object.accept(cloner);
		return (T) cloner.popObject(ReliabilityPolicy.class);
	}

	/**
	 * Cloning a Statement copies that statement and, through nextStatement, every statement after
	 * it in its chain. Statements before it are only registered as references, not copied.
	 */
	public static <T extends Statement> T clone(T object){
		if(object == null)
			return null;
		If2Cloner cloner = new If2Cloner();
		object.accept(cloner);
		return (T) cloner.popObject(Statement.class);
	}

	/**
	 * Overload for constants; a constant with a value also gets its value literal cloned.
	 */
	public static <T extends Constant> T clone(T object){
		if(object == null)
			return null;
		If2Cloner cloner = new If2Cloner();
		object.accept(cloner);
		return (T) cloner.popObject(Constant.class);
	}

	/**
	 * Cloning a Constraint also clones the constraints that follow it through nextConstraint, as
	 * visitConstraint does.
	 */
	public static <T extends Constraint> T clone(T object){
		if(object == null)
			return null;
		If2Cloner cloner = new If2Cloner();
		object.accept(cloner);
		return (T) cloner.popObject(Constraint.class);
	}

	/**
	 * Overload for expressions, the most common nested value in this model. Variable, parameter
	 * and quantifier uses inside the expression are registered as references, not copied.
	 */
	public static <T extends Expression> T clone(T object){
		if(object == null)
			return null;
		If2Cloner cloner = new If2Cloner();
		object.accept(cloner);
		return (T) cloner.popObject(Expression.class);
	}

	/**
	 * Overload for operations, popped as Operation.
	 */
	public static <T extends Operation> T clone(T object){
		if(object == null)
			return null;
		If2Cloner cloner = new If2Cloner();
		object.accept(cloner);
		return (T) cloner.popObject(Operation.class);
	}

	/**
	 * Overload for operators. Operator visits construct an instance and copy nothing else.
	 */
	public static <T extends Operator> T clone(T object){
		if(object == null)
			return null;
		If2Cloner cloner = new If2Cloner();
		object.accept(cloner);
		return (T) cloner.popObject(Operator.class);
	}

	/**
	 * Overload for types, popped as Type.
	 */
	public static <T extends Type> T clone(T object){
		if(object == null)
			return null;
		If2Cloner cloner = new If2Cloner();
		object.accept(cloner);
		return (T) cloner.popObject(Type.class);
	}

	/**
	 * Overload for typed elements, popped as TypedElement.
	 */
	public static <T extends TypedElement> T clone(T object){
		if(object == null)
			return null;
		If2Cloner cloner = new If2Cloner();
		object.accept(cloner);
		return (T) cloner.popObject(TypedElement.class);
	}

	/**
	 * Overload for predefined types, which is also the class every variable, parameter and
	 * quantifier visit pops for its own type.
	 */
	public static <T extends PredefinedType> T clone(T object){
		if(object == null)
			return null;
		If2Cloner cloner = new If2Cloner();
		object.accept(cloner);
		return (T) cloner.popObject(PredefinedType.class);
	}

	/**
	 * The unit has no name to copy. Its system, observers and first priority rule are all owned,
	 * so each is visited and its copy popped in that order. Observers keep their order because the
	 * list is walked front to back and each copy is appended.
	 */
	@Override
	public void visitIfUnit(IfUnit toVisit){
		IfUnit cloned = new IfUnit();
		// Registration happens before any child is visited, so the original and copy pair for the
		// unit exists while its children are being cloned.
		registerClone(toVisit, cloned);

		// A null system leaves the copy's system unset. Every single-valued feature in this class
		// has the same null guard, so a visit never gets a null receiver.
		if(toVisit.getSystem() != null){
			toVisit.getSystem().accept(this);
			// The system class is written in full because the simple name System would resolve to
			// java.lang.System here.
			cloned.setSystem(popObject(obp.if2.structure.entities.System.class));
		}

		for(Observer child : toVisit.getObserversList()) {
			child.accept(this);
			cloned.addObservers(popObject(Observer.class));
		}

		// Only the head rule is visited here. Each later rule is reached by visitPriorityRule
		// following nextRule.
		if(toVisit.getFirstPriorityRule() != null){
			toVisit.getFirstPriorityRule().accept(this);
			cloned.setFirstPriorityRule(popObject(PriorityRule.class));
		}
		pushObject(cloned);
	}

	/**
	 * Copies one priority rule and, through the nextRule recursion, every rule after it, so a
	 * chain of three rules nests three visit calls. The backward precRule link is only registered.
	 * When the chain is entered from its head, the previous rule is the one whose visit is running
	 * one level up.
	 */
	@Override
	public void visitPriorityRule(PriorityRule toVisit){
		PriorityRule cloned = new PriorityRule();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		// nextRule is visited before the rule's own variables and condition, so the whole tail is
		// cloned and popped before this rule's remaining parts.
		if(toVisit.getNextRule() != null){
			toVisit.getNextRule().accept(this);
			cloned.setNextRule(popObject(PriorityRule.class));
		}

		// Visiting precRule would revisit the rule that called this visit, so the original is
		// registered instead.
		if(toVisit.getPrecRule() != null){
			registerReference(cloned, "precRule", false, toVisit.getPrecRule());
		}

		// lessPriority and morePriority are visited and popped as Var. The copy therefore owns new
		// Var objects, each with its own cloned type and initializer, rather than sharing the
		// originals.
		if(toVisit.getLessPriority() != null){
			toVisit.getLessPriority().accept(this);
			cloned.setLessPriority(popObject(Var.class));
		}

		if(toVisit.getMorePriority() != null){
			toVisit.getMorePriority().accept(this);
			cloned.setMorePriority(popObject(Var.class));
		}

		// The condition is an owned expression, cloned last.
		if(toVisit.getCondition() != null){
			toVisit.getCondition().accept(this);
			cloned.setCondition(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * A signal owns its parameter types, so each PredefinedType is cloned in list order and
	 * appended. A signal with no parameters gives a copy with an empty list.
	 */
	@Override
	public void visitSignal(Signal toVisit){
		Signal cloned = new Signal();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		for(PredefinedType child : toVisit.getParameterTypesList()) {
			child.accept(this);
			cloned.addParameterTypes(popObject(PredefinedType.class));
		}

		pushObject(cloned);
	}

	/**
	 * A route's from and to ends and the signals it carries are references. Its instance count and
	 * its four policies are owned and cloned. Each policy is optional, and a missing one stays
	 * null on the copy.
	 */
	@Override
	public void visitSignalroute(Signalroute toVisit){
		Signalroute cloned = new Signalroute();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		// The instance count is a ConstantLiteral and is cloned, so the copy holds its own literal
		// object.
		if(toVisit.getInitialInstancesNumber() != null){
			toVisit.getInitialInstancesNumber().accept(this);
			cloned.setInitialInstancesNumber(popObject(ConstantLiteral.class));
		}

		// from and to are only registered, so visiting a route never visits the objects at either
		// end.
		if(toVisit.getFrom() != null){
			registerReference(cloned, "from", false, toVisit.getFrom());
		}

		if(toVisit.getTo() != null){
			registerReference(cloned, "to", false, toVisit.getTo());
		}

		// Each carried signal is registered separately with the list flag set, in the original
		// list order. The signals themselves are cloned by visitSystem.
		for(Signal child : toVisit.getSignalsList()) {
			registerReference(cloned, "signals", true, child);
		}

		// The policies are cloned in a fixed order: queuing, delivery, reliability, delay. Each is
		// popped with the policy class its setter expects.
		if(toVisit.getQueuing() != null){
			toVisit.getQueuing().accept(this);
			cloned.setQueuing(popObject(QueuingPolicy.class));
		}

		if(toVisit.getDelivery() != null){
			toVisit.getDelivery().accept(this);
			cloned.setDelivery(popObject(DeliveringPolicy.class));
		}

		if(toVisit.getReliability() != null){
			toVisit.getReliability().accept(this);
			cloned.setReliability(popObject(ReliabilityPolicy.class));
		}

		if(toVisit.getDelay() != null){
			toVisit.getDelay().accept(this);
			cloned.setDelay(popObject(DelayingPolicy.class));
		}
		pushObject(cloned);
	}

	/**
	 * Copies a process with its owned constants, types, variables, procedures, instance count,
	 * formal parameters and states, cloned in that order. Its route lists, its signal lists and
	 * its system are registered references. Cloning a process this way also copies its whole state
	 * machine, because each state visit clones its substates and outgoing transitions.
	 */
	@Override
	public void visitProcess(obp.if2.structure.entities.Process toVisit){
		// The process class is written in full because the simple name Process would resolve to
		// java.lang.Process here.
		obp.if2.structure.entities.Process cloned = new obp.if2.structure.entities.Process();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		for(NamedConstant child : toVisit.getConstantsList()) {
			child.accept(this);
			cloned.addConstants(popObject(NamedConstant.class));
		}

		for(DerivedType child : toVisit.getTypesList()) {
			child.accept(this);
			cloned.addTypes(popObject(DerivedType.class));
		}

		for(Variable child : toVisit.getVariablesList()) {
			child.accept(this);
			cloned.addVariables(popObject(Variable.class));
		}

		for(Procedure child : toVisit.getProceduresList()) {
			child.accept(this);
			cloned.addProcedures(popObject(Procedure.class));
		}

		if(toVisit.getInitialInstancesNumber() != null){
			toVisit.getInitialInstancesNumber().accept(this);
			cloned.setInitialInstancesNumber(popObject(ConstantLiteral.class));
		}

		for(FormalParameter child : toVisit.getFormalParametersList()) {
			child.accept(this);
			cloned.addFormalParameters(popObject(FormalParameter.class));
		}

		// States are popped as ProcessState, a narrower class than the State used for observer
		// states.
		for(ProcessState child : toVisit.getStatesList()) {
			child.accept(this);
			cloned.addStates(popObject(ProcessState.class));
		}

		// The five route and signal lists below are references only. None of them creates a Signal
		// or Signalroute copy.
		for(Signalroute child : toVisit.getInRoutesList()) {
			registerReference(cloned, "inRoutes", true, child);
		}

		for(Signalroute child : toVisit.getOutRoutesList()) {
			registerReference(cloned, "outRoutes", true, child);
		}

		for(Signal child : toVisit.getInSignalsList()) {
			registerReference(cloned, "inSignals", true, child);
		}

		for(Signal child : toVisit.getOutSignalsList()) {
			registerReference(cloned, "outSignals", true, child);
		}

		for(Signal child : toVisit.getEnvSignalsList()) {
			registerReference(cloned, "envSignals", true, child);
		}

		// When the process is reached from visitSystem, its system is the object being visited one
		// level up, and that clone is already registered. The link is therefore only registered
		// here.
		if(toVisit.getSystem() != null){
			registerReference(cloned, "system", false, toVisit.getSystem());
		}
		pushObject(cloned);
	}

	/**
	 * Copies the system and everything it declares: constants, types, variables, procedures,
	 * signals, signal routes, processes and resources, in that order. Each group keeps its list
	 * order. Signals and routes are cloned here, while processes, states and actions only register
	 * references to them.
	 */
	@Override
	public void visitSystem(obp.if2.structure.entities.System toVisit){
		obp.if2.structure.entities.System cloned = new obp.if2.structure.entities.System();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		for(NamedConstant child : toVisit.getConstantsList()) {
			child.accept(this);
			cloned.addConstants(popObject(NamedConstant.class));
		}

		for(DerivedType child : toVisit.getTypesList()) {
			child.accept(this);
			cloned.addTypes(popObject(DerivedType.class));
		}

		for(Variable child : toVisit.getVariablesList()) {
			child.accept(this);
			cloned.addVariables(popObject(Variable.class));
		}

		for(Procedure child : toVisit.getProceduresList()) {
			child.accept(this);
			cloned.addProcedures(popObject(Procedure.class));
		}

		// This is where Signal copies are made. Routes, processes, states and actions refer to
		// them only through registerReference.
		for(Signal child : toVisit.getSignalsList()) {
			child.accept(this);
			cloned.addSignals(popObject(Signal.class));
		}

		for(Signalroute child : toVisit.getSignalroutesList()) {
			child.accept(this);
			cloned.addSignalroutes(popObject(Signalroute.class));
		}

		for(obp.if2.structure.entities.Process child : toVisit.getProcessesList()) {
			child.accept(this);
			cloned.addProcesses(popObject(obp.if2.structure.entities.Process.class));
		}

		// Resources are cloned last. Release actions and transitions only register references to
		// them.
		for(Resource child : toVisit.getResourcesList()) {
			child.accept(this);
			cloned.addResources(popObject(Resource.class));
		}
		pushObject(cloned);
	}

	/**
	 * Clones constants, types, variables, procedures and states, in that order. Unlike
	 * visitProcess, nothing here registers routes, signal lists or a system, and no formal
	 * parameters or instance count are handled. States are popped as the general State class.
	 */
	@Override
	public void visitCutObserver(CutObserver toVisit){
		CutObserver cloned = new CutObserver();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		for(NamedConstant child : toVisit.getConstantsList()) {
			child.accept(this);
			cloned.addConstants(popObject(NamedConstant.class));
		}

		for(DerivedType child : toVisit.getTypesList()) {
			child.accept(this);
			cloned.addTypes(popObject(DerivedType.class));
		}

		for(Variable child : toVisit.getVariablesList()) {
			child.accept(this);
			cloned.addVariables(popObject(Variable.class));
		}

		for(Procedure child : toVisit.getProceduresList()) {
			child.accept(this);
			cloned.addProcedures(popObject(Procedure.class));
		}

		for(State child : toVisit.getStatesList()) {
			child.accept(this);
			cloned.addStates(popObject(State.class));
		}
		pushObject(cloned);
	}

	/**
	 * The same steps as visitCutObserver, differing only in the class constructed. A feature added
	 * to one observer visit has to be added to the other two to be copied for every observer kind.
	 */
	@Override
	public void visitIntrusiveObserver(IntrusiveObserver toVisit){
		IntrusiveObserver cloned = new IntrusiveObserver();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		for(NamedConstant child : toVisit.getConstantsList()) {
			child.accept(this);
			cloned.addConstants(popObject(NamedConstant.class));
		}

		for(DerivedType child : toVisit.getTypesList()) {
			child.accept(this);
			cloned.addTypes(popObject(DerivedType.class));
		}

		for(Variable child : toVisit.getVariablesList()) {
			child.accept(this);
			cloned.addVariables(popObject(Variable.class));
		}

		for(Procedure child : toVisit.getProceduresList()) {
			child.accept(this);
			cloned.addProcedures(popObject(Procedure.class));
		}

		for(State child : toVisit.getStatesList()) {
			child.accept(this);
			cloned.addStates(popObject(State.class));
		}
		pushObject(cloned);
	}

	/**
	 * Third observer visit with the same five owned groups. Its result is popped as Observer by
	 * the observer loop in visitIfUnit.
	 */
	@Override
	public void visitPureObserver(PureObserver toVisit){
		PureObserver cloned = new PureObserver();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		for(NamedConstant child : toVisit.getConstantsList()) {
			child.accept(this);
			cloned.addConstants(popObject(NamedConstant.class));
		}

		for(DerivedType child : toVisit.getTypesList()) {
			child.accept(this);
			cloned.addTypes(popObject(DerivedType.class));
		}

		for(Variable child : toVisit.getVariablesList()) {
			child.accept(this);
			cloned.addVariables(popObject(Variable.class));
		}

		for(Procedure child : toVisit.getProceduresList()) {
			child.accept(this);
			cloned.addProcedures(popObject(Procedure.class));
		}

		for(State child : toVisit.getStatesList()) {
			child.accept(this);
			cloned.addStates(popObject(State.class));
		}
		pushObject(cloned);
	}

	/**
	 * The lower and upper bounds go straight from getter to setter before registration, without
	 * being visited. Delay has no children, so its copy is the only object pushed.
	 */
	@Override
	public void visitDelay(Delay toVisit){
		Delay cloned = new Delay();
		cloned.setLower(toVisit.getLower());
		cloned.setUpper(toVisit.getUpper());
		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Policies without attributes are cloned by construction alone: the copy keeps only its class
	 * from the original.
	 */
	@Override
	public void visitFifo(Fifo toVisit){
		Fifo cloned = new Fifo();
		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Attribute-free policy, cloned by construction alone.
	 */
	@Override
	public void visitLossy(Lossy toVisit){
		Lossy cloned = new Lossy();
		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Attribute-free policy, cloned by construction alone.
	 */
	@Override
	public void visitMulticast(Multicast toVisit){
		Multicast cloned = new Multicast();
		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Attribute-free policy, cloned by construction alone.
	 */
	@Override
	public void visitMultiset(Multiset toVisit){
		Multiset cloned = new Multiset();
		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Attribute-free policy, cloned by construction alone.
	 */
	@Override
	public void visitPeer(Peer toVisit){
		Peer cloned = new Peer();
		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Same as visitDelay: both bounds are assigned directly and nothing is visited.
	 */
	@Override
	public void visitRate(Rate toVisit){
		Rate cloned = new Rate();
		cloned.setLower(toVisit.getLower());
		cloned.setUpper(toVisit.getUpper());
		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Attribute-free policy, cloned by construction alone.
	 */
	@Override
	public void visitReliable(Reliable toVisit){
		Reliable cloned = new Reliable();
		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Attribute-free policy, cloned by construction alone.
	 */
	@Override
	public void visitUnicast(Unicast toVisit){
		Unicast cloned = new Unicast();
		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Attribute-free policy, cloned by construction alone.
	 */
	@Override
	public void visitUrgent(Urgent toVisit){
		Urgent cloned = new Urgent();
		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * A call action sits in a linked chain of statements. The following statement is owned and
	 * visited, while the previous statement and the containing transition are registered. The
	 * left-hand expression and each argument expression are cloned, and the called procedure is a
	 * reference.
	 */
	@Override
	public void visitCallAction(CallAction toVisit){
		CallAction cloned = new CallAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		// nextStatement is visited first. The whole tail of the chain is therefore cloned and
		// popped as one object before this action's own expressions are copied, and a chain of n
		// statements nests n visit calls.
		if(toVisit.getNextStatement() != null){
			toVisit.getNextStatement().accept(this);
			cloned.setNextStatement(popObject(Statement.class));
		}

		// The previous statement's visit is the one that reached this statement through its
		// nextStatement. Visiting it again would recurse back into this statement, so the original
		// is registered.
		if(toVisit.getPrevStatement() != null){
			registerReference(cloned, "prevStatement", false, toVisit.getPrevStatement());
		}

		// The containing transition holds this statement inside its body, so visiting it from here
		// would clone it again from within itself. It is registered instead.
		if(toVisit.getContainerTransition() != null){
			registerReference(cloned, "containerTransition", false, toVisit.getContainerTransition());
		}

		if(toVisit.getLhs() != null){
			toVisit.getLhs().accept(this);
			cloned.setLhs(popObject(Expression.class));
		}

		for(Expression child : toVisit.getParametersList()) {
			child.accept(this);
			cloned.addParameters(popObject(Expression.class));
		}

		// The Procedure is only referenced here. Procedure copies are made only through the
		// procedure lists of processes, systems and observers.
		if(toVisit.getProcedure() != null){
			registerReference(cloned, "procedure", false, toVisit.getProcedure());
		}
		pushObject(cloned);
	}

	/**
	 * Has only the chain links: the next statement is cloned, the previous statement and the
	 * container are registered.
	 */
	@Override
	public void visitCutAction(CutAction toVisit){
		CutAction cloned = new CutAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getNextStatement() != null){
			toVisit.getNextStatement().accept(this);
			cloned.setNextStatement(popObject(Statement.class));
		}

		if(toVisit.getPrevStatement() != null){
			registerReference(cloned, "prevStatement", false, toVisit.getPrevStatement());
		}

		if(toVisit.getContainerTransition() != null){
			registerReference(cloned, "containerTransition", false, toVisit.getContainerTransition());
		}
		pushObject(cloned);
	}

	/**
	 * Same chain handling as visitCutAction, with no other features.
	 */
	@Override
	public void visitFlushAction(FlushAction toVisit){
		FlushAction cloned = new FlushAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getNextStatement() != null){
			toVisit.getNextStatement().accept(this);
			cloned.setNextStatement(popObject(Statement.class));
		}

		if(toVisit.getPrevStatement() != null){
			registerReference(cloned, "prevStatement", false, toVisit.getPrevStatement());
		}

		if(toVisit.getContainerTransition() != null){
			registerReference(cloned, "containerTransition", false, toVisit.getContainerTransition());
		}
		pushObject(cloned);
	}

	/**
	 * Same as visitCallAction except that the referenced target is a process rather than a
	 * procedure. The left-hand side and the arguments are owned expressions.
	 */
	@Override
	public void visitForkProcessAction(ForkProcessAction toVisit){
		ForkProcessAction cloned = new ForkProcessAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getNextStatement() != null){
			toVisit.getNextStatement().accept(this);
			cloned.setNextStatement(popObject(Statement.class));
		}

		if(toVisit.getPrevStatement() != null){
			registerReference(cloned, "prevStatement", false, toVisit.getPrevStatement());
		}

		if(toVisit.getContainerTransition() != null){
			registerReference(cloned, "containerTransition", false, toVisit.getContainerTransition());
		}

		if(toVisit.getLhs() != null){
			toVisit.getLhs().accept(this);
			cloned.setLhs(popObject(Expression.class));
		}

		for(Expression child : toVisit.getParametersList()) {
			child.accept(this);
			cloned.addParameters(popObject(Expression.class));
		}

		if(toVisit.getProcess() != null){
			registerReference(cloned, "process", false, toVisit.getProcess());
		}
		pushObject(cloned);
	}

	/**
	 * Like the process fork, but it registers the forked route. Its feature string is signalRoute
	 * with a capital R, while the match and cast visits pass signalroute. Each string is passed
	 * exactly as written.
	 */
	@Override
	public void visitForkSignalrouteAction(ForkSignalrouteAction toVisit){
		ForkSignalrouteAction cloned = new ForkSignalrouteAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getNextStatement() != null){
			toVisit.getNextStatement().accept(this);
			cloned.setNextStatement(popObject(Statement.class));
		}

		if(toVisit.getPrevStatement() != null){
			registerReference(cloned, "prevStatement", false, toVisit.getPrevStatement());
		}

		if(toVisit.getContainerTransition() != null){
			registerReference(cloned, "containerTransition", false, toVisit.getContainerTransition());
		}

		if(toVisit.getLhs() != null){
			toVisit.getLhs().accept(this);
			cloned.setLhs(popObject(Expression.class));
		}

		for(Expression child : toVisit.getParametersList()) {
			child.accept(this);
			cloned.addParameters(popObject(Expression.class));
		}

		if(toVisit.getSignalRoute() != null){
			registerReference(cloned, "signalRoute", false, toVisit.getSignalRoute());
		}
		pushObject(cloned);
	}

	/**
	 * The message text is copied by assignment together with the name. Beyond that, only the chain
	 * links are handled.
	 */
	@Override
	public void visitInformalAction(InformalAction toVisit){
		InformalAction cloned = new InformalAction();
		cloned.setName(toVisit.getName());
		cloned.setMessage(toVisit.getMessage());
		registerClone(toVisit, cloned);

		if(toVisit.getNextStatement() != null){
			toVisit.getNextStatement().accept(this);
			cloned.setNextStatement(popObject(Statement.class));
		}

		if(toVisit.getPrevStatement() != null){
			registerReference(cloned, "prevStatement", false, toVisit.getPrevStatement());
		}

		if(toVisit.getContainerTransition() != null){
			registerReference(cloned, "containerTransition", false, toVisit.getContainerTransition());
		}
		pushObject(cloned);
	}

	/**
	 * Unlike the other actions, this visit handles no next, previous or container link. It
	 * registers the received signal and clones the parameter expressions in order. Transitions
	 * reach it through their input feature and pop it as InputAction.
	 */
	@Override
	public void visitInputAction(InputAction toVisit){
		InputAction cloned = new InputAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getSignal() != null){
			registerReference(cloned, "signal", false, toVisit.getSignal());
		}

		for(Expression child : toVisit.getParametersList()) {
			child.accept(this);
			cloned.addParameters(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * The right-hand expression is cloned after the chain links; visitResetAction has the same
	 * shape.
	 */
	@Override
	public void visitKillAction(KillAction toVisit){
		KillAction cloned = new KillAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getNextStatement() != null){
			toVisit.getNextStatement().accept(this);
			cloned.setNextStatement(popObject(Statement.class));
		}

		if(toVisit.getPrevStatement() != null){
			registerReference(cloned, "prevStatement", false, toVisit.getPrevStatement());
		}

		if(toVisit.getContainerTransition() != null){
			registerReference(cloned, "containerTransition", false, toVisit.getContainerTransition());
		}

		if(toVisit.getRhs() != null){
			toVisit.getRhs().accept(this);
			cloned.setRhs(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * The sent signal is registered. The arguments, then the optional via and to expressions, are
	 * cloned in that order, and a null via or to leaves the copy's field unset.
	 */
	@Override
	public void visitOutputAction(OutputAction toVisit){
		OutputAction cloned = new OutputAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getNextStatement() != null){
			toVisit.getNextStatement().accept(this);
			cloned.setNextStatement(popObject(Statement.class));
		}

		if(toVisit.getPrevStatement() != null){
			registerReference(cloned, "prevStatement", false, toVisit.getPrevStatement());
		}

		if(toVisit.getContainerTransition() != null){
			registerReference(cloned, "containerTransition", false, toVisit.getContainerTransition());
		}

		if(toVisit.getSignal() != null){
			registerReference(cloned, "signal", false, toVisit.getSignal());
		}

		for(Expression child : toVisit.getParametersList()) {
			child.accept(this);
			cloned.addParameters(popObject(Expression.class));
		}

		if(toVisit.getVia() != null){
			toVisit.getVia().accept(this);
			cloned.setVia(popObject(Expression.class));
		}

		if(toVisit.getTo() != null){
			toVisit.getTo().accept(this);
			cloned.setTo(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * Chain links, then the owned right-hand expression, as in visitKillAction.
	 */
	@Override
	public void visitResetAction(ResetAction toVisit){
		ResetAction cloned = new ResetAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getNextStatement() != null){
			toVisit.getNextStatement().accept(this);
			cloned.setNextStatement(popObject(Statement.class));
		}

		if(toVisit.getPrevStatement() != null){
			registerReference(cloned, "prevStatement", false, toVisit.getPrevStatement());
		}

		if(toVisit.getContainerTransition() != null){
			registerReference(cloned, "containerTransition", false, toVisit.getContainerTransition());
		}

		if(toVisit.getRhs() != null){
			toVisit.getRhs().accept(this);
			cloned.setRhs(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * Each released resource is registered separately with the list flag set. The Resource copies
	 * themselves come from visitSystem.
	 */
	@Override
	public void visitReleaseAction(ReleaseAction toVisit){
		ReleaseAction cloned = new ReleaseAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getNextStatement() != null){
			toVisit.getNextStatement().accept(this);
			cloned.setNextStatement(popObject(Statement.class));
		}

		if(toVisit.getPrevStatement() != null){
			registerReference(cloned, "prevStatement", false, toVisit.getPrevStatement());
		}

		if(toVisit.getContainerTransition() != null){
			registerReference(cloned, "containerTransition", false, toVisit.getContainerTransition());
		}

		for(Resource child : toVisit.getResourcesList()) {
			registerReference(cloned, "resources", true, child);
		}
		pushObject(cloned);
	}

	/**
	 * Both sides are owned, so the copied assignment shares no expression objects with the
	 * original. For example, with a VarExpr for x on the left and a BinaryArithmeticExpr of
	 * VarExprs for x and y with a PlusOp on the right, the action, the binary expression, its
	 * operator and three VarExprs are copied. x is registered twice and y once.
	 */
	@Override
	public void visitSetAction(SetAction toVisit){
		SetAction cloned = new SetAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getNextStatement() != null){
			toVisit.getNextStatement().accept(this);
			cloned.setNextStatement(popObject(Statement.class));
		}

		if(toVisit.getPrevStatement() != null){
			registerReference(cloned, "prevStatement", false, toVisit.getPrevStatement());
		}

		if(toVisit.getContainerTransition() != null){
			registerReference(cloned, "containerTransition", false, toVisit.getContainerTransition());
		}

		if(toVisit.getLhs() != null){
			toVisit.getLhs().accept(this);
			cloned.setLhs(popObject(Expression.class));
		}

		if(toVisit.getRhs() != null){
			toVisit.getRhs().accept(this);
			cloned.setRhs(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * Chain links only, like the cut and flush actions.
	 */
	@Override
	public void visitSkipAction(SkipAction toVisit){
		SkipAction cloned = new SkipAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getNextStatement() != null){
			toVisit.getNextStatement().accept(this);
			cloned.setNextStatement(popObject(Statement.class));
		}

		if(toVisit.getPrevStatement() != null){
			registerReference(cloned, "prevStatement", false, toVisit.getPrevStatement());
		}

		if(toVisit.getContainerTransition() != null){
			registerReference(cloned, "containerTransition", false, toVisit.getContainerTransition());
		}
		pushObject(cloned);
	}

	/**
	 * Same shape as visitSetAction: chain links, then the left and right expressions cloned in
	 * that order.
	 */
	@Override
	public void visitTaskAction(TaskAction toVisit){
		TaskAction cloned = new TaskAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getNextStatement() != null){
			toVisit.getNextStatement().accept(this);
			cloned.setNextStatement(popObject(Statement.class));
		}

		if(toVisit.getPrevStatement() != null){
			registerReference(cloned, "prevStatement", false, toVisit.getPrevStatement());
		}

		if(toVisit.getContainerTransition() != null){
			registerReference(cloned, "containerTransition", false, toVisit.getContainerTransition());
		}

		if(toVisit.getLhs() != null){
			toVisit.getLhs().accept(this);
			cloned.setLhs(popObject(Expression.class));
		}

		if(toVisit.getRhs() != null){
			toVisit.getRhs().accept(this);
			cloned.setRhs(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * Matched-event actions have no statement-chain links. The matched event and the from end are
	 * references, and the parameter expressions are cloned in order between them.
	 */
	@Override
	public void visitMatchDeliverAction(MatchDeliverAction toVisit){
		MatchDeliverAction cloned = new MatchDeliverAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getEvent() != null){
			registerReference(cloned, "event", false, toVisit.getEvent());
		}

		for(Expression child : toVisit.getParametersList()) {
			child.accept(this);
			cloned.addParameters(popObject(Expression.class));
		}

		if(toVisit.getFrom() != null){
			registerReference(cloned, "from", false, toVisit.getFrom());
		}
		pushObject(cloned);
	}

	/**
	 * event and in are references, and the parameters are cloned between the two registrations.
	 */
	@Override
	public void visitMatchDiscardAction(MatchDiscardAction toVisit){
		MatchDiscardAction cloned = new MatchDiscardAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getEvent() != null){
			registerReference(cloned, "event", false, toVisit.getEvent());
		}

		for(Expression child : toVisit.getParametersList()) {
			child.accept(this);
			cloned.addParameters(popObject(Expression.class));
		}

		if(toVisit.getIn() != null){
			registerReference(cloned, "in", false, toVisit.getIn());
		}
		pushObject(cloned);
	}

	/**
	 * The single parameter is an owned expression, visited first. in and event follow as
	 * references.
	 */
	@Override
	public void visitMatchForkProcessAction(MatchForkProcessAction toVisit){
		MatchForkProcessAction cloned = new MatchForkProcessAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getParameter() != null){
			toVisit.getParameter().accept(this);
			cloned.setParameter(popObject(Expression.class));
		}

		if(toVisit.getIn() != null){
			registerReference(cloned, "in", false, toVisit.getIn());
		}

		if(toVisit.getEvent() != null){
			registerReference(cloned, "event", false, toVisit.getEvent());
		}
		pushObject(cloned);
	}

	/**
	 * Same order as the process variant, with the forked route registered under signalroute
	 * instead of an event.
	 */
	@Override
	public void visitMatchForkSignalrouteAction(MatchForkSignalrouteAction toVisit){
		MatchForkSignalrouteAction cloned = new MatchForkSignalrouteAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getParameter() != null){
			toVisit.getParameter().accept(this);
			cloned.setParameter(popObject(Expression.class));
		}

		if(toVisit.getIn() != null){
			registerReference(cloned, "in", false, toVisit.getIn());
		}

		if(toVisit.getSignalroute() != null){
			registerReference(cloned, "signalroute", false, toVisit.getSignalroute());
		}
		pushObject(cloned);
	}

	/**
	 * Holds only the two references event and in, so it clones nothing beyond the action itself.
	 */
	@Override
	public void visitMatchInformalAction(MatchInformalAction toVisit){
		MatchInformalAction cloned = new MatchInformalAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getEvent() != null){
			registerReference(cloned, "event", false, toVisit.getEvent());
		}

		if(toVisit.getIn() != null){
			registerReference(cloned, "in", false, toVisit.getIn());
		}
		pushObject(cloned);
	}

	/**
	 * The matched event and in are references, and the parameter list is cloned in order between
	 * them.
	 */
	@Override
	public void visitMatchInputAction(MatchInputAction toVisit){
		MatchInputAction cloned = new MatchInputAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getEvent() != null){
			registerReference(cloned, "event", false, toVisit.getEvent());
		}

		for(Expression child : toVisit.getParametersList()) {
			child.accept(this);
			cloned.addParameters(popObject(Expression.class));
		}

		if(toVisit.getIn() != null){
			registerReference(cloned, "in", false, toVisit.getIn());
		}
		pushObject(cloned);
	}

	/**
	 * The parameter expression is cloned, then in and the killed process are registered.
	 */
	@Override
	public void visitMatchKillProcessAction(MatchKillProcessAction toVisit){
		MatchKillProcessAction cloned = new MatchKillProcessAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getParameter() != null){
			toVisit.getParameter().accept(this);
			cloned.setParameter(popObject(Expression.class));
		}

		if(toVisit.getIn() != null){
			registerReference(cloned, "in", false, toVisit.getIn());
		}

		if(toVisit.getProcess() != null){
			registerReference(cloned, "process", false, toVisit.getProcess());
		}
		pushObject(cloned);
	}

	/**
	 * Same as the process-kill match, with the route registered under signalroute.
	 */
	@Override
	public void visitMatchKillSignalrouteAction(MatchKillSignalrouteAction toVisit){
		MatchKillSignalrouteAction cloned = new MatchKillSignalrouteAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getParameter() != null){
			toVisit.getParameter().accept(this);
			cloned.setParameter(popObject(Expression.class));
		}

		if(toVisit.getIn() != null){
			registerReference(cloned, "in", false, toVisit.getIn());
		}

		if(toVisit.getSignalroute() != null){
			registerReference(cloned, "signalroute", false, toVisit.getSignalroute());
		}
		pushObject(cloned);
	}

	/**
	 * Mirrors visitOutputAction without chain links: event and from are references, while the
	 * parameters, via and to are cloned in that order.
	 */
	@Override
	public void visitMatchOutputAction(MatchOutputAction toVisit){
		MatchOutputAction cloned = new MatchOutputAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getEvent() != null){
			registerReference(cloned, "event", false, toVisit.getEvent());
		}

		for(Expression child : toVisit.getParametersList()) {
			child.accept(this);
			cloned.addParameters(popObject(Expression.class));
		}

		if(toVisit.getFrom() != null){
			registerReference(cloned, "from", false, toVisit.getFrom());
		}

		if(toVisit.getVia() != null){
			toVisit.getVia().accept(this);
			cloned.setVia(popObject(Expression.class));
		}

		if(toVisit.getTo() != null){
			toVisit.getTo().accept(this);
			cloned.setTo(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * Copies the name and the owned expression and registers no reference at all.
	 */
	@Override
	public void visitMatchProbabilityAction(MatchProbabilityAction toVisit){
		MatchProbabilityAction cloned = new MatchProbabilityAction();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		// The expression here is owned and is visited, so the copy owns a new expression.
		if(toVisit.getExpression() != null){
			toVisit.getExpression().accept(this);
			cloned.setExpression(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * A conditional has no name. The following statement is cloned first, then the test, the then
	 * branch and the else branch. Each branch is the head of its own chain, so visiting it clones
	 * that chain through nextStatement. A missing else leaves the copy's else unset.
	 */
	@Override
	public void visitConditionalStatement(ConditionalStatement toVisit){
		ConditionalStatement cloned = new ConditionalStatement();
		registerClone(toVisit, cloned);

		if(toVisit.getNextStatement() != null){
			toVisit.getNextStatement().accept(this);
			cloned.setNextStatement(popObject(Statement.class));
		}

		if(toVisit.getPrevStatement() != null){
			registerReference(cloned, "prevStatement", false, toVisit.getPrevStatement());
		}

		if(toVisit.getContainerTransition() != null){
			registerReference(cloned, "containerTransition", false, toVisit.getContainerTransition());
		}

		if(toVisit.getTest() != null){
			toVisit.getTest().accept(this);
			cloned.setTest(popObject(Expression.class));
		}

		if(toVisit.getThen() != null){
			toVisit.getThen().accept(this);
			cloned.setThen(popObject(Statement.class));
		}

		if(toVisit.getElse() != null){
			toVisit.getElse().accept(this);
			cloned.setElse(popObject(Statement.class));
		}
		pushObject(cloned);
	}

	/**
	 * Same chain handling as the conditional. The test and the body chain are cloned after the
	 * following statement.
	 */
	@Override
	public void visitLoopStatement(LoopStatement toVisit){
		LoopStatement cloned = new LoopStatement();
		registerClone(toVisit, cloned);

		if(toVisit.getNextStatement() != null){
			toVisit.getNextStatement().accept(this);
			cloned.setNextStatement(popObject(Statement.class));
		}

		if(toVisit.getPrevStatement() != null){
			registerReference(cloned, "prevStatement", false, toVisit.getPrevStatement());
		}

		if(toVisit.getContainerTransition() != null){
			registerReference(cloned, "containerTransition", false, toVisit.getContainerTransition());
		}

		if(toVisit.getTest() != null){
			toVisit.getTest().accept(this);
			cloned.setTest(popObject(Expression.class));
		}

		if(toVisit.getBody() != null){
			toVisit.getBody().accept(this);
			cloned.setBody(popObject(Statement.class));
		}
		pushObject(cloned);
	}

	/**
	 * A state owns its entry action, exit action, nested substates and outgoing transitions. Its
	 * incoming transitions, entry substate and parent state are registered references. Incoming
	 * transitions are another state's outgoing transitions, which that state's own visit clones.
	 */
	@Override
	public void visitErrorState(ErrorState toVisit){
		ErrorState cloned = new ErrorState();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		// The incoming list is registered before anything is visited, one entry at a time with the
		// list flag set.
		for(Transition child : toVisit.getIncomingTransitionsList()) {
			registerReference(cloned, "incomingTransitions", true, child);
		}

		if(toVisit.getEntryAction() != null){
			toVisit.getEntryAction().accept(this);
			cloned.setEntryAction(popObject(Statement.class));
		}

		// Substates recurse into this same family of visits. Each substate registers its
		// parentState, and this state's clone was registered before the loop.
		for(State child : toVisit.getNestedSubstatesList()) {
			child.accept(this);
			cloned.addNestedSubstates(popObject(State.class));
		}

		// entryState is only registered, so the entry substate is not cloned a second time
		// alongside the nested list.
		if(toVisit.getEntryState() != null){
			registerReference(cloned, "entryState", false, toVisit.getEntryState());
		}

		if(toVisit.getParentState() != null){
			registerReference(cloned, "parentState", false, toVisit.getParentState());
		}

		// The exit action is cloned after the substates, as one statement chain like the entry
		// action.
		if(toVisit.getExitAction() != null){
			toVisit.getExitAction().accept(this);
			cloned.setExitAction(popObject(Statement.class));
		}

		// Each outgoing transition is cloned here, and that transition's source and target are
		// registered references. Every transition copy is therefore created by exactly one state.
		for(Transition child : toVisit.getOutgoingTransitionsList()) {
			child.accept(this);
			cloned.addOutgoingTransitions(popObject(Transition.class));
		}
		pushObject(cloned);
	}

	/**
	 * Same steps as visitErrorState, plus the saved and discarded signal lists, which are
	 * registered after the outgoing transitions.
	 */
	@Override
	public void visitParallelState(ParallelState toVisit){
		ParallelState cloned = new ParallelState();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		for(Transition child : toVisit.getIncomingTransitionsList()) {
			registerReference(cloned, "incomingTransitions", true, child);
		}

		if(toVisit.getEntryAction() != null){
			toVisit.getEntryAction().accept(this);
			cloned.setEntryAction(popObject(Statement.class));
		}

		for(State child : toVisit.getNestedSubstatesList()) {
			child.accept(this);
			cloned.addNestedSubstates(popObject(State.class));
		}

		if(toVisit.getEntryState() != null){
			registerReference(cloned, "entryState", false, toVisit.getEntryState());
		}

		if(toVisit.getParentState() != null){
			registerReference(cloned, "parentState", false, toVisit.getParentState());
		}

		if(toVisit.getExitAction() != null){
			toVisit.getExitAction().accept(this);
			cloned.setExitAction(popObject(Statement.class));
		}

		for(Transition child : toVisit.getOutgoingTransitionsList()) {
			child.accept(this);
			cloned.addOutgoingTransitions(popObject(Transition.class));
		}

		for(Signal child : toVisit.getSavedSignalsList()) {
			registerReference(cloned, "savedSignals", true, child);
		}

		for(Signal child : toVisit.getDiscardedSignalsList()) {
			registerReference(cloned, "discardedSignals", true, child);
		}
		pushObject(cloned);
	}

	/**
	 * Adds to the parallel-state steps an owned time progress Constraint, cloned last. Any
	 * constraints chained after it are cloned by visitConstraint.
	 */
	@Override
	public void visitStableState(StableState toVisit){
		StableState cloned = new StableState();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		for(Transition child : toVisit.getIncomingTransitionsList()) {
			registerReference(cloned, "incomingTransitions", true, child);
		}

		if(toVisit.getEntryAction() != null){
			toVisit.getEntryAction().accept(this);
			cloned.setEntryAction(popObject(Statement.class));
		}

		for(State child : toVisit.getNestedSubstatesList()) {
			child.accept(this);
			cloned.addNestedSubstates(popObject(State.class));
		}

		if(toVisit.getEntryState() != null){
			registerReference(cloned, "entryState", false, toVisit.getEntryState());
		}

		if(toVisit.getParentState() != null){
			registerReference(cloned, "parentState", false, toVisit.getParentState());
		}

		if(toVisit.getExitAction() != null){
			toVisit.getExitAction().accept(this);
			cloned.setExitAction(popObject(Statement.class));
		}

		for(Transition child : toVisit.getOutgoingTransitionsList()) {
			child.accept(this);
			cloned.addOutgoingTransitions(popObject(Transition.class));
		}

		for(Signal child : toVisit.getSavedSignalsList()) {
			registerReference(cloned, "savedSignals", true, child);
		}

		for(Signal child : toVisit.getDiscardedSignalsList()) {
			registerReference(cloned, "discardedSignals", true, child);
		}

		// The condition is popped as Constraint, the same class that visitConstraint constructs.
		if(toVisit.getTimeProgressCondition() != null){
			toVisit.getTimeProgressCondition().accept(this);
			cloned.setTimeProgressCondition(popObject(Constraint.class));
		}
		pushObject(cloned);
	}

	/**
	 * Same steps as visitStableState, constructing a StartState.
	 */
	@Override
	public void visitStartState(StartState toVisit){
		StartState cloned = new StartState();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		for(Transition child : toVisit.getIncomingTransitionsList()) {
			registerReference(cloned, "incomingTransitions", true, child);
		}

		if(toVisit.getEntryAction() != null){
			toVisit.getEntryAction().accept(this);
			cloned.setEntryAction(popObject(Statement.class));
		}

		for(State child : toVisit.getNestedSubstatesList()) {
			child.accept(this);
			cloned.addNestedSubstates(popObject(State.class));
		}

		if(toVisit.getEntryState() != null){
			registerReference(cloned, "entryState", false, toVisit.getEntryState());
		}

		if(toVisit.getParentState() != null){
			registerReference(cloned, "parentState", false, toVisit.getParentState());
		}

		if(toVisit.getExitAction() != null){
			toVisit.getExitAction().accept(this);
			cloned.setExitAction(popObject(Statement.class));
		}

		for(Transition child : toVisit.getOutgoingTransitionsList()) {
			child.accept(this);
			cloned.addOutgoingTransitions(popObject(Transition.class));
		}

		for(Signal child : toVisit.getSavedSignalsList()) {
			registerReference(cloned, "savedSignals", true, child);
		}

		for(Signal child : toVisit.getDiscardedSignalsList()) {
			registerReference(cloned, "discardedSignals", true, child);
		}

		if(toVisit.getTimeProgressCondition() != null){
			toVisit.getTimeProgressCondition().accept(this);
			cloned.setTimeProgressCondition(popObject(Constraint.class));
		}
		pushObject(cloned);
	}

	/**
	 * Handles the same features as visitErrorState: no saved or discarded signals and no time
	 * progress condition are handled here.
	 */
	@Override
	public void visitSuccessState(SuccessState toVisit){
		SuccessState cloned = new SuccessState();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		for(Transition child : toVisit.getIncomingTransitionsList()) {
			registerReference(cloned, "incomingTransitions", true, child);
		}

		if(toVisit.getEntryAction() != null){
			toVisit.getEntryAction().accept(this);
			cloned.setEntryAction(popObject(Statement.class));
		}

		for(State child : toVisit.getNestedSubstatesList()) {
			child.accept(this);
			cloned.addNestedSubstates(popObject(State.class));
		}

		if(toVisit.getEntryState() != null){
			registerReference(cloned, "entryState", false, toVisit.getEntryState());
		}

		if(toVisit.getParentState() != null){
			registerReference(cloned, "parentState", false, toVisit.getParentState());
		}

		if(toVisit.getExitAction() != null){
			toVisit.getExitAction().accept(this);
			cloned.setExitAction(popObject(Statement.class));
		}

		for(Transition child : toVisit.getOutgoingTransitionsList()) {
			child.accept(this);
			cloned.addOutgoingTransitions(popObject(Transition.class));
		}
		pushObject(cloned);
	}

	/**
	 * Handles the parallel-state features, including saved and discarded signals, but no time
	 * progress condition is handled here.
	 */
	@Override
	public void visitUnstableState(UnstableState toVisit){
		UnstableState cloned = new UnstableState();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		for(Transition child : toVisit.getIncomingTransitionsList()) {
			registerReference(cloned, "incomingTransitions", true, child);
		}

		if(toVisit.getEntryAction() != null){
			toVisit.getEntryAction().accept(this);
			cloned.setEntryAction(popObject(Statement.class));
		}

		for(State child : toVisit.getNestedSubstatesList()) {
			child.accept(this);
			cloned.addNestedSubstates(popObject(State.class));
		}

		if(toVisit.getEntryState() != null){
			registerReference(cloned, "entryState", false, toVisit.getEntryState());
		}

		if(toVisit.getParentState() != null){
			registerReference(cloned, "parentState", false, toVisit.getParentState());
		}

		if(toVisit.getExitAction() != null){
			toVisit.getExitAction().accept(this);
			cloned.setExitAction(popObject(Statement.class));
		}

		for(Transition child : toVisit.getOutgoingTransitionsList()) {
			child.accept(this);
			cloned.addOutgoingTransitions(popObject(Transition.class));
		}

		for(Signal child : toVisit.getSavedSignalsList()) {
			registerReference(cloned, "savedSignals", true, child);
		}

		for(Signal child : toVisit.getDiscardedSignalsList()) {
			registerReference(cloned, "discardedSignals", true, child);
		}
		pushObject(cloned);
	}

	/**
	 * Copies name and priority and registers the source and target states. It clones the provided
	 * guard, the when constraint chain, the body chain, the quantifier variables, the input action
	 * and the probability literal. Acquired resources are references. Only the first body
	 * statement is visited; the rest comes through nextStatement.
	 */
	@Override
	public void visitEagerTransition(EagerTransition toVisit){
		EagerTransition cloned = new EagerTransition();
		cloned.setName(toVisit.getName());
		// Priority is assigned directly before registration, the same way as the name.
		cloned.setPriority(toVisit.getPriority());
		registerClone(toVisit, cloned);

		if(toVisit.getSource() != null){
			registerReference(cloned, "source", false, toVisit.getSource());
		}

		if(toVisit.getTarget() != null){
			registerReference(cloned, "target", false, toVisit.getTarget());
		}

		if(toVisit.getProvided() != null){
			toVisit.getProvided().accept(this);
			cloned.setProvided(popObject(Expression.class));
		}

		if(toVisit.getWhen() != null){
			toVisit.getWhen().accept(this);
			cloned.setWhen(popObject(Constraint.class));
		}

		if(toVisit.getBody() != null){
			toVisit.getBody().accept(this);
			cloned.setBody(popObject(Statement.class));
		}

		for(QuantifierVariable child : toVisit.getQuantifiersList()) {
			child.accept(this);
			cloned.addQuantifiers(popObject(QuantifierVariable.class));
		}

		// The input is popped as InputAction, and visitInputAction constructs exactly that class.
		if(toVisit.getInput() != null){
			toVisit.getInput().accept(this);
			cloned.setInput(popObject(InputAction.class));
		}

		// Acquired resources are registered one by one; their copies come from visitSystem.
		for(Resource child : toVisit.getAcquiredResourcesList()) {
			registerReference(cloned, "acquiredResources", true, child);
		}

		if(toVisit.getProbability() != null){
			toVisit.getProbability().accept(this);
			cloned.setProbability(popObject(ConstantLiteral.class));
		}
		pushObject(cloned);
	}

	/**
	 * Same steps as visitEagerTransition, constructing a DefaultTransition.
	 */
	@Override
	public void visitDefaultTransition(DefaultTransition toVisit){
		DefaultTransition cloned = new DefaultTransition();
		cloned.setName(toVisit.getName());
		cloned.setPriority(toVisit.getPriority());
		registerClone(toVisit, cloned);

		if(toVisit.getSource() != null){
			registerReference(cloned, "source", false, toVisit.getSource());
		}

		if(toVisit.getTarget() != null){
			registerReference(cloned, "target", false, toVisit.getTarget());
		}

		if(toVisit.getProvided() != null){
			toVisit.getProvided().accept(this);
			cloned.setProvided(popObject(Expression.class));
		}

		if(toVisit.getWhen() != null){
			toVisit.getWhen().accept(this);
			cloned.setWhen(popObject(Constraint.class));
		}

		if(toVisit.getBody() != null){
			toVisit.getBody().accept(this);
			cloned.setBody(popObject(Statement.class));
		}

		for(QuantifierVariable child : toVisit.getQuantifiersList()) {
			child.accept(this);
			cloned.addQuantifiers(popObject(QuantifierVariable.class));
		}

		if(toVisit.getInput() != null){
			toVisit.getInput().accept(this);
			cloned.setInput(popObject(InputAction.class));
		}

		for(Resource child : toVisit.getAcquiredResourcesList()) {
			registerReference(cloned, "acquiredResources", true, child);
		}

		if(toVisit.getProbability() != null){
			toVisit.getProbability().accept(this);
			cloned.setProbability(popObject(ConstantLiteral.class));
		}
		pushObject(cloned);
	}

	/**
	 * Same steps as visitEagerTransition, constructing a DelayableTransition.
	 */
	@Override
	public void visitDelayableTransition(DelayableTransition toVisit){
		DelayableTransition cloned = new DelayableTransition();
		cloned.setName(toVisit.getName());
		cloned.setPriority(toVisit.getPriority());
		registerClone(toVisit, cloned);

		if(toVisit.getSource() != null){
			registerReference(cloned, "source", false, toVisit.getSource());
		}

		if(toVisit.getTarget() != null){
			registerReference(cloned, "target", false, toVisit.getTarget());
		}

		if(toVisit.getProvided() != null){
			toVisit.getProvided().accept(this);
			cloned.setProvided(popObject(Expression.class));
		}

		if(toVisit.getWhen() != null){
			toVisit.getWhen().accept(this);
			cloned.setWhen(popObject(Constraint.class));
		}

		if(toVisit.getBody() != null){
			toVisit.getBody().accept(this);
			cloned.setBody(popObject(Statement.class));
		}

		for(QuantifierVariable child : toVisit.getQuantifiersList()) {
			child.accept(this);
			cloned.addQuantifiers(popObject(QuantifierVariable.class));
		}

		if(toVisit.getInput() != null){
			toVisit.getInput().accept(this);
			cloned.setInput(popObject(InputAction.class));
		}

		for(Resource child : toVisit.getAcquiredResourcesList()) {
			registerReference(cloned, "acquiredResources", true, child);
		}

		if(toVisit.getProbability() != null){
			toVisit.getProbability().accept(this);
			cloned.setProbability(popObject(ConstantLiteral.class));
		}
		pushObject(cloned);
	}

	/**
	 * Same steps as visitEagerTransition, constructing a LazyTransition.
	 */
	@Override
	public void visitLazyTransition(LazyTransition toVisit){
		LazyTransition cloned = new LazyTransition();
		cloned.setName(toVisit.getName());
		cloned.setPriority(toVisit.getPriority());
		registerClone(toVisit, cloned);

		if(toVisit.getSource() != null){
			registerReference(cloned, "source", false, toVisit.getSource());
		}

		if(toVisit.getTarget() != null){
			registerReference(cloned, "target", false, toVisit.getTarget());
		}

		if(toVisit.getProvided() != null){
			toVisit.getProvided().accept(this);
			cloned.setProvided(popObject(Expression.class));
		}

		if(toVisit.getWhen() != null){
			toVisit.getWhen().accept(this);
			cloned.setWhen(popObject(Constraint.class));
		}

		if(toVisit.getBody() != null){
			toVisit.getBody().accept(this);
			cloned.setBody(popObject(Statement.class));
		}

		for(QuantifierVariable child : toVisit.getQuantifiersList()) {
			child.accept(this);
			cloned.addQuantifiers(popObject(QuantifierVariable.class));
		}

		if(toVisit.getInput() != null){
			toVisit.getInput().accept(this);
			cloned.setInput(popObject(InputAction.class));
		}

		for(Resource child : toVisit.getAcquiredResourcesList()) {
			registerReference(cloned, "acquiredResources", true, child);
		}

		if(toVisit.getProbability() != null){
			toVisit.getProbability().accept(this);
			cloned.setProbability(popObject(ConstantLiteral.class));
		}
		pushObject(cloned);
	}

	/**
	 * An observer transition copies only its name, not a priority. In place of input, quantifiers,
	 * resources and probability, it clones a match action and pops it as MatchAction.
	 */
	@Override
	public void visitObsTransition(ObsTransition toVisit){
		ObsTransition cloned = new ObsTransition();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);

		if(toVisit.getSource() != null){
			registerReference(cloned, "source", false, toVisit.getSource());
		}

		if(toVisit.getTarget() != null){
			registerReference(cloned, "target", false, toVisit.getTarget());
		}

		if(toVisit.getProvided() != null){
			toVisit.getProvided().accept(this);
			cloned.setProvided(popObject(Expression.class));
		}

		if(toVisit.getWhen() != null){
			toVisit.getWhen().accept(this);
			cloned.setWhen(popObject(Constraint.class));
		}

		if(toVisit.getBody() != null){
			toVisit.getBody().accept(this);
			cloned.setBody(popObject(Statement.class));
		}

		if(toVisit.getMatch() != null){
			toVisit.getMatch().accept(this);
			cloned.setMatch(popObject(MatchAction.class));
		}
		pushObject(cloned);
	}

	/**
	 * Constraints form a chain. The next constraint is visited and the previous one registered,
	 * the same forward-owned, backward-referenced pattern as statements and priority rules. The
	 * clock, the clock to deduct and the integer expression are cloned as expressions. The
	 * operator is cloned and popped as BasicComparisonOp.
	 */
	@Override
	public void visitConstraint(Constraint toVisit){
		Constraint cloned = new Constraint();
		registerClone(toVisit, cloned);

		if(toVisit.getClock() != null){
			toVisit.getClock().accept(this);
			cloned.setClock(popObject(Expression.class));
		}

		if(toVisit.getClockToDeduct() != null){
			toVisit.getClockToDeduct().accept(this);
			cloned.setClockToDeduct(popObject(Expression.class));
		}

		// Comparison operator visits copy only the class, so the copy gets a fresh operator
		// instance of the same kind.
		if(toVisit.getOperator() != null){
			toVisit.getOperator().accept(this);
			cloned.setOperator(popObject(BasicComparisonOp.class));
		}

		if(toVisit.getIntegerExpression() != null){
			toVisit.getIntegerExpression().accept(this);
			cloned.setIntegerExpression(popObject(Expression.class));
		}

		if(toVisit.getNextConstraint() != null){
			toVisit.getNextConstraint().accept(this);
			cloned.setNextConstraint(popObject(Constraint.class));
		}

		// prevConstraint belongs to the constraint whose visit reached this one through
		// nextConstraint, so it is registered instead of visited.
		if(toVisit.getPrevConstraint() != null){
			registerReference(cloned, "prevConstraint", false, toVisit.getPrevConstraint());
		}
		pushObject(cloned);
	}

	/**
	 * A resource carries only its name. In this class, Resource copies are made when visitSystem
	 * walks its resource list.
	 */
	@Override
	public void visitResource(Resource toVisit){
		Resource cloned = new Resource();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Only the identifier is copied. EnumLiteralExpr refers to literals rather than cloning them,
	 * so here copies come from visitEnumerationType's literal list.
	 */
	@Override
	public void visitEnumLiteral(EnumLiteral toVisit){
		EnumLiteral cloned = new EnumLiteral();
		cloned.setIdentifier(toVisit.getIdentifier());

		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * The value literal is cloned. The referenceDeclaration entries and the declaring entity are
	 * registered references.
	 */
	@Override
	public void visitNamedConstant(NamedConstant toVisit){
		NamedConstant cloned = new NamedConstant();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getValue() != null){
			toVisit.getValue().accept(this);
			cloned.setValue(popObject(ConstantLiteral.class));
		}

		for(IdentifiedConstant child : toVisit.getReferenceDeclarationList()) {
			registerReference(cloned, "referenceDeclaration", true, child);
		}

		if(toVisit.getEntity() != null){
			registerReference(cloned, "entity", false, toVisit.getEntity());
		}
		pushObject(cloned);
	}

	/**
	 * Carries no name or value of its own. Its only feature, the constant, is a reference, so the
	 * copy points to a constant rather than holding a duplicate value.
	 */
	@Override
	public void visitIdentifiedConstant(IdentifiedConstant toVisit){
		IdentifiedConstant cloned = new IdentifiedConstant();

		registerClone(toVisit, cloned);

		if(toVisit.getConstant() != null){
			registerReference(cloned, "constant", false, toVisit.getConstant());
		}
		pushObject(cloned);
	}

	/**
	 * Overload for the integer literal. visitInteger is also overloaded for the primitive integer
	 * type, and the parameter type picks the method. The literal's value is assigned directly.
	 */
	@Override
	public void visitInteger(obp.if2.data.constants.literal.Integer toVisit){

		obp.if2.data.constants.literal.Integer cloned = new obp.if2.data.constants.literal.Integer();
		cloned.setValue(toVisit.getValue());

		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Overload for the real literal, distinct from visitReal for the primitive real type. The
	 * value is assigned directly.
	 */
	@Override
	public void visitReal(Real toVisit){

		Real cloned = new Real();
		cloned.setValue(toVisit.getValue());

		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Literal overload of visitVoid. It copies nothing but the class.
	 */
	@Override
	public void visitVoid(obp.if2.data.constants.literal.Void toVisit){

		obp.if2.data.constants.literal.Void cloned = new obp.if2.data.constants.literal.Void();

		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Valueless literals like this one are cloned by construction alone, so each copy is a new
	 * object.
	 */
	@Override
	public void visitNil(Nil toVisit){

		Nil cloned = new Nil();

		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Valueless literal, cloned by construction alone.
	 */
	@Override
	public void visitSelf(Self toVisit){

		Self cloned = new Self();

		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Valueless literal, cloned by construction alone.
	 */
	@Override
	public void visitFalse(False toVisit){

		False cloned = new False();

		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Valueless literal, cloned by construction alone.
	 */
	@Override
	public void visitTrue(True toVisit){

		True cloned = new True();

		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Expressions have no name. The wrapped expression is owned and cloned.
	 */
	@Override
	public void visitParenthesisedExpr(ParenthesisedExpr toVisit){
		ParenthesisedExpr cloned = new ParenthesisedExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getExpression() != null){
			toVisit.getExpression().accept(this);
			cloned.setExpression(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * The single operand, stored as right, is cloned.
	 */
	@Override
	public void visitIsActiveExpr(IsActiveExpr toVisit){
		IsActiveExpr cloned = new IsActiveExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getRight() != null){
			toVisit.getRight().accept(this);
			cloned.setRight(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * The single operand, stored as right, is cloned.
	 */
	@Override
	public void visitGetTimeValueExpr(GetTimeValueExpr toVisit){
		GetTimeValueExpr cloned = new GetTimeValueExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getRight() != null){
			toVisit.getRight().accept(this);
			cloned.setRight(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * Base then index are cloned, so an index expression gets fresh copies of both operand
	 * expressions. Any VarExpr inside either operand still only registers its variable.
	 */
	@Override
	public void visitIndexExpr(IndexExpr toVisit){
		IndexExpr cloned = new IndexExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getBase() != null){
			toVisit.getBase().accept(this);
			cloned.setBase(popObject(Expression.class));
		}

		if(toVisit.getIndex() != null){
			toVisit.getIndex().accept(this);
			cloned.setIndex(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * Arguments are cloned in order. The function is a reference, because Function copies are made
	 * only through an abstract type's function list.
	 */
	@Override
	public void visitFunctionCallExpr(FunctionCallExpr toVisit){
		FunctionCallExpr cloned = new FunctionCallExpr();

		registerClone(toVisit, cloned);

		for(Expression child : toVisit.getParametersList()) {
			child.accept(this);
			cloned.addParameters(popObject(Expression.class));
		}

		if(toVisit.getFunction() != null){
			registerReference(cloned, "function", false, toVisit.getFunction());
		}
		pushObject(cloned);
	}

	/**
	 * The base expression is cloned and the field is registered as a reference.
	 */
	@Override
	public void visitProcessFieldExpr(ProcessFieldExpr toVisit){
		ProcessFieldExpr cloned = new ProcessFieldExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getBase() != null){
			toVisit.getBase().accept(this);
			cloned.setBase(popObject(Expression.class));
		}

		if(toVisit.getField() != null){
			registerReference(cloned, "field", false, toVisit.getField());
		}
		pushObject(cloned);
	}

	/**
	 * Unlike the process field, the record field is a DeclaredType that is visited and popped.
	 * Each record access therefore owns its own DeclaredType copy, which in turn only registers
	 * its type.
	 */
	@Override
	public void visitRecordFieldExpr(RecordFieldExpr toVisit){
		RecordFieldExpr cloned = new RecordFieldExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getBase() != null){
			toVisit.getBase().accept(this);
			cloned.setBase(popObject(Expression.class));
		}

		if(toVisit.getField() != null){
			toVisit.getField().accept(this);
			cloned.setField(popObject(DeclaredType.class));
		}
		pushObject(cloned);
	}

	/**
	 * The cast operand is cloned and the target process is registered.
	 */
	@Override
	public void visitProcessCastExpr(ProcessCastExpr toVisit){
		ProcessCastExpr cloned = new ProcessCastExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getRight() != null){
			toVisit.getRight().accept(this);
			cloned.setRight(popObject(Expression.class));
		}

		if(toVisit.getProcess() != null){
			registerReference(cloned, "process", false, toVisit.getProcess());
		}
		pushObject(cloned);
	}

	/**
	 * The cast operand is cloned and the target route is registered under signalroute.
	 */
	@Override
	public void visitSignalrouteCastExpr(SignalrouteCastExpr toVisit){
		SignalrouteCastExpr cloned = new SignalrouteCastExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getRight() != null){
			toVisit.getRight().accept(this);
			cloned.setRight(popObject(Expression.class));
		}

		if(toVisit.getSignalroute() != null){
			registerReference(cloned, "signalroute", false, toVisit.getSignalroute());
		}
		pushObject(cloned);
	}

	/**
	 * The target type is owned and cloned as PredefinedType, so the copied cast holds its own type
	 * object.
	 */
	@Override
	public void visitTypeCastExpr(TypeCastExpr toVisit){
		TypeCastExpr cloned = new TypeCastExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getRight() != null){
			toVisit.getRight().accept(this);
			cloned.setRight(popObject(Expression.class));
		}

		if(toVisit.getType() != null){
			toVisit.getType().accept(this);
			cloned.setType(popObject(PredefinedType.class));
		}
		pushObject(cloned);
	}

	/**
	 * Only refers to a literal; no literal is copied from here.
	 */
	@Override
	public void visitEnumLiteralExpr(EnumLiteralExpr toVisit){
		EnumLiteralExpr cloned = new EnumLiteralExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getLiteral() != null){
			registerReference(cloned, "literal", false, toVisit.getLiteral());
		}
		pushObject(cloned);
	}

	/**
	 * A parameter use holds just a reference to its formal parameter, which the owning procedure
	 * or process clones.
	 */
	@Override
	public void visitFParExpr(FParExpr toVisit){
		FParExpr cloned = new FParExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getFormalParameter() != null){
			registerReference(cloned, "formalParameter", false, toVisit.getFormalParameter());
		}
		pushObject(cloned);
	}

	/**
	 * A quantifier use holds just a reference; the quantifier variable itself is cloned by the
	 * transition that owns it.
	 */
	@Override
	public void visitQVarExpr(QVarExpr toVisit){
		QVarExpr cloned = new QVarExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getQuantifier() != null){
			registerReference(cloned, "quantifier", false, toVisit.getQuantifier());
		}
		pushObject(cloned);
	}

	/**
	 * A variable use holds just a reference to the variable, which is cloned by the entity that
	 * declares it.
	 */
	@Override
	public void visitVarExpr(VarExpr toVisit){
		VarExpr cloned = new VarExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getVariable() != null){
			registerReference(cloned, "variable", false, toVisit.getVariable());
		}
		pushObject(cloned);
	}

	/**
	 * No operands, so the copy is built by construction alone.
	 */
	@Override
	public void visitVoidExpr(VoidExpr toVisit){
		VoidExpr cloned = new VoidExpr();

		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Left, right, then operator. The operator is popped as ArithmeticOp, while
	 * visitUnaryArithmeticExpr pops the narrower BasicArithmeticOp.
	 */
	@Override
	public void visitBinaryArithmeticExpr(BinaryArithmeticExpr toVisit){
		BinaryArithmeticExpr cloned = new BinaryArithmeticExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getLeft() != null){
			toVisit.getLeft().accept(this);
			cloned.setLeft(popObject(Expression.class));
		}

		if(toVisit.getRight() != null){
			toVisit.getRight().accept(this);
			cloned.setRight(popObject(Expression.class));
		}

		if(toVisit.getOperator() != null){
			toVisit.getOperator().accept(this);
			cloned.setOperator(popObject(ArithmeticOp.class));
		}
		pushObject(cloned);
	}

	/**
	 * The operand is cloned before the operator, which must come back as a BasicArithmeticOp.
	 */
	@Override
	public void visitUnaryArithmeticExpr(UnaryArithmeticExpr toVisit){
		UnaryArithmeticExpr cloned = new UnaryArithmeticExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getRight() != null){
			toVisit.getRight().accept(this);
			cloned.setRight(popObject(Expression.class));
		}

		if(toVisit.getOperator() != null){
			toVisit.getOperator().accept(this);
			cloned.setOperator(popObject(BasicArithmeticOp.class));
		}
		pushObject(cloned);
	}

	/**
	 * Both operands are cloned, left before right.
	 */
	@Override
	public void visitAndExpr(AndExpr toVisit){
		AndExpr cloned = new AndExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getLeft() != null){
			toVisit.getLeft().accept(this);
			cloned.setLeft(popObject(Expression.class));
		}

		if(toVisit.getRight() != null){
			toVisit.getRight().accept(this);
			cloned.setRight(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * Left, right, then the operator, popped as ComparisonOp.
	 */
	@Override
	public void visitComparisonExpr(ComparisonExpr toVisit){
		ComparisonExpr cloned = new ComparisonExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getLeft() != null){
			toVisit.getLeft().accept(this);
			cloned.setLeft(popObject(Expression.class));
		}

		if(toVisit.getRight() != null){
			toVisit.getRight().accept(this);
			cloned.setRight(popObject(Expression.class));
		}

		if(toVisit.getOperator() != null){
			toVisit.getOperator().accept(this);
			cloned.setOperator(popObject(ComparisonOp.class));
		}
		pushObject(cloned);
	}

	/**
	 * Three operands are cloned in the order left, right, top. visitSubstringExpr uses the same
	 * three features in the same order.
	 */
	@Override
	public void visitConditionalExpr(ConditionalExpr toVisit){
		ConditionalExpr cloned = new ConditionalExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getLeft() != null){
			toVisit.getLeft().accept(this);
			cloned.setLeft(popObject(Expression.class));
		}

		if(toVisit.getRight() != null){
			toVisit.getRight().accept(this);
			cloned.setRight(popObject(Expression.class));
		}

		if(toVisit.getTop() != null){
			toVisit.getTop().accept(this);
			cloned.setTop(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * For example, for a NotExpr around a VarExpr, the NotExpr copy is registered, then the
	 * VarExpr visit pushes one copy. That copy is popped into setRight, and the NotExpr copy is
	 * pushed, leaving one object on the stack.
	 */
	@Override
	public void visitNotExpr(NotExpr toVisit){
		NotExpr cloned = new NotExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getRight() != null){
			toVisit.getRight().accept(this);
			cloned.setRight(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * Both operands are cloned, left before right.
	 */
	@Override
	public void visitOrExpr(OrExpr toVisit){
		OrExpr cloned = new OrExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getLeft() != null){
			toVisit.getLeft().accept(this);
			cloned.setLeft(popObject(Expression.class));
		}

		if(toVisit.getRight() != null){
			toVisit.getRight().accept(this);
			cloned.setRight(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * Both operands are cloned, left before right.
	 */
	@Override
	public void visitConcatenateExpr(ConcatenateExpr toVisit){
		ConcatenateExpr cloned = new ConcatenateExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getLeft() != null){
			toVisit.getLeft().accept(this);
			cloned.setLeft(popObject(Expression.class));
		}

		if(toVisit.getRight() != null){
			toVisit.getRight().accept(this);
			cloned.setRight(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * The single operand, stored as right, is cloned.
	 */
	@Override
	public void visitGetLenghtExpr(GetLenghtExpr toVisit){
		GetLenghtExpr cloned = new GetLenghtExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getRight() != null){
			toVisit.getRight().accept(this);
			cloned.setRight(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * Three operands, cloned as left, right, top.
	 */
	@Override
	public void visitSubstringExpr(SubstringExpr toVisit){
		SubstringExpr cloned = new SubstringExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getLeft() != null){
			toVisit.getLeft().accept(this);
			cloned.setLeft(popObject(Expression.class));
		}

		if(toVisit.getRight() != null){
			toVisit.getRight().accept(this);
			cloned.setRight(popObject(Expression.class));
		}

		if(toVisit.getTop() != null){
			toVisit.getTop().accept(this);
			cloned.setTop(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * The base expression is cloned and the process is registered.
	 */
	@Override
	public void visitIsInstanceOfProcessExpr(IsInstanceOfProcessExpr toVisit){
		IsInstanceOfProcessExpr cloned = new IsInstanceOfProcessExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getBase() != null){
			toVisit.getBase().accept(this);
			cloned.setBase(popObject(Expression.class));
		}

		if(toVisit.getProcess() != null){
			registerReference(cloned, "process", false, toVisit.getProcess());
		}
		pushObject(cloned);
	}

	/**
	 * The state is registered, so the copied test never duplicates a state along with its
	 * transitions.
	 */
	@Override
	public void visitProcessIsInStateExpr(ProcessIsInStateExpr toVisit){
		ProcessIsInStateExpr cloned = new ProcessIsInStateExpr();

		registerClone(toVisit, cloned);

		if(toVisit.getBase() != null){
			toVisit.getBase().accept(this);
			cloned.setBase(popObject(Expression.class));
		}

		if(toVisit.getState() != null){
			registerReference(cloned, "state", false, toVisit.getState());
		}
		pushObject(cloned);
	}

	/**
	 * Operators carry no fields. Each is cloned by construction and registration alone, so every
	 * expression copy gets its own operator instance.
	 */
	@Override
	public void visitDivideOp(DivideOp toVisit){
		DivideOp cloned = new DivideOp();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}

	/**
	 * Field-free operator, cloned by construction alone.
	 */
	@Override
	public void visitMinusOp(MinusOp toVisit){
		MinusOp cloned = new MinusOp();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}

	/**
	 * Field-free operator, cloned by construction alone.
	 */
	@Override
	public void visitModuloOp(ModuloOp toVisit){
		ModuloOp cloned = new ModuloOp();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}

	/**
	 * Field-free operator, cloned by construction alone.
	 */
	@Override
	public void visitPlusOp(PlusOp toVisit){
		PlusOp cloned = new PlusOp();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}

	/**
	 * Field-free operator, cloned by construction alone.
	 */
	@Override
	public void visitTimesOp(TimesOp toVisit){
		TimesOp cloned = new TimesOp();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}

	/**
	 * Field-free comparison operator, cloned by construction alone.
	 */
	@Override
	public void visitEqualOp(EqualOp toVisit){
		EqualOp cloned = new EqualOp();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}

	/**
	 * Field-free comparison operator, cloned by construction alone.
	 */
	@Override
	public void visitGreaterOp(GreaterOp toVisit){
		GreaterOp cloned = new GreaterOp();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}

	/**
	 * Field-free comparison operator, cloned by construction alone.
	 */
	@Override
	public void visitGreaterEqualOp(GreaterEqualOp toVisit){
		GreaterEqualOp cloned = new GreaterEqualOp();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}

	/**
	 * Field-free comparison operator, cloned by construction alone.
	 */
	@Override
	public void visitLessOp(LessOp toVisit){
		LessOp cloned = new LessOp();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}

	/**
	 * Field-free comparison operator, cloned by construction alone.
	 */
	@Override
	public void visitLessEqualOp(LessEqualOp toVisit){
		LessEqualOp cloned = new LessEqualOp();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}

	/**
	 * Field-free comparison operator, cloned by construction alone.
	 */
	@Override
	public void visitNotEqualOp(NotEqualOp toVisit){
		NotEqualOp cloned = new NotEqualOp();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}

	/**
	 * A declared type stands for a use of a named type. The named type is registered, so each
	 * variable or function typed with it owns a small DeclaredType copy while registering the same
	 * original type.
	 */
	@Override
	public void visitDeclaredType(DeclaredType toVisit){
		DeclaredType cloned = new DeclaredType();

		registerClone(toVisit, cloned);

		if(toVisit.getType() != null){
			registerReference(cloned, "type", false, toVisit.getType());
		}
		pushObject(cloned);
	}

	/**
	 * The boolean type class is written in full because the simple name Boolean would resolve to
	 * java.lang.Boolean. Primitive types carry no data and are cloned by construction alone.
	 */
	@Override
	public void visitBoolean(obp.if2.data.types.primitive.Boolean toVisit){
		obp.if2.data.types.primitive.Boolean cloned = new obp.if2.data.types.primitive.Boolean();

		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Primitive type, cloned by construction alone.
	 */
	@Override
	public void visitClock(Clock toVisit){
		Clock cloned = new Clock();

		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Primitive-type overload of visitInteger. It copies nothing but the class, unlike the literal
	 * overload, which also copies a value.
	 */
	@Override
	public void visitInteger(obp.if2.data.types.primitive.Integer toVisit){

		obp.if2.data.types.primitive.Integer cloned = new obp.if2.data.types.primitive.Integer();

		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Primitive type, cloned by construction alone.
	 */
	@Override
	public void visitPid(Pid toVisit){
		Pid cloned = new Pid();

		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Primitive-type overload of visitReal, written in full because Real names the literal class
	 * in this file.
	 */
	@Override
	public void visitReal(obp.if2.data.types.primitive.Real toVisit){

		obp.if2.data.types.primitive.Real cloned = new obp.if2.data.types.primitive.Real();

		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Primitive-type overload of visitVoid, copying nothing but the class.
	 */
	@Override
	public void visitVoid(obp.if2.data.types.primitive.Void toVisit){

		obp.if2.data.types.primitive.Void cloned = new obp.if2.data.types.primitive.Void();

		registerClone(toVisit, cloned);

		pushObject(cloned);
	}

	/**
	 * Every derived type visit first registers four references: otherType, referenceDeclaration,
	 * entity and parentType. It then clones its own owned parts. An abstract type's owned parts
	 * are its functions, cloned in order.
	 */
	@Override
	public void visitAbstractType(AbstractType toVisit){
		AbstractType cloned = new AbstractType();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getOtherType() != null){
			registerReference(cloned, "otherType", false, toVisit.getOtherType());
		}

		// Each declared use of this type is registered, not cloned. Those DeclaredType copies are
		// made wherever the typed element that owns them is visited.
		for(DeclaredType child : toVisit.getReferenceDeclarationList()) {
			registerReference(cloned, "referenceDeclaration", true, child);
		}

		if(toVisit.getEntity() != null){
			registerReference(cloned, "entity", false, toVisit.getEntity());
		}

		if(toVisit.getParentType() != null){
			registerReference(cloned, "parentType", false, toVisit.getParentType());
		}

		for(Function child : toVisit.getFunctionsList()) {
			child.accept(this);
			cloned.addFunctions(popObject(Function.class));
		}
		pushObject(cloned);
	}

	/**
	 * After the shared references, the element type and the size literal are cloned.
	 */
	@Override
	public void visitArrayType(ArrayType toVisit){
		ArrayType cloned = new ArrayType();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getOtherType() != null){
			registerReference(cloned, "otherType", false, toVisit.getOtherType());
		}

		for(DeclaredType child : toVisit.getReferenceDeclarationList()) {
			registerReference(cloned, "referenceDeclaration", true, child);
		}

		if(toVisit.getEntity() != null){
			registerReference(cloned, "entity", false, toVisit.getEntity());
		}

		if(toVisit.getParentType() != null){
			registerReference(cloned, "parentType", false, toVisit.getParentType());
		}

		if(toVisit.getType() != null){
			toVisit.getType().accept(this);
			cloned.setType(popObject(PredefinedType.class));
		}

		if(toVisit.getSize() != null){
			toVisit.getSize().accept(this);
			cloned.setSize(popObject(ConstantLiteral.class));
		}
		pushObject(cloned);
	}

	/**
	 * Literals are owned here and cloned in order, so the copy keeps the original literal order.
	 */
	@Override
	public void visitEnumerationType(EnumerationType toVisit){
		EnumerationType cloned = new EnumerationType();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getOtherType() != null){
			registerReference(cloned, "otherType", false, toVisit.getOtherType());
		}

		for(DeclaredType child : toVisit.getReferenceDeclarationList()) {
			registerReference(cloned, "referenceDeclaration", true, child);
		}

		if(toVisit.getEntity() != null){
			registerReference(cloned, "entity", false, toVisit.getEntity());
		}

		if(toVisit.getParentType() != null){
			registerReference(cloned, "parentType", false, toVisit.getParentType());
		}

		for(EnumLiteral child : toVisit.getLiteralsList()) {
			child.accept(this);
			cloned.addLiterals(popObject(EnumLiteral.class));
		}
		pushObject(cloned);
	}

	/**
	 * Lower and upper bounds are ConstantLiteral objects and are cloned. A range with one bound
	 * unset keeps that bound null on the copy.
	 */
	@Override
	public void visitRangeType(RangeType toVisit){
		RangeType cloned = new RangeType();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getOtherType() != null){
			registerReference(cloned, "otherType", false, toVisit.getOtherType());
		}

		for(DeclaredType child : toVisit.getReferenceDeclarationList()) {
			registerReference(cloned, "referenceDeclaration", true, child);
		}

		if(toVisit.getEntity() != null){
			registerReference(cloned, "entity", false, toVisit.getEntity());
		}

		if(toVisit.getParentType() != null){
			registerReference(cloned, "parentType", false, toVisit.getParentType());
		}

		if(toVisit.getLower() != null){
			toVisit.getLower().accept(this);
			cloned.setLower(popObject(ConstantLiteral.class));
		}

		if(toVisit.getUpper() != null){
			toVisit.getUpper().accept(this);
			cloned.setUpper(popObject(ConstantLiteral.class));
		}
		pushObject(cloned);
	}

	/**
	 * The underlying type is popped as PrimitiveType, narrower than the PredefinedType used by
	 * arrays, strings and trees. The pushed copy must therefore be a primitive type.
	 */
	@Override
	public void visitRedefinedType(RedefinedType toVisit){
		RedefinedType cloned = new RedefinedType();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getOtherType() != null){
			registerReference(cloned, "otherType", false, toVisit.getOtherType());
		}

		for(DeclaredType child : toVisit.getReferenceDeclarationList()) {
			registerReference(cloned, "referenceDeclaration", true, child);
		}

		if(toVisit.getEntity() != null){
			registerReference(cloned, "entity", false, toVisit.getEntity());
		}

		if(toVisit.getParentType() != null){
			registerReference(cloned, "parentType", false, toVisit.getParentType());
		}

		if(toVisit.getType() != null){
			toVisit.getType().accept(this);
			cloned.setType(popObject(PrimitiveType.class));
		}
		pushObject(cloned);
	}

	/**
	 * After the shared references, the element type and the length literal are cloned.
	 */
	@Override
	public void visitStringType(StringType toVisit){
		StringType cloned = new StringType();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getOtherType() != null){
			registerReference(cloned, "otherType", false, toVisit.getOtherType());
		}

		for(DeclaredType child : toVisit.getReferenceDeclarationList()) {
			registerReference(cloned, "referenceDeclaration", true, child);
		}

		if(toVisit.getEntity() != null){
			registerReference(cloned, "entity", false, toVisit.getEntity());
		}

		if(toVisit.getParentType() != null){
			registerReference(cloned, "parentType", false, toVisit.getParentType());
		}

		if(toVisit.getType() != null){
			toVisit.getType().accept(this);
			cloned.setType(popObject(PredefinedType.class));
		}

		if(toVisit.getLength() != null){
			toVisit.getLength().accept(this);
			cloned.setLength(popObject(ConstantLiteral.class));
		}
		pushObject(cloned);
	}

	/**
	 * Fields are nested DerivedTypes, cloned recursively in order. A nested structure type
	 * recurses through this same method again.
	 */
	@Override
	public void visitStructureType(StructureType toVisit){
		StructureType cloned = new StructureType();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getOtherType() != null){
			registerReference(cloned, "otherType", false, toVisit.getOtherType());
		}

		for(DeclaredType child : toVisit.getReferenceDeclarationList()) {
			registerReference(cloned, "referenceDeclaration", true, child);
		}

		if(toVisit.getEntity() != null){
			registerReference(cloned, "entity", false, toVisit.getEntity());
		}

		if(toVisit.getParentType() != null){
			registerReference(cloned, "parentType", false, toVisit.getParentType());
		}

		for(DerivedType child : toVisit.getNestedTypesList()) {
			child.accept(this);
			cloned.addNestedTypes(popObject(DerivedType.class));
		}
		pushObject(cloned);
	}

	/**
	 * After the shared references, the element type, height and width are cloned in that order.
	 */
	@Override
	public void visitTreeType(TreeType toVisit){
		TreeType cloned = new TreeType();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getOtherType() != null){
			registerReference(cloned, "otherType", false, toVisit.getOtherType());
		}

		for(DeclaredType child : toVisit.getReferenceDeclarationList()) {
			registerReference(cloned, "referenceDeclaration", true, child);
		}

		if(toVisit.getEntity() != null){
			registerReference(cloned, "entity", false, toVisit.getEntity());
		}

		if(toVisit.getParentType() != null){
			registerReference(cloned, "parentType", false, toVisit.getParentType());
		}

		if(toVisit.getType() != null){
			toVisit.getType().accept(this);
			cloned.setType(popObject(PredefinedType.class));
		}

		if(toVisit.getHeight() != null){
			toVisit.getHeight().accept(this);
			cloned.setHeight(popObject(ConstantLiteral.class));
		}

		if(toVisit.getWidth() != null){
			toVisit.getWidth().accept(this);
			cloned.setWidth(popObject(ConstantLiteral.class));
		}
		pushObject(cloned);
	}

	/**
	 * Quantifier variables copy their name and clone their type. Transitions own them through the
	 * quantifier list, and QVarExpr only refers to them.
	 */
	@Override
	public void visitExistsQVar(ExistsQVar toVisit){
		ExistsQVar cloned = new ExistsQVar();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getType() != null){
			toVisit.getType().accept(this);
			cloned.setType(popObject(PredefinedType.class));
		}
		pushObject(cloned);
	}

	/**
	 * Same steps as visitExistsQVar, constructing a ForAllQVar.
	 */
	@Override
	public void visitForAllQVar(ForAllQVar toVisit){
		ForAllQVar cloned = new ForAllQVar();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getType() != null){
			toVisit.getType().accept(this);
			cloned.setType(popObject(PredefinedType.class));
		}
		pushObject(cloned);
	}

	/**
	 * Formal parameters clone their type and their optional initializer expression. FParExpr only
	 * refers to them.
	 */
	@Override
	public void visitFPar(FPar toVisit){
		FPar cloned = new FPar();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getType() != null){
			toVisit.getType().accept(this);
			cloned.setType(popObject(PredefinedType.class));
		}

		if(toVisit.getInitializer() != null){
			toVisit.getInitializer().accept(this);
			cloned.setInitializer(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * Same steps as visitFPar, constructing an InOutFPar.
	 */
	@Override
	public void visitInOutFPar(InOutFPar toVisit){
		InOutFPar cloned = new InOutFPar();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getType() != null){
			toVisit.getType().accept(this);
			cloned.setType(popObject(PredefinedType.class));
		}

		if(toVisit.getInitializer() != null){
			toVisit.getInitializer().accept(this);
			cloned.setInitializer(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * Same steps as visitFPar, constructing an InputFPar.
	 */
	@Override
	public void visitInputFPar(InputFPar toVisit){
		InputFPar cloned = new InputFPar();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getType() != null){
			toVisit.getType().accept(this);
			cloned.setType(popObject(PredefinedType.class));
		}

		if(toVisit.getInitializer() != null){
			toVisit.getInitializer().accept(this);
			cloned.setInitializer(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * Same steps as visitFPar, constructing an OutputFPar.
	 */
	@Override
	public void visitOutputFPar(OutputFPar toVisit){
		OutputFPar cloned = new OutputFPar();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getType() != null){
			toVisit.getType().accept(this);
			cloned.setType(popObject(PredefinedType.class));
		}

		if(toVisit.getInitializer() != null){
			toVisit.getInitializer().accept(this);
			cloned.setInitializer(popObject(Expression.class));
		}
		pushObject(cloned);
	}

	/**
	 * Variables clone their type and initializer and register the declaring entity. When an
	 * entity's variable loop reaches the variable, that entity is one level up the call stack.
	 */
	@Override
	public void visitPrivateVar(PrivateVar toVisit){
		PrivateVar cloned = new PrivateVar();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getType() != null){
			toVisit.getType().accept(this);
			cloned.setType(popObject(PredefinedType.class));
		}

		if(toVisit.getInitializer() != null){
			toVisit.getInitializer().accept(this);
			cloned.setInitializer(popObject(Expression.class));
		}

		if(toVisit.getEntity() != null){
			registerReference(cloned, "entity", false, toVisit.getEntity());
		}
		pushObject(cloned);
	}

	/**
	 * Same steps as visitPrivateVar, constructing a PublicVar.
	 */
	@Override
	public void visitPublicVar(PublicVar toVisit){
		PublicVar cloned = new PublicVar();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getType() != null){
			toVisit.getType().accept(this);
			cloned.setType(popObject(PredefinedType.class));
		}

		if(toVisit.getInitializer() != null){
			toVisit.getInitializer().accept(this);
			cloned.setInitializer(popObject(Expression.class));
		}

		if(toVisit.getEntity() != null){
			registerReference(cloned, "entity", false, toVisit.getEntity());
		}
		pushObject(cloned);
	}

	/**
	 * Same steps as visitPrivateVar. This visit is also reached from visitPriorityRule, which pops
	 * lessPriority and morePriority as Var.
	 */
	@Override
	public void visitVar(Var toVisit){
		Var cloned = new Var();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getType() != null){
			toVisit.getType().accept(this);
			cloned.setType(popObject(PredefinedType.class));
		}

		if(toVisit.getInitializer() != null){
			toVisit.getInitializer().accept(this);
			cloned.setInitializer(popObject(Expression.class));
		}

		if(toVisit.getEntity() != null){
			registerReference(cloned, "entity", false, toVisit.getEntity());
		}
		pushObject(cloned);
	}

	/**
	 * The return type and then each parameter type are cloned, in list order. Functions are owned
	 * by abstract types and only referenced by FunctionCallExpr.
	 */
	@Override
	public void visitFunction(Function toVisit){
		Function cloned = new Function();
		cloned.setName(toVisit.getName());

		registerClone(toVisit, cloned);

		if(toVisit.getType() != null){
			toVisit.getType().accept(this);
			cloned.setType(popObject(PredefinedType.class));
		}

		for(PredefinedType child : toVisit.getParametersTypesList()) {
			child.accept(this);
			cloned.addParametersTypes(popObject(PredefinedType.class));
		}
		pushObject(cloned);
	}

	/**
	 * bodyCode is assigned directly together with the name. The formal parameters, the return type
	 * and the body statement chain are cloned, and the owning entity is registered. A procedure
	 * that has both body code and a body statement keeps both on the copy.
	 */
	@Override
	public void visitProcedure(Procedure toVisit){
		Procedure cloned = new Procedure();
		cloned.setName(toVisit.getName());
		cloned.setBodyCode(toVisit.getBodyCode());
		registerClone(toVisit, cloned);

		for(FormalParameter child : toVisit.getFormalParametersList()) {
			child.accept(this);
			cloned.addFormalParameters(popObject(FormalParameter.class));
		}

		if(toVisit.getReturnType() != null){
			toVisit.getReturnType().accept(this);
			cloned.setReturnType(popObject(PredefinedType.class));
		}

		if(toVisit.getBodyStatement() != null){
			toVisit.getBodyStatement().accept(this);
			cloned.setBodyStatement(popObject(Statement.class));
		}

		if(toVisit.getEntity() != null){
			registerReference(cloned, "entity", false, toVisit.getEntity());
		}
		pushObject(cloned);
	}
}
