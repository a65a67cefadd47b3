/*
 * Makes a deep copy of an ABCD model tree by walking it as a visitor and building a parallel tree
 * of new objects. Each visit method creates an empty node of the same class as the one it is given
 * and copies its plain attributes, such as names, operators, selectors and flags. It then pairs
 * original and copy through registerClone and recurses into the children the node owns, popping
 * each child's copy off the object stack right after that child's accept. Links to elements
 * elsewhere in the model, such as type, parent, container, ref, port and state, are never visited;
 * they are passed to registerReference together with the original target. Each visit finishes by
 * pushing its own copy, so the caller's next pop receives it.
 */
package org.tortazo.ABCD;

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
import org.tortazo.ABCD.model.declarations.SynchronizationPolicy;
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
import org.tortazo.ABCD.model.kernel.Declaration;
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
import org.xid.basics.model.AbstractCloner;

/**
 * One cloner instance holds the object stack and the clone registrations for a single copy run.
 * The static clone method builds a new instance on every call, so no registrations carry over from
 * one run to the next.
 */
public class ABCDCloner extends AbstractCloner implements ABCDVisitor {

	// MAIN FUNCTION FOR CLONING
	@SuppressWarnings("unchecked")
	public static <T extends Element> T clone(T object) {
		// A null root returns null straight away, without creating a cloner or visiting anything.
		if (object == null)
			return null;
		else {
			// This is a new cloner for this call only, so the pairs registered while copying this
			// root are the only pairs it holds.
			ABCDCloner cloner = new ABCDCloner();
			// accept dispatches to the matching visit method below. That method leaves one copy of
			// the root on top of the stack, with all of the root's owned descendants already
			// attached to it.
			object.accept(cloner);
			// The unchecked cast holds because every visit method pushes a new instance of the
			// same class it was given; cloning a Block, for example, returns a Block. Popping with
			// Element.class accepts whichever node type the root happened to be.
			return (T) cloner.popObject(Element.class);
		}
	}

	//-------------------------------------------------------------------
	// Visitor pattern
	//-------------------------------------------------------------------
	
	@Override
	public void visitBoolType(BoolType toVisit) {
		// Leaf types have no attributes and no children, so a new instance is the whole copy. It
		// is still registered, like every other node, before it is pushed.
		BoolType cloned = new BoolType();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}
	
	@Override
	public void visitNatType(NatType toVisit) {
		NatType cloned = new NatType();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}
	
	@Override
	public void visitIntType(IntType toVisit) {
		IntType cloned = new IntType();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}
	
	@Override
	public void visitNoneType(NoneType toVisit) {
		NoneType cloned = new NoneType();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}
	
	@Override
	public void visitTimerType(TimerType toVisit) {
		TimerType cloned = new TimerType();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}
	
	@Override
	public void visitSemaphoreType(SemaphoreType toVisit) {
		SemaphoreType cloned = new SemaphoreType();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}
	
	@Override
	public void visitMutexType(MutexType toVisit) {
		MutexType cloned = new MutexType();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}
	
	@Override
	public void visitInterval(Interval toVisit) {
		// The copy is registered before either bound is visited, so the pair is recorded by the
		// time the children are processed.
		Interval cloned = new Interval();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		if (toVisit.getMini() != null) {
			toVisit.getMini().accept(this);
			cloned.setMini((Expression) popObject(Expression.class));
		}
		if (toVisit.getMaxi() != null) {
			toVisit.getMaxi().accept(this);
			cloned.setMaxi((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitUnion(Union toVisit) {
		Union cloned = new Union();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		for (Field child : toVisit.getFieldsList()) {
			child.accept(this);
			cloned.addFields((Field) popObject(Field.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitRecord(Record toVisit) {
		Record cloned = new Record();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		for (Field child : toVisit.getFieldsList()) {
			child.accept(this);
			cloned.addFields((Field) popObject(Field.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitArray(Array toVisit) {
		Array cloned = new Array();
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getType() != null) {
			registerReference(cloned, "type", false, toVisit.getType());
		}
		// populate the copy (children pushed onto the stack)
		if (toVisit.getSize() != null) {
			toVisit.getSize().accept(this);
			cloned.setSize((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitQueue(Queue toVisit) {
		Queue cloned = new Queue();
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getType() != null) {
			registerReference(cloned, "type", false, toVisit.getType());
		}
		// populate the copy (children pushed onto the stack)
		if (toVisit.getSize() != null) {
			toVisit.getSize().accept(this);
			cloned.setSize((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitTypeDecl(TypeDecl toVisit) {
		TypeDecl cloned = new TypeDecl();
		// The name is copied as a plain value. The declared type is only registered, so this visit
		// never walks into the type's own structure.
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getType() != null) {
			registerReference(cloned, "type", false, toVisit.getType());
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitField(Field toVisit) {
		Field cloned = new Field();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getType() != null) {
			registerReference(cloned, "type", false, toVisit.getType());
		}
		// parent points back to the enclosing element. It is registered rather than visited,
		// because visiting it would walk back up into the owner that is already being copied.
		if (toVisit.getParent() != null) {
			registerReference(cloned, "parent", false, toVisit.getParent());
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitSynchronous(Synchronous toVisit) {
		Synchronous cloned = new Synchronous();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}
	
	@Override
	public void visitAsynchronous(Asynchronous toVisit) {
		Asynchronous cloned = new Asynchronous();
		// The blocking flag is copied as a plain value. The optional size is then deep-copied like
		// any other owned expression.
		cloned.setIsBlocking(toVisit.isIsBlocking());
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		if (toVisit.getSize() != null) {
			toVisit.getSize().accept(this);
			cloned.setSize((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitEventPool(EventPool toVisit) {
		// EventPool carries no attributes of its own; only its optional size expression is owned
		// and copied.
		EventPool cloned = new EventPool();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		if (toVisit.getSize() != null) {
			toVisit.getSize().accept(this);
			cloned.setSize((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitChannelTypeDecl(ChannelTypeDecl toVisit) {
		ChannelTypeDecl cloned = new ChannelTypeDecl();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getType() != null) {
			registerReference(cloned, "type", false, toVisit.getType());
		}
		// populate the copy (children pushed onto the stack)
		if (toVisit.getSynchronizationPolicy() != null) {
			toVisit.getSynchronizationPolicy().accept(this);
			cloned.setSynchronizationPolicy((SynchronizationPolicy) popObject(SynchronizationPolicy.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitConstantDecl(ConstantDecl toVisit) {
		ConstantDecl cloned = new ConstantDecl();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getType() != null) {
			registerReference(cloned, "type", false, toVisit.getType());
		}
		// populate the copy (children pushed onto the stack)
		if (toVisit.getValue() != null) {
			toVisit.getValue().accept(this);
			cloned.setValue((Expression) popObject(Expression.class));
		}
		// register references
		if (toVisit.getContainer() != null) {
			registerReference(cloned, "container", false, toVisit.getContainer());
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitVariableDecl(VariableDecl toVisit) {
		VariableDecl cloned = new VariableDecl();
		cloned.setName(toVisit.getName());
		// The isLTT flag is copied by value along with the name, before the clone is registered.
		cloned.setIsLTT(toVisit.isIsLTT());
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getType() != null) {
			registerReference(cloned, "type", false, toVisit.getType());
		}
		// populate the copy (children pushed onto the stack)
		if (toVisit.getValue() != null) {
			toVisit.getValue().accept(this);
			cloned.setValue((Expression) popObject(Expression.class));
		}
		// register references
		if (toVisit.getContainer() != null) {
			registerReference(cloned, "container", false, toVisit.getContainer());
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitParameterDecl(ParameterDecl toVisit) {
		ParameterDecl cloned = new ParameterDecl();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getType() != null) {
			registerReference(cloned, "type", false, toVisit.getType());
		}
		// populate the copy (children pushed onto the stack)
		if (toVisit.getValue() != null) {
			toVisit.getValue().accept(this);
			cloned.setValue((Expression) popObject(Expression.class));
		}
		// register references
		if (toVisit.getContainer() != null) {
			registerReference(cloned, "container", false, toVisit.getContainer());
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitChannelDecl(ChannelDecl toVisit) {
		ChannelDecl cloned = new ChannelDecl();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getType() != null) {
			registerReference(cloned, "type", false, toVisit.getType());
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitPort(Port toVisit) {
		Port cloned = new Port();
		cloned.setName(toVisit.getName());
		// The direction flag is copied by value. Both the type and the container are only
		// registered.
		cloned.setIsInput(toVisit.isIsInput());
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getType() != null) {
			registerReference(cloned, "type", false, toVisit.getType());
		}
		if (toVisit.getContainer() != null) {
			registerReference(cloned, "container", false, toVisit.getContainer());
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitProcessDecl(ProcessDecl toVisit) {
		ProcessDecl cloned = new ProcessDecl();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		for (Port child : toVisit.getPortsList()) {
			child.accept(this);
			cloned.addPorts((Port) popObject(Port.class));
		}
		for (ParameterDecl child : toVisit.getParametersList()) {
			child.accept(this);
			cloned.addParameters((ParameterDecl) popObject(ParameterDecl.class));
		}
		for (VariableDecl child : toVisit.getVariablesList()) {
			child.accept(this);
			cloned.addVariables((VariableDecl) popObject(VariableDecl.class));
		}
		for (Transition child : toVisit.getTransitionsList()) {
			child.accept(this);
			cloned.addTransitions((Transition) popObject(Transition.class));
		}
		for (State child : toVisit.getStatesList()) {
			child.accept(this);
			cloned.addStates((State) popObject(State.class));
		}
		// The initialization block is optional and is popped as a Block, which matches the class
		// that visitBlock pushes.
		if (toVisit.getInitialization() != null) {
			toVisit.getInitialization().accept(this);
			cloned.setInitialization((Block) popObject(Block.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitFunctionDecl(FunctionDecl toVisit) {
		FunctionDecl cloned = new FunctionDecl();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getType() != null) {
			registerReference(cloned, "type", false, toVisit.getType());
		}
		// populate the copy (children pushed onto the stack)
		for (ParameterDecl child : toVisit.getParametersList()) {
			child.accept(this);
			cloned.addParameters((ParameterDecl) popObject(ParameterDecl.class));
		}
		for (VariableDecl child : toVisit.getVariablesList()) {
			child.accept(this);
			cloned.addVariables((VariableDecl) popObject(VariableDecl.class));
		}
		// The body is popped as a Block, so it must have been pushed by visitBlock, which always
		// pushes a Block.
		if (toVisit.getBody() != null) {
			toVisit.getBody().accept(this);
			cloned.setBody((Block) popObject(Block.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitState(State toVisit) {
		State cloned = new State();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getParent() != null) {
			registerReference(cloned, "parent", false, toVisit.getParent());
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitPortMap(PortMap toVisit) {
		PortMap cloned = new PortMap();
		// The formal name is copied as text, and the formal element itself is registered as a
		// link. The actual expression is owned and gets a new copy.
		cloned.setFormalName(toVisit.getFormalName());
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getFormal() != null) {
			registerReference(cloned, "formal", false, toVisit.getFormal());
		}
		// populate the copy (children pushed onto the stack)
		if (toVisit.getActual() != null) {
			toVisit.getActual().accept(this);
			cloned.setActual((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitArgumentMap(ArgumentMap toVisit) {
		ArgumentMap cloned = new ArgumentMap();
		cloned.setFormalName(toVisit.getFormalName());
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getFormal() != null) {
			registerReference(cloned, "formal", false, toVisit.getFormal());
		}
		// populate the copy (children pushed onto the stack)
		if (toVisit.getActual() != null) {
			toVisit.getActual().accept(this);
			cloned.setActual((Expression) popObject(Expression.class));
		}
		// register references
		if (toVisit.getContainer() != null) {
			registerReference(cloned, "container", false, toVisit.getContainer());
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitProcessInstance(ProcessInstance toVisit) {
		ProcessInstance cloned = new ProcessInstance();
		cloned.setName(toVisit.getName());
		cloned.setInstanceName(toVisit.getInstanceName());
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		for (ArgumentMap child : toVisit.getArgumentsList()) {
			child.accept(this);
			cloned.addArguments((ArgumentMap) popObject(ArgumentMap.class));
		}
		// register references
		if (toVisit.getProcess() != null) {
			registerReference(cloned, "process", false, toVisit.getProcess());
		}
		// populate the copy (children pushed onto the stack)
		for (PortMap child : toVisit.getInputsList()) {
			child.accept(this);
			cloned.addInputs((PortMap) popObject(PortMap.class));
		}
		for (PortMap child : toVisit.getOutputsList()) {
			child.accept(this);
			cloned.addOutputs((PortMap) popObject(PortMap.class));
		}
		// register references
		if (toVisit.getParent() != null) {
			registerReference(cloned, "parent", false, toVisit.getParent());
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitABCDSystem(ABCDSystem toVisit) {
		ABCDSystem cloned = new ABCDSystem();
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		for (ConstantDecl child : toVisit.getConstantsList()) {
			child.accept(this);
			cloned.addConstants((ConstantDecl) popObject(ConstantDecl.class));
		}
		for (VariableDecl child : toVisit.getVariablesList()) {
			child.accept(this);
			cloned.addVariables((VariableDecl) popObject(VariableDecl.class));
		}
		// Core types are owned by the system, so the BoolType, IntType and similar nodes listed
		// here get new instances. Named types elsewhere that link to them are registered against
		// these original instances.
		for (Type child : toVisit.getCoreTypesList()) {
			child.accept(this);
			cloned.addCoreTypes((Type) popObject(Type.class));
		}
		for (TypeDecl child : toVisit.getTypesList()) {
			child.accept(this);
			cloned.addTypes((TypeDecl) popObject(TypeDecl.class));
		}
		for (ChannelTypeDecl child : toVisit.getChannelTypesList()) {
			child.accept(this);
			cloned.addChannelTypes((ChannelTypeDecl) popObject(ChannelTypeDecl.class));
		}
		for (ChannelDecl child : toVisit.getChannelsList()) {
			child.accept(this);
			cloned.addChannels((ChannelDecl) popObject(ChannelDecl.class));
		}
		for (FunctionDecl child : toVisit.getFunctionsList()) {
			child.accept(this);
			cloned.addFunctions((FunctionDecl) popObject(FunctionDecl.class));
		}
		for (ProcessDecl child : toVisit.getProcessesList()) {
			child.accept(this);
			cloned.addProcesses((ProcessDecl) popObject(ProcessDecl.class));
		}
		for (ProcessInstance child : toVisit.getCompositionList()) {
			child.accept(this);
			cloned.addComposition((ProcessInstance) popObject(ProcessInstance.class));
		}
		// register references
		for (Declaration child : toVisit.getDeclarationsList()) {
			registerReference(cloned, "declarations", true, child);
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitInputStmt(InputStmt toVisit) {
		InputStmt cloned = new InputStmt();
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getPort() != null) {
			registerReference(cloned, "port", false, toVisit.getPort());
		}
		// populate the copy (children pushed onto the stack)
		if (toVisit.getExpression() != null) {
			toVisit.getExpression().accept(this);
			cloned.setExpression((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitOutputStmt(OutputStmt toVisit) {
		OutputStmt cloned = new OutputStmt();
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getPort() != null) {
			registerReference(cloned, "port", false, toVisit.getPort());
		}
		// populate the copy (children pushed onto the stack)
		if (toVisit.getExpression() != null) {
			toVisit.getExpression().accept(this);
			cloned.setExpression((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitSendStmt(SendStmt toVisit) {
		SendStmt cloned = new SendStmt();
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getPort() != null) {
			registerReference(cloned, "port", false, toVisit.getPort());
		}
		// populate the copy (children pushed onto the stack)
		if (toVisit.getExpression() != null) {
			toVisit.getExpression().accept(this);
			cloned.setExpression((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitReceiveStmt(ReceiveStmt toVisit) {
		ReceiveStmt cloned = new ReceiveStmt();
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getPort() != null) {
			registerReference(cloned, "port", false, toVisit.getPort());
		}
		// populate the copy (children pushed onto the stack)
		if (toVisit.getExpression() != null) {
			toVisit.getExpression().accept(this);
			cloned.setExpression((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitToStmt(ToStmt toVisit) {
		ToStmt cloned = new ToStmt();
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getState() != null) {
			registerReference(cloned, "state", false, toVisit.getState());
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitLoopStmt(LoopStmt toVisit) {
		LoopStmt cloned = new LoopStmt();
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getParent() != null) {
			registerReference(cloned, "parent", false, toVisit.getParent());
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitIfStmt(IfStmt toVisit) {
		IfStmt cloned = new IfStmt();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		if (toVisit.getCondition() != null) {
			toVisit.getCondition().accept(this);
			cloned.setCondition((Expression) popObject(Expression.class));
		}
		if (toVisit.getTrueBranch() != null) {
			toVisit.getTrueBranch().accept(this);
			cloned.setTrueBranch((Statement) popObject(Statement.class));
		}
		if (toVisit.getFalseBranch() != null) {
			toVisit.getFalseBranch().accept(this);
			cloned.setFalseBranch((Statement) popObject(Statement.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitSelectStmt(SelectStmt toVisit) {
		SelectStmt cloned = new SelectStmt();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		for (Statement child : toVisit.getStatementsList()) {
			child.accept(this);
			cloned.addStatements((Statement) popObject(Statement.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitSpecialTypeStmt(SpecialTypeStmt toVisit) {
		SpecialTypeStmt cloned = new SpecialTypeStmt();
		// The selector is copied as a plain value and the receiver is a link. The argument
		// expressions are owned and are copied in order.
		cloned.setSelector(toVisit.getSelector());
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getReceiver() != null) {
			registerReference(cloned, "receiver", false, toVisit.getReceiver());
		}
		// populate the copy (children pushed onto the stack)
		for (Expression child : toVisit.getArgumentsList()) {
			child.accept(this);
			cloned.addArguments((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitWaitStmt(WaitStmt toVisit) {
		WaitStmt cloned = new WaitStmt();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		if (toVisit.getMinBound() != null) {
			toVisit.getMinBound().accept(this);
			cloned.setMinBound((Expression) popObject(Expression.class));
		}
		if (toVisit.getMaxBound() != null) {
			toVisit.getMaxBound().accept(this);
			cloned.setMaxBound((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitAssignStmt(AssignStmt toVisit) {
		AssignStmt cloned = new AssignStmt();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		if (toVisit.getLhs() != null) {
			toVisit.getLhs().accept(this);
			cloned.setLhs((Expression) popObject(Expression.class));
		}
		if (toVisit.getRhs() != null) {
			toVisit.getRhs().accept(this);
			cloned.setRhs((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitDeferredEvent(DeferredEvent toVisit) {
		DeferredEvent cloned = new DeferredEvent();
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getPort() != null) {
			registerReference(cloned, "port", false, toVisit.getPort());
		}
		if (toVisit.getEventType() != null) {
			registerReference(cloned, "eventType", false, toVisit.getEventType());
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitTransition(Transition toVisit) {
		Transition cloned = new Transition();
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getFrom() != null) {
			registerReference(cloned, "from", false, toVisit.getFrom());
		}
		// populate the copy (children pushed onto the stack)
		for (DeferredEvent child : toVisit.getDeferredEventsList()) {
			child.accept(this);
			cloned.addDeferredEvents((DeferredEvent) popObject(DeferredEvent.class));
		}
		// The behavior is popped as a Block, matching the class that visitBlock pushes.
		if (toVisit.getBehavior() != null) {
			toVisit.getBehavior().accept(this);
			cloned.setBehavior((Block) popObject(Block.class));
		}
		// register references
		if (toVisit.getParent() != null) {
			registerReference(cloned, "parent", false, toVisit.getParent());
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitBlock(Block toVisit) {
		Block cloned = new Block();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		for (Statement child : toVisit.getStatementsList()) {
			child.accept(this);
			cloned.addStatements((Statement) popObject(Statement.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitWhileStmt(WhileStmt toVisit) {
		WhileStmt cloned = new WhileStmt();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		if (toVisit.getCondition() != null) {
			toVisit.getCondition().accept(this);
			cloned.setCondition((Expression) popObject(Expression.class));
		}
		if (toVisit.getBody() != null) {
			toVisit.getBody().accept(this);
			cloned.setBody((Block) popObject(Block.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitForeachStmt(ForeachStmt toVisit) {
		ForeachStmt cloned = new ForeachStmt();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		if (toVisit.getVariable() != null) {
			// The loop variable is popped as a Reference. visitReference always pushes a
			// Reference, so the cast holds whenever the original variable is one.
			toVisit.getVariable().accept(this);
			cloned.setVariable((Reference) popObject(Reference.class));
		}
		if (toVisit.getBody() != null) {
			toVisit.getBody().accept(this);
			cloned.setBody((Block) popObject(Block.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitNullStmt(NullStmt toVisit) {
		// A null statement carries nothing, so a new instance is the whole copy.
		NullStmt cloned = new NullStmt();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}
	
	@Override
	public void visitReturnStmt(ReturnStmt toVisit) {
		ReturnStmt cloned = new ReturnStmt();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		if (toVisit.getExpression() != null) {
			toVisit.getExpression().accept(this);
			cloned.setExpression((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitCaseStmt(CaseStmt toVisit) {
		CaseStmt cloned = new CaseStmt();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		for (CaseItem child : toVisit.getItemsList()) {
			child.accept(this);
			cloned.addItems((CaseItem) popObject(CaseItem.class));
		}
		if (toVisit.getExpression() != null) {
			toVisit.getExpression().accept(this);
			cloned.setExpression((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitCaseItem(CaseItem toVisit) {
		CaseItem cloned = new CaseItem();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		if (toVisit.getExpression() != null) {
			toVisit.getExpression().accept(this);
			cloned.setExpression((Expression) popObject(Expression.class));
		}
		if (toVisit.getBlock() != null) {
			toVisit.getBlock().accept(this);
			cloned.setBlock((Statement) popObject(Statement.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitGuardStmt(GuardStmt toVisit) {
		GuardStmt cloned = new GuardStmt();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		if (toVisit.getExpression() != null) {
			toVisit.getExpression().accept(this);
			cloned.setExpression((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitIntegerLit(IntegerLit toVisit) {
		IntegerLit cloned = new IntegerLit();
		// The literal's value is copied by value before registration. The literal owns no
		// children.
		cloned.setValue(toVisit.getValue());
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}
	
	@Override
	public void visitTrueLit(TrueLit toVisit) {
		// The boolean literals have no attributes, so a new instance is the entire copy.
		TrueLit cloned = new TrueLit();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}
	
	@Override
	public void visitFalseLit(FalseLit toVisit) {
		FalseLit cloned = new FalseLit();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}
	
	@Override
	public void visitRecordLit(RecordLit toVisit) {
		RecordLit cloned = new RecordLit();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		for (FieldLiteral child : toVisit.getValueList()) {
			child.accept(this);
			cloned.addValue((FieldLiteral) popObject(FieldLiteral.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitFieldLiteral(FieldLiteral toVisit) {
		FieldLiteral cloned = new FieldLiteral();
		// The field name is copied as text. No link to a Field declaration is registered here.
		cloned.setName(toVisit.getName());
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		if (toVisit.getValue() != null) {
			toVisit.getValue().accept(this);
			cloned.setValue((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitUnionLiteral(UnionLiteral toVisit) {
		UnionLiteral cloned = new UnionLiteral();
		// The selector and the type name are copied as text, and the payload expression is cloned.
		// The type is registered as a link after that.
		cloned.setSelector(toVisit.getSelector());
		cloned.setTypeName(toVisit.getTypeName());
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		if (toVisit.getExpression() != null) {
			toVisit.getExpression().accept(this);
			cloned.setExpression((Expression) popObject(Expression.class));
		}
		// register references
		if (toVisit.getType() != null) {
			registerReference(cloned, "type", false, toVisit.getType());
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitArrayLit(ArrayLit toVisit) {
		ArrayLit cloned = new ArrayLit();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		for (Expression child : toVisit.getValueList()) {
			child.accept(this);
			cloned.addValue((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitQueueLit(QueueLit toVisit) {
		QueueLit cloned = new QueueLit();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		for (Expression child : toVisit.getValueList()) {
			child.accept(this);
			cloned.addValue((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitUnaryExp(UnaryExp toVisit) {
		UnaryExp cloned = new UnaryExp();
		// The operator is copied by value. The single operand is owned and optional.
		cloned.setOperator(toVisit.getOperator());
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		if (toVisit.getOperand() != null) {
			toVisit.getOperand().accept(this);
			cloned.setOperand((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitBinaryExp(BinaryExp toVisit) {
		BinaryExp cloned = new BinaryExp();
		cloned.setOperator(toVisit.getOperator());
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		for (Expression child : toVisit.getOperandsList()) {
			child.accept(this);
			cloned.addOperands((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitIndexedExp(IndexedExp toVisit) {
		IndexedExp cloned = new IndexedExp();
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		if (toVisit.getPrefix() != null) {
			// The prefix is visited before the index. Both are owned expressions, so for a[i],
			// both a and i get new Reference nodes.
			toVisit.getPrefix().accept(this);
			cloned.setPrefix((Expression) popObject(Expression.class));
		}
		if (toVisit.getIndex() != null) {
			toVisit.getIndex().accept(this);
			cloned.setIndex((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitSelectedExp(SelectedExp toVisit) {
		SelectedExp cloned = new SelectedExp();
		// The selector is copied as a plain value. Only the prefix expression is owned and cloned.
		cloned.setSelector(toVisit.getSelector());
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		if (toVisit.getPrefix() != null) {
			toVisit.getPrefix().accept(this);
			cloned.setPrefix((Expression) popObject(Expression.class));
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitReference(Reference toVisit) {
		Reference cloned = new Reference();
		registerClone(toVisit, cloned);
		// register references
		if (toVisit.getRef() != null) {
			registerReference(cloned, "ref", false, toVisit.getRef());
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitFunctionCall(FunctionCall toVisit) {
		FunctionCall cloned = new FunctionCall();
		// The function name is copied as text and the argument maps are owned. The declaration
		// being called is only a registered link, so its body is not copied here.
		cloned.setFunctionName(toVisit.getFunctionName());
		registerClone(toVisit, cloned);
		// populate the copy (children pushed onto the stack)
		for (ArgumentMap child : toVisit.getArgumentsList()) {
			child.accept(this);
			cloned.addArguments((ArgumentMap) popObject(ArgumentMap.class));
		}
		// register references
		if (toVisit.getFunctionDeclaration() != null) {
			registerReference(cloned, "functionDeclaration", false, toVisit.getFunctionDeclaration());
		}
		pushObject(cloned);
	}
	
	@Override
	public void visitAny(Any toVisit) {
		// Any has no attributes or children; registering and pushing a new instance completes its
		// copy.
		Any cloned = new Any();
		registerClone(toVisit, cloned);
		pushObject(cloned);
	}
	
		
}
