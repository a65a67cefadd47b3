/*
 * Translates a tree of Fiacre statements into Java source text by visiting each statement node and
 * writing lines to the caller's content handler at the current indentation level. One of three
 * entry points first sets the mode, the starting level and, for functions, the return type, and
 * then visits the statement. These fields are shared state read by every visit method, so one
 * instance generates one statement at a time. Expressions, assignments and pattern tests are
 * passed to the caller's generators, and the mode picks their function or behavior variant. Each
 * nested body raises the level by one while it is visited and restores it afterwards.
 */
package obp.fiacre.compiler;

import java.util.Map;
import java.util.Set;

import obp.explorer.runtime.util.NameUtil;
import obp.fiacre.checker.type.CAny;
import obp.fiacre.checker.type.CBool;
import obp.fiacre.checker.type.CExisting;
import obp.fiacre.checker.type.CInt;
import obp.fiacre.checker.type.CType;
import obp.fiacre.checker.type.ExpCTypeInferrer;
import obp.fiacre.model.AnyPattern;
import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.CaseStmt;
import obp.fiacre.model.DeterministicAssignment;
import obp.fiacre.model.Emission;
import obp.fiacre.model.Exp;
import obp.fiacre.model.Foreach;
import obp.fiacre.model.IfStmt;
import obp.fiacre.model.Interval;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.NonDeterministicAssignment;
import obp.fiacre.model.NullStmt;
import obp.fiacre.model.Pattern;
import obp.fiacre.model.PatternStmt;
import obp.fiacre.model.PortDecl;
import obp.fiacre.model.Profile;
import obp.fiacre.model.Reception;
import obp.fiacre.model.ReturnStmt;
import obp.fiacre.model.Rule;
import obp.fiacre.model.Select;
import obp.fiacre.model.Seq;
import obp.fiacre.model.SingleAssignment;
import obp.fiacre.model.Statement;
import obp.fiacre.model.Synchronization;
import obp.fiacre.model.To;
import obp.fiacre.model.Type;
import obp.fiacre.model.Variable;
import obp.fiacre.model.Wait;
import obp.fiacre.model.WhileStmt;
import obp.fiacre.util.CommentedUtil;
import obp.fiacre.util.FiacrePrinter;
import obp.fiacre.util.StatementUtil;
import obp.fiacre.util.TypeUtil;

import org.xid.basics.generation.java.JavaContentHandler;

public class StatementGenerator extends ModelVisitor.Stub {

	public enum Mode {
		Init, Transition, Function
	}

	/**
	 * Gives the static type of case expressions, pattern statements and assignment targets, and
	 * that type decides how the right-hand side is rendered.
	 */
	private final ExpCTypeInferrer inferrer = new ExpCTypeInferrer();

	private final ProgramGenerator caller;

	private final JavaContentHandler content;

	/**
	 * Indentation depth passed to every codeln call. Each nested body increments it before its
	 * visit and decrements it after, so it is back at its entry value when a visit returns.
	 */
	private int currentLevel;

	private Mode generationMode;

	/**
	 * Non-null only in Function mode, where return statements render their expression against it.
	 */
	private CType functionReturnType;

	public StatementGenerator(ProgramGenerator caller) {
		super();
		this.caller = caller;
		this.content = caller.getContent();
	}

	public Map<Type, String> getTypeNames() {
		return caller.getTypeNames();
	}

	public ExpressionGenerator getExpressionGenerator() {
		return caller.getExpressionGenerator();
	}

	public AssignmentGenerator getAssignmentGenerator() {
		return caller.getAssignmentGenerator();
	}

	public PatternGenerator getPatternGenerator() {
		return caller.getPatternGenerator();
	}

	public int getCurrentLevel() {
		return currentLevel;
	}

	/**
	 * For each variable the statement modifies that is a by-reference argument, emits a line that
	 * flags the owner of the referenced value as modified. The line is always written at level 0.
	 * By-value arguments and non-argument variables are skipped.
	 */
	public void generateForModifiedBehaviors(Statement statement) {
		Set<Variable> modifiedVariables = StatementUtil.findModifiedVariables(statement);

		for (Variable usedVariable : modifiedVariables) {
			if (usedVariable instanceof ArgumentVariable) {
				ArgumentVariable argument = (ArgumentVariable) usedVariable;
				if (argument.isRef()) {
					String name = NameUtil.uncapName(argument.getName());
					content.codeln(0, "modifiedBehaviors[" + name + "Ref.ownerId]" + " = true;");
				}
			}
		}

	}

	/**
	 * Init starts at level 0 and turns off the transition-only output: no default case branch, no
	 * early return after a state change, and no "me." prefix on foreach iterators.
	 */
	public void generateForInit(Statement statement) {
		currentLevel = 0;
		generationMode = Mode.Init;
		functionReturnType = null;
		statement.accept(this);
	}

	public void generateForTransition(int level, Statement statement) {
		currentLevel = level;
		generationMode = Mode.Transition;
		functionReturnType = null;
		statement.accept(this);
	}

	public void generateForFunction(int level, Statement statement, CType returnType) {
		currentLevel = level;
		generationMode = Mode.Function;
		functionReturnType = returnType;
		statement.accept(this);
	}

	/**
	 * Only Function mode uses the function rendering; Init and Transition both use the behavior
	 * rendering.
	 */
	private String generateExpression(CType type, Exp exp) {
		if (generationMode == Mode.Function) {
			return getExpressionGenerator().generateForFunction(type, exp);
		} else {
			return getExpressionGenerator().generateForBehavior(type, exp);
		}
	}

	private void generateAssignement(int level, Pattern pattern, String expression) {
		if (generationMode == Mode.Function) {
			getAssignmentGenerator().generateForFunction(level, pattern, expression);
		} else {
			getAssignmentGenerator().generateForTransition(level, pattern, expression);
		}
	}

	/**
	 * Each comment that CommentedUtil recognises as informal is looked up in the node analyzer's
	 * informal map, and the generated code records an InformalAction for it. The getShortName call
	 * registers InformalAction with the dependency manager before the generated line refers to it
	 * by its short name.
	 */
	private void generateInformals(Statement statement) {
		for (String comment : statement.getCommentList()) {
			String informal = CommentedUtil.informalFromComment(comment);
			if (informal != null) {
				String name = "informal" + caller.getNodeAnalyzer().getInformalMap().get(informal);

				caller.getDependencyManager().getShortName("obp.explorer.runtime.obs.InformalAction");
				content.codeln(currentLevel, "actions.add(new InformalAction(id, " + name + "));");
			}
		}
	}

	@Override
	public void visitDeterministicAssignment(DeterministicAssignment toVisit) {
		generateInformals(toVisit);

		for (SingleAssignment assignment : toVisit.getAssignmentList()) {

			Pattern lhs = assignment.getLhs();

			// A wildcard target keeps no value, so the right-hand side is typed as any and emitted
			// as a bare statement.
			if (lhs instanceof AnyPattern) {
				String rhsCode = generateExpression(CAny.anyType, assignment.getRhs());
				content.codeln(currentLevel, rhsCode + ";");
			} else {
				CType cType = inferrer.infer(assignment.getLhs());
				String rhsCode = generateExpression(cType, assignment.getRhs());
				generateAssignement(currentLevel, lhs, rhsCode);
			}
		}
	}

	@Override
	public void visitNonDeterministicAssignment(NonDeterministicAssignment toVisit) {
		throw new IllegalArgumentException("NonDeterministicAssignment aren't not supported.");
	}

	@Override
	public void visitCaseStmt(CaseStmt toVisit) {
		generateInformals(toVisit);

		CType cType = inferrer.infer(toVisit.getExp());

		String expression = generateExpression(cType, toVisit.getExp());

		// Tracks the last rule's pattern so that the default branch is added only when the final
		// rule is not already a wildcard.
		Pattern lastPattern = null;
		for (int i = 0; i < toVisit.getRuleCount(); i++) {
			Rule rule = toVisit.getRule(i);
			lastPattern = rule.getLhs();
			// Passing true only for the first rule lets the pattern generator open the test chain,
			// and later rules continue it. The block left open by the last test is closed by the
			// single brace emitted after the loop.
			getPatternGenerator().generateTest(i == 0, cType, expression, lastPattern);
			currentLevel++;
			rule.getAction().accept(this);
			currentLevel--;
		}

		// if we are in a transition add a default rule
		if (!(lastPattern instanceof AnyPattern) && generationMode == Mode.Transition) {
			// A wildcard test needs no expression, so null is passed.
			getPatternGenerator().generateTest(false, cType, null, new AnyPattern());
			currentLevel++;
			content.codeln(currentLevel, "if (true) { return false; }");
			currentLevel--;
		}

		content.codeln(currentLevel, "}");
	}

	@Override
	public void visitEmission(Emission toVisit) {
		generateInformals(toVisit);

		String name = NameUtil.uncapName(toVisit.getPort().getName());

		StringBuilder code = new StringBuilder();
		code.append(name);
		code.append(".output(id, actions");

		// The port's channel is cast to Profile, and argument i is rendered against the profile's
		// type at the same index. For example, an emission with two arguments produces
		// "port.output(id, actions, e0, e1);".
		Profile profile = (Profile) toVisit.getPort().getChannel();

		for (int i = 0; i < toVisit.getArgCount(); i++) {
			code.append(", ");
			CType cType = new CExisting(profile.getType(i));
			code.append(generateExpression(cType, toVisit.getArg(i)));
		}
		code.append(");");

		content.codeln(currentLevel, code.toString());

	}

	@Override
	public void visitReception(Reception toVisit) {
		generateInformals(toVisit);

		String name = NameUtil.uncapName(toVisit.getPort().getName());

		Profile profile = (Profile) toVisit.getPort().getChannel();

		// input is called first, and then each pattern i is assigned from value(T.class, i), where
		// T is the Java declaration of profile type i.
		content.codeln(currentLevel, name + ".input(id, actions);");

		for (int i = 0; i < toVisit.getPatternCount(); i++) {
			StringBuilder code = new StringBuilder();
			code.append(name);
			code.append(".value(");
			code.append(TypeUtil.toJavaDeclaration(profile.getType(i), getTypeNames()));
			code.append(".class,");
			code.append(i);
			code.append(")");

			Pattern left = toVisit.getPattern(i);
			generateAssignement(currentLevel, left, code.toString());
		}

		// These calls register imports for the generated code; the lines below refer to DBM by its
		// short name.
		caller.getDependencyManager().getShortName("obp.explorer.runtime.core.Channel");
		caller.getDependencyManager().getShortName("obp.explorer.runtime.DBM");

		// After the reception, the channel's clock in the DBM is reset to zero, unless its clockId
		// is -1.
		content.codeln(currentLevel, "if ( " + name + ".clockId != -1 ) {");
		content.codeln(currentLevel + 1, "DBM.set(configuration.dbm, " + name + ".clockId, 0);");
		content.codeln(currentLevel, "}");

	}

	@Override
	public void visitSynchronization(Synchronization toVisit) {
		generateInformals(toVisit);

		PortDecl port = toVisit.getPort();

		String name = NameUtil.uncapName(toVisit.getPort().getName());

		// The direction comes from the port's flags. An in-only port gets input plus the clock
		// reset, and an out-only port gets output only; neither form passes values. A port that is
		// both in and out, or neither, aborts generation.
		if (port.isIn() && !port.isOut()) { // in port
			StringBuilder code = new StringBuilder();
			code.append(name);
			code.append(".input(id, actions);");
			content.codeln(currentLevel, code.toString());

			caller.getDependencyManager().getShortName("obp.explorer.runtime.core.Channel");
			caller.getDependencyManager().getShortName("obp.explorer.runtime.DBM");

			content.codeln(currentLevel, "if ( " + name + ".clockId != -1 ) {");
			content.codeln(currentLevel + 1, "DBM.set(configuration.dbm, " + name + ".clockId, 0);");
			content.codeln(currentLevel, "}");

		} else if (!port.isIn() && port.isOut()) { // out port
			StringBuilder code = new StringBuilder();
			code.append(name);
			code.append(".output(id, actions);");
			content.codeln(currentLevel, code.toString());
		} else {
			throw new IllegalArgumentException("Can't determinate synchronous direction for port '" + port.getName() + "'.");
		}
	}

	@Override
	public void visitWait(Wait toVisit) {
		generateInformals(toVisit);

		caller.getDependencyManager().getShortName("obp.explorer.runtime.core.Channel");
		caller.getDependencyManager().getShortName("obp.explorer.runtime.DBM");

		// The wait's clock name comes from the node analyzer's map. Its clock is reset to zero,
		// and then a DelayAction is recorded.
		String name = caller.getNodeAnalyzer().getWaitNameMap().get(toVisit);

		content.codeln(currentLevel, "DBM.set(configuration.dbm, " + name + ".clockId, 0);");

		caller.getDependencyManager().getShortName("obp.explorer.runtime.obs.DelayAction");
		content.codeln(currentLevel, "actions.add(new DelayAction(id));");
	}

	@Override
	public void visitForeach(Foreach toVisit) {
		generateInformals(toVisit);

		// The iterator's type is resolved through referenced types, and only an interval is
		// accepted below.
		Type type = TypeUtil.referencedType(toVisit.getIter().getType());

		String iterName = NameUtil.uncapName(toVisit.getIter().getName());

		// In transitions, configuration variables are reached through the "me." object.
		if (caller.getVariableAnalyser().isConfigurationVariable(toVisit.getIter()) && generationMode == Mode.Transition) {
			iterName = "me." + iterName;
		}

		if (!(type instanceof Interval)) {
			throw new IllegalArgumentException(
					"Can't use variable '" + iterName + "' of type '" + FiacrePrinter.toString(toVisit.getIter().getType()) + "' in a foreach.");
		}

		Interval interval = (Interval) type;

		// Both bounds are inclusive because the loop test is <=. For example, an interval 0..3
		// runs the body with the iterator set to 0, 1, 2 and 3.
		String mini = generateExpression(CInt.intType, interval.getMini());
		String maxi = generateExpression(CInt.intType, interval.getMaxi());

		content.codeln(currentLevel, "for ( " + iterName + " = " + mini + "; " + iterName + " <= " + maxi + "; " + iterName + "++ ) {");

		currentLevel++;
		toVisit.getBody().accept(this);
		currentLevel--;

		content.codeln(currentLevel, "}");
	}

	@Override
	public void visitIfStmt(IfStmt toVisit) {
		generateInformals(toVisit);

		content.codeln(currentLevel, "if (" + generateExpression(CBool.boolType, toVisit.getCondition()) + ") {");
		currentLevel++;
		toVisit.getThen().accept(this);
		currentLevel--;

		// A missing else, or an else that is a NullStmt, emits no else branch.
		if (toVisit.getElse() == null || toVisit.getElse() instanceof NullStmt) {
			content.codeln(currentLevel, "}");
		} else {
			content.codeln(currentLevel, "} else {");
			currentLevel++;
			toVisit.getElse().accept(this);
			currentLevel--;
			content.codeln(currentLevel, "}");
		}

	}

	@Override
	public void visitNullStmt(NullStmt toVisit) {
		// Only the informal actions attached to the statement are emitted.
		generateInformals(toVisit);
		// Nothing to do with a NullStatement in regard of action.
	}

	@Override
	public void visitSelect(Select toVisit) {
		// Select statements must be split into separate transitions before generation, so meeting
		// one here aborts generation.
		throw new IllegalArgumentException("Select statement should be split upstream (shoudn't happen contact OBP team).");
	}

	@Override
	public void visitSeq(Seq toVisit) {
		generateInformals(toVisit);

		// Children are generated in order at the same level, with no block of their own.
		for (Statement child : toVisit.getStatementList()) {
			child.accept(this);
		}

	}

	@Override
	public void visitTo(To toVisit) {
		generateInformals(toVisit);

		if (generationMode == Mode.Function) {
			throw new IllegalArgumentException("To statement are not allowed in functions.");
		}

		// Sets the state field to the capitalised name of the destination. In Init mode the code
		// continues after that, while in Transition mode the generated method returns true right
		// away, again behind "if (true)" so that following code is not unreachable.
		String name = NameUtil.capName(toVisit.getDest().getName());
		content.codeln(currentLevel, "me.state = " + name + ";");
		if (generationMode == Mode.Transition) {
			content.codeln(currentLevel, "if (true) return true;");
		}
	}

	@Override
	public void visitReturnStmt(ReturnStmt toVisit) {
		generateInformals(toVisit);

		// Return statements are rejected outside functions.
		if (generationMode != Mode.Function) {
			throw new IllegalArgumentException("Return statement are only allowed in functions.");
		}

		// Renders the expression against the return type given to generateForFunction.
		String expressionCode = generateExpression(this.functionReturnType, toVisit.getExpression());

		content.codeln(currentLevel, "return " + expressionCode + ";");
	}

	@Override
	public void visitWhileStmt(WhileStmt toVisit) {
		generateInformals(toVisit);

		content.codeln(currentLevel, "while (" + generateExpression(CBool.boolType, toVisit.getCondition()) + ") {");
		currentLevel++;
		toVisit.getBody().accept(this);
		currentLevel--;
		content.codeln(currentLevel, "}");
	}

	@Override
	public void visitPatternStmt(PatternStmt toVisit) {
		// The expression's inferred type drives both its rendering and the pattern generator's
		// assignment of its parts into the pattern.
		CType cType = inferrer.infer(toVisit.getExp());
		String expression = generateExpression(cType, toVisit.getExp());
		getPatternGenerator().generateAssignment(cType, expression, toVisit.getPattern());
	}
}
