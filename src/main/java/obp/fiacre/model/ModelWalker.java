/*
 * Walks a Fiacre model tree depth first and hands each node to a delegate visitor only after all
 * of its children, so the delegate meets leaves first and a Program last. Every visit method
 * pushes its node, walks the node's children through this walker in a fixed order, pops the node
 * and only then calls accept with the delegate. The pushes and pops pair up, so during a walk the
 * stack holds exactly the ancestors of the node being processed. Null single children are skipped,
 * and list children go in list order. Some node kinds walk only part of their content, so the
 * delegate sees only nodes reached through the children listed in each method.
 */
package obp.fiacre.model;

import java.util.Stack;

/**
 * Post-order walker: children are walked through this walker, then the node is handed to the
 * delegate. While the delegate runs, the top of the parent stack is the node's direct parent.
 */
public class ModelWalker implements ModelVisitor
{
	/**
	 * Only ever receives finished nodes through accept; it is never used to walk children.
	 */
	private final ModelVisitor delegate;
	/**
	 * Shared by the whole walk; because every push has a matching pop, the stack returns to its
	 * starting size after each visit.
	 */
	private final Stack<Element> parentStack = new Stack<Element>();

	public ModelWalker(
			ModelVisitor delegate)
	{
		this.delegate = delegate;
	}

	/**
	 * Returns the live stack rather than a copy; a delegate that pushed or popped on it would make
	 * this walker's later pops remove other nodes.
	 */
	public Stack<Element> getParentStack()
	{
		return parentStack;
	}

	@Override public void visitProgram(Program toVisit)
	{
		// When the walk starts here, declarations go in list order and the Program reaches the
		// delegate after every other node.
		parentStack.push(toVisit);
		for (Declaration child:toVisit.getDeclarationList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitTypeDecl(TypeDecl toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getIs()!=null)
			toVisit.getIs().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitChannelDecl(ChannelDecl toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getIs()!=null)
			toVisit.getIs().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitComponentDecl(ComponentDecl toVisit)
	{
		// Order of the subtrees: arguments, variables, ports, local ports, init action, body, then
		// priorities.
		parentStack.push(toVisit);
		for (ArgumentVariable child:toVisit.getArgList())
			child.accept(this);
		for (LocalVariable child:toVisit.getVarList())
			child.accept(this);
		for (ParamPortDecl child:toVisit.getPortList())
			child.accept(this);
		for (LocalPortDecl child:toVisit.getLocalPortList())
			child.accept(this);
		if (toVisit.getInitAction()!=null)
			toVisit.getInitAction().accept(this);
		if (toVisit.getBody()!=null)
			toVisit.getBody().accept(this);
		for (Priority child:toVisit.getPriorityList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitProcessDecl(ProcessDecl toVisit)
	{
		// Same order as for components up to the init action, then states before transitions.
		parentStack.push(toVisit);
		for (ArgumentVariable child:toVisit.getArgList())
			child.accept(this);
		for (LocalVariable child:toVisit.getVarList())
			child.accept(this);
		for (ParamPortDecl child:toVisit.getPortList())
			child.accept(this);
		for (LocalPortDecl child:toVisit.getLocalPortList())
			child.accept(this);
		if (toVisit.getInitAction()!=null)
			toVisit.getInitAction().accept(this);
		for (State child:toVisit.getStateList())
			child.accept(this);
		for (Transition child:toVisit.getTransitionList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitFunctionDecl(FunctionDecl toVisit)
	{
		// Arguments and locals come before the return type and the body.
		parentStack.push(toVisit);
		for (ArgumentVariable child:toVisit.getArgList())
			child.accept(this);
		for (LocalVariable child:toVisit.getVarList())
			child.accept(this);
		if (toVisit.getReturnType()!=null)
			toVisit.getReturnType().accept(this);
		if (toVisit.getBody()!=null)
			toVisit.getBody().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitExternalFunctionDecl(ExternalFunctionDecl toVisit)
	{
		// External arguments come first, then the return type if there is one.
		parentStack.push(toVisit);
		for (ExternalArgument child:toVisit.getArgList())
			child.accept(this);
		if (toVisit.getReturnType()!=null)
			toVisit.getReturnType().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitExternalArgument(ExternalArgument toVisit)
	{
		// Leaf nodes still push and pop, so every visit has the same shape, with nothing walked in
		// between.
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitArgumentVariable(ArgumentVariable toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitLocalVariable(LocalVariable toVisit)
	{
		// Only the initializer is walked; the variable's type is not reached from here.
		parentStack.push(toVisit);
		if (toVisit.getInitializer()!=null)
			toVisit.getInitializer().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitPar(Par toVisit)
	{
		parentStack.push(toVisit);
		for (InterfacedComp child:toVisit.getArgList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitInstance(Instance toVisit)
	{
		// Only the arguments of an instance are walked.
		parentStack.push(toVisit);
		for (Arg child:toVisit.getArgList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitInterfacedComp(InterfacedComp toVisit)
	{
		// Only the composition of an interfaced component is walked.
		parentStack.push(toVisit);
		if (toVisit.getComposition()!=null)
			toVisit.getComposition().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitState(State toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitTransition(Transition toVisit)
	{
		// Only the action of a transition is walked.
		parentStack.push(toVisit);
		if (toVisit.getAction()!=null)
			toVisit.getAction().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitNullStmt(NullStmt toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitWhileStmt(WhileStmt toVisit)
	{
		// Condition, then body, which is also the order in which the delegate receives them.
		parentStack.push(toVisit);
		if (toVisit.getCondition()!=null)
			toVisit.getCondition().accept(this);
		if (toVisit.getBody()!=null)
			toVisit.getBody().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitIfStmt(IfStmt toVisit)
	{
		// Condition, then the then branch, then else; a null else, as in an if without one, is
		// skipped.
		parentStack.push(toVisit);
		if (toVisit.getCondition()!=null)
			toVisit.getCondition().accept(this);
		if (toVisit.getThen()!=null)
			toVisit.getThen().accept(this);
		if (toVisit.getElse()!=null)
			toVisit.getElse().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitSelect(Select toVisit)
	{
		// Each branch statement in list order.
		parentStack.push(toVisit);
		for (Statement child:toVisit.getStatementList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitTo(To toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitWait(Wait toVisit)
	{
		// Both bounds of a wait are walked, minimum first, and either may be absent.
		parentStack.push(toVisit);
		if (toVisit.getMini()!=null)
			toVisit.getMini().accept(this);
		if (toVisit.getMaxi()!=null)
			toVisit.getMaxi().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitReturnStmt(ReturnStmt toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getExpression()!=null)
			toVisit.getExpression().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitDeterministicAssignment(DeterministicAssignment toVisit)
	{
		parentStack.push(toVisit);
		for (SingleAssignment child:toVisit.getAssignmentList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitNonDeterministicAssignment(NonDeterministicAssignment toVisit)
	{
		// Left-hand patterns come before the condition.
		parentStack.push(toVisit);
		for (Pattern child:toVisit.getLhsList())
			child.accept(this);
		if (toVisit.getCondition()!=null)
			toVisit.getCondition().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitSingleAssignment(SingleAssignment toVisit)
	{
		// Left side before right side, so the target pattern reaches the delegate before the
		// assigned value.
		parentStack.push(toVisit);
		if (toVisit.getLhs()!=null)
			toVisit.getLhs().accept(this);
		if (toVisit.getRhs()!=null)
			toVisit.getRhs().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitUnExp(UnExp toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getExp()!=null)
			toVisit.getExp().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitBinExp(BinExp toVisit)
	{
		// The right operand is walked before the left, so the delegate finishes the right subtree
		// first, and the left operand is the last child it sees before the operator.
		parentStack.push(toVisit);
		if (toVisit.getRight()!=null)
			toVisit.getRight().accept(this);
		if (toVisit.getLeft()!=null)
			toVisit.getLeft().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitFunctionRef(FunctionRef toVisit)
	{
		parentStack.push(toVisit);
		for (Exp child:toVisit.getParamList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitExternalFunctionRef(ExternalFunctionRef toVisit)
	{
		parentStack.push(toVisit);
		for (Exp child:toVisit.getParamList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitNatLiteral(NatLiteral toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitBoolLiteral(BoolLiteral toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitVarRef(VarRef toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitArrayElem(ArrayElem toVisit)
	{
		// Array before index.
		parentStack.push(toVisit);
		if (toVisit.getArray()!=null)
			toVisit.getArray().accept(this);
		if (toVisit.getIndex()!=null)
			toVisit.getIndex().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitRecordElem(RecordElem toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getRecord()!=null)
			toVisit.getRecord().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitInlineQueue(InlineQueue toVisit)
	{
		// Elements in list order.
		parentStack.push(toVisit);
		for (Exp child:toVisit.getElemList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitBoolType(BoolType toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitNatType(NatType toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitIntType(IntType toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitInterval(Interval toVisit)
	{
		// Interval bounds, minimum then maximum.
		parentStack.push(toVisit);
		if (toVisit.getMini()!=null)
			toVisit.getMini().accept(this);
		if (toVisit.getMaxi()!=null)
			toVisit.getMaxi().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitRecord(Record toVisit)
	{
		// Fields in order, each walking its type before it reaches the delegate.
		parentStack.push(toVisit);
		for (Field child:toVisit.getFieldList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitField(Field toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getType()!=null)
			toVisit.getType().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitArray(Array toVisit)
	{
		// Element type before the size expression; queues below use the same order.
		parentStack.push(toVisit);
		if (toVisit.getType()!=null)
			toVisit.getType().accept(this);
		if (toVisit.getSize()!=null)
			toVisit.getSize().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitQueue(Queue toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getType()!=null)
			toVisit.getType().accept(this);
		if (toVisit.getSize()!=null)
			toVisit.getSize().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitTypeId(TypeId toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitProfile(Profile toVisit)
	{
		// Each type of the profile in list order.
		parentStack.push(toVisit);
		for (Type child:toVisit.getTypeList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitInlineArray(InlineArray toVisit)
	{
		parentStack.push(toVisit);
		for (Exp child:toVisit.getElemList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitInlineRecord(InlineRecord toVisit)
	{
		parentStack.push(toVisit);
		for (ValuedField child:toVisit.getValueList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitValuedField(ValuedField toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getValue()!=null)
			toVisit.getValue().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitSynchronization(Synchronization toVisit)
	{
		// Nothing inside a synchronization is walked.
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitReception(Reception toVisit)
	{
		// Patterns first, then the where condition.
		parentStack.push(toVisit);
		for (Pattern child:toVisit.getPatternList())
			child.accept(this);
		if (toVisit.getWhere()!=null)
			toVisit.getWhere().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitEmission(Emission toVisit)
	{
		parentStack.push(toVisit);
		for (Exp child:toVisit.getArgList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitSeq(Seq toVisit)
	{
		parentStack.push(toVisit);
		for (Statement child:toVisit.getStatementList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitLocalPortDecl(LocalPortDecl toVisit)
	{
		// Channel, then the port's minimum and maximum bounds.
		parentStack.push(toVisit);
		if (toVisit.getChannel()!=null)
			toVisit.getChannel().accept(this);
		if (toVisit.getMini()!=null)
			toVisit.getMini().accept(this);
		if (toVisit.getMaxi()!=null)
			toVisit.getMaxi().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitParamPortDecl(ParamPortDecl toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getChannel()!=null)
			toVisit.getChannel().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitPriority(Priority toVisit)
	{
		// Priorities are leaves here, so nothing inside them is walked.
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitConstrExp(ConstrExp toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getArg()!=null)
			toVisit.getArg().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitUnion(Union toVisit)
	{
		parentStack.push(toVisit);
		for (Constr child:toVisit.getConstrList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitConstrPattern(ConstrPattern toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getArg()!=null)
			toVisit.getArg().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitArrayPattern(ArrayPattern toVisit)
	{
		// Index before array, the reverse of ArrayElem.
		parentStack.push(toVisit);
		if (toVisit.getIndex()!=null)
			toVisit.getIndex().accept(this);
		if (toVisit.getArray()!=null)
			toVisit.getArray().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitFieldPattern(FieldPattern toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getRecord()!=null)
			toVisit.getRecord().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitAnyPattern(AnyPattern toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitCaseStmt(CaseStmt toVisit)
	{
		// Rules are walked before the matched expression, so the delegate meets that expression
		// just before the case statement itself.
		parentStack.push(toVisit);
		for (Rule child:toVisit.getRuleList())
			child.accept(this);
		if (toVisit.getExp()!=null)
			toVisit.getExp().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitRule(Rule toVisit)
	{
		// The rule's pattern, then its action.
		parentStack.push(toVisit);
		if (toVisit.getLhs()!=null)
			toVisit.getLhs().accept(this);
		if (toVisit.getAction()!=null)
			toVisit.getAction().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitRefArg(RefArg toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitConstantDecl(ConstantDecl toVisit)
	{
		// Declared type, then value.
		parentStack.push(toVisit);
		if (toVisit.getType()!=null)
			toVisit.getType().accept(this);
		if (toVisit.getValue()!=null)
			toVisit.getValue().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitConstantRef(ConstantRef toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitConstr(Constr toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getType()!=null)
			toVisit.getType().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitFiniteBound(FiniteBound toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitInfiniteBound(InfiniteBound toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitCondExp(CondExp toVisit)
	{
		// Children go in the order getCond, getIff, getIft.
		parentStack.push(toVisit);
		if (toVisit.getCond()!=null)
			toVisit.getCond().accept(this);
		if (toVisit.getIff()!=null)
			toVisit.getIff().accept(this);
		if (toVisit.getIft()!=null)
			toVisit.getIft().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitForeach(Foreach toVisit)
	{
		// Only the body of a foreach is walked.
		parentStack.push(toVisit);
		if (toVisit.getBody()!=null)
			toVisit.getBody().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitPatternExp(PatternExp toVisit)
	{
		// Expression before pattern, the same order as PatternStmt below.
		parentStack.push(toVisit);
		if (toVisit.getExp()!=null)
			toVisit.getExp().accept(this);
		if (toVisit.getPattern()!=null)
			toVisit.getPattern().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitPatternStmt(PatternStmt toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getExp()!=null)
			toVisit.getExp().accept(this);
		if (toVisit.getPattern()!=null)
			toVisit.getPattern().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
}
