/*
 * Rewrites a parsed Fiacre Program in place so that declared names become generated ones, each a
 * short prefix plus a counter value. The static scramble method sends a fresh visitor down the
 * declaration list. Each visit renames the node it is handed when that node declares a name, then
 * calls accept on its children. One counter serves every kind of name, and two maps remember what
 * record fields and union constructors became. Uses of fields and constructors are rewritten
 * through those maps, so the declaring type must be visited before anything that refers to it.
 */
package obp.fiacre.transfo;

import java.util.HashMap;
import java.util.Map;

import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.Array;
import obp.fiacre.model.ArrayElem;
import obp.fiacre.model.ArrayPattern;
import obp.fiacre.model.BinExp;
import obp.fiacre.model.BoolLiteral;
import obp.fiacre.model.CaseStmt;
import obp.fiacre.model.ChannelDecl;
import obp.fiacre.model.ComponentDecl;
import obp.fiacre.model.CondExp;
import obp.fiacre.model.ConstantDecl;
import obp.fiacre.model.Constr;
import obp.fiacre.model.ConstrExp;
import obp.fiacre.model.ConstrPattern;
import obp.fiacre.model.Declaration;
import obp.fiacre.model.DeterministicAssignment;
import obp.fiacre.model.Emission;
import obp.fiacre.model.Field;
import obp.fiacre.model.FieldPattern;
import obp.fiacre.model.Foreach;
import obp.fiacre.model.IfStmt;
import obp.fiacre.model.InlineArray;
import obp.fiacre.model.InlineRecord;
import obp.fiacre.model.Instance;
import obp.fiacre.model.InterfacedComp;
import obp.fiacre.model.LocalPortDecl;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.NatLiteral;
import obp.fiacre.model.NonDeterministicAssignment;
import obp.fiacre.model.NullStmt;
import obp.fiacre.model.Par;
import obp.fiacre.model.ParamPortDecl;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Profile;
import obp.fiacre.model.Program;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Reception;
import obp.fiacre.model.Record;
import obp.fiacre.model.RecordElem;
import obp.fiacre.model.Rule;
import obp.fiacre.model.Select;
import obp.fiacre.model.Seq;
import obp.fiacre.model.SingleAssignment;
import obp.fiacre.model.State;
import obp.fiacre.model.To;
import obp.fiacre.model.Transition;
import obp.fiacre.model.TypeDecl;
import obp.fiacre.model.UnExp;
import obp.fiacre.model.Union;
import obp.fiacre.model.ValuedField;
import obp.fiacre.model.VarRef;
import obp.fiacre.model.Wait;
import obp.fiacre.model.WhileStmt;

public class FiacreScrambler extends ModelVisitor.Stub {
	/**
	 * These are the prefixes for generated names, with the counter value appended after them; for
	 * example, a component renamed while seed is 4 becomes comp4.
	 */
	private static final String componentName = "comp";

	private static final String processName = "proc";

	private static final String typeName = "t";

	private static final String fieldName = "fe";

	private static final String constrName = "co";

	private static final String variableName = "v";

	private static final String constantName = "c";

	private static final String channelName = "ch";

	private static final String portName = "p";

	private static final String stateName = "s";

	/**
	 * This is the only way to run the visitor from outside, since the constructor is private. Each
	 * call builds a new instance, so numbering restarts at 0 and both maps start empty for every
	 * program.
	 */
	public static void scramble(Program program) {
		program.accept(new FiacreScrambler());
	}

	/**
	 * Shared by newName, newFieldName and newConstrName and advanced after each new name, so
	 * numbers never repeat within one run, even across prefixes. For example, a type declared
	 * first becomes t0 and a constant declared next becomes c1, not c0.
	 */
	private int seed = 0;

	/**
	 * Maps an original field name to its generated name, with one entry per distinct original.
	 * Fields with the same name in different records therefore get the same new name.
	 */
	private Map<String, String> fieldNames = new HashMap<>();

	/**
	 * Holds the same kind of mapping for union constructor names. It is filled by visitConstr and
	 * read by constructor expressions and constructor patterns.
	 */
	private Map<String, String> constrNames = new HashMap<>();

	private FiacreScrambler() {

	}

	/**
	 * Post-increment: returns the prefix joined with the current seed, then advances the seed by
	 * one.
	 */
	private String newName(String prefix) {
		return prefix + seed++;
	}

	/**
	 * A name already seen is returned from the map without touching the counter; otherwise the
	 * next number is allocated. With seed at 3, a first field x becomes fe3 and seed moves to 4; a
	 * later field also named x gets fe3 again.
	 */
	private String newFieldName(String original) {
		if (fieldNames.containsKey(original))
			return fieldNames.get(original);
		String name = fieldName + seed++;
		fieldNames.put(original, name);
		return name;
	}

	/**
	 * Follows the same reuse-or-allocate scheme as newFieldName, using the co prefix and its own
	 * map but the shared counter.
	 */
	private String newConstrName(String original) {
		if (constrNames.containsKey(original))
			return constrNames.get(original);
		String name = constrName + seed++;
		constrNames.put(original, name);
		return name;
	}

	/**
	 * Declarations are visited in list order, and that order fixes both the numbering and which
	 * field and constructor names are mapped before later declarations use them.
	 */
	@Override
	public void visitProgram(Program toVisit) {
		for (Declaration decl : toVisit.getDeclarationList()) {
			decl.accept(this);
		}
	}

	/**
	 * The name is replaced before the definition is walked, so the type gets a lower number than
	 * any field or constructor inside it. Walking the definition is what fills the field and
	 * constructor maps.
	 */
	@Override
	public void visitTypeDecl(TypeDecl toVisit) {
		toVisit.setName(newName(typeName));
		toVisit.getIs().accept(this);
	}

	@Override
	public void visitChannelDecl(ChannelDecl toVisit) {
		toVisit.setName(newName(channelName));
		toVisit.getIs().accept(this);
	}

	/**
	 * The value expression is walked so that inline records and constructor expressions in it get
	 * their names rewritten from the maps.
	 */
	@Override
	public void visitConstantDecl(ConstantDecl toVisit) {
		toVisit.setName(newName(constantName));
		toVisit.getValue().accept(this);
	}

	/**
	 * Renames the component, then walks ports, arguments, variables, local ports, the optional
	 * init action and the body, in that order; this order decides the number each name receives.
	 */
	@Override
	public void visitComponentDecl(ComponentDecl toVisit) {
		toVisit.setName(newName(componentName));
		if (toVisit.getPortCount() > 0)
			for (int i = 0; i < toVisit.getPortCount(); i++)
				toVisit.getPort(i).accept(this);
		if (toVisit.getArgCount() > 0)
			for (int i = 0; i < toVisit.getArgCount(); i++)
				toVisit.getArg(i).accept(this);
		if (toVisit.getVarCount() > 0)
			for (int i = 0; i < toVisit.getVarCount(); i++)
				toVisit.getVar(i).accept(this);
		if (toVisit.getLocalPortCount() > 0)
			for (int i = 0; i < toVisit.getLocalPortCount(); i++)
				toVisit.getLocalPort(i).accept(this);
		if (toVisit.getInitAction() != null)
			toVisit.getInitAction().accept(this);
		toVisit.getBody().accept(this);
	}

	/**
	 * Uses the same scheme for processes, with states renamed between arguments and variables.
	 * Transitions are walked last, and only through their actions.
	 */
	@Override
	public void visitProcessDecl(ProcessDecl toVisit) {
		toVisit.setName(newName(processName));
		for (int i = 0; i < toVisit.getPortCount(); i++)
			toVisit.getPort(i).accept(this);
		for (int i = 0; i < toVisit.getArgCount(); i++)
			toVisit.getArg(i).accept(this);
		for (int i = 0; i < toVisit.getStateCount(); i++)
			toVisit.getState(i).accept(this);
		for (int i = 0; i < toVisit.getVarCount(); i++)
			toVisit.getVar(i).accept(this);
		if (toVisit.getInitAction() != null)
			toVisit.getInitAction().accept(this);
		for (int i = 0; i < toVisit.getTransitionCount(); i++)
			toVisit.getTransition(i).accept(this);
	}

	@Override
	public void visitLocalVariable(LocalVariable toVisit) {
		toVisit.setName(newName(variableName));
	}

	@Override
	public void visitArgumentVariable(ArgumentVariable toVisit) {
		toVisit.setName(newName(variableName));
	}

	/**
	 * Port declarations also walk their channel, so any record fields or constructors inside it
	 * are mapped or rewritten.
	 */
	@Override
	public void visitParamPortDecl(ParamPortDecl toVisit) {
		toVisit.setName(newName(portName));
		toVisit.getChannel().accept(this);
	}

	@Override
	public void visitLocalPortDecl(LocalPortDecl toVisit) {
		toVisit.setName(newName(portName));
		toVisit.getChannel().accept(this);
	}

	/**
	 * A state only receives a new name; nothing beneath it is walked.
	 */
	@Override
	public void visitState(State toVisit) {
		toVisit.setName(newName(stateName));
	}

	@Override
	public void visitPar(Par toVisit) {
		for (int i = 0; i < toVisit.getArgCount(); i++)
			toVisit.getArg(i).accept(this);
	}

	@Override
	public void visitInstance(Instance toVisit) {
		if (toVisit.getArgCount() > 0)
			for (int i = 0; i < toVisit.getArgCount(); i++)
				toVisit.getArg(i).accept(this);
	}

	@Override
	public void visitInterfacedComp(InterfacedComp toVisit) {
		toVisit.getComposition().accept(this);
	}

	@Override
	public void visitTransition(Transition toVisit) {
		toVisit.getAction().accept(this);
	}

	@Override
	public void visitNullStmt(NullStmt toVisit) {

	}

	@Override
	public void visitWhileStmt(WhileStmt toVisit) {
		toVisit.getCondition().accept(this);
		toVisit.getBody().accept(this);
	}

	@Override
	public void visitIfStmt(IfStmt toVisit) {
		toVisit.getCondition().accept(this);
		toVisit.getThen().accept(this);
		if (toVisit.getElse() != null)
			toVisit.getElse().accept(this);
	}

	@Override
	public void visitSelect(Select toVisit) {
		for (int i = 0; i < toVisit.getStatementCount(); i++)
			toVisit.getStatement(i).accept(this);
	}

	/**
	 * To nodes, and Wait nodes in the next method, are left untouched and not descended into.
	 */
	@Override
	public void visitTo(To toVisit) {

	}

	@Override
	public void visitWait(Wait toVisit) {

	}

	@Override
	public void visitDeterministicAssignment(DeterministicAssignment toVisit) {
		for (int i = 0; i < toVisit.getAssignmentCount(); i++)
			toVisit.getAssignment(i).accept(this);
	}

	@Override
	public void visitNonDeterministicAssignment(NonDeterministicAssignment toVisit) {
		for (int i = 0; i < toVisit.getLhsCount(); i++)
			toVisit.getLhs(i).accept(this);
		if (toVisit.getCondition() != null)
			toVisit.getCondition().accept(this);
	}

	@Override
	public void visitSingleAssignment(SingleAssignment toVisit) {
		toVisit.getLhs().accept(this);
		toVisit.getRhs().accept(this);
	}

	@Override
	public void visitUnExp(UnExp toVisit) {
		toVisit.getExp().accept(this);
	}

	@Override
	public void visitBinExp(BinExp toVisit) {
		toVisit.getLeft().accept(this);
		toVisit.getRight().accept(this);
	}

	@Override
	public void visitNatLiteral(NatLiteral toVisit) {

	}

	@Override
	public void visitBoolLiteral(BoolLiteral toVisit) {

	}

	@Override
	public void visitVarRef(VarRef toVisit) {

	}

	@Override
	public void visitArrayElem(ArrayElem toVisit) {
		toVisit.getArray().accept(this);
		toVisit.getIndex().accept(this);
	}

	/**
	 * The record expression is walked first, then the field name is replaced by its mapped name.
	 * The field must already be in fieldNames from a record type visited earlier.
	 */
	@Override
	public void visitRecordElem(RecordElem toVisit) {
		toVisit.getRecord().accept(this);
		toVisit.setField(fieldNames.get(toVisit.getField()));
	}

	@Override
	public void visitRecord(Record toVisit) {
		for (int i = 0; i < toVisit.getFieldCount(); i++)
			toVisit.getField(i).accept(this);
	}

	/**
	 * The field's type is walked before the field is renamed, so fields of a nested record are
	 * numbered first. Starting from seed 0 with both names unmapped, a field a whose type is a
	 * record with field b yields b as fe0 and a as fe1.
	 */
	@Override
	public void visitField(Field toVisit) {
		toVisit.getType().accept(this);
		toVisit.setName(newFieldName(toVisit.getName()));
	}

	@Override
	public void visitArray(Array toVisit) {
		toVisit.getSize().accept(this);
		toVisit.getType().accept(this);
	}

	@Override
	public void visitQueue(Queue toVisit) {
		toVisit.getSize().accept(this);
		toVisit.getType().accept(this);
	}

	@Override
	public void visitProfile(Profile toVisit) {
		for (int i = 0; i < toVisit.getTypeCount(); i++)
			toVisit.getType(i).accept(this);
	}

	@Override
	public void visitInlineArray(InlineArray toVisit) {
		for (int i = 0; i < toVisit.getElemCount(); i++)
			toVisit.getElem(i).accept(this);
	}

	@Override
	public void visitInlineRecord(InlineRecord toVisit) {
		for (int i = 0; i < toVisit.getValueCount(); i++)
			toVisit.getValue(i).accept(this);
	}

	/**
	 * Inline record values rename the field through the map first and then walk the value.
	 */
	@Override
	public void visitValuedField(ValuedField toVisit) {
		toVisit.setField(fieldNames.get(toVisit.getField()));
		toVisit.getValue().accept(this);
	}

	@Override
	public void visitReception(Reception toVisit) {
		for (int i = 0; i < toVisit.getPatternCount(); i++)
			toVisit.getPattern(i).accept(this);
		if (toVisit.getWhere() != null)
			toVisit.getWhere().accept(this);
	}

	@Override
	public void visitEmission(Emission toVisit) {
		for (int i = 0; i < toVisit.getArgCount(); i++)
			toVisit.getArg(i).accept(this);
	}

	@Override
	public void visitSeq(Seq toVisit) {
		for (int i = 0; i < toVisit.getStatementCount(); i++)
			toVisit.getStatement(i).accept(this);
	}

	/**
	 * A constructor use is only looked up, never allocated, so the union declaring it must already
	 * have been visited.
	 */
	@Override
	public void visitConstrExp(ConstrExp toVisit) {
		toVisit.setName(constrNames.get(toVisit.getName()));
		if (toVisit.getArg() != null)
			toVisit.getArg().accept(this);
	}

	@Override
	public void visitUnion(Union toVisit) {
		for (int i = 0; i < toVisit.getConstrCount(); i++)
			toVisit.getConstr(i).accept(this);
	}

	/**
	 * Patterns follow the same lookup rule as constructor expressions, and the optional argument
	 * pattern is walked afterwards.
	 */
	@Override
	public void visitConstrPattern(ConstrPattern toVisit) {
		toVisit.setName(constrNames.get(toVisit.getName()));
		if (toVisit.getArg() != null)
			toVisit.getArg().accept(this);
	}

	@Override
	public void visitArrayPattern(ArrayPattern toVisit) {
		toVisit.getArray().accept(this);
		toVisit.getIndex().accept(this);
	}

	/**
	 * The field name is mapped before the record pattern beneath it is walked, the reverse of the
	 * order used in visitRecordElem.
	 */
	@Override
	public void visitFieldPattern(FieldPattern toVisit) {
		toVisit.setField(fieldNames.get(toVisit.getField()));
		toVisit.getRecord().accept(this);
	}

	/**
	 * Walks the examined expression and then each rule; a rule walks its pattern side before its
	 * action.
	 */
	@Override
	public void visitCaseStmt(CaseStmt toVisit) {
		toVisit.getExp().accept(this);
		for (int i = 0; i < toVisit.getRuleCount(); i++)
			toVisit.getRule(i).accept(this);
	}

	@Override
	public void visitRule(Rule toVisit) {
		toVisit.getLhs().accept(this);
		toVisit.getAction().accept(this);
	}

	/**
	 * This is where constructors are declared: it allocates or reuses the constructor's name, then
	 * walks its optional argument type.
	 */
	@Override
	public void visitConstr(Constr toVisit) {
		toVisit.setName(newConstrName(toVisit.getName()));
		if (toVisit.getType() != null)
			toVisit.getType().accept(this);
	}

	@Override
	public void visitCondExp(CondExp toVisit) {
		toVisit.getCond().accept(this);
		toVisit.getIft().accept(this);
		toVisit.getIff().accept(this);
	}

	/**
	 * Only the loop body is walked.
	 */
	@Override
	public void visitForeach(Foreach toVisit) {
		toVisit.getBody().accept(this);
	}
}
