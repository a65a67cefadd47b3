/*
 * Turns an ABCD model tree back into source text. Each visit method appends the node's keyword
 * form to one shared StringBuilder and calls accept(this) on its children, so text comes out in
 * traversal order. The static print method creates a fresh visitor, dispatches the given statement
 * and returns the text. Indentation is a counter that tab and untab change and that only
 * appendTabbed applies, though several visit methods set it to fixed values. Type, channel type,
 * constant, variable, channel and parameter declarations are recorded by identity after their
 * first full printing, so later visits of the same object print only the name.
 */
package org.tortazo.ABCD.printer;

import java.util.IdentityHashMap;
import java.util.Map;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.declarations.ArgumentMap;
import org.tortazo.ABCD.model.expressions.UnionLiteral;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;
import org.tortazo.ABCD.model.statements.Transition;

public class PrintVisitor implements ABCDVisitor {

	private StringBuilder sB = new StringBuilder();
	/**
	 * Keys are compared by identity, not equals, so two separate but equal declarations each print
	 * in full once. The stored value is the name printed on every later visit.
	 */
	private Map<Object, String> visited = new IdentityHashMap<>();
	/**
	 * Number of tab characters appendTabbed writes before its text. A negative value writes none,
	 * because the loop condition fails at once.
	 */
	private int indentation = 0;

	/**
	 * Returns the builder itself, so text appended after this call still shows up through the
	 * returned reference.
	 */
	public StringBuilder getsB() {
		return sB;
	}

	public void setsB(StringBuilder sB) {
		this.sB = sB;
	}

	/**
	 * Writes only the newline; the next line's tabs come from the next appendTabbed call.
	 */
	private PrintVisitor cr(){
		sB.append("\n");
		return this;
	}

	/**
	 * Changes only the counter, so the new depth affects nothing until appendTabbed runs;
	 * returning this allows chains such as cr().tab().tab().
	 */
	private PrintVisitor tab(){
		indentation++;
		return this;
	}

	private PrintVisitor untab(){
		indentation--;
		return this;
	}

	/**
	 * Writes indentation and then the text; at indentation 2, "x" becomes "\t\tx".
	 */
	private PrintVisitor appendTabbed(String s){
		for(int i = 0; i < indentation; i ++){
			sB.append("\t");
		}
		sB.append(s);
		return this;
	}

	/**
	 * Writes the text with no tabs, for output that continues the current line.
	 */
	private PrintVisitor append(String s){
		sB.append(s);
		return this;
	}

	/**
	 * A new visitor per call means the visited map and indentation start empty, so a declaration
	 * reached twice within one statement prints in full the first time and as its name the second
	 * time.
	 */
	public static String print(Statement stm){
		PrintVisitor printer = new PrintVisitor();
		stm.accept(printer);
		return printer.getsB().toString();
	}

	@Override
	public void visitBoolType(org.tortazo.ABCD.model.types.BoolType toVisit) {
		append("bool");
	}

	@Override
	public void visitNatType(org.tortazo.ABCD.model.types.NatType toVisit) {
		append("nat");
	}

	@Override
	public void visitIntType(org.tortazo.ABCD.model.types.IntType toVisit) {
		append("int");
	}

	@Override
	public void visitNoneType(org.tortazo.ABCD.model.types.NoneType toVisit) {
		append("none");
	}

	@Override
	public void visitTimerType(org.tortazo.ABCD.model.types.TimerType toVisit) {
		append("timer");
	}

	@Override
	public void visitSemaphoreType(org.tortazo.ABCD.model.types.SemaphoreType toVisit) {
		append("semaphore");
	}

	@Override
	public void visitMutexType(org.tortazo.ABCD.model.types.MutexType toVisit) {
		append("mutex");
	}

	@Override
	public void visitInterval(org.tortazo.ABCD.model.types.Interval toVisit) {
		// Prints the bounds around "..", for example "0..10" when both bounds are integer
		// literals.
		toVisit.getMini().accept(this);
		append("..");
		toVisit.getMaxi().accept(this);
	}

	@Override
	public void visitUnion(org.tortazo.ABCD.model.types.Union toVisit) {
		// The caller's indentation is overwritten with fixed values. The first field is printed at
		// two tabs. Each later field follows the "|" on the same line with indentation 0, so it
		// gets no extra tabs. With fields a of int and b of bool the output is "union\n\t\ta of
		// int\n\t\t|b of bool\n\tend union", and indentation ends at 0.
		int i = 0, size = toVisit.getFieldsCount();
		append("union").cr();
		indentation = 2;
		for (org.tortazo.ABCD.model.declarations.Field f : toVisit.getFieldsList()) {
			f.accept(this); i++; cr(); indentation = 2;
			if (i != size) {
				appendTabbed("|");
			}
			indentation = 0;
		}
		indentation = 1;
		appendTabbed("end union").untab();
	}

	@Override
	public void visitUnionLiteral(UnionLiteral toVisit) {
		// If the type name is null, the selector is skipped as well. If both the name and the
		// expression are null, nothing is printed.
		if (toVisit.getTypeName() != null) {
			append(toVisit.getTypeName() + ":");
			append(toVisit.getSelector());
		}
		if (toVisit.getExpression() != null) {
			append("(");
			toVisit.getExpression().accept(this);
			append(")");
		}
	}

	@Override
	public void visitRecord(org.tortazo.ABCD.model.types.Record toVisit) {
		// Two tabs put the fields two levels deeper. Every field, the last one included, is
		// followed by ",\n". One untab places "end record" one level in, and the final untab
		// returns to the caller's level: at 0 this gives "record\n\t\tx : int,\n\t\ty :
		// bool,\n\tend record".
		append("record").cr().tab().tab();
		for(org.tortazo.ABCD.model.declarations.Field f : toVisit.getFieldsList()){
			f.accept(this);
			append(",").cr();
		}
		untab().appendTabbed("end record").untab();
	}

	@Override
	public void visitField(org.tortazo.ABCD.model.declarations.Field toVisit) {
		appendTabbed(toVisit.getName());
		if (toVisit.getType() != null) {
			// The separator depends on the parent: a union field reads "name of type", and any
			// other field reads "name : type". A field with a null type prints only its name.
			append(toVisit.getParent() instanceof org.tortazo.ABCD.model.types.Union ? " of " : " : ");
			toVisit.getType().accept(this);
		}
	}

	@Override
	public void visitArray(org.tortazo.ABCD.model.types.Array toVisit) {
		// Writes to sB directly, which has the same effect as append; gives "array N of T".
		sB.append("array ");
		toVisit.getSize().accept(this);
		sB.append(" of ");
		toVisit.getType().accept(this);
	}

	@Override
	public void visitQueue(org.tortazo.ABCD.model.types.Queue toVisit) {
		sB.append("queue ");
		toVisit.getSize().accept(this);
		sB.append(" of ");
		toVisit.getType().accept(this);
	}

	@Override
	public void visitTypeDecl(org.tortazo.ABCD.model.declarations.TypeDecl toVisit) {

		// The first visit prints "type Name is ..." with a trailing newline. Only then is the name
		// recorded, so later visits of the same object, such as a use as a field type, print only
		// "Name".
		String str = visited.get(toVisit);

		if(str != null){
			sB.append(str);
		} else{
			sB.append("type " + toVisit.getName() + " is ");
			toVisit.getType().accept(this);
			sB.append("\n");
			visited.put(toVisit, toVisit.getName());
		}
	}

	@Override
	public void visitSynchronous(org.tortazo.ABCD.model.declarations.Synchronous toVisit) {
		append("sync");
	}

	@Override
	public void visitAsynchronous(org.tortazo.ABCD.model.declarations.Asynchronous toVisit) {
		// Gives, for example, "async block buffersize: 4" or "async noblock buffersize: 4".
		append("async");
		append(toVisit.isIsBlocking() ? " block " : " noblock ");
		append("buffersize: ");
		toVisit.getSize().accept(this);
	}

	@Override
	public void visitChannelTypeDecl(org.tortazo.ABCD.model.declarations.ChannelTypeDecl toVisit) {
		// Same pattern as visitTypeDecl: the first visit prints "channeltype Name is <policy> of
		// <type>\n", and later visits print the name.
		String str = visited.get(toVisit);

		if(str != null){
			sB.append(str);
		} else{
			sB.append("channeltype " + toVisit.getName() + " is ");
			toVisit.getSynchronizationPolicy().accept(this);
			sB.append(" of ");
			toVisit.getType().accept(this);
			sB.append("\n");
			visited.put(toVisit, toVisit.getName());
		}
	}

	@Override
	public void visitConstantDecl(org.tortazo.ABCD.model.declarations.ConstantDecl toVisit) {
		// The first visit prints "const Name : <type> is <value>" followed by a newline, and later
		// visits print only the name.
		String str = visited.get(toVisit);

		if(str != null){
			append(str);
		} else{
			append("const " + toVisit.getName() + " : ");
			toVisit.getType().accept(this);
			append(" is ");
			toVisit.getValue().accept(this);
			cr();
			visited.put(toVisit, toVisit.getName());
		}

	}

	@Override
	public void visitVariableDecl(org.tortazo.ABCD.model.declarations.VariableDecl toVisit) {
		// The newline comes before the declaration rather than after it, so callers append ";" on
		// the same line. The LTT prefix is joined to the name with no space. The initial value is
		// optional.
		String str = visited.get(toVisit);

		if(str != null){
			append(str);
		} else{
			cr();
			appendTabbed((toVisit.isIsLTT() ? "LTT" : "") + toVisit.getName() + " : ");
			toVisit.getType().accept(this);
			if (toVisit.getValue() != null) {
				append(" := ");
				toVisit.getValue().accept(this);
			}
			visited.put(toVisit, toVisit.getName());
		}
	}

	@Override
	public void visitChannelDecl(org.tortazo.ABCD.model.declarations.ChannelDecl toVisit) {
		// The first visit prints "channel Name : <type>\n", and later visits print the name.
		String str = visited.get(toVisit);

		if(str != null){
			append(str);
		} else{
			append("channel " + toVisit.getName() + " : ");
			toVisit.getType().accept(this);
			cr();
			visited.put(toVisit, toVisit.getName());
		}
	}

	@Override
	public void visitPort(org.tortazo.ABCD.model.declarations.Port toVisit) {
		// Prints, for example, "p : in int" at the current indentation; the caller adds the ";"
		// and the newline.
		appendTabbed(toVisit.getName() + " : " + (toVisit.isIsInput() ? "in " : "out "));
		toVisit.getType().accept(this);
	}

	@Override
	public void visitProcessDecl(org.tortazo.ABCD.model.declarations.ProcessDecl toVisit) {
		// The header is indented one level, each section's items two levels, and the "is" body one
		// level. Each tab is matched by an untab, so indentation ends where it started.
		append("process " + toVisit.getName());
		cr();
		tab();

		// Each port is followed by ";\n", so every port sits on its own line under "port".
		if (toVisit.getPortsCount() > 0) {
			appendTabbed("port");
			cr();
			tab();
			for (org.tortazo.ABCD.model.declarations.Port p : toVisit.getPortsList()) {
				p.accept(this);
				append(";\n");
			}
			untab();
		}

		// Each parameter starts with its own newline in visitParameterDecl, so at base 0 a
		// parameter prints as "\tparam\n\t\tn : nat;".
		if (toVisit.getParametersCount() > 0) {
			appendTabbed("param");
			tab();
			for (org.tortazo.ABCD.model.declarations.ParameterDecl vD : toVisit.getParametersList()) {
				vD.accept(this);
				append(";");
			}
			untab();
		}

		untab();
		cr();
		append("is");
		cr();
		tab();

		if (toVisit.getVariablesCount() > 0) {
			appendTabbed("var");
			tab();
			for (org.tortazo.ABCD.model.declarations.VariableDecl vD : toVisit.getVariablesList()) {
				vD.accept(this);
				append(";");
			}
			untab();
			cr();
		}

		// The initialization statement is printed one level deeper than "init" and is followed by
		// a newline before the transitions.
		if (toVisit.getInitialization() != null) {
			appendTabbed("init");
			cr();
			tab();
			toVisit.getInitialization().accept(this);
			untab();
			cr();
		}

		// Each transition starts with its own newline, so transitions need no separator here.
		for (Transition t : toVisit.getTransitionsList()) {
			t.accept(this);
		}
		cr();
		untab();
	}

	@Override
	public void visitState(org.tortazo.ABCD.model.declarations.State toVisit) {
		append(toVisit.getName());
	}

	@Override
	public void visitABCDSystem(org.tortazo.ABCD.model.declarations.ABCDSystem toVisit) {

		// Each section is followed by one blank line, but only when it is non-empty.
		append("system " + toVisit.getName() + ";\n\n");

		for(org.tortazo.ABCD.model.kernel.Declaration d : toVisit.getDeclarationsList()){
			d.accept(this);
		}
		if(toVisit.getDeclarationsCount() > 0){
			cr();
		}

		for(org.tortazo.ABCD.model.declarations.ChannelTypeDecl cTD : toVisit.getChannelTypesList()){
			cTD.accept(this);
		}
		if(toVisit.getChannelTypesCount() > 0){
			cr();
		}

		// "var " ends up on its own line, because visitVariableDecl starts with a newline. tab is
		// called once per variable with no untab, so the nth variable is indented n levels until
		// the reset before the composition.
		for(org.tortazo.ABCD.model.declarations.VariableDecl vD : toVisit.getVariablesList()){
			append("var ");
			tab();
			vD.accept(this);
			cr();
		}
		if(toVisit.getVariablesCount() > 0){
			cr();
		}

		for(org.tortazo.ABCD.model.declarations.ChannelDecl cD : toVisit.getChannelsList()){
			cD.accept(this);
		}
		if(toVisit.getChannelsCount() > 0){
			cr();
		}

		// The first instance gets one extra leading tab, and every later instance follows a "\t||
		// " line prefix. Two instances A and B give "par\n\t\tA\t\n\t|| \tB\t\nend par\n\n",
		// because visitProcessInstance adds its own tabs.
		int i = 0, size = toVisit.getCompositionCount();

		if(size > 0){
			append("par\n");
		}

		indentation = 0;
		for(org.tortazo.ABCD.model.declarations.ProcessInstance pI : toVisit.getCompositionList()){
			if(i == 0){
				tab();
				appendTabbed("");
				untab();
			}
			pI.accept(this);
			i++; cr();
			tab();
			if(i != size){
				appendTabbed("|| ");
			}
			untab();
		}
		if(size > 0){
			append("end par\n\n");
		}

		// Reset so that functions and processes start at column 0 whatever indentation the earlier
		// sections left.
		indentation = 0;
		for(org.tortazo.ABCD.model.declarations.FunctionDecl fD : toVisit.getFunctionsList()){
			fD.accept(this);
		}

		indentation = 0;
		for(org.tortazo.ABCD.model.declarations.ProcessDecl pD : toVisit.getProcessesList()){
			pD.accept(this);
		}
	}

	@Override
	public void visitInputStmt(org.tortazo.ABCD.model.statements.InputStmt toVisit) {
		// Prints "input p(x)", or just "input p" when there is no expression; visitOutputStmt
		// follows the same layout.
		appendTabbed("input ");
		append(toVisit.getPort().getName());
		if (toVisit.getExpression() != null) {
			append("(");
			toVisit.getExpression().accept(this);
			append(")");
		}
	}

	@Override
	public void visitOutputStmt(org.tortazo.ABCD.model.statements.OutputStmt toVisit) {
		appendTabbed("output ");
		append(toVisit.getPort().getName());
		if (toVisit.getExpression() != null) {
			append("(");
			toVisit.getExpression().accept(this);
			append(")");
		}
	}

	@Override
	public void visitToStmt(org.tortazo.ABCD.model.statements.ToStmt toVisit) {
		appendTabbed("to ");
		toVisit.getState().accept(this);
	}

	@Override
	public void visitLoopStmt(org.tortazo.ABCD.model.statements.LoopStmt toVisit) {
		appendTabbed("loop");
	}

	@Override
	public void visitIfStmt(org.tortazo.ABCD.model.statements.IfStmt toVisit) {
		// The true branch is one level deeper. "else" and "end if" line up with "if". Nothing
		// follows "end if", so an enclosing block's ";" lands right after it.
		appendTabbed("if ");
		toVisit.getCondition().accept(this);
		append(" then\n");
		tab();
		toVisit.getTrueBranch().accept(this);
		untab();

		if (toVisit.getFalseBranch() != null) {
			cr();
			appendTabbed("else\n");
			tab();
			toVisit.getFalseBranch().accept(this);
			untab();
		}
		cr();
		appendTabbed("end if");
	}

	@Override
	public void visitSelectStmt(org.tortazo.ABCD.model.statements.SelectStmt toVisit) {
		// The "[]" separators sit at the select's own level and the alternatives one level deeper.
		// At indentation 0, two alternatives A and B give "select\n\tA\n[]\n\tB\nend select", and
		// an empty select gives "select\n\nend select".
		appendTabbed("select");
		cr(); tab();

		int sSize = toVisit.getStatementsCount(), i = 0;
		for(Statement s : toVisit.getStatementsList()){
			s.accept(this);
			if(++i != sSize){
				cr();
				untab();
				appendTabbed("[]");
				cr();
				tab();
			}
		}
		cr();
		untab();
		appendTabbed("end select");
	}

	@Override
	public void visitSpecialTypeStmt(org.tortazo.ABCD.model.statements.SpecialTypeStmt toVisit) {
		// appendTabbed("") writes the indentation, because the receiver expression prints with
		// plain append. Arguments are joined by "," with no space, and without arguments the
		// parentheses are left out.
		appendTabbed("");
		toVisit.getReceiver().accept(this);
		append("." + toVisit.getSelector());
		int aSize = toVisit.getArgumentsCount();
		if(aSize > 0){
			append("(");
			int i = 0;
			for(org.tortazo.ABCD.model.kernel.Expression e : toVisit.getArgumentsList()){
				e.accept(this);
				if(++i != aSize){
					append(",");
				}
			}
			append(")");
		}
	}

	@Override
	public void visitWaitStmt(org.tortazo.ABCD.model.statements.WaitStmt toVisit) {
		// Prints the bounds as "wait[1, 5]".
		appendTabbed("wait[");
		toVisit.getMinBound().accept(this);
		append(", ");
		toVisit.getMaxBound().accept(this);
		append("]");
	}

	@Override
	public void visitAssignStmt(org.tortazo.ABCD.model.statements.AssignStmt toVisit) {
		// The empty appendTabbed supplies the indentation, since the left-hand expression never
		// writes tabs itself.
		appendTabbed("");
		toVisit.getLhs().accept(this);
		append(" := ");
		toVisit.getRhs().accept(this);
	}

	@Override
	public void visitTransition(org.tortazo.ABCD.model.statements.Transition toVisit) {
		// The leading newline puts every "from" on a fresh line. The deferred events come one per
		// line one level deeper, and then the behavior at that same depth.
		cr();
		appendTabbed("from ");
		toVisit.getFrom().accept(this);
		cr(); tab();
		for (org.tortazo.ABCD.model.statements.DeferredEvent d : toVisit.getDeferredEventsList()) {
			d.accept(this);
			cr();
		}
		toVisit.getBehavior().accept(this);
		untab();
	}

	@Override
	public void visitBlock(org.tortazo.ABCD.model.statements.Block toVisit) {
		// Every statement gets a ";", but the newline comes only between statements, so three
		// statements give "a;\nb;\nc;" and the caller decides what follows. An empty block prints
		// nothing.
		int stmtSize = toVisit.getStatementsCount();
		for(int i = 0; i < stmtSize; i++){
			toVisit.getStatements(i).accept(this);
			append(";");
			if(i < stmtSize - 1){
				cr();
			}
		}
	}

	@Override
	public void visitIntegerLit(org.tortazo.ABCD.model.expressions.IntegerLit toVisit) {
		sB.append(toVisit.getValue());
	}

	@Override
	public void visitTrueLit(org.tortazo.ABCD.model.expressions.TrueLit toVisit) {
		append("true");
	}

	@Override
	public void visitFalseLit(org.tortazo.ABCD.model.expressions.FalseLit toVisit) {
		append("false");
	}

	@Override
	public void visitArrayLit(org.tortazo.ABCD.model.expressions.ArrayLit toVisit) {
		// Elements are joined by ", ", so the output is "[1, 2]", or "[]" when the list is empty;
		// visitQueueLit and visitRecordLit use the same join with "{|...|}" and "{...}".
		append("[");
		int size = toVisit.getValueCount(), i = 0;
		for(Expression e : toVisit.getValueList()){
			e.accept(this);
			if(++i != size){
				append(", ");
			}
		}
		append("]");
	}

	@Override
	public void visitQueueLit(org.tortazo.ABCD.model.expressions.QueueLit toVisit) {
		append("{|");
		int size = toVisit.getValueCount(), i = 0;
		for(Expression e : toVisit.getValueList()){
			e.accept(this);
			if(++i != size){
				append(", ");
			}
		}
		append("|}");
	}

	@Override
	public void visitRecordLit(org.tortazo.ABCD.model.expressions.RecordLit toVisit) {
		append("{");
		int size = toVisit.getValueCount(), i = 0;
		for(Expression e : toVisit.getValueList()){
			e.accept(this);
			if(++i != size){
				append(", ");
			}
		}
		append("}");
	}

	@Override
	public void visitFieldLiteral(org.tortazo.ABCD.model.expressions.FieldLiteral toVisit) {
		// Prints "name= value", with no space before "=".
		append(toVisit.getName() + "= ");
		toVisit.getValue().accept(this);
	}

	@Override
	public void visitUnaryExp(org.tortazo.ABCD.model.expressions.UnaryExp toVisit) {
		// Only the two listed operators write a prefix; any other operator value prints just the
		// operand.
		switch(toVisit.getOperator()){
			case UNOT:
				append("not ");
				break;
			case UMINUS:
				append("-");
				break;
		}
		toVisit.getOperand().accept(this);
	}

	@Override
	public void visitBinaryExp(org.tortazo.ABCD.model.expressions.BinaryExp toVisit) {
		// Every binary expression is fully parenthesized, so no precedence rules are needed: (a +
		// b) * c prints as "((a + b) * c)". Only operands 0 and 1 are printed.
		append("(");
		toVisit.getOperands(0).accept(this);
		switch(toVisit.getOperator()){
			case BADD:
				append(" + ");
				break;
			case BAND:
				append(" and ");
				break;
			case BDIV:
				append(" / ");
				break;
			case BEQ:
				append(" = ");
				break;
			case BGE:
				append(" >= ");
				break;
			case BGT:
				append(" > ");
				break;
			case BLE:
				append(" <= ");
				break;
			case BLT:
				append(" < ");
				break;
			case BMINUS:
				append(" - ");
				break;
			case BMOD:
				append(" % ");
				break;
			case BMUL:
				append(" * ");
				break;
			case BNAND:
				append(" nand ");
				break;
			case BNE:
				append(" <> ");
				break;
			case BNOR:
				append(" nor ");
				break;
			case BOR:
				append(" or ");
				break;
			case BXOR:
				append(" xor ");
				break;
		}
		toVisit.getOperands(1).accept(this);
		append(")");
	}

	@Override
	public void visitIndexedExp(org.tortazo.ABCD.model.expressions.IndexedExp toVisit) {
		toVisit.getPrefix().accept(this);
		append("[");
		toVisit.getIndex().accept(this);
		append("]");
	}

	@Override
	public void visitSelectedExp(org.tortazo.ABCD.model.expressions.SelectedExp toVisit) {
		toVisit.getPrefix().accept(this);
		append("." + toVisit.getSelector());
	}

	@Override
	public void visitReference(org.tortazo.ABCD.model.expressions.Reference toVisit) {
		// Prints only the name of the referenced declaration, so the visited map is neither read
		// nor changed.
		append(toVisit.getRef().getName());
	}

	@Override
	public void visitProcessInstance(org.tortazo.ABCD.model.declarations.ProcessInstance toVisit) {

		// The layout is "[inputs]\tinstance : Name(args)\t[outputs]". Each mapping prints as
		// "formal -- actual", or just the actual when it has no formal name, and mappings are
		// separated by "," with no space.
		int iCount = toVisit.getInputsCount();
		int oCount = toVisit.getOutputsCount();
		int aCount = toVisit.getArgumentsCount();

		if(iCount > 0){
			append("[");
			int i = 0;
			for(org.tortazo.ABCD.model.declarations.PortMap pM : toVisit.getInputsList()){
				if(pM.getFormalName() != null){
					append(pM.getFormalName() + " -- " );
				}
				pM.getActual().accept(this);
				if(++i != iCount){
					append(",");
				}
			}
			append("]");
		}

		// The tab is written even when there are no inputs. With instance name p and process P the
		// text reads "\tp : P"; with no instance name it reads "\tP".
		append("\t" + (toVisit.getInstanceName() != null ? toVisit.getInstanceName() + " : " : "") + toVisit.getName());

		if(aCount > 0){
			append("(");
			int i = 0;
			for(org.tortazo.ABCD.model.declarations.ArgumentMap aM : toVisit.getArgumentsList()){
				if(aM.getFormalName() != null){
					append(aM.getFormalName() + " -- " );
				}
				aM.getActual().accept(this);
				if(++i != aCount){
					append(",");
				}
			}
			append(")");
		}

		// This separator tab is written even when no outputs follow.
		append("\t");

		if(oCount > 0){
			append("[");
			int i = 0;
			for(org.tortazo.ABCD.model.declarations.PortMap pM : toVisit.getOutputsList()){
				if(pM.getFormalName() != null){
					append(pM.getFormalName() + " -- " );
				}
				pM.getActual().accept(this);
				if(++i != oCount){
					append(",");
				}
			}
			append("]");
		}
	}

	/**
	 * Prints nothing, because visitProcessInstance and visitFunctionCall read each mapping's
	 * formal name and actual value directly.
	 */
	@Override
	public void visitPortMap(org.tortazo.ABCD.model.declarations.PortMap toVisit) { }


	@Override
	public void visitArgumentMap(ArgumentMap toVisit) { }

	@Override
	public void visitParameterDecl(org.tortazo.ABCD.model.declarations.ParameterDecl toVisit) {
		// The leading newline puts each parameter on its own line under "param", and the caller
		// adds the ";".
		String str = visited.get(toVisit);

		if(str != null){
			append(str);
		}
		else{
			cr();
			appendTabbed(toVisit.getName() + " : ");
			toVisit.getType().accept(this);
			visited.put(toVisit, toVisit.getName());
		}
	}

	@Override
	public void visitWhileStmt(org.tortazo.ABCD.model.statements.WhileStmt toVisit) {
		// The body goes one level deeper, and "end while" starts its own line at the original
		// level.
		appendTabbed("while ");
		toVisit.getCondition().accept(this);
		append(" do ");
		cr(); tab();
		toVisit.getBody().accept(this);
		untab(); cr();
		appendTabbed("end while");
	}

	@Override
	public void visitForeachStmt(org.tortazo.ABCD.model.statements.ForeachStmt toVisit) {
		// No newline is written after the body, so "end foreach", with its tabs, is appended on
		// the same line as the body's last ";".
		appendTabbed("foreach ");
		toVisit.getVariable().accept(this);
		append(" do ");
		cr(); tab();
		toVisit.getBody().accept(this);
		untab();
		appendTabbed("end foreach");
	}

	@Override
	public void visitNullStmt(org.tortazo.ABCD.model.statements.NullStmt toVisit) {
		appendTabbed("null");
	}

	@Override
	public void visitSendStmt(org.tortazo.ABCD.model.statements.SendStmt toVisit) {
		// Prints "send <expr> to <port>"; visitReceiveStmt prints "receive <expr> from <port>".
		appendTabbed("send ");
		toVisit.getExpression().accept(this);
		append(" to " + toVisit.getPort().getName());
	}

	@Override
	public void visitReceiveStmt(org.tortazo.ABCD.model.statements.ReceiveStmt toVisit) {
		appendTabbed("receive ");
		toVisit.getExpression().accept(this);
		append(" from " + toVisit.getPort().getName());
	}

	@Override
	public void visitFunctionDecl(org.tortazo.ABCD.model.declarations.FunctionDecl toVisit) {
		// Laid out like visitProcessDecl: parameters under "param", a "return <type>" line, then
		// "is" at column 0 and the body one level deeper. Each tab is matched by an untab.
		append("function " + toVisit.getName());
		cr();
		tab();
		if (toVisit.getParametersCount() > 0) {
			appendTabbed("param");
			tab();
			for (org.tortazo.ABCD.model.declarations.ParameterDecl vD : toVisit.getParametersList()) {
				vD.accept(this);
				append(";");
			}
			untab();
		}
		cr();
		appendTabbed("return ");
		toVisit.getType().accept(this);
		untab();
		cr();
		append("is");
		cr();
		tab();
		if (toVisit.getVariablesCount() > 0) {
			appendTabbed("var");
			tab();
			for (org.tortazo.ABCD.model.declarations.VariableDecl vD : toVisit.getVariablesList()) {
				vD.accept(this);
				append(";");
			}
			untab();
			cr();
		}
		toVisit.getBody().accept(this);
		cr();
		untab();
	}

	@Override
	public void visitReturnStmt(org.tortazo.ABCD.model.statements.ReturnStmt toVisit) {
		appendTabbed("return ");
		toVisit.getExpression().accept(this);
	}

	@Override
	public void visitFunctionCall(org.tortazo.ABCD.model.expressions.FunctionCall toVisit) {

		// Parentheses are always written, so a call with no arguments prints "f()". Arguments are
		// joined by ",", and each has a "formal -- " prefix when a formal name is set.
		append(toVisit.getFunctionName());
		append("(");

		int i;

		if (toVisit.getArgumentsCount() > 0) {
			i = 0;
			for (org.tortazo.ABCD.model.declarations.ArgumentMap aM : toVisit.getArgumentsList()) {
				if (aM.getFormalName() != null) {
					append(aM.getFormalName() + " -- ");
				}
				aM.getActual().accept(this);
				if (++i != toVisit.getArgumentsCount()) {
					append(",");
				}
			}
		}

		append(")");
	}

	@Override
	public void visitCaseItem(org.tortazo.ABCD.model.statements.CaseItem toVisit) {
		// The expression ends with " -> " and a newline, and the block follows one level deeper.
		appendTabbed("");
		toVisit.getExpression().accept(this);
		append(" -> ");
		cr();
		tab();
		toVisit.getBlock().accept(this);
		untab();
	}

	@Override
	public void visitCaseStmt(org.tortazo.ABCD.model.statements.CaseStmt toVisit) {
		// Items are printed at the case's own indentation, each followed by a newline, so "end
		// case" starts a fresh line.
		appendTabbed("case ");
		toVisit.getExpression().accept(this);
		append(" of");
		cr();
		for(org.tortazo.ABCD.model.statements.CaseItem c : toVisit.getItemsList()){
			c.accept(this);
			cr();
		}
		appendTabbed("end case");
	}

	@Override
	public void visitAny(org.tortazo.ABCD.model.expressions.Any toVisit) {
		append("any");
	}

	@Override
	public void visitEventPool(org.tortazo.ABCD.model.declarations.EventPool toVisit) {
		// Prints, for example, "eventpool buffersize: 8".
		append("eventpool buffersize: ");
		toVisit.getSize().accept(this);
	}

	@Override
	public void visitDeferredEvent(org.tortazo.ABCD.model.statements.DeferredEvent toVisit) {
		// Supplies its own ";" because visitTransition adds only a newline after each deferred
		// event. The event is named by its selector.
		appendTabbed("defer " + toVisit.getEventType().getSelector() + " from " + toVisit.getPort().getName() + ";");
	}

	@Override
	public void visitGuardStmt(org.tortazo.ABCD.model.statements.GuardStmt toVisit) {
		appendTabbed("on ");
		toVisit.getExpression().accept(this);
	}
}
