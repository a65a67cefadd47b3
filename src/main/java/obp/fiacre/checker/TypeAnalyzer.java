/*
 * Type-checks a parsed Fiacre program by visiting each top-level declaration in list order and
 * recording declared type names along the way. Type declarations fill two lookup tables.
 * Constants, instance arguments, assignments, case rules, port emissions and receptions, loop
 * iterators and conditions are checked by inferring a CType through ExpCTypeInferrer and comparing
 * it with the declared or expected CType. Each mismatch goes to the caller's error handler at
 * level 2 and clears a validity flag, which analyze() returns once every declaration has been
 * visited.
 */
package obp.fiacre.checker;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import obp.explorer.runtime.util.NameUtil;
import obp.fiacre.checker.type.CBool;
import obp.fiacre.checker.type.CExisting;
import obp.fiacre.checker.type.CInt;
import obp.fiacre.checker.type.CType;
import obp.fiacre.checker.type.ExpCTypeInferrer;
import obp.fiacre.model.Arg;
import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.CaseStmt;
import obp.fiacre.model.ComponentDecl;
import obp.fiacre.model.ConstantDecl;
import obp.fiacre.model.Declaration;
import obp.fiacre.model.DeterministicAssignment;
import obp.fiacre.model.Emission;
import obp.fiacre.model.Exp;
import obp.fiacre.model.Foreach;
import obp.fiacre.model.IfStmt;
import obp.fiacre.model.Instance;
import obp.fiacre.model.InterfacedComp;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.NonDeterministicAssignment;
import obp.fiacre.model.NullStmt;
import obp.fiacre.model.Par;
import obp.fiacre.model.Pattern;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Profile;
import obp.fiacre.model.Reception;
import obp.fiacre.model.RefArg;
import obp.fiacre.model.Rule;
import obp.fiacre.model.Select;
import obp.fiacre.model.Seq;
import obp.fiacre.model.SingleAssignment;
import obp.fiacre.model.Statement;
import obp.fiacre.model.Synchronization;
import obp.fiacre.model.To;
import obp.fiacre.model.Transition;
import obp.fiacre.model.Type;
import obp.fiacre.model.TypeDecl;
import obp.fiacre.model.Wait;
import obp.fiacre.model.WhileStmt;
import obp.fiacre.util.FiacrePrinter;

public class TypeAnalyzer extends ModelVisitor.Stub {

	/**
	 * Supplies the program to walk and the error handler that receives every diagnostic.
	 */
	private final ProgramAnalyzer caller;
	private final ExpCTypeInferrer inferrer = new ExpCTypeInferrer();
	/**
	 * Maps each declared type body to its name as passed through NameUtil.capName; because the map
	 * is linked, iteration follows declaration order.
	 */
	private final Map<Type, String> typeNames = new LinkedHashMap<>();
	/**
	 * Maps each declared type, wrapped in a CExisting, back to the TypeDecl that introduced it, in
	 * declaration order.
	 */
	private final Map<CType , TypeDecl> cTypeMap = new LinkedHashMap<>();
	/**
	 * Starts true and only addError clears it; nothing resets it, so calling analyze() again after
	 * a failed run still returns false.
	 */
	private boolean valid = true;

	public TypeAnalyzer(ProgramAnalyzer caller) {
		this.caller = caller;
	}

	public Map<Type, String> getTypeNames() {
		return typeNames;
	}

	public Map<CType , TypeDecl> getCTypeMap() {
		return cTypeMap;
	}

	/**
	 * Visits each declaration of the caller's program once, in list order, and returns false if
	 * any check along the way called addError.
	 */
	public boolean analyze() {
		for (Declaration declaration : caller.getProgram().getDeclarationList()) {
			declaration.accept(this);
		}
		return valid;
	}

	@Override
	public void visitTypeDecl(TypeDecl toVisit) {
		String typeName = NameUtil.capName(toVisit.getName());
		typeNames.put(toVisit.getIs(), typeName);
		cTypeMap.put(new CExisting(toVisit.getIs()), toVisit);
	}

	@Override
	public void visitConstantDecl(ConstantDecl toVisit) {
		// The constant's value must fit its declared type; the constant's name labels any error.
		CType found = infer(toVisit.getValue());
		CType expected = new CExisting(toVisit.getType());
		checksIsAssignable(toVisit.getName(), found, expected);
	}

	@Override
	public void visitComponentDecl(ComponentDecl toVisit) {
		// The init action is optional for components, so it is visited only when present, while
		// the body is always visited.
		if (toVisit.getInitAction() != null) {
			toVisit.getInitAction().accept(this);
		}
		toVisit.getBody().accept(this);
	}

	@Override
	public void visitProcessDecl(ProcessDecl toVisit) {
		// Processes visit their init action without a null check, then the action of each
		// transition in order.
		toVisit.getInitAction().accept(this);
		for (Transition transition : toVisit.getTransitionList()) {
			transition.accept(this);
		}
	}

	@Override
	public void visitPar(Par toVisit) {
		// Only the composition inside each interfaced component is visited.
		for (InterfacedComp comp : toVisit.getArgList()) {
			comp.getComposition().accept(this);
		}
	}

	@Override
	public void visitInstance(Instance toVisit) {
		List<ArgumentVariable> expectedArgumentList = toVisit.getType().getArgList();
		List<Arg> foundArgumentList = toVisit.getArgList();
		// A count mismatch yields one error and skips every per-argument check; for example,
		// passing two arguments to a node that expects three reports 'with 2 parameters, but it
		// needs 3'.
		if (foundArgumentList.size() == expectedArgumentList.size()) {
			for (int i = 0; i < foundArgumentList.size(); i++) {
				ArgumentVariable expected = expectedArgumentList.get(i);
				CType expectedCType = new CExisting(expected.getType());
				Arg found = foundArgumentList.get(i);
				// A reference parameter needs a RefArg, whose variable's declared type is compared
				// with the parameter type; any other argument kind is reported as not being a
				// reference.
				if (expected.isRef()) {
					if (found instanceof RefArg) {
						RefArg refArg = (RefArg) found;
						CType foundCType = new CExisting(refArg.getRef().getType());
						checksIsAssignable(refArg.getRef().getName(), foundCType, expectedCType);
					} else {
						addError(
								"Argument '" + expected.getName() + "' for node '" + toVisit.getType().getName() + "' instanciation must be a reference.\n");
					}
				} else {
					// A value parameter takes the argument as an expression, infers its type, and
					// labels any error with the printed expression.
					Exp exp = (Exp) found;
					CType foundCType = infer(exp);
					checksIsAssignable(FiacrePrinter.toString(exp), foundCType, expectedCType);
				}
			}
		} else {
			addError("Instanciates '" + toVisit.getType().getName() + "' with " + foundArgumentList.size() + " parameters, but it needs "
					+ expectedArgumentList.size() + ".\n");
		}
	}

	@Override
	public void visitTransition(Transition toVisit) {
		toVisit.getAction().accept(this);
	}

	// Statement

	@Override
	public void visitDeterministicAssignment(DeterministicAssignment toVisit) {
		for (SingleAssignment assignment : toVisit.getAssignmentList()) {
			assignment.accept(this);
		}
	}

	@Override
	public void visitSingleAssignment(SingleAssignment toVisit) {
		// The left side's inferred type is the target that the right side must fit; the error
		// message shows the whole assignment.
		CType expected = infer(toVisit.getLhs());
		CType found = infer(toVisit.getRhs());
		String expression = FiacrePrinter.toString(toVisit.getLhs()) + " := " + FiacrePrinter.toString(toVisit.getRhs());
		checksIsAssignable(expression, found, expected);
	}

	@Override
	public void visitNonDeterministicAssignment(NonDeterministicAssignment toVisit) {
		// This is raised as an exception rather than through addError, so it stops the whole
		// analysis instead of only clearing the flag.
		throw new IllegalArgumentException("Non deterministic assignments aren't supported.");
	}

	@Override
	public void visitCaseStmt(CaseStmt toVisit) {
		// Each rule's pattern type is checked against the scrutinee's type before that rule's
		// action is visited, and errors are labelled with the scrutinee expression.
		CType expected = infer(toVisit.getExp());
		for (Rule rule : toVisit.getRuleList()) {
			CType found = infer(rule.getLhs());
			checksIsAssignable(FiacrePrinter.toString(toVisit.getExp()), found, expected);
			rule.getAction().accept(this);
		}
	}

	@Override
	public void visitEmission(Emission toVisit) {
		Profile profile = (Profile) toVisit.getPort().getChannel();
		// The argument count must equal the type count of the channel profile (the channel is cast
		// to Profile); on a mismatch, no argument is type-checked.
		if (profile.getTypeCount() != toVisit.getArgCount()) {
			addError("Port '" + toVisit.getPort().getName() + "' needs " + profile.getTypeCount() + " argument.\n");
		} else {
			for (int i = 0; i < profile.getTypeCount(); i++) {
				CType expected = new CExisting(profile.getType(i));
				CType found = infer(toVisit.getArg(i));
				checksIsAssignable(FiacrePrinter.toString(toVisit), found, expected);
			}
		}
	}

	@Override
	public void visitReception(Reception toVisit) {
		Profile profile = (Profile) toVisit.getPort().getChannel();
		if (profile.getTypeCount() != toVisit.getPatternCount()) {
			addError("Port '" + toVisit.getPort().getName() + "' needs " + profile.getTypeCount() + " argument.\n");
		} else {
			// Patterns are checked position by position against the profile types, and each error
			// is labelled with the whole printed reception.
			for (int i = 0; i < profile.getTypeCount(); i++) {
				CType expected = new CExisting(profile.getType(i));
				CType found = infer(toVisit.getPattern(i));
				checksIsAssignable(FiacrePrinter.toString(toVisit), found, expected);
			}
		}
	}

	@Override
	public void visitForeach(Foreach toVisit) {
		// The iterator's declared type is checked against the integer type, then the body is
		// visited.
		checksIsAssignable(toVisit.getIter().getName(), new CExisting(toVisit.getIter().getType()), CInt.intType);
		toVisit.getBody().accept(this);
	}

	@Override
	public void visitIfStmt(IfStmt toVisit) {
		// The condition must be boolean; both branches are then visited.
		checksIsAssignable("if " + FiacrePrinter.toString(toVisit.getCondition()), infer(toVisit.getCondition()), CBool.boolType);
		toVisit.getThen().accept(this);
		toVisit.getElse().accept(this);
	}

	@Override
	public void visitWhileStmt(WhileStmt toVisit) {
		// This applies the same boolean check as for if, then visits the loop body once.
		checksIsAssignable("while " + FiacrePrinter.toString(toVisit.getCondition()), infer(toVisit.getCondition()), CBool.boolType);
		toVisit.getBody().accept(this);
	}

	@Override
	public void visitSelect(Select toVisit) {
		for (Statement statement : toVisit.getStatementList()) {
			statement.accept(this);
		}
	}

	@Override
	public void visitSeq(Seq toVisit) {
		for (Statement statement : toVisit.getStatementList()) {
			statement.accept(this);
		}
	}

	@Override
	public void visitSynchronization(Synchronization toVisit) {
		// do nothing
	}

	@Override
	public void visitNullStmt(NullStmt toVisit) {
		// do nothing
	}

	@Override
	public void visitTo(To toVisit) {
		// do nothing
	}

	@Override
	public void visitWait(Wait toVisit) {
		// do nothing
	}

	// Tools *********************************************************
	private CType infer(Exp exp) {
		return inferrer.infer(exp);
	}

	private CType infer(Pattern pattern) {
		return inferrer.infer(pattern);
	}

	private void checksIsAssignable(String expression, CType found, CType expected) {
		// Reports an error when found.isAssignableFrom(expected) is false; the message names both
		// types, e.g. "x := y: Expected type 'E' but found 'F'."
		if (!found.isAssignableFrom(expected)) {
			addError(expression + ": Expected type '" + expected + "' but found '" + found + "'.\n");
		}
	}

	private void addError(String message) {
		// Clearing valid here is what makes analyze() return false; the message still reaches the
		// handler, so every error in a run is reported.
		this.valid = false;
		// level 2: error
		caller.getErrorHandler().handleError(2, message);
	}

}
