/*
 * Translates an ABCD system model into a Fiacre Program by visiting every ABCD element with double
 * dispatch. Each visit method builds the Fiacre counterpart of one element and pushes it onto a
 * shared object stack; the caller then pops it with the class it expects, so children are
 * translated before the parent that consumes them. An identity map records each translation, and a
 * later visit of the same element pushes that same object again, which lets declarations be shared
 * and ends cycles. Fields such as isLhs, typeName, isTimed and currentTransition carry context
 * down the recursion, and newStmtsToAdd collects statements that an expression produces for the
 * enclosing statement to emit. visitABCDSystem drives the run in a fixed order: declarations,
 * channel types, channels, variables, functions, then process instances placed in parallel under a
 * component named "main".
 */
package org.tortazo.ABCD.fiacre;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

import obp.fiacre.model.AnyPattern;
import obp.fiacre.model.Arg;
import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.ArrayElem;
import obp.fiacre.model.ArrayPattern;
import obp.fiacre.model.BinExp;
import obp.fiacre.model.BinOp;
import obp.fiacre.model.BoolLiteral;
import obp.fiacre.model.Channel;
import obp.fiacre.model.ComponentDecl;
import obp.fiacre.model.Composition;
import obp.fiacre.model.ConstantRef;
import obp.fiacre.model.Constr;
import obp.fiacre.model.ConstrExp;
import obp.fiacre.model.ConstrPattern;
import obp.fiacre.model.Declaration;
import obp.fiacre.model.DeterministicAssignment;
import obp.fiacre.model.Emission;
import obp.fiacre.model.Exp;
import obp.fiacre.model.FieldPattern;
import obp.fiacre.model.FiniteBound;
import obp.fiacre.model.Foreach;
import obp.fiacre.model.FunctionRef;
import obp.fiacre.model.InlineArray;
import obp.fiacre.model.InlineQueue;
import obp.fiacre.model.InlineRecord;
import obp.fiacre.model.Instance;
import obp.fiacre.model.InterfacedComp;
import obp.fiacre.model.LocalPortDecl;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.ModelCloner;
import obp.fiacre.model.NatLiteral;
import obp.fiacre.model.NodeDecl;
import obp.fiacre.model.NullStmt;
import obp.fiacre.model.Par;
import obp.fiacre.model.ParamPortDecl;
import obp.fiacre.model.Pattern;
import obp.fiacre.model.PortDecl;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Profile;
import obp.fiacre.model.Program;
import obp.fiacre.model.Reception;
import obp.fiacre.model.RecordElem;
import obp.fiacre.model.RefArg;
import obp.fiacre.model.Rule;
import obp.fiacre.model.Select;
import obp.fiacre.model.Seq;
import obp.fiacre.model.SingleAssignment;
import obp.fiacre.model.Statement;
import obp.fiacre.model.To;
import obp.fiacre.model.Transition;
import obp.fiacre.model.Type;
import obp.fiacre.model.TypeId;
import obp.fiacre.model.UnExp;
import obp.fiacre.model.UnOp;
import obp.fiacre.model.ValuedField;
import obp.fiacre.model.VarRef;
import obp.fiacre.model.Variable;
import obp.fiacre.model.Wait;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.compiler.StaticEvaluator;
import org.tortazo.ABCD.compiler.TimedChecker;
import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.ArgumentMap;
import org.tortazo.ABCD.model.declarations.Asynchronous;
import org.tortazo.ABCD.model.declarations.ChannelDecl;
import org.tortazo.ABCD.model.declarations.ChannelTypeDecl;
import org.tortazo.ABCD.model.declarations.ConstantDecl;
import org.tortazo.ABCD.model.declarations.DeclarationWithPorts;
import org.tortazo.ABCD.model.declarations.EventPool;
import org.tortazo.ABCD.model.declarations.Field;
import org.tortazo.ABCD.model.declarations.FunctionDecl;
import org.tortazo.ABCD.model.declarations.NamedDeclaration;
import org.tortazo.ABCD.model.declarations.ParameterDecl;
import org.tortazo.ABCD.model.declarations.Port;
import org.tortazo.ABCD.model.declarations.PortMap;
import org.tortazo.ABCD.model.declarations.ProcessInstance;
import org.tortazo.ABCD.model.declarations.State;
import org.tortazo.ABCD.model.declarations.SynchronizationPolicy;
import org.tortazo.ABCD.model.declarations.Synchronous;
import org.tortazo.ABCD.model.declarations.TypeDecl;
import org.tortazo.ABCD.model.declarations.ValueHolder;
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
import org.tortazo.ABCD.model.kernel.Literal;
import org.tortazo.ABCD.model.kernel.TypedElement;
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
import org.tortazo.ABCD.model.statements.OutputStmt;
import org.tortazo.ABCD.model.statements.ReceiveStmt;
import org.tortazo.ABCD.model.statements.ReturnStmt;
import org.tortazo.ABCD.model.statements.SelectStmt;
import org.tortazo.ABCD.model.statements.SendStmt;
import org.tortazo.ABCD.model.statements.SpecialTypeStmt;
import org.tortazo.ABCD.model.statements.ToStmt;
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
import org.tortazo.ABCD.printer.PrintVisitor;
import org.tortazo.ABCD.transformations.TInstNonBlockingComm;
import org.tortazo.ABCD.transformations.fiacre.TInsertNonBlockingRead;

/**
 * Holds per-run state in its maps, stack and flags, none of which are cleared after toFiacre, so
 * an instance carries over every translation it has already registered.
 */
public class ABCD2Fiacre implements ABCDVisitor {

	/**
	 * The stack of elements that are generated. It can contain objects that derive from {@link Exp },
	 * {@link Statement} or {@link Type}.
	 */

	private final Stack<Object> objectStack = new Stack<Object>();
	/**
	 * Statements produced as a side effect of translating an expression, such as the dequeue that
	 * follows a queue read; visitBlock appends them after the statement that produced them, while
	 * visitIfStmt and visitCaseStmt put them in front of each branch.
	 */
	private List<Statement> newStmtsToAdd = new Vector<Statement>();
	
/**
 * A map between the Abcd kernel element that is currently visited and the corresponding Fiacre element (e.g. a pattern).
 * This allows to detect infinite recursion such as x --> y --> x.
 */
    private final java.util.Map<Element, Object> visited = new IdentityHashMap<Element, Object>();
    /**
     * Set at the start of visitABCDSystem; visitChannelTypeDecl adds FIFO and queue type
     * declarations straight into it, so channel types can only be translated after this field has
     * been assigned.
     */
    private Program fiacreProgram ;
    /**
     * Index handed to TInsertNonBlockingRead for each non-blocking input and incremented after
     * each use, so the first rewrite gets 0, the next 1, and so on.
     */
    private int currentIdx = 0;
    /**
     * True while a left-hand side or a case pattern is being translated; union literals, indexed
     * expressions and selected expressions then build pattern nodes instead of expression nodes.
     * Callers set it back to false afterwards.
     */
    private boolean isLhs;
    private boolean
    isTimed = false;
    /**
     * Builder for FIFO processes and common Fiacre nodes; visitChannelDecl and visitWaitStmt
     * declare locals with the same name that shadow this field.
     */
    private FiacreBuilderForABCD fB = new FiacreBuilderForABCD();
    
	/**
	 * The system visit leaves exactly its Program on the stack, and that Program is popped and
	 * returned here.
	 */
	public Program toFiacre(ABCDSystem s) {
		s.accept(this);
		return pop(Program.class);
	}

	/**
	 * Inspect the top element of the stack but do not remove it.
	 * 
	 * @param <T>
	 * @param type
	 * @return the current object of type <b>T</b>.
	 */
	public <T> T peekObject(Class<T> type) {
		// java.util.Stack.peek throws EmptyStackException on an empty stack; the cast throws
		// ClassCastException on a mismatch, while a null entry passes any cast.
		Object node = objectStack.peek();
		return type.cast(node);
	}

	/**
	 * Pop the last object Object from the stack and cast it to the Class provided.
	 * 
	 * @param <T>
	 * @param type
	 *            The class of the object that should be returned.
	 * @return The last object on the stack casted to <b>type</b>.
	 */
	public <T> T pop(Class<T> type) {
		// As with peekObject, a null entry (the translation of a none type) is returned as null
		// for any requested class.
		Object node = objectStack.pop();
		return type.cast(node);
	}

	/**
	 * Adds the element to the object stack an returns it.
	 * 
	 * @param node
	 * @return The node provided
	 */
	public Object push(Object node) {
		objectStack.push(node);
		return node;
	}

	/**
	 * Tell whether there is an object register for this key.
	 * If there is the object is pushed onto the stack as well.
	 * 
	 * This method is important to break infinite recursion cycles in the translation.
	 * It checks that the key is already associated with a translated object. If this is
	 * the case, this means that the Kernel element is already translated and its translation
	 * is pushed on the object stack. When this returns true, it means that no more work is required for
	 * translating the element.
	 * 
	 * @param key The ABCD Kernel element to test
	 * @return true iff this element is already visited.
	 */
	public boolean isRegistered(Element key) {
		// The map compares keys by reference, so two distinct but equal ABCD elements are
		// translated separately. A key whose stored value is null reads as not yet visited.
		Object o = visited.get(key);
		if (o != null) {
			push(o);
			return true;
		} else
			return false;
	}

	/**
	 * Visit methods call this before translating their children, so a cycle that leads back to the
	 * element finds the partly built node instead of recursing again.
	 */
	public Object register(Element key, Object o) {
		visited.put(key, o);
		return o;
	}

	@Override
	public void visitBoolType(BoolType toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		// The Fiacre bool type is created once per ABCD BoolType object and shared by every later
		// visit of it; the nat and int visits below work the same way.
		push(register(toVisit, new obp.fiacre.model.BoolType()));
	}

	@Override
	public void visitNatType(NatType toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		push(register(toVisit, new obp.fiacre.model.NatType()));
	}

	@Override
	public void visitIntType(IntType toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		push(register(toVisit, new obp.fiacre.model.IntType()));
	}

	@Override
	public void visitNoneType(NoneType toVisit) {
		// a none type gets translated into void return type (null)
		push(null);
	}

	@Override
	public void visitTimerType(TimerType toVisit) {

	}

	@Override
	public void visitSemaphoreType(SemaphoreType toVisit) {

	}

	@Override
	public void visitMutexType(MutexType toVisit) {

	}

	@Override
	public void visitInterval(Interval toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		obp.fiacre.model.Interval node = new obp.fiacre.model.Interval();
		// Registered before its bounds are visited; the lower bound is translated and popped
		// before the upper one, so the two stay in order.
		register(toVisit, node);
		toVisit.getMini().accept(this);
		node.setMini(pop(Exp.class));
		toVisit.getMaxi().accept(this);
		node.setMaxi(pop(Exp.class));
		push(node);
	}
	/**
	 * Maps each union type to the name of the type declaration that encloses it; constructors and
	 * union literals use that name as a prefix, so type Msg with selector Ack gives the
	 * constructor name Msg_Ack.
	 */
	Map<Union, String> union2name = new IdentityHashMap<Union,String>();
	@Override
	public void visitUnion(Union toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		obp.fiacre.model.Union node = new obp.fiacre.model.Union();
		register(toVisit, node);
			// typeName is non-null only while visitTypeDecl is translating its own type, so a
			// union met anywhere else gets no entry here; the message is printed and the
			// translation goes on.
			if(typeName==null){
				System.err.println("anonymous union declaration is not supported yet\n");
			}else{
				union2name.put(toVisit, typeName);
			}
		// Because each field's parent is this union, visitField turns it into a Constr rather than
		// a record field.
		for (Field f : toVisit.getFieldsList()) {
			f.accept(this);
			node.addConstr(pop(Constr.class));
		}
		push(node);
	}

	@Override
	public void visitUnionLiteral(UnionLiteral toVisit) {

		if ((isRegistered(toVisit))) {
			return;
		}
		
		// In pattern context the literal becomes a constructor pattern, and its argument is also
		// translated as a pattern, since isLhs is still true.
		if(isLhs){
			ConstrPattern node = new ConstrPattern();
			register(toVisit, node);
			node.setName(union2name.get(toVisit.getType()) + "_" + toVisit.getSelector());
			if(toVisit.getExpression()!=null){
				toVisit.getExpression().accept(this);
				node.setArg(pop(Pattern.class));
			}
			push(node);
			return;
		}
		
		// Outside patterns the same name rule builds a constructor expression; the argument is
		// optional, as with a constant constructor.
		ConstrExp node = new ConstrExp();
		register(toVisit, node);
		node.setName(union2name.get(toVisit.getType()) + "_" + toVisit.getSelector());
		if(toVisit.getExpression()!=null){
			toVisit.getExpression().accept(this);
			node.setArg(pop(Exp.class));
		}
		push(node);
	}
	@Override
	public void visitRecord(Record toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		obp.fiacre.model.Record node = new obp.fiacre.model.Record();
		register(toVisit, node);
		// Each field is translated through visitField; since the parent is a Record, it yields an
		// obp Field and not a Constr.
		for (Field f : toVisit.getFieldsList()) {
			f.accept(this);
			node.addField(pop(obp.fiacre.model.Field.class));
		}
		push(node);
	}

	@Override
	public void visitArray(Array toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		obp.fiacre.model.Array node = new obp.fiacre.model.Array();
		register(toVisit, node);
		// The element type is translated and popped before the size, so each pop takes the value
		// just pushed; visitQueue follows the same order.
		toVisit.getType().accept(this);
		node.setType(pop(Type.class));
		toVisit.getSize().accept(this);
		node.setSize(pop(Exp.class));
		push(node);
	}


	@Override
	public void visitQueue(Queue toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		obp.fiacre.model.Queue node = new obp.fiacre.model.Queue();
		register(toVisit, node);
		toVisit.getType().accept(this);
		node.setType(pop(Type.class));
		toVisit.getSize().accept(this);
		node.setSize(pop(Exp.class));
		push(node);
	}

	/**
	 * Name of the type declaration currently being translated, read by visitUnion to record union
	 * names.
	 */
	String typeName=null;
	@Override
	public void visitTypeDecl(TypeDecl toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		// What gets registered is a TypeId that points to the new declaration, not the declaration
		// itself, so later visits and references to this type receive the TypeId while only this
		// first visit pushes the TypeDecl.
		obp.fiacre.model.TypeDecl node = new obp.fiacre.model.TypeDecl();
		TypeId tid = new TypeId();
		tid.setDecl(node);
		register(toVisit,tid);
		node.setName(toVisit.getName());
		// Set just for the duration of the type visit so that a union directly inside learns its
		// name; a type declaration met while translating the type resets it to null.
		typeName=toVisit.getName();
		toVisit.getType().accept(this);
		typeName = null;
		node.setIs(pop(Type.class));
		push(node);
	}

	@Override
	public void visitField(Field toVisit) {

		if ((isRegistered(toVisit))) {
			return;
		}
		
		// A field whose parent is a union becomes a constructor named with the union's recorded
		// name and the field name, such as Msg_Ack; its type is optional.
		if(toVisit.getParent() instanceof Union){
			
			Constr node = new Constr();
			register(toVisit,node);

			if(toVisit.getType()!=null){
				toVisit.getType().accept(this);
				node.setType(pop(Type.class));
			}

			node.setName(union2name.get(toVisit.getParent())+"_"+toVisit.getName());
			push(node);
			return;
		}
			

		// Any other field becomes a record field and must have a type.
		obp.fiacre.model.Field node = new obp.fiacre.model.Field();
		register(toVisit,node);
		node.setName(toVisit.getName());
		toVisit.getType().accept(this);
		node.setType(pop(Type.class));
		push(node);
	}

	@Override
	public void visitSynchronous(Synchronous toVisit) {
	}

	@Override
	public void visitAsynchronous(Asynchronous toVisit) {
	}
	@Override
	public void visitEventPool(EventPool toVisit) {
	}
	@Override
	public void visitChannelTypeDecl(ChannelTypeDecl toVisit) {
		// The synchronization policy picks one of three translations: a FIFO process for
		// asynchronous channels, a queue type for event pools, and a profile for anything else.
		if ((isRegistered(toVisit))) {
			return;
		}
		
		if(toVisit.getSynchronizationPolicy() instanceof Asynchronous){
			Asynchronous syncPolicy = (Asynchronous)toVisit.getSynchronizationPolicy();
			// The size is visited before the type, so the stack holds the type on top; the pops
			// therefore take the type first and the size second.
			syncPolicy.getSize().accept(this);
			toVisit.getType().accept(this);
			Type type = pop(Type.class);
			Exp exp = pop(Exp.class);
			// The buffer size must evaluate statically to an integer literal, since it forms part
			// of the FIFO name; otherwise an error is printed and the method returns without
			// registering anything.
			Literal l = StaticEvaluator.evaluate(syncPolicy.getSize());
			if (!(l instanceof IntegerLit)) {
				System.err.println("Incorrect buffersize for channeltype " + toVisit.getName());
				return;
			}

			IntegerLit bsize = (IntegerLit) l;
			int size = bsize.getValue();

			// The process name joins "Fifo", the size and the mode, so a blocking channel type of
			// size 3 yields Fifo3block. Every declaration the builder returns is added to the
			// program.
			List<Declaration> fifo = fB.createFifo("Fifo" + size + ((syncPolicy.isIsBlocking()) ? "block" : "noblock"), type, exp, syncPolicy.isIsBlocking());
			fiacreProgram.addAllDeclaration(fifo);
	ProcessDecl process;
			// The code takes the process from index 0 of the builder's list for blocking FIFOs and
			// from index 1 for non-blocking ones.
			if(syncPolicy.isIsBlocking()){
				process=(ProcessDecl)fifo.get(0);
			}else{
				process=(ProcessDecl)fifo.get(1);
			}
			// The FIFO ProcessDecl is both registered and pushed; visitChannelDecl checks for a
			// ProcessDecl to detect this case.
			register(toVisit,process);
			push(process);
			

		return;
		}

		// An event pool becomes a named type declaration for a queue with the pool's size and
		// payload type; it goes into the program and is also pushed for the caller.
		if(toVisit.getSynchronizationPolicy() instanceof EventPool) {
			EventPool syncPolicy = (EventPool)toVisit.getSynchronizationPolicy();
			toVisit.getType().accept(this);
			Type type= pop(Type.class);
			syncPolicy.getSize().accept(this);
			Exp exp = pop(Exp.class);
			Declaration node =fB.typeDecl(toVisit.getName(), fB.queueType(exp, type));
			fiacreProgram.addDeclaration(node);
			register(toVisit,node);
			push(node);
			return;
		}

		// For the remaining policies the channel is a Profile holding the payload type, or an
		// empty Profile when the type translates to null.
		Profile node = new Profile();
		register(toVisit, node);
		toVisit.getType().accept(this);
		Type tp = pop(Type.class);
		if (tp != null) {
			node.addType(tp);
		}
		push(node);
	}

	@Override
	public void visitConstantDecl(ConstantDecl toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		// Registering a ConstantRef rather than the declaration means that references to the
		// constant resolve to a ref expression, while this visit pushes the declaration.
		obp.fiacre.model.ConstantDecl node = new obp.fiacre.model.ConstantDecl();
		ConstantRef cref = new ConstantRef();
		cref.setDecl(node);
		register(toVisit, cref);
		node.setName(toVisit.getName());
		toVisit.getType().accept(this);
		node.setType(pop(Type.class));
		toVisit.getValue().accept(this);
		node.setValue(pop(Exp.class));
		push(node);
	}

	@Override
	public void visitVariableDecl(VariableDecl toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		// As with constants, the VarRef is registered for later references and the LocalVariable
		// is pushed for the enclosing declaration list.
		LocalVariable node = new LocalVariable();
		VarRef vref = new VarRef();
		vref.setDecl(node);
		register(toVisit, vref);
		node.setName(toVisit.getName());
		toVisit.getType().accept(this);
		node.setType(pop(Type.class));
		if (toVisit.getValue() != null) {
			toVisit.getValue().accept(this);
			node.setInitializer(pop(Exp.class));
		}
		// Variables flagged as LTT carry an "@ltt" comment into the Fiacre output.
		if (toVisit.isIsLTT()) {
			node.addComment("@ltt");
		}
		push(node);
	}

	@Override
	public void visitChannelDecl(ChannelDecl toVisit) {

		if ((isRegistered(toVisit))) {
			return;
		}

		// The channel type's translation is peeked and not popped, so in the asynchronous case the
		// FIFO ProcessDecl stays on the stack and this visit pushes nothing of its own;
		// visitABCDSystem pops that declaration and then fetches the Instance through
		// isRegistered.
		toVisit.getType().accept(this);
		Object decl = peekObject(Object.class);
		if (decl instanceof ProcessDecl) {
			ProcessDecl pD = (ProcessDecl) decl;
			// An asynchronous channel becomes an instance of its FIFO process named after the
			// channel; it is only registered, so visitPortMap and visitABCDSystem retrieve it with
			// isRegistered.
			Instance fifoI = new Instance();
			fifoI.setType(pD);
			fifoI.setName(toVisit.getName());
			register(toVisit, fifoI);
			return;
		}

		// For an event pool the queue type declaration is popped and the channel becomes a
		// variable of that type; the Variable itself is what gets registered, so references to the
		// channel resolve to it.
		if (((ChannelTypeDecl)toVisit.getType()).getSynchronizationPolicy()instanceof EventPool) {
				obp.fiacre.model.TypeDecl type = pop(obp.fiacre.model.TypeDecl.class);
				Variable node = fB.localVariable(toVisit.getName(), fB.type(type));
				register(toVisit, node);push(node);
				return;

			}
		// A synchronous channel becomes a local port whose channel is the Profile left by the type
		// visit.
		LocalPortDecl node = new LocalPortDecl();
		register(toVisit, node);
		node.setName(toVisit.getName());
		node.setChannel(pop(Channel.class));

		// The same non-strict bound object with value 0 serves as both the lower and the upper
		// limit.
		if (isTimed) {
			FiniteBound fB = new FiniteBound();
			fB.setStrict(false);
			fB.setVal(0);
			node.setMini(fB);
			node.setMaxi(fB);
		}
		push(node);
	}

	@Override
	public void visitPort(Port toVisit) {

		if ((isRegistered(toVisit))) {
			return;
		}

		// A formal port mapped to an event pool becomes a by-reference argument, readable for
		// inputs and writable for outputs. visitPortMap must add it to port2param before the
		// port's first visit, because the result of that visit is registered and reused.
		if (port2param.contains(toVisit)) {
			ArgumentVariable node = new ArgumentVariable();
			register(toVisit, node);
			node.setName(toVisit.getName());
			toVisit.getType().accept(this);
			Type type = pop(Type.class);
			node.setType(type);
			node.setRef(true);
			node.setRead(toVisit.isIsInput());
			node.setWrite(!toVisit.isIsInput());
			push(node);
			return;
		}

		// Any other port becomes a parameter port with a new Profile wrapping the port's
		// translated type, marked in or out by direction.
		ParamPortDecl node = new ParamPortDecl();
		register(toVisit, node);
		node.setName(toVisit.getName());
		toVisit.getType().accept(this);
		Profile chan = new Profile();
		Type tp = pop(Type.class);
		if (tp != null) {
			chan.addType(tp);
		}
		node.setChannel(chan);
		if (toVisit.isIsInput()) {
			node.setIn(true);
		} else {
			node.setOut(true);
		}
		push(node);
	}

	@Override
	public void visitProcessDecl(
			org.tortazo.ABCD.model.declarations.ProcessDecl toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		// States are translated first so that to statements inside transitions find them
		// registered. Ports listed in port2param are added as arguments, ahead of the declared
		// parameters.
		obp.fiacre.model.ProcessDecl node = new obp.fiacre.model.ProcessDecl();
		register(toVisit, node);
		node.setName(toVisit.getName());
		for (State s : toVisit.getStatesList()) {
			s.accept(this);
			node.addState(pop(obp.fiacre.model.State.class));
		}
		for (Port p : toVisit.getPortsList()) {
			p.accept(this);
			if (port2param.contains(p)) {
				node.addArg(pop(ArgumentVariable.class));
			} else {
				node.addPort(pop(ParamPortDecl.class));
			}
		}

		for (ParameterDecl p : toVisit.getParametersList()) {
			p.accept(this);
			node.addArg(pop(ArgumentVariable.class));
		}

		for (VariableDecl v : toVisit.getVariablesList()) {
			v.accept(this);
			node.addVar(pop(LocalVariable.class));
		}
		// The initialization is optional; when present, its translated statement becomes the
		// process's init action.
		if (toVisit.getInitialization() != null) {
			toVisit.getInitialization().accept(this);
			node.setInitAction(pop(obp.fiacre.model.Statement.class));
		}

		for (org.tortazo.ABCD.model.statements.Transition t : toVisit
				.getTransitionsList()) {
			// Transitions come last, after states, ports, parameters and variables are registered,
			// so references inside their behaviour resolve to those translations.
			t.accept(this);
			node.addTransition(pop(Transition.class));
		}
		push(node);
		return;
	}

	@Override
	public void visitState(org.tortazo.ABCD.model.declarations.State toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		obp.fiacre.model.State node = new obp.fiacre.model.State();
		register(toVisit, node);
		node.setName(toVisit.getName());
		push(node);
		return;
	}

	/**
	 * Formal ports that visitPortMap has mapped to event pools; visitPort, visitProcessDecl and
	 * visitProcessInstance check it to treat those ports as arguments.
	 */
	private Set<Port> port2param = new HashSet<Port>();

	/**
	 * Transition whose behaviour is being translated, or null outside one; visitSendStmt needs it
	 * to build a jump back to the source state.
	 */
	private Transition currentTransition ;

	@Override
	public void visitPortMap(PortMap toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		
		// The policy comes from the type of the channel that the actual argument refers to; for
		// any other actual it stays null and the synchronous branch below handles it.
		SynchronizationPolicy syncPol = null;
		if (toVisit.getActual() instanceof Reference
				&& ((Reference)toVisit.getActual()).getRef() instanceof ChannelDecl)
			syncPol = ((ChannelTypeDecl)((ChannelDecl)((Reference)toVisit.getActual()).getRef()).getType()).getSynchronizationPolicy();
		else
			System.err.println("ABCD2Fiacre: unexpected actual in portmap");

		// The actual resolves to the pool's LocalVariable, which is passed as a variable
		// reference, and the formal is marked so that the process declares it as an argument.
		if (syncPol instanceof EventPool) {
			toVisit.getActual().accept(this);
			Exp node = fB.varRef(pop(LocalVariable.class));
			register(toVisit, node);

			port2param.add(toVisit.getFormal());

			push(node);
			return;
		}

		LocalPortDecl node = new LocalPortDecl();
		register(toVisit, node);
		if (syncPol instanceof Asynchronous) {
			// Pushes the FIFO Instance registered by visitChannelDecl, so the channel must have
			// been translated before any port map that uses it.
			isRegistered(((Reference)toVisit.getActual()).getRef());
			Instance fifoI = pop(Instance.class);
			ParamPortDecl port = null;
			// Inputs connect to the FIFO's port 1 and outputs to its port 0. The local port name
			// joins instance and port names, so instance c with port p gives c_p, matching the
			// ports visitABCDSystem creates.
			if (toVisit.getFormal().isIsInput()) {
				port = fifoI.getType().getPort(1);
				if (!((Asynchronous) syncPol).isIsBlocking()) {

					// For a non-blocking FIFO the formal input port takes the FIFO port's channel,
					// and the process that owns the formal is rewritten by TInsertNonBlockingRead
					// with a fresh index.
					toVisit.getFormal().accept(this);
					PortDecl thePort = pop(ParamPortDecl.class);
					thePort.setChannel(port.getChannel());
					// Either branch leaves exactly one ProcessDecl on the stack: isRegistered
					// pushes an existing translation, and accept pushes a new one.
					if(!isRegistered(toVisit.getFormal().getContainer())){
					DeclarationWithPorts pDecl = toVisit.getFormal().getContainer();
					pDecl.accept(this);
					}
					ProcessDecl fcrProcess = pop(ProcessDecl.class);
					TInsertNonBlockingRead.tranformProcess(fcrProcess, thePort,currentIdx++);
				}
			} else {
				port = fifoI.getType().getPort(0);
			}
			node.setChannel(port.getChannel());
			node.setName(fifoI.getName() + "_" + port.getName());
		} else {
			// For a synchronous channel the actual translates to a LocalPortDecl; the new port
			// copies its channel and name.
			toVisit.getActual().accept(this);
			LocalPortDecl chan = pop(LocalPortDecl.class);
			node.setChannel(chan.getChannel());
			node.setName(chan.getName());
		}

		if (toVisit.getFormal().isIsInput()) {
			node.setIn(true);
		} else {
			node.setOut(true);
		}
		push(node);
		return;
	}

	@Override
	public void visitArgumentMap(ArgumentMap toVisit) {
		// this is a function argument
		if (toVisit.getContainer() instanceof FunctionCall) {
			toVisit.getActual().accept(this);
			return;
		}
		if ((isRegistered(toVisit))) {
			return;
		}
		// A process argument becomes a reference argument to the variable declaration behind the
		// actual, so the actual must translate to a VarRef.
		RefArg node = new RefArg();
		register(toVisit, node);
		toVisit.getActual().accept(this);
		node.setRef(pop(VarRef.class).getDecl());
		push(node);
		return;
	}

	@Override
	public void visitProcessInstance(ProcessInstance toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		Instance node = new Instance();
		register(toVisit, node);
		node.setName(toVisit.getName());

		org.tortazo.ABCD.model.declarations.ProcessDecl theProcess = toVisit
				.getProcess();

		for (ArgumentMap aM : toVisit.getArgumentsList()) {
			aM.accept(this);
			node.addArg(pop(Arg.class));
		}

		// Ports are placed by their position in the process declaration, not by the order of the
		// maps. For ports (in a, out b, in c), inputPositions is {0,2} and outputPositions is {1},
		// so the first input map fills slot 0 and the second fills slot 2. The i-th input or
		// output map must therefore match the i-th port of that direction.
		PortDecl ports[] = new PortDecl[theProcess.getPortsCount()];
		int inputPositions[] = new int[toVisit.getInputsCount()];
		int outputPositions[] = new int[toVisit.getOutputsCount()];

		int inI = 0;
		int outI = 0;
		for (int i = 0; i < theProcess.getPortsCount(); i++) {
			if (theProcess.getPorts(i).isIsInput())
				inputPositions[inI++] = i;
			else
				outputPositions[outI++] = i;
		}

		// Outputs are visited first so that pool outputs are marked before a non-blocking input
		// translates the process.
		outI = 0;
		// Outputs are visited before the process declaration is translated, so the port2param
		// entries they create are in place when visitPort first translates those formals.
		for (PortMap pM : toVisit.getOutputsList()) {
			pM.accept(this);
			// An output mapped to an event pool becomes an argument and not a port; outI still
			// moves forward so its slot stays empty.
			if (!port2param.contains(pM.getFormal())) {
				ports[outputPositions[outI++]] = pop(PortDecl.class);
			} else {
				outI++;
				node.addArg(pop(Arg.class));
			}
		}

		// Input maps fill the input slots in order; a non-blocking input may already translate and
		// rewrite the process declaration here.
		inI = 0;
		for (PortMap pM : toVisit.getInputsList()) {
			pM.accept(this);
			ports[inputPositions[inI++]] = pop(PortDecl.class);
		}

		// Empty slots, left by pool outputs, are dropped and the remaining ports keep declaration
		// order.
		List<PortDecl> portL = new ArrayList<PortDecl>();
		for (PortDecl pD : ports) {
			if (pD != null) {
				portL.add(pD);
			}
		}
		node.addAllPort(portL);

		// In most cases this is already registered by now and simply pushed again; the instance's
		// type is its process declaration.
		theProcess.accept(this);
		node.setType(pop(NodeDecl.class));
		push(node);
		return;
	}

	@Override
	public void visitABCDSystem(ABCDSystem toVisit) {
	if ((isRegistered(toVisit))) {
			return;
		}
	// fiacreProgram is set before any child is visited, because channel type visits add
	// declarations to it directly.
	Program node = new Program();
	register(toVisit,node);
	fiacreProgram=node;
		for(org.tortazo.ABCD.model.kernel.Declaration tD : toVisit.getDeclarationsList()){
			tD.accept(this);
			node.addDeclaration(pop(Declaration.class));
		}
		
		// The non-blocking communication pass runs on the ABCD model after the plain declarations
		// are translated and before channels and processes are.
		TInstNonBlockingComm nonblockProcessor = new TInstNonBlockingComm();
		toVisit.accept(nonblockProcessor);
		
		ComponentDecl compDecl = new ComponentDecl();
		Par par = new Par();
		
		compDecl.setName("main");
		compDecl.setBody(par);
		
		//Add complex types and channels
		for(ChannelTypeDecl ctD : toVisit.getChannelTypesList()){
		ctD.accept(this);
		pop(Object.class);
		}
		// Computed before channels are visited, because visitChannelDecl reads it to bound local
		// ports.
		isTimed = TimedChecker.isTimed(toVisit);
		
		for(ChannelDecl cD : toVisit.getChannelsList()){
			cD.accept(this);
			// The FIFO ProcessDecl that visitChannelDecl left on the stack is dropped and its
			// Instance fetched; each FIFO port gets a matching local port named instance_port,
			// which visitPortMap later connects to by the same name and channel.
			if (((ChannelTypeDecl)cD.getType()).getSynchronizationPolicy() instanceof Asynchronous) {
				pop(ProcessDecl.class);
				isRegistered(cD);
				Instance fifoI = pop(Instance.class);
				InterfacedComp instI = new InterfacedComp();
				instI.setComposition(fifoI);
				par.addArg(instI);
				for(PortDecl port:fifoI.getType().getPortList()){
					LocalPortDecl fPort = new LocalPortDecl();
					compDecl.addLocalPort(fPort);
					fPort.setChannel(port.getChannel());
					fPort.setName(fifoI.getName()+"_"+port.getName());
					fifoI.addPort(fPort);
				}
				continue;
			}

			// An event pool channel becomes a variable of the main component.
			if(((ChannelTypeDecl)cD.getType()).getSynchronizationPolicy() instanceof EventPool){
			
				LocalVariable var = pop(LocalVariable.class);
				compDecl.addVar(var);
				continue;
			}

			// A synchronous channel becomes a local port of the main component.
			compDecl.addLocalPort(pop(LocalPortDecl.class));
		}

		for(VariableDecl vD :toVisit.getVariablesList()){
			vD.accept(this);
			compDecl.addVar(pop(LocalVariable.class));
		}

		for(FunctionDecl fD :toVisit.getFunctionsList()){
			fD.accept(this);
			node.addDeclaration(pop(obp.fiacre.model.FunctionDecl.class));
		}

		// Process declarations are collected in a set so that a process with several instances is
		// declared once; the set gives no defined order.
		Set<Declaration> processes = new HashSet<Declaration>();
		InterfacedComp instI;
		for(ProcessInstance pI : toVisit.getCompositionList()){
			instI= new InterfacedComp();
			pI.accept(this);
			instI.setComposition(pop(Composition.class));
			par.addArg(instI);
			// Pushes the declaration registered while the instance was translated.
			isRegistered(pI.getProcess());
			processes.add(pop(ProcessDecl.class));
		}
		node.addAllDeclaration(processes);
		// The main component is added after all other declarations and set as the program root.
		node.addDeclaration(compDecl);
		node.setRoot(compDecl);
		push(node);
		return;

	}

	@Override
	public void visitInputStmt(InputStmt toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		// The port translates to a port declaration; the received value, if any, is translated as
		// a pattern in whatever isLhs mode is in effect.
		Reception node = new Reception();
		register(toVisit,node);
		toVisit.getPort().accept(this);
		node.setPort(pop(PortDecl.class));
		if(toVisit.getExpression()!=null){
			toVisit.getExpression().accept(this);
			node.addPattern(pop(Pattern.class));
		}
		push(node);	
	}

	@Override
	public void visitOutputStmt(OutputStmt toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		// The emitted value, if any, is translated as an expression and becomes the emission's
		// single argument.
		Emission node = new Emission();
		register(toVisit,node);		
		toVisit.getPort().accept(this);
		node.setPort(pop(PortDecl.class));
		if(toVisit.getExpression()!=null){
			toVisit.getExpression().accept(this);
			node.addArg(pop(Exp.class));
		}
		push(node);		
		
	}

	@Override
	public void visitToStmt(ToStmt toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		To node = new To();
		register(toVisit,node);		
		// The target state is already registered by visitProcessDecl, so this pushes that same
		// State object.
		toVisit.getState().accept(this);
		node.setDest(pop(obp.fiacre.model.State.class));
		push(node);		
		
	}

	@Override
	public void visitLoopStmt(LoopStmt toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		To node = new To();
		register(toVisit,node);
		// The parent is the enclosing transition, registered before its behaviour is visited, so
		// this pushes it back and the loop jumps to its source state.
		toVisit.getParent().accept(this);
		Transition t = pop(Transition.class);
		node.setDest(t.getFrom());
		push(node);
	}

	@Override
	public void visitIfStmt(IfStmt toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		obp.fiacre.model.IfStmt node = new obp.fiacre.model.IfStmt();
		register(toVisit, node);
		// The condition is translated first, so any statements it queues, such as the dequeue from
		// a queue read, are in newStmtsToAdd when the branches are built.
		toVisit.getCondition().accept(this);
		node.setCondition(pop(Exp.class));
		// Statements queued by the condition (the dequeue of a queue read) run first on every
		// branch, before a branch can leave the transition with to.
		List<Statement> pending = newStmtsToAdd;
		// A fresh list keeps statements queued inside the branches apart from the condition's own.
		newStmtsToAdd = new Vector<Statement>();
		toVisit.getTrueBranch().accept(this);
		node.setThen(prependTo(pending, pop(obp.fiacre.model.Statement.class)));
		if (toVisit.getFalseBranch() != null) {
			toVisit.getFalseBranch().accept(this);
			node.setElse(prependTo(pending, pop(obp.fiacre.model.Statement.class)));
		} else if (!pending.isEmpty()) {
			// With no else branch but pending statements, an else is added holding just those
			// statements before a null statement, so they run on both outcomes.
			node.setElse(prependTo(pending, new NullStmt()));
		}
		push(node);
	}

	/**
	 * Returns the branch unchanged when nothing is pending; otherwise pending [d] with branch b
	 * gives Seq(d, b). Both branches get the same statement objects.
	 */
	private Statement prependTo(List<Statement> pending, Statement branch) {
		if (pending.isEmpty()) {
			return branch;
		}
		Seq seq = new Seq();
		seq.addAllStatement(pending);
		seq.addStatement(branch);
		return seq;
	}

	@Override
	public void visitSelectStmt(SelectStmt toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}

		Select node = new Select();
		register(toVisit,node);
		
		// Each alternative is translated to its own statement and added to the select in source
		// order.
		for(org.tortazo.ABCD.model.kernel.Statement s: toVisit.getStatementsList()){
			s.accept(this);
			node.addStatement(pop(obp.fiacre.model.Statement.class));
		}
		push(node);
	}

	@Override
	public void visitSpecialTypeStmt(SpecialTypeStmt toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		// For a queue receiver, q.write(x) becomes the assignment q := enqueue(q, x); the
		// receiver's translated expression serves both as the left-hand pattern and as the
		// enqueue's left operand.
		ValueHolder pfx = toVisit.getReceiver();
		pfx.accept(this);
		
		if (isQueue(pfx)) {
			BinExp rhs = new BinExp();		
			rhs.setLeft(pop(Exp.class));
			// The assert runs only when the JVM has assertions enabled.
			assert(toVisit.getArgumentsCount() == 1);
			toVisit.getArguments(0).accept(this);
			rhs.setRight(pop(Exp.class));
			
			if(toVisit.getSelector().equals("write"))
				rhs.setBinOp(BinOp.ENQUEUE);
				
			DeterministicAssignment node = new DeterministicAssignment();
			SingleAssignment sA = new SingleAssignment();
			register(toVisit,node);
			sA.setLhs((Pattern)(rhs.getLeft()));
			sA.setRhs(rhs);
			node.addAssignment(sA);
			push(node);
			return;
		}
		
		
		// Receivers that are not queues translate to a null statement.
		NullStmt node = new NullStmt();
		register(toVisit,node);
		push(node);
	}

	@Override
	public void visitWaitStmt(WaitStmt toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		Wait node = new Wait();
		register(toVisit,node);		
		// Both bounds must translate to NatLiteral nodes, meaning integer literals; each becomes a
		// non-strict finite bound.
		toVisit.getMinBound().accept(this);
		FiniteBound fB = new FiniteBound();
		fB.setStrict(false);
		NatLiteral e = pop(NatLiteral.class);
		fB.setVal(e.getValue());
		node.setMini(fB);
		toVisit.getMaxBound().accept(this);
		fB = new FiniteBound();
		fB.setStrict(false);
		e = pop(NatLiteral.class);		
		fB.setVal(e.getValue());
		node.setMaxi(fB);
		push(node);
		
	}

	@Override
	public void visitAssignStmt(AssignStmt toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		DeterministicAssignment node = new DeterministicAssignment();
		SingleAssignment sA = new SingleAssignment();
		register(toVisit,node);
		// The left-hand side is translated in pattern mode, and the mode is switched off before
		// the right-hand side so that it yields expressions.
		isLhs = true;
		toVisit.getLhs().accept(this);
		sA.setLhs(pop(Pattern.class));
		isLhs = false;
		toVisit.getRhs().accept(this);
		sA.setRhs(pop(Exp.class));
		node.addAssignment(sA);		
		push(node);
	}

	@Override
	public void visitTransition(org.tortazo.ABCD.model.statements.Transition toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		obp.fiacre.model.Transition node = new obp.fiacre.model.Transition();
		// The transition is registered and made current before its behaviour is visited, so loop
		// and send statements inside can reach it; currentTransition is reset afterwards.
		register(toVisit, node);
		currentTransition = node;
		toVisit.getFrom().accept(this);
		node.setFrom(pop(obp.fiacre.model.State.class));
		toVisit.getBehavior().accept(this);
		node.setAction(pop(obp.fiacre.model.Statement.class));
		currentTransition = null;
		push(node);
	}

	@Override
	public void visitBlock(Block toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		// After each statement, queued side-effect statements are appended and the list is
		// renewed, so x := q.read becomes x := first(q) followed by q := dequeue(q).
		Seq node = new Seq();
		register(toVisit,node);
		for (org.tortazo.ABCD.model.kernel.Statement s: toVisit.getStatementsList()) {
			s.accept(this);
			node.addStatement(pop(obp.fiacre.model.Statement.class));
			if (!newStmtsToAdd.isEmpty()) {
				node.addAllStatement(newStmtsToAdd);
				newStmtsToAdd = new Vector<Statement>();
			}
		}
		push(node);
	}

	@Override
	public void visitIntegerLit(IntegerLit toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		// Integer literals become Fiacre nat literals that carry the same value.
		NatLiteral node = new NatLiteral();
		register(toVisit,node);
		node.setValue(toVisit.getValue());
		push(node);		
	}

	@Override
	public void visitTrueLit(TrueLit toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		BoolLiteral node = new BoolLiteral();
		register(toVisit,node);
		node.setValue(true);
		push(node);
		
	}

	@Override
	public void visitFalseLit(FalseLit toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		BoolLiteral node = new BoolLiteral();
		register(toVisit,node);
		node.setValue(false);
		push(node);
	}

	@Override
	public void visitArrayLit(ArrayLit toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		// Elements are translated in order; queue literals below do the same.
		InlineArray node = new InlineArray();
		register(toVisit,node);
		for(Expression e: toVisit.getValueList()){
			e.accept(this);
			node.addElem(pop(Exp.class));
		}
		push(node);
		
	}

	@Override
	public void visitQueueLit(QueueLit toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		InlineQueue node = new InlineQueue();
		register(toVisit, node);
		for(Expression e: toVisit.getValueList()){
			e.accept(this);
			node.addElem(pop(Exp.class));
		}
		push(node);		
	}

	@Override
	public void visitRecordLit(RecordLit toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		InlineRecord node = new InlineRecord();
		register(toVisit,node);
		// Each field literal becomes a valued field through visitFieldLiteral, keeping its name
		// and translated value.
		for(FieldLiteral f: toVisit.getValueList()){
			f.accept(this);
			node.addValue(pop(ValuedField.class));
		}
		push(node);

	}

	@Override
	public void visitFieldLiteral(FieldLiteral toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		ValuedField node = new ValuedField();
		register(toVisit,node);
		node.setField(toVisit.getName());
		toVisit.getValue().accept(this);
		node.setValue(pop(Exp.class));
		push(node);		
	}

	@Override
	public void visitUnaryExp(UnaryExp toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		// The operand is translated first, and the operator is then copied to the matching Fiacre
		// unary operator.
		UnExp node = new UnExp();
		register(toVisit,node);
		toVisit.getOperand().accept(this);
		node.setExp(pop(Exp.class));
		switch(toVisit.getOperator()){
		case UMINUS: 
			node.setUnop(UnOp.UMINUS);
			break;
		case UNOT:
			node.setUnop(UnOp.UNOT);
		}
		push(node);
	}

	@Override
	public void visitBinaryExp(BinaryExp toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		// node starts as the binary node, and negated operators wrap it: a nand b becomes not (a
		// and b), and a nor b becomes not (a or b).
		BinExp bnode = new BinExp();
		Exp node = bnode;
		register(toVisit,node);
		toVisit.getOperands(0).accept(this);
		bnode.setLeft(pop(Exp.class));
		toVisit.getOperands(1).accept(this);
		bnode.setRight(pop(Exp.class));
		switch (toVisit.getOperator()) {
		case BADD:
			bnode.setBinOp(BinOp.BADD);
			break;
		case BAND:
			bnode.setBinOp(BinOp.BAND);
			break;
		case BDIV:
			bnode.setBinOp(BinOp.BDIV);
			break;
		case BEQ:
			bnode.setBinOp(BinOp.BEQ);
			break;
		case BGE:
			bnode.setBinOp(BinOp.BGE);
			break;
		case BGT:
			bnode.setBinOp(BinOp.BGT);
			break;
		case BLE:
			bnode.setBinOp(BinOp.BLE);
			break;
		case BLT:
			bnode.setBinOp(BinOp.BLT);
			break;
		case BMINUS:
			bnode.setBinOp(BinOp.BMINUS);
			break;
		case BMOD:
			bnode.setBinOp(BinOp.BMOD);
			break;
		case BMUL:
			bnode.setBinOp(BinOp.BMUL);
			break;
		case BNAND: {
			UnExp unode = new UnExp();
			bnode.setBinOp(BinOp.BAND);
			unode.setUnop(UnOp.UNOT);
			unode.setExp(node);
			node=unode;
			break;
			}
		case BNE:
			bnode.setBinOp(BinOp.BNE);
			break;
		case BNOR:
			{UnExp unode = new UnExp();
			bnode.setBinOp(BinOp.BOR);
			unode.setUnop(UnOp.UNOT);
			unode.setExp(node);
			node = unode;
			break;
			}
		case BOR:
			bnode.setBinOp(BinOp.BOR);
			break;
		case BXOR:
			{BinExp ne = new BinExp();
			BinExp comp = new BinExp();
			ModelCloner fC = new ModelCloner();
			bnode.getLeft().accept(fC);
			ne.setLeft((Exp)fC.popObject(Exp.class));
			bnode.getRight().accept(fC);
			ne.setRight((Exp)fC.popObject(Exp.class));
			ne.setBinOp(BinOp.BAND);
			UnExp unode = new UnExp();
			unode.setUnop(UnOp.UNOT);
			unode.setExp(ne);
			bnode.setBinOp(BinOp.BOR);
			comp.setLeft(bnode);
			comp.setRight(unode);
			comp.setBinOp(BinOp.BAND);
			node = comp;
			break;
			}
			default: 
		}
		push(node);
	}

	@Override
	public void visitIndexedExp(IndexedExp toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}		
		// In pattern mode the result is an array pattern with the prefix as a pattern; otherwise
		// it is an array element expression.
		if(isLhs){
			ArrayPattern node = new ArrayPattern();
			register(toVisit,node);
			toVisit.getPrefix().accept(this);
			node.setArray(pop(Pattern.class));
			toVisit.getIndex().accept(this);
			node.setIndex(pop(Exp.class));
			push(node);
			return;
		}
		
		ArrayElem node = new ArrayElem();
		register(toVisit,node);
		toVisit.getPrefix().accept(this);
		node.setArray(pop(Exp.class));
		toVisit.getIndex().accept(this);
		node.setIndex(pop(Exp.class));
		push(node);
	}

	/**
	 * True when the declared type is a Queue or a named type declaration whose type is directly a
	 * Queue; only one level of naming is followed.
	 */
	private boolean isQueue(org.tortazo.ABCD.model.kernel.Declaration decl) {
			if (decl instanceof TypedElement) {
				org.tortazo.ABCD.model.kernel.Type pfxType = ((TypedElement) decl).getType();
				if (pfxType instanceof Queue ||
					(pfxType instanceof TypeDecl && ((TypeDecl) pfxType).getType() instanceof Queue)) {
					return true;
				}
			}	
		return false;	
	}
	
	/**
	 * Pops the prefix already translated by the caller. read yields first(q) and queues q :=
	 * dequeue(q) in newStmtsToAdd, so the enclosing statement emits the removal. write and unknown
	 * selectors print a message and return null.
	 */
	private UnExp unaryQueueOpToFiacre(SelectedExp toConvert) {
		UnExp node = new UnExp();
		String selector = toConvert.getSelector();
		
		node.setExp(pop(Exp.class));
		
		if (selector.equals("full"))
			node.setUnop(UnOp.UFULL);
		else if (selector.equals("empty"))
			node.setUnop(UnOp.UEMPTY);
		else if (selector.equals("read")) {
			DeterministicAssignment assign = new DeterministicAssignment();
			SingleAssignment sA = new SingleAssignment();	
			// The same translated prefix object serves as the assignment target and as the dequeue
			// operand.
			sA.setLhs((Pattern)node.getExp());
			UnExp rhs = new UnExp();
			rhs.setExp(node.getExp());
			rhs.setUnop(UnOp.DEQUEUE);	
			sA.setRhs(rhs);
			assign.addAssignment(sA);
		   	newStmtsToAdd.add(assign);
			node.setUnop(UnOp.FIRST);
		}
		else if (selector.equals("dequeue"))
			node.setUnop(UnOp.DEQUEUE);
		else if (selector.equals("first"))
			node.setUnop(UnOp.FIRST);
		else if (selector.equals("length"))
			node.setUnop(UnOp.LENGTH);
		else if (selector.equals("write")) {
			System.err.println("queue write is a special type statement\n");
			return null;
		}
		else {
			System.err.println("queue does not support " + selector + "operation\n");
			return null;
		}
							
		return node;
	}

	@Override
	public void visitSelectedExp(SelectedExp toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}	
		
		Expression pfx=toVisit.getPrefix();
		pfx.accept(this);
		
		// Only a direct reference to a queue-typed declaration takes the queue path, and it is
		// checked before isLhs, so queue operations yield expressions even on a left-hand side.
		if (pfx instanceof Reference) {
		NamedDeclaration pfxDecl = ((Reference) pfx).getRef();
			if (isQueue(pfxDecl)) {
				UnExp node = unaryQueueOpToFiacre(toVisit);
				register(toVisit, node);
				push(node);
				return;
			}
		}

		if(isLhs){
			FieldPattern node = new FieldPattern();
			register(toVisit,node);
			// Otherwise the selector is a record field: a field pattern in pattern mode, a record
			// element expression elsewhere.
			node.setRecord(pop(Pattern.class));
			node.setField(toVisit.getSelector());
			push(node);
			return;
		}      

		RecordElem node = new RecordElem();
		register(toVisit,node);
		node.setRecord(pop(Exp.class));
		node.setField(toVisit.getSelector());
		push(node);
	}

	@Override
	public void visitReference(Reference toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}	
		// Visiting the declaration pushes its own node, such as a LocalVariable, which is dropped;
		// isRegistered then pushes the registered form, such as a VarRef, and that object stays on
		// the stack as the result while also being registered for this reference.
		toVisit.getRef().accept(this);
		pop(Object.class);
		if(!isRegistered(toVisit.getRef())) 
			System.err.println("cannot find reference");
		register(toVisit,peekObject(Object.class));
		}

	@Override
	public void visitParameterDecl(ParameterDecl toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		// The VarRef is registered for references and the argument pushed; arguments default to
		// by-reference, and visitFunctionDecl changes that for function parameters.
		ArgumentVariable node = new ArgumentVariable();
		VarRef vref = new VarRef();
		vref.setDecl(node);
		register(toVisit, vref);
		node.setName(toVisit.getName());
		toVisit.getType().accept(this);
		node.setType(pop(Type.class));
		node.setRef(true);
		push(node);
	}

	@Override
	public void visitWhileStmt(WhileStmt toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}	
		obp.fiacre.model.WhileStmt node = new obp.fiacre.model.WhileStmt();
		register(toVisit,node);
		toVisit.getCondition().accept(this);
		node.setCondition(pop(Exp.class));
		toVisit.getBody().accept(this);
		node.setBody(pop(obp.fiacre.model.Statement.class));
		push(node);
	}

	@Override
	public void visitForeachStmt(ForeachStmt toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		Foreach node = new Foreach();
		register(toVisit,node);
		// The iteration variable must translate to a VarRef whose declaration is a LocalVariable.
		toVisit.getVariable().accept(this);
		VarRef var = pop(VarRef.class);
		node.setIter((LocalVariable)var.getDecl());
		toVisit.getBody().accept(this);
		node.setBody(pop(obp.fiacre.model.Statement.class));
		push(node);
	}

	@Override
	public void visitNullStmt(org.tortazo.ABCD.model.statements.NullStmt toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		NullStmt node = new NullStmt();
		register(toVisit,node);
		push(node);
	}

	@Override
	public void visitFunctionDecl(FunctionDecl toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		obp.fiacre.model.FunctionDecl node = new obp.fiacre.model.FunctionDecl();
		register(toVisit,node);
		node.setName(toVisit.getName());
		// Function parameters are changed to read-only, by-value arguments after their generic
		// translation.
		for(ParameterDecl p : toVisit.getParametersList()){
			p.accept(this);
			ArgumentVariable arg = pop(ArgumentVariable.class);
			arg.setRead(true);
			arg.setWrite(false);
			arg.setRef(false);
			node.addArg(arg);
		}
		// A none return type translates to null through visitNoneType.
		toVisit.getType().accept(this);
		node.setReturnType(pop(Type.class));
		for(VariableDecl v : toVisit.getVariablesList()){
			v.accept(this);
			node.addVar(pop(LocalVariable.class));
		}
		toVisit.getBody().accept(this);
		node.setBody(pop(obp.fiacre.model.Statement.class));
		push(node);
	}

	@Override
	public void visitReturnStmt(ReturnStmt toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		obp.fiacre.model.ReturnStmt node = new obp.fiacre.model.ReturnStmt();
		register(toVisit, node);
		toVisit.getExpression().accept(this);
		node.setExpression(pop(Exp.class));
		push(node);
	}

	@Override
	public void visitFunctionCall(FunctionCall toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		FunctionRef node = new FunctionRef();
		register(toVisit, node);
		// Calls resolve to the shared translated function declaration; arguments come from
		// visitArgumentMap's function-call branch as plain expressions.
		toVisit.getFunctionDeclaration().accept(this);
		node.setDecl(pop(obp.fiacre.model.FunctionDecl.class));
		for(ArgumentMap aM : toVisit.getArgumentsList()){
			aM.accept(this);
			node.addParam(pop(Exp.class));
		}
		push(node);
	}

	@Override
	public void visitCaseItem(CaseItem toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		Rule node = new Rule();
		register(toVisit,node);
		// The item's expression is translated as a pattern, and the mode is reset before the block
		// so the action holds ordinary expressions.
		isLhs =true;
		toVisit.getExpression().accept(this);
		node.setLhs(pop(Pattern.class));
		isLhs = false;
		toVisit.getBlock().accept(this);
		node.setAction(pop(obp.fiacre.model.Statement.class));
		push(node);
	}

	@Override
	public void visitCaseStmt(CaseStmt toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		obp.fiacre.model.CaseStmt node = new obp.fiacre.model.CaseStmt();
		register(toVisit,node);
		toVisit.getExpression().accept(this);
		node.setExp(pop(Exp.class));
		// As in visitIfStmt, statements queued by the scrutinee are put in front of each rule's
		// action.
		List<Statement> pending = newStmtsToAdd;
		newStmtsToAdd = new Vector<Statement>();
		for(CaseItem cI : toVisit.getItemsList()){
			cI.accept(this);
			Rule rule = pop(Rule.class);
			rule.setAction(prependTo(pending, rule.getAction()));
			node.addRule(rule);
		}
		push(node);
	}

	@Override
	public void visitAny(Any toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		AnyPattern node = new AnyPattern();
		register(toVisit,node);
		push(node);

	}

	@Override
	public void visitSendStmt(SendStmt toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		// The port must resolve to an ArgumentVariable, meaning a formal mapped to an event pool.
		// The result is: if the queue is not full, port := enqueue(port, value); otherwise jump
		// back to the current transition's source, so it has to be translated inside a transition.
		toVisit.getPort().accept(this);
		Exp port = fB.varRef(pop(ArgumentVariable.class));
		toVisit.getExpression().accept(this);
		Exp value = pop(Exp.class);
		
		To loop = fB.loopOn(currentTransition);
		fB.attachComment(loop, "should either be loop or on false, but we don't support any of them");

		obp.fiacre.model.IfStmt node= fB.ifStmt(
				fB.not(fB.full(port)),	
				fB.assign((Pattern)port, fB.enqueue(port,value)), 
				loop);
		// The printed ABCD statement is attached as a comment on the generated if.
		fB.attachComment(node, PrintVisitor.print(toVisit));
		register(toVisit,node);
		push(node);
	}

	@Override
	public void visitReceiveStmt(ReceiveStmt toVisit) {
	
		}

	@Override
	public void visitDeferredEvent(DeferredEvent toVisit) {
	}

	@Override
	public void visitGuardStmt(GuardStmt toVisit) {
		if ((isRegistered(toVisit))) {
			return;
		}
		// A guard becomes a case on its expression with one rule whose pattern is the literal true
		// and whose action is a null statement.
		obp.fiacre.model.CaseStmt node = new obp.fiacre.model.CaseStmt();
		register(toVisit,node);
		toVisit.getExpression().accept(this);
		node.setExp(pop(Exp.class));
		Rule rule = new Rule();
		BoolLiteral b = new BoolLiteral();
		b.setValue(true);
		rule.setLhs(b);
		rule.setAction(new NullStmt());
		node.addRule(rule);
		push(node);
	}

}
