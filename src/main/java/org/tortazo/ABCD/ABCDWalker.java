/*
 * Walks an ABCD model tree depth-first and hands each reached node to a delegate visitor in
 * post-order, so the delegate sees all of a node's walked children before the node itself. Each
 * visit method pushes the node on a shared parent stack, sends the walker into the node's
 * children, pops the node, and only then calls accept with the delegate. Because the pop comes
 * before the delegate call, while the delegate handles a node the stack holds exactly that node's
 * ancestors, with the direct parent on top. A delegate that holds this walker can read
 * getParentStack to learn where the current node sits. Each visit method fixes which children are
 * followed and in what order.
 */
package org.tortazo.ABCD;

import java.util.Stack;

import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.ArgumentMap;
import org.tortazo.ABCD.model.declarations.Asynchronous;
import org.tortazo.ABCD.model.declarations.ChannelDecl;
import org.tortazo.ABCD.model.declarations.ChannelTypeDecl;
import org.tortazo.ABCD.model.declarations.ConstantDecl;
import org.tortazo.ABCD.model.declarations.EventPool;
import org.tortazo.ABCD.model.declarations.Field;
import org.tortazo.ABCD.model.declarations.FunctionDecl;
import org.tortazo.ABCD.model.declarations.ParameterDecl;
import org.tortazo.ABCD.model.declarations.Port;
import org.tortazo.ABCD.model.declarations.PortMap;
import org.tortazo.ABCD.model.declarations.ProcessDecl;
import org.tortazo.ABCD.model.declarations.ProcessInstance;
import org.tortazo.ABCD.model.declarations.State;
import org.tortazo.ABCD.model.declarations.Synchronous;
import org.tortazo.ABCD.model.declarations.TypeDecl;
import org.tortazo.ABCD.model.declarations.VariableDecl;
import org.tortazo.ABCD.model.expressions.Any;
import org.tortazo.ABCD.model.expressions.ArrayLit;
import org.tortazo.ABCD.model.expressions.BinaryExp;
import org.tortazo.ABCD.model.expressions.FalseLit;
import org.tortazo.ABCD.model.expressions.FieldLiteral;
import org.tortazo.ABCD.model.expressions.FunctionCall;
import org.tortazo.ABCD.model.expressions.IndexedExp;
import org.tortazo.ABCD.model.expressions.IntegerLit;
import org.tortazo.ABCD.model.expressions.QueueLit;
import org.tortazo.ABCD.model.expressions.RecordLit;
import org.tortazo.ABCD.model.expressions.Reference;
import org.tortazo.ABCD.model.expressions.SelectedExp;
import org.tortazo.ABCD.model.expressions.TrueLit;
import org.tortazo.ABCD.model.expressions.UnaryExp;
import org.tortazo.ABCD.model.expressions.UnionLiteral;
import org.tortazo.ABCD.model.kernel.Element;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;
import org.tortazo.ABCD.model.kernel.Type;
import org.tortazo.ABCD.model.statements.AssignStmt;
import org.tortazo.ABCD.model.statements.Block;
import org.tortazo.ABCD.model.statements.CaseItem;
import org.tortazo.ABCD.model.statements.CaseStmt;
import org.tortazo.ABCD.model.statements.DeferredEvent;
import org.tortazo.ABCD.model.statements.ForeachStmt;
import org.tortazo.ABCD.model.statements.GuardStmt;
import org.tortazo.ABCD.model.statements.IfStmt;
import org.tortazo.ABCD.model.statements.InputStmt;
import org.tortazo.ABCD.model.statements.LoopStmt;
import org.tortazo.ABCD.model.statements.NullStmt;
import org.tortazo.ABCD.model.statements.OutputStmt;
import org.tortazo.ABCD.model.statements.ReceiveStmt;
import org.tortazo.ABCD.model.statements.ReturnStmt;
import org.tortazo.ABCD.model.statements.SelectStmt;
import org.tortazo.ABCD.model.statements.SendStmt;
import org.tortazo.ABCD.model.statements.SpecialTypeStmt;
import org.tortazo.ABCD.model.statements.ToStmt;
import org.tortazo.ABCD.model.statements.Transition;
import org.tortazo.ABCD.model.statements.WaitStmt;
import org.tortazo.ABCD.model.statements.WhileStmt;
import org.tortazo.ABCD.model.types.Array;
import org.tortazo.ABCD.model.types.BoolType;
import org.tortazo.ABCD.model.types.IntType;
import org.tortazo.ABCD.model.types.Interval;
import org.tortazo.ABCD.model.types.MutexType;
import org.tortazo.ABCD.model.types.NatType;
import org.tortazo.ABCD.model.types.NoneType;
import org.tortazo.ABCD.model.types.Queue;
import org.tortazo.ABCD.model.types.Record;
import org.tortazo.ABCD.model.types.SemaphoreType;
import org.tortazo.ABCD.model.types.TimerType;
import org.tortazo.ABCD.model.types.Union;

/**
 * Implements the same visitor interface as its delegate, so a walk starts with accept(walker) on
 * the root; each child's accept(this) dispatches back into the matching visit method here, and the
 * walker, not the nodes, chooses the children and their order.
 */
public class ABCDWalker implements ABCDVisitor
{
	/**
	 * Gets one accept call per node the walker reaches, each made after that node's subtree has
	 * been walked and after the node has been popped.
	 */
	private final ABCDVisitor delegate;
	/**
	 * Holds the chain of ancestors of the node being walked; each visit method pushes once and
	 * pops once, so when a method returns normally the stack is back to the depth it had on entry.
	 */
	private final Stack<Element> parentStack = new Stack<Element>();
	
	/**
	 * Stores the delegate; the parent stack starts empty and belongs to this instance, so two
	 * walks running at once on one walker would mix their entries.
	 */
	public ABCDWalker(
			ABCDVisitor delegate)
	{
		this.delegate = delegate;
	}

	/**
	 * Returns the live stack, not a copy: during a delegate call peek gives the parent and an
	 * empty stack means the node is the root, while any push or pop made through it changes the
	 * walk's own bookkeeping.
	 */
	public Stack<Element> getParentStack()
	{
		return parentStack;
	}
	
	/**
	 * Childless node: the push and immediate pop leave the stack as it was, so the delegate sees
	 * the same ancestors here as for nodes with children; every other leaf method below repeats
	 * this pattern.
	 */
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
	@Override public void visitNoneType(NoneType toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitTimerType(TimerType toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitSemaphoreType(SemaphoreType toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitMutexType(MutexType toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Lower bound before upper bound, each skipped when null, so the delegate gets mini, then
	 * maxi, then the interval; with both bounds null only the interval itself reaches the
	 * delegate.
	 */
	@Override public void visitInterval(Interval toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getMini()!=null)
			toVisit.getMini().accept(this);
		if (toVisit.getMaxi()!=null)
			toVisit.getMaxi().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Fields are walked in list order with the union on the stack, so each Field's delegate call
	 * finds the union on top.
	 */
	@Override public void visitUnion(Union toVisit)
	{
		parentStack.push(toVisit);
		for (Field child:toVisit.getFieldsList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitRecord(Record toVisit)
	{
		parentStack.push(toVisit);
		for (Field child:toVisit.getFieldsList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Only the size expression, when present, is walked, with the array as its parent; visitQueue
	 * below does the same for a queue.
	 */
	@Override public void visitArray(Array toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getSize()!=null)
			toVisit.getSize().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitQueue(Queue toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getSize()!=null)
			toVisit.getSize().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * No child of the declaration is walked here; the delegate receives only the TypeDecl, with
	 * the enclosing node, for example the system, on top of the stack.
	 */
	@Override public void visitTypeDecl(TypeDecl toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitField(Field toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitSynchronous(Synchronous toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitAsynchronous(Asynchronous toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getSize()!=null)
			toVisit.getSize().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * The optional size is walked first, so its delegate call comes before the pool's and finds
	 * the pool on top of the stack.
	 */
	@Override public void visitEventPool(EventPool toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getSize()!=null)
			toVisit.getSize().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * The synchronization policy node, when set, is walked first and reaches the delegate with
	 * this declaration on top of the stack; the declaration follows it.
	 */
	@Override public void visitChannelTypeDecl(ChannelTypeDecl toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getSynchronizationPolicy()!=null)
			toVisit.getSynchronizationPolicy().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Only the value expression is walked; a constant with no value reaches the delegate alone,
	 * and the variable and parameter methods below act the same.
	 */
	@Override public void visitConstantDecl(ConstantDecl toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getValue()!=null)
			toVisit.getValue().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitVariableDecl(VariableDecl toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getValue()!=null)
			toVisit.getValue().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitParameterDecl(ParameterDecl toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getValue()!=null)
			toVisit.getValue().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitChannelDecl(ChannelDecl toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitPort(Port toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Children are walked group by group in a fixed order: ports, parameters, variables,
	 * transitions, states, then the optional initialization; the delegate therefore meets every
	 * parameter before any transition, and the process comes last.
	 */
	@Override public void visitProcessDecl(ProcessDecl toVisit)
	{
		parentStack.push(toVisit);
		for (Port child:toVisit.getPortsList())
			child.accept(this);
		for (ParameterDecl child:toVisit.getParametersList())
			child.accept(this);
		for (VariableDecl child:toVisit.getVariablesList())
			child.accept(this);
		for (Transition child:toVisit.getTransitionsList())
			child.accept(this);
		for (State child:toVisit.getStatesList())
			child.accept(this);
		if (toVisit.getInitialization()!=null)
			toVisit.getInitialization().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Parameters, then local variables, then the optional body; the delegate gets the FunctionDecl
	 * only after every statement of its body.
	 */
	@Override public void visitFunctionDecl(FunctionDecl toVisit)
	{
		parentStack.push(toVisit);
		for (ParameterDecl child:toVisit.getParametersList())
			child.accept(this);
		for (VariableDecl child:toVisit.getVariablesList())
			child.accept(this);
		if (toVisit.getBody()!=null)
			toVisit.getBody().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitState(State toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitPortMap(PortMap toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getActual()!=null)
			toVisit.getActual().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitArgumentMap(ArgumentMap toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getActual()!=null)
			toVisit.getActual().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Arguments, then input port maps, then output port maps; both port lists go through the same
	 * visitPortMap, with the instance on top of the stack in each case.
	 */
	@Override public void visitProcessInstance(ProcessInstance toVisit)
	{
		parentStack.push(toVisit);
		for (ArgumentMap child:toVisit.getArgumentsList())
			child.accept(this);
		for (PortMap child:toVisit.getInputsList())
			child.accept(this);
		for (PortMap child:toVisit.getOutputsList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Usual root of a walk: with a fresh walker the system is pushed on an empty stack, its
	 * top-level declarations see it as their parent, and it reaches the delegate last with an
	 * empty stack. Order: constants, variables, core types, named types, channel types, channels,
	 * functions, processes, then the composition.
	 */
	@Override public void visitABCDSystem(ABCDSystem toVisit)
	{
		parentStack.push(toVisit);
		for (ConstantDecl child:toVisit.getConstantsList())
			child.accept(this);
		for (VariableDecl child:toVisit.getVariablesList())
			child.accept(this);
		for (Type child:toVisit.getCoreTypesList())
			child.accept(this);
		for (TypeDecl child:toVisit.getTypesList())
			child.accept(this);
		for (ChannelTypeDecl child:toVisit.getChannelTypesList())
			child.accept(this);
		for (ChannelDecl child:toVisit.getChannelsList())
			child.accept(this);
		for (FunctionDecl child:toVisit.getFunctionsList())
			child.accept(this);
		for (ProcessDecl child:toVisit.getProcessesList())
			child.accept(this);
		for (ProcessInstance child:toVisit.getCompositionList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * The optional expression is walked before the statement reaches the delegate; the output,
	 * send, receive, return and guard methods follow this single-child pattern.
	 */
	@Override public void visitInputStmt(InputStmt toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getExpression()!=null)
			toVisit.getExpression().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitOutputStmt(OutputStmt toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getExpression()!=null)
			toVisit.getExpression().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitSendStmt(SendStmt toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getExpression()!=null)
			toVisit.getExpression().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitReceiveStmt(ReceiveStmt toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getExpression()!=null)
			toVisit.getExpression().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitToStmt(ToStmt toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitLoopStmt(LoopStmt toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Condition, then true branch, then false branch; an if without an else skips the last step,
	 * and the delegate gets the IfStmt after both branches.
	 */
	@Override public void visitIfStmt(IfStmt toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getCondition()!=null)
			toVisit.getCondition().accept(this);
		if (toVisit.getTrueBranch()!=null)
			toVisit.getTrueBranch().accept(this);
		if (toVisit.getFalseBranch()!=null)
			toVisit.getFalseBranch().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Each alternative is walked in list order; with an empty list only the SelectStmt reaches the
	 * delegate.
	 */
	@Override public void visitSelectStmt(SelectStmt toVisit)
	{
		parentStack.push(toVisit);
		for (Statement child:toVisit.getStatementsList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitSpecialTypeStmt(SpecialTypeStmt toVisit)
	{
		parentStack.push(toVisit);
		for (Expression child:toVisit.getArgumentsList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Minimum bound before maximum bound, each walked only when non-null.
	 */
	@Override public void visitWaitStmt(WaitStmt toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getMinBound()!=null)
			toVisit.getMinBound().accept(this);
		if (toVisit.getMaxBound()!=null)
			toVisit.getMaxBound().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Left side before right side. Example: if the lhs is a Reference and the rhs an IntegerLit
	 * inside a Block, the stack is [Block, AssignStmt] while the delegate gets the Reference and
	 * then the IntegerLit, and [Block] while it gets the AssignStmt.
	 */
	@Override public void visitAssignStmt(AssignStmt toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getLhs()!=null)
			toVisit.getLhs().accept(this);
		if (toVisit.getRhs()!=null)
			toVisit.getRhs().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitDeferredEvent(DeferredEvent toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Deferred events reach the delegate before any part of the behavior, and the transition
	 * itself comes after both.
	 */
	@Override public void visitTransition(Transition toVisit)
	{
		parentStack.push(toVisit);
		for (DeferredEvent child:toVisit.getDeferredEventsList())
			child.accept(this);
		if (toVisit.getBehavior()!=null)
			toVisit.getBehavior().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Statements in list order; each nested node pushes again, so the stack grows by one entry per
	 * enclosing node.
	 */
	@Override public void visitBlock(Block toVisit)
	{
		parentStack.push(toVisit);
		for (Statement child:toVisit.getStatementsList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Condition before body; the body is walked once as a tree, not once per loop iteration.
	 */
	@Override public void visitWhileStmt(WhileStmt toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getCondition()!=null)
			toVisit.getCondition().accept(this);
		if (toVisit.getBody()!=null)
			toVisit.getBody().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * The loop variable node is walked before the body, so the delegate meets it first, with the
	 * ForeachStmt as its parent.
	 */
	@Override public void visitForeachStmt(ForeachStmt toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getVariable()!=null)
			toVisit.getVariable().accept(this);
		if (toVisit.getBody()!=null)
			toVisit.getBody().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitNullStmt(NullStmt toVisit)
	{
		parentStack.push(toVisit);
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
	/**
	 * Items are walked before the selector expression, so the delegate receives every CaseItem
	 * before the expression being switched on; while an item is handled, the CaseStmt is on top of
	 * the stack.
	 */
	@Override public void visitCaseStmt(CaseStmt toVisit)
	{
		parentStack.push(toVisit);
		for (CaseItem child:toVisit.getItemsList())
			child.accept(this);
		if (toVisit.getExpression()!=null)
			toVisit.getExpression().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Each item walks its own expression, then its block, so the item's delegate call follows all
	 * of the block's statements.
	 */
	@Override public void visitCaseItem(CaseItem toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getExpression()!=null)
			toVisit.getExpression().accept(this);
		if (toVisit.getBlock()!=null)
			toVisit.getBlock().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitGuardStmt(GuardStmt toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getExpression()!=null)
			toVisit.getExpression().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitIntegerLit(IntegerLit toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitTrueLit(TrueLit toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitFalseLit(FalseLit toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Field literals are walked in list order, each through visitFieldLiteral, which in turn walks
	 * its value before handing the field literal to the delegate.
	 */
	@Override public void visitRecordLit(RecordLit toVisit)
	{
		parentStack.push(toVisit);
		for (FieldLiteral child:toVisit.getValueList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitFieldLiteral(FieldLiteral toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getValue()!=null)
			toVisit.getValue().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitUnionLiteral(UnionLiteral toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getExpression()!=null)
			toVisit.getExpression().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Elements in list order, so for a literal with values x and y the delegate gets x, then y,
	 * then the ArrayLit; visitQueueLit below behaves the same.
	 */
	@Override public void visitArrayLit(ArrayLit toVisit)
	{
		parentStack.push(toVisit);
		for (Expression child:toVisit.getValueList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitQueueLit(QueueLit toVisit)
	{
		parentStack.push(toVisit);
		for (Expression child:toVisit.getValueList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	@Override public void visitUnaryExp(UnaryExp toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getOperand()!=null)
			toVisit.getOperand().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Operands are walked in list order, so for an operand list a, b the delegate gets a, then b,
	 * then the BinaryExp; any number of operands is handled the same way.
	 */
	@Override public void visitBinaryExp(BinaryExp toVisit)
	{
		parentStack.push(toVisit);
		for (Expression child:toVisit.getOperandsList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Prefix before index: for a[i] the delegate gets a, then i, then the IndexedExp, with the
	 * IndexedExp on top of the stack for both.
	 */
	@Override public void visitIndexedExp(IndexedExp toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getPrefix()!=null)
			toVisit.getPrefix().accept(this);
		if (toVisit.getIndex()!=null)
			toVisit.getIndex().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Only the prefix is walked, so for r.f the delegate gets r and then the SelectedExp.
	 */
	@Override public void visitSelectedExp(SelectedExp toVisit)
	{
		parentStack.push(toVisit);
		if (toVisit.getPrefix()!=null)
			toVisit.getPrefix().accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * No child is walked; the delegate sees the reference with its enclosing expression or
	 * statement on top of the stack.
	 */
	@Override public void visitReference(Reference toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Arguments go through visitArgumentMap, which walks each actual value, so for f(x) the
	 * delegate gets x, then the ArgumentMap, then the FunctionCall.
	 */
	@Override public void visitFunctionCall(FunctionCall toVisit)
	{
		parentStack.push(toVisit);
		for (ArgumentMap child:toVisit.getArgumentsList())
			child.accept(this);
		parentStack.pop();
		toVisit.accept(delegate);
	}
	/**
	 * Like every leaf case, the delegate is called with the stack unchanged from entry.
	 */
	@Override public void visitAny(Any toVisit)
	{
		parentStack.push(toVisit);
		parentStack.pop();
		toVisit.accept(delegate);
	}
}
