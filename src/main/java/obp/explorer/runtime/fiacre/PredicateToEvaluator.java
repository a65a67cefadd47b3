/*
 * Turns predicates and system accesses into evaluators of configurations with a post-order walk:
 * children push their evaluators, and the parent pops them and pushes the combined one. A process
 * id is resolved to a behavior id through the symbols table. The class holding that behavior's
 * configuration then gives the state evaluator or the chain of field reads. A literal on the right
 * of an equality becomes a matcher, so it may contain 'any' or leave fields out. A literal on the
 * right of a comparison becomes a constant Java value. BasicFoldingExplorer builds its folding
 * predicate evaluator through this class.
 */
package obp.explorer.runtime.fiacre;

import java.lang.reflect.Field;
import java.util.Stack;

import obp.explorer.runtime.Behavior;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.buchi.BuchiBehavior;
import obp.explorer.runtime.buchi.BuchiConfiguration;
import obp.explorer.runtime.evaluator.ArrayEvaluator;
import obp.explorer.runtime.evaluator.BehaviorEvaluator;
import obp.explorer.runtime.evaluator.ComparisonEvaluator;
import obp.explorer.runtime.evaluator.ComposedEvaluator;
import obp.explorer.runtime.evaluator.ConstantEvaluator;
import obp.explorer.runtime.evaluator.EqualityEvaluator;
import obp.explorer.runtime.evaluator.Evaluator;
import obp.explorer.runtime.evaluator.FieldEvaluator;
import obp.explorer.runtime.evaluator.LeafEvaluator;
import obp.explorer.runtime.evaluator.MatcherEvaluator;
import obp.explorer.runtime.obs.ObsBehavior;
import obp.explorer.runtime.obs.ObsConfiguration;
import obp.explorer.runtime.util.EvaluatorUtil;
import obp.fiacre.compiler.ProgramGenerator;
import obp.fiacre.model.ProcessDecl;
import obp.predicate.AllPredicate;
import obp.predicate.ArrayAccess;
import obp.predicate.AtomicAccess;
import obp.predicate.FieldAccess;
import obp.predicate.LiteralComparisonPredicate;
import obp.predicate.LiteralEqualityPredicate;
import obp.predicate.LogicPredicate;
import obp.predicate.Predicate;
import obp.predicate.PredicateReference;
import obp.predicate.PredicateVisitor;
import obp.predicate.StatePredicate;
import obp.predicate.SystemAccess;
import obp.predicate.VariableComparisonPredicate;
import obp.predicate.VariableEqualityPredicate;
import obp.util.CDLUtil;

/**
 * Converts predicates and system accesses into evaluators of configurations. Each visit pushes
 * exactly one evaluator.
 */
public class PredicateToEvaluator implements PredicateVisitor {

	public static Evaluator toEvaluator(Predicate predicate, ExplorationContext context, SymbolsTable symbols) {
		PredicateToEvaluator transformer = new PredicateToEvaluator(context, symbols);
		predicate.accept(transformer);
		// A fresh transformer per call, so the top of the stack is the whole predicate's
		// evaluator.
		return transformer.evaluatorStack.pop();
	}

	/**
	 * Builds the evaluator of a bare access path, which yields the value read rather than a truth
	 * value.
	 */
	public static Evaluator toEvaluator(SystemAccess access, ExplorationContext context, SymbolsTable symbols) {
		PredicateToEvaluator transformer = new PredicateToEvaluator(context, symbols);
		access.accept(transformer);
		return transformer.evaluatorStack.pop();
	}

	private final ExplorationContext context;
	private final SymbolsTable symbols;

	private final Stack<Evaluator> evaluatorStack = new Stack<>();

	private PredicateToEvaluator(ExplorationContext context, SymbolsTable symbols) {
		this.context = context;
		this.symbols = symbols;
	}

	/**
	 * The class holding the configuration of a behavior: the runtime ones, or the configuration
	 * class the compiler generated next to the program class.
	 */
	private Class<?> getConfigurationClass(Behavior behavior) {
		// Runtime behaviors have fixed configuration classes. Any other behavior must be a
		// ProcessBehavior, or the cast below throws ClassCastException.
		if (behavior instanceof ObsBehavior) {
			return ObsConfiguration.class;
		} else if (behavior instanceof BuchiBehavior) {
			return BuchiConfiguration.class;
		} else if (behavior instanceof ConcreteContextBehavior) {
			return ShortConcreteContextConfiguration.class;
		}
		// A ProcessDecl carrying only the process name is enough for ProgramGenerator to derive
		// the generated configuration class name.
		ProcessDecl node = new ProcessDecl();
		node.setName(((ProcessBehavior) behavior).getProcessName());
		return LiteralToJavaObject.loadProgramClass(context.getProgram(), ProgramGenerator.getConfigurationName(node));
	}

	private Evaluator[] pop(int count) {
		Evaluator[] result = new Evaluator[count];
		// Pops in reverse so the children keep visit order: with a stack [..., L, R], pop(2)
		// returns [L, R].
		for (int i = count - 1; i >= 0; i--) {
			result[i] = evaluatorStack.pop();
		}
		return result;
	}

	@Override
	public void visitAllPredicate(AllPredicate toVisit) {
		// 'all' holds in every configuration.
		evaluatorStack.push(new ConstantEvaluator(context, Boolean.TRUE));
	}

	@Override
	public void visitPredicateReference(PredicateReference toVisit) {
		// The referenced predicate's body is converted at each use, so each reference gets its own
		// evaluator tree.
		toVisit.getReference().getIs().accept(this);
	}

	@Override
	public void visitStatePredicate(StatePredicate toVisit) {
		short behaviorId = symbols.getBehaviorId(CDLUtil.toString(toVisit.getPid()));
		Behavior behavior = context.getBehavior(behaviorId);
		// The behavior resolves the state name itself; CCSLBehavior, for one, throws
		// IllegalArgumentException for an unknown name.
		int stateId = behavior.getStateId(toVisit.getState());
		evaluatorStack.push(new BehaviorEvaluator(context, behaviorId,
				EvaluatorUtil.createStateEvaluator(context, getConfigurationClass(behavior), stateId)));
	}

	@Override
	public void visitLogicPredicate(LogicPredicate toVisit) {
		// The left operand is always visited first; NOT uses only it, and the binary operators
		// then visit the right one.
		toVisit.getLeft().accept(this);
		switch (toVisit.getOperator()) {
		case NOT:
			evaluatorStack.push(new ComposedEvaluator(context, ComposedEvaluator.Type.Not, pop(1)));
			return;
		case AND:
			toVisit.getRight().accept(this);
			evaluatorStack.push(new ComposedEvaluator(context, ComposedEvaluator.Type.And, pop(2)));
			return;
		case OR:
			toVisit.getRight().accept(this);
			evaluatorStack.push(new ComposedEvaluator(context, ComposedEvaluator.Type.Or, pop(2)));
			return;
		case IMPLICATION:
			toVisit.getRight().accept(this);
			evaluatorStack.push(new ComposedEvaluator(context, ComposedEvaluator.Type.Implication, pop(2)));
			return;
		case EQUIVALENCE:
			toVisit.getRight().accept(this);
			evaluatorStack.push(new ComposedEvaluator(context, ComposedEvaluator.Type.Equivalence, pop(2)));
			return;
		}
	}

	@Override
	public void visitLiteralEqualityPredicate(LiteralEqualityPredicate toVisit) {
		toVisit.getLeft().accept(this);
		// The left evaluator is popped here, and the right literal goes through LiteralToMatcher
		// instead of this visitor.
		evaluatorStack.push(new MatcherEvaluator(context, evaluatorStack.pop(),
				LiteralToMatcher.toMatcher(toVisit.getRight(), context)));
	}

	@Override
	public void visitVariableEqualityPredicate(VariableEqualityPredicate toVisit) {
		toVisit.getLeft().accept(this);
		toVisit.getRight().accept(this);
		Evaluator[] children = pop(2);
		evaluatorStack.push(new EqualityEvaluator(context, children[0], children[1]));
	}

	@Override
	public void visitVariableComparisonPredicate(VariableComparisonPredicate toVisit) {
		toVisit.getLeft().accept(this);
		toVisit.getRight().accept(this);
		Evaluator[] children = pop(2);
		evaluatorStack.push(new ComparisonEvaluator(context,
				ComparisonEvaluator.Type.valueOf(toVisit.getOperator().name()), children[0], children[1]));
	}

	@Override
	public void visitLiteralComparisonPredicate(LiteralComparisonPredicate toVisit) {
		toVisit.getLeft().accept(this);
		// The right literal must have a value: an 'any' literal throws here.
		Evaluator right = new ConstantEvaluator(context, LiteralToJavaObject.toJava(toVisit.getRight(), context.getProgram()));
		// The left evaluator is on top of the stack because the right side was built without
		// pushing.
		evaluatorStack.push(new ComparisonEvaluator(context,
				ComparisonEvaluator.Type.valueOf(toVisit.getOperator().name()), evaluatorStack.pop(), right));
	}

	/**
	 * Builds behavior -> field / array element ... -> leaf; the field types give the classes of the
	 * next accesses.
	 */
	@Override
	public void visitSystemAccess(SystemAccess toVisit) {
		short behaviorId = symbols.getBehaviorId(CDLUtil.toString(toVisit.getPid()));
		// types[i] is the class where access i's field is looked up; the extra last slot holds the
		// type reached by the final access.
		Class<?>[] types = new Class<?>[toVisit.getAccessCount() + 1];
		Field[] fields = new Field[toVisit.getAccessCount()];
		types[0] = getConfigurationClass(context.getBehavior(behaviorId));
		for (int i = 0; i < fields.length; i++) {
			AtomicAccess access = toVisit.getAccess(i);
			// Any access that is not a FieldAccess is taken to be an ArrayAccess, which names the
			// array field and then an index into it.
			String name = access instanceof FieldAccess ? ((FieldAccess) access).getName() : ((ArrayAccess) access).getName();
			fields[i] = LiteralToJavaObject.getField(types[i], name);
			types[i + 1] = access instanceof ArrayAccess ? fields[i].getType().getComponentType() : fields[i].getType();
		}
		// The chain is built from the leaf outward. For x.a then b[2], the loop first wraps the
		// leaf in element 2 and then in field b, then wraps that in field a, giving behavior, then
		// a, then b, then [2], then the leaf.
		Evaluator evaluator = new LeafEvaluator(context);
		for (int i = fields.length - 1; i >= 0; i--) {
			AtomicAccess access = toVisit.getAccess(i);
			if (access instanceof ArrayAccess) {
				evaluator = new ArrayEvaluator(context, ((ArrayAccess) access).getIndex(), evaluator);
			}
			evaluator = new FieldEvaluator(context, fields[i], evaluator);
		}
		evaluatorStack.push(new BehaviorEvaluator(context, behaviorId, evaluator));
	}

	/**
	 * Accesses are walked by visitSystemAccess.
	 */
	@Override
	public void visitFieldAccess(FieldAccess toVisit) {
	}

	@Override
	public void visitArrayAccess(ArrayAccess toVisit) {
	}
}
