package obp.fiacre.model;

import org.xid.basics.model.AbstractCloner;

/**
 * This class provides tools copying model elements. Contained elements are cloned
 * recursively, while references are registered so that they can be resolved against
 * the clones.
 *
 */
public class ModelCloner
extends AbstractCloner
implements ModelVisitor
{
	/**
	 * This method provides a convenient way to call the cloner. You just have to give it the
	 * element whose clone you want and it returns the clone. The element can be of any type.
	 */
	public static <T extends Element> T clone(T object)
	{
		// A null element gives a null clone instead of failing on the accept call below.
		if (object==null)
		{
			return null;
		}
		// A fresh cloner is made for every call, so the clones and references registered for one
		// element never leak into another clone operation.
		ModelCloner cloner=new ModelCloner();
		// Visiting the element clones its whole contained subtree, and every visit method leaves
		// exactly one clone on top of the stack.
		object.accept(cloner);
		// The cast is unchecked. It holds because the element's own visit method pushes exactly
		// one clone, which is of the same concrete class it builds, so the object popped here is
		// the clone of the argument.
		return (T)cloner.popObject(Element.class);
	}
	@Override
	public void visitProgram(Program toVisit) 
	{
		// Creating the clone
		Program cloned = new Program();
		// Registers the clone
		registerClone(toVisit,cloned);
		// First, we handle all the children.
		for(Declaration child : toVisit.getDeclarationList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			Declaration childClone = this.popObject(Declaration.class);
			// Adds it to the new container
			cloned.addDeclaration(childClone);
		}
		// Next, we handle all the references. To do so, we check if
		// each references has been copied along the copy of the container
		// If not, it is not changed.
		if (toVisit.getRoot()!=null)
		{
			// The root is a reference, not a child, so it is registered against the clone instead
			// of being visited and copied. The flag false is passed for single-valued features,
			// while list features like Instance ports pass true.
			registerReference(cloned, "root",false,toVisit.getRoot());
		}
		// And we finish!
		this.pushObject(cloned);
	}
	@Override
	public void visitTypeDecl(TypeDecl toVisit) 
	{
		TypeDecl cloned = new TypeDecl();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		cloned.setName(toVisit.getName());
		// The clone is registered before any child is visited, so references from inside the
		// subtree back to this declaration are found among the clones. Name and comments are
		// copied first, but the order relative to them is free.
		registerClone(toVisit,cloned);
		if (toVisit.getIs()!=null)
		{
			// The type body is contained, so it is cloned recursively. Its clone must be popped
			// right after accept to keep every push matched with one pop.
			toVisit.getIs().accept(this);
			Type isClone = this.popObject(Type.class);
			cloned.setIs(isClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitChannelDecl(ChannelDecl toVisit) 
	{
		ChannelDecl cloned = new ChannelDecl();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		cloned.setName(toVisit.getName());
		registerClone(toVisit,cloned);
		if (toVisit.getIs()!=null)
		{
			toVisit.getIs().accept(this);
			Channel isClone = this.popObject(Channel.class);
			cloned.setIs(isClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitComponentDecl(ComponentDecl toVisit) 
	{
		// Each contained list and optional child below follows the same rule: visit, then pop
		// immediately. The order of the loops fixes only the order in which sub-elements are
		// registered, not which slot each clone lands in.
		ComponentDecl cloned = new ComponentDecl();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		cloned.setName(toVisit.getName());
		registerClone(toVisit,cloned);
		for(ArgumentVariable child : toVisit.getArgList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			ArgumentVariable childClone = this.popObject(ArgumentVariable.class);
			// Adds it to the new container
			cloned.addArg(childClone);
		}
		for(LocalVariable child : toVisit.getVarList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			LocalVariable childClone = this.popObject(LocalVariable.class);
			// Adds it to the new container
			cloned.addVar(childClone);
		}
		for(ParamPortDecl child : toVisit.getPortList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			ParamPortDecl childClone = this.popObject(ParamPortDecl.class);
			// Adds it to the new container
			cloned.addPort(childClone);
		}
		for(LocalPortDecl child : toVisit.getLocalPortList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			LocalPortDecl childClone = this.popObject(LocalPortDecl.class);
			// Adds it to the new container
			cloned.addLocalPort(childClone);
		}
		// A null init action or body leaves the clone's field unset rather than creating an empty
		// element.
		if (toVisit.getInitAction()!=null)
		{
			toVisit.getInitAction().accept(this);
			Statement initActionClone = this.popObject(Statement.class);
			cloned.setInitAction(initActionClone);
		}
		if (toVisit.getBody()!=null)
		{
			toVisit.getBody().accept(this);
			Composition bodyClone = this.popObject(Composition.class);
			cloned.setBody(bodyClone);
		}
		// Priorities are visited after ports, and visitPriority only registers its inf and sup
		// ports as references, so they resolve to the port clones created above.
		for(Priority child : toVisit.getPriorityList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			Priority childClone = this.popObject(Priority.class);
			// Adds it to the new container
			cloned.addPriority(childClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitProcessDecl(ProcessDecl toVisit) 
	{
		ProcessDecl cloned = new ProcessDecl();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		cloned.setName(toVisit.getName());
		registerClone(toVisit,cloned);
		for(ArgumentVariable child : toVisit.getArgList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			ArgumentVariable childClone = this.popObject(ArgumentVariable.class);
			// Adds it to the new container
			cloned.addArg(childClone);
		}
		for(LocalVariable child : toVisit.getVarList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			LocalVariable childClone = this.popObject(LocalVariable.class);
			// Adds it to the new container
			cloned.addVar(childClone);
		}
		for(ParamPortDecl child : toVisit.getPortList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			ParamPortDecl childClone = this.popObject(ParamPortDecl.class);
			// Adds it to the new container
			cloned.addPort(childClone);
		}
		for(LocalPortDecl child : toVisit.getLocalPortList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			LocalPortDecl childClone = this.popObject(LocalPortDecl.class);
			// Adds it to the new container
			cloned.addLocalPort(childClone);
		}
		if (toVisit.getInitAction()!=null)
		{
			toVisit.getInitAction().accept(this);
			Statement initActionClone = this.popObject(Statement.class);
			cloned.setInitAction(initActionClone);
		}
		// States are cloned before transitions. A transition's from state and a To's dest are only
		// registered as references, so they resolve to these state clones.
		for(State child : toVisit.getStateList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			State childClone = this.popObject(State.class);
			// Adds it to the new container
			cloned.addState(childClone);
		}
		for(Transition child : toVisit.getTransitionList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			Transition childClone = this.popObject(Transition.class);
			// Adds it to the new container
			cloned.addTransition(childClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitFunctionDecl(FunctionDecl toVisit) 
	{
		FunctionDecl cloned = new FunctionDecl();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		cloned.setName(toVisit.getName());
		registerClone(toVisit,cloned);
		for(ArgumentVariable child : toVisit.getArgList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			ArgumentVariable childClone = this.popObject(ArgumentVariable.class);
			// Adds it to the new container
			cloned.addArg(childClone);
		}
		for(LocalVariable child : toVisit.getVarList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			LocalVariable childClone = this.popObject(LocalVariable.class);
			// Adds it to the new container
			cloned.addVar(childClone);
		}
		if (toVisit.getReturnType()!=null)
		{
			toVisit.getReturnType().accept(this);
			Type returnTypeClone = this.popObject(Type.class);
			cloned.setReturnType(returnTypeClone);
		}
		if (toVisit.getBody()!=null)
		{
			toVisit.getBody().accept(this);
			Statement bodyClone = this.popObject(Statement.class);
			cloned.setBody(bodyClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitExternalFunctionDecl(ExternalFunctionDecl toVisit) 
	{
		ExternalFunctionDecl cloned = new ExternalFunctionDecl();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		cloned.setName(toVisit.getName());
		// The external name is copied as the same String value, with no cloning involved.
		cloned.setExternalName(toVisit.getExternalName());
		registerClone(toVisit,cloned);
		for(ExternalArgument child : toVisit.getArgList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			ExternalArgument childClone = this.popObject(ExternalArgument.class);
			// Adds it to the new container
			cloned.addArg(childClone);
		}
		if (toVisit.getReturnType()!=null)
		{
			toVisit.getReturnType().accept(this);
			Type returnTypeClone = this.popObject(Type.class);
			cloned.setReturnType(returnTypeClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitExternalArgument(ExternalArgument toVisit) 
	{
		ExternalArgument cloned = new ExternalArgument();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		cloned.setRead(toVisit.isRead());
		cloned.setWrite(toVisit.isWrite());
		registerClone(toVisit,cloned);
		if (toVisit.getType()!=null)
		{
			// The argument's type is a reference to a type defined elsewhere, not owned by this
			// argument, so it is only registered. Field, Array, Queue and Constr instead own their
			// type and clone it.
			registerReference(cloned, "type",false,toVisit.getType());
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitArgumentVariable(ArgumentVariable toVisit) 
	{
		ArgumentVariable cloned = new ArgumentVariable();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		cloned.setName(toVisit.getName());
		cloned.setRead(toVisit.isRead());
		cloned.setWrite(toVisit.isWrite());
		// All four flags are copied before registration, so the registered clone already carries
		// the same read, write and ref modes.
		cloned.setRef(toVisit.isRef());
		registerClone(toVisit,cloned);
		if (toVisit.getType()!=null)
		{
			registerReference(cloned, "type",false,toVisit.getType());
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitLocalVariable(LocalVariable toVisit) 
	{
		LocalVariable cloned = new LocalVariable();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		cloned.setName(toVisit.getName());
		registerClone(toVisit,cloned);
		if (toVisit.getType()!=null)
		{
			// The declared type is a reference, while the initializer expression is owned and
			// deep-copied.
			registerReference(cloned, "type",false,toVisit.getType());
		}
		if (toVisit.getInitializer()!=null)
		{
			toVisit.getInitializer().accept(this);
			Exp initializerClone = this.popObject(Exp.class);
			cloned.setInitializer(initializerClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitPar(Par toVisit) 
	{
		Par cloned = new Par();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		registerClone(toVisit,cloned);
		for(InterfacedComp child : toVisit.getArgList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			InterfacedComp childClone = this.popObject(InterfacedComp.class);
			// Adds it to the new container
			cloned.addArg(childClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitInstance(Instance toVisit) 
	{
		Instance cloned = new Instance();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		cloned.setName(toVisit.getName());
		registerClone(toVisit,cloned);
		if (toVisit.getType()!=null)
		{
			// The instantiated component type is a reference, so the cloned instance points at the
			// clone of the declaration when that declaration was cloned in the same run.
			registerReference(cloned, "type",false,toVisit.getType());
		}
		for(Arg child : toVisit.getArgList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			Arg childClone = this.popObject(Arg.class);
			// Adds it to the new container
			cloned.addArg(childClone);
		}
		// Port lists on instances are references, not children. Each entry is registered in list
		// order with the list flag true, and none of them is visited here.
		for(PortDecl child : toVisit.getPortList())
		{
			// Registers each reference of the list. 
			registerReference(cloned, "port", true, child);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitInterfacedComp(InterfacedComp toVisit) 
	{
		// InterfacedComp carries no comment list, so no comments are copied, unlike most other
		// nodes.
		InterfacedComp cloned = new InterfacedComp();
		registerClone(toVisit,cloned);
		if (toVisit.getComposition()!=null)
		{
			toVisit.getComposition().accept(this);
			Composition compositionClone = this.popObject(Composition.class);
			cloned.setComposition(compositionClone);
		}
		// The sync ports are references to port declarations owned elsewhere, so they are only
		// registered.
		for(PortDecl child : toVisit.getSyncPortList())
		{
			// Registers each reference of the list. 
			registerReference(cloned, "syncPort", true, child);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitState(State toVisit) 
	{
		// A state has only a name. Nothing is contained, so the clone is complete once registered.
		State cloned = new State();
		cloned.setName(toVisit.getName());
		registerClone(toVisit,cloned);
		this.pushObject(cloned);
	}
	@Override
	public void visitTransition(Transition toVisit) 
	{
		Transition cloned = new Transition();
		cloned.setName(toVisit.getName());
		registerClone(toVisit,cloned);
		if (toVisit.getFrom()!=null)
		{
			// The source state is a reference, while the action statement is owned and cloned.
			registerReference(cloned, "from",false,toVisit.getFrom());
		}
		if (toVisit.getAction()!=null)
		{
			toVisit.getAction().accept(this);
			Statement actionClone = this.popObject(Statement.class);
			cloned.setAction(actionClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitNullStmt(NullStmt toVisit) 
	{
		NullStmt cloned = new NullStmt();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		registerClone(toVisit,cloned);
		this.pushObject(cloned);
	}
	@Override
	public void visitWhileStmt(WhileStmt toVisit) 
	{
		WhileStmt cloned = new WhileStmt();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		registerClone(toVisit,cloned);
		if (toVisit.getCondition()!=null)
		{
			toVisit.getCondition().accept(this);
			Exp conditionClone = this.popObject(Exp.class);
			cloned.setCondition(conditionClone);
		}
		if (toVisit.getBody()!=null)
		{
			toVisit.getBody().accept(this);
			Statement bodyClone = this.popObject(Statement.class);
			cloned.setBody(bodyClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitIfStmt(IfStmt toVisit) 
	{
		IfStmt cloned = new IfStmt();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		registerClone(toVisit,cloned);
		if (toVisit.getCondition()!=null)
		{
			toVisit.getCondition().accept(this);
			Exp conditionClone = this.popObject(Exp.class);
			cloned.setCondition(conditionClone);
		}
		if (toVisit.getThen()!=null)
		{
			toVisit.getThen().accept(this);
			Statement thenClone = this.popObject(Statement.class);
			cloned.setThen(thenClone);
		}
		if (toVisit.getElse()!=null)
		{
			toVisit.getElse().accept(this);
			Statement elseClone = this.popObject(Statement.class);
			cloned.setElse(elseClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitSelect(Select toVisit) 
	{
		Select cloned = new Select();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		registerClone(toVisit,cloned);
		for(Statement child : toVisit.getStatementList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			Statement childClone = this.popObject(Statement.class);
			// Adds it to the new container
			cloned.addStatement(childClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitTo(To toVisit) 
	{
		To cloned = new To();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		registerClone(toVisit,cloned);
		if (toVisit.getDest()!=null)
		{
			// The destination is a reference registered against the clone, never a new state.
			registerReference(cloned, "dest",false,toVisit.getDest());
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitWait(Wait toVisit) 
	{
		Wait cloned = new Wait();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		registerClone(toVisit,cloned);
		// The bounds are owned by the wait, so each side is cloned and popped as its own type. A
		// missing bound stays unset on the clone.
		if (toVisit.getMini()!=null)
		{
			toVisit.getMini().accept(this);
			MinBound miniClone = this.popObject(MinBound.class);
			cloned.setMini(miniClone);
		}
		if (toVisit.getMaxi()!=null)
		{
			toVisit.getMaxi().accept(this);
			MaxBound maxiClone = this.popObject(MaxBound.class);
			cloned.setMaxi(maxiClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitReturnStmt(ReturnStmt toVisit) 
	{
		ReturnStmt cloned = new ReturnStmt();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		registerClone(toVisit,cloned);
		if (toVisit.getExpression()!=null)
		{
			toVisit.getExpression().accept(this);
			Exp expressionClone = this.popObject(Exp.class);
			cloned.setExpression(expressionClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitDeterministicAssignment(DeterministicAssignment toVisit) 
	{
		DeterministicAssignment cloned = new DeterministicAssignment();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		registerClone(toVisit,cloned);
		for(SingleAssignment child : toVisit.getAssignmentList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			SingleAssignment childClone = this.popObject(SingleAssignment.class);
			// Adds it to the new container
			cloned.addAssignment(childClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitNonDeterministicAssignment(NonDeterministicAssignment toVisit) 
	{
		NonDeterministicAssignment cloned = new NonDeterministicAssignment();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		registerClone(toVisit,cloned);
		// The left-hand patterns are visited in list order and added in the same order, so pattern
		// positions match the source.
		for(Pattern child : toVisit.getLhsList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			Pattern childClone = this.popObject(Pattern.class);
			// Adds it to the new container
			cloned.addLhs(childClone);
		}
		if (toVisit.getCondition()!=null)
		{
			toVisit.getCondition().accept(this);
			Exp conditionClone = this.popObject(Exp.class);
			cloned.setCondition(conditionClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitSingleAssignment(SingleAssignment toVisit) 
	{
		SingleAssignment cloned = new SingleAssignment();
		registerClone(toVisit,cloned);
		if (toVisit.getLhs()!=null)
		{
			toVisit.getLhs().accept(this);
			Pattern lhsClone = this.popObject(Pattern.class);
			cloned.setLhs(lhsClone);
		}
		if (toVisit.getRhs()!=null)
		{
			toVisit.getRhs().accept(this);
			Exp rhsClone = this.popObject(Exp.class);
			cloned.setRhs(rhsClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitUnExp(UnExp toVisit) 
	{
		UnExp cloned = new UnExp();
		cloned.setUnop(toVisit.getUnop());
		registerClone(toVisit,cloned);
		if (toVisit.getExp()!=null)
		{
			toVisit.getExp().accept(this);
			Exp expClone = this.popObject(Exp.class);
			cloned.setExp(expClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitBinExp(BinExp toVisit) 
	{
		BinExp cloned = new BinExp();
		cloned.setBinOp(toVisit.getBinOp());
		registerClone(toVisit,cloned);
		// The right operand is visited before the left. Each clone is popped straight after its
		// own visit, so the two can never be swapped, but any code relying on registration order
		// sees right before left.
		if (toVisit.getRight()!=null)
		{
			toVisit.getRight().accept(this);
			Exp rightClone = this.popObject(Exp.class);
			cloned.setRight(rightClone);
		}
		if (toVisit.getLeft()!=null)
		{
			toVisit.getLeft().accept(this);
			Exp leftClone = this.popObject(Exp.class);
			cloned.setLeft(leftClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitFunctionRef(FunctionRef toVisit) 
	{
		FunctionRef cloned = new FunctionRef();
		registerClone(toVisit,cloned);
		if (toVisit.getDecl()!=null)
		{
			// The called declaration is a reference. The parameter expressions are owned and
			// cloned in order.
			registerReference(cloned, "decl",false,toVisit.getDecl());
		}
		for(Exp child : toVisit.getParamList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			Exp childClone = this.popObject(Exp.class);
			// Adds it to the new container
			cloned.addParam(childClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitExternalFunctionRef(ExternalFunctionRef toVisit) 
	{
		ExternalFunctionRef cloned = new ExternalFunctionRef();
		registerClone(toVisit,cloned);
		if (toVisit.getDecl()!=null)
		{
			registerReference(cloned, "decl",false,toVisit.getDecl());
		}
		for(Exp child : toVisit.getParamList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			Exp childClone = this.popObject(Exp.class);
			// Adds it to the new container
			cloned.addParam(childClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitNatLiteral(NatLiteral toVisit) 
	{
		NatLiteral cloned = new NatLiteral();
		// Literal values are copied directly. There is no child to visit and no reference to
		// register.
		cloned.setValue(toVisit.getValue());
		registerClone(toVisit,cloned);
		this.pushObject(cloned);
	}
	@Override
	public void visitBoolLiteral(BoolLiteral toVisit) 
	{
		BoolLiteral cloned = new BoolLiteral();
		cloned.setValue(toVisit.isValue());
		registerClone(toVisit,cloned);
		this.pushObject(cloned);
	}
	@Override
	public void visitVarRef(VarRef toVisit) 
	{
		VarRef cloned = new VarRef();
		registerClone(toVisit,cloned);
		if (toVisit.getDecl()!=null)
		{
			// A variable reference only registers the declaration it names. The declaration itself
			// is cloned by its owning component, process or function.
			registerReference(cloned, "decl",false,toVisit.getDecl());
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitArrayElem(ArrayElem toVisit) 
	{
		ArrayElem cloned = new ArrayElem();
		registerClone(toVisit,cloned);
		if (toVisit.getArray()!=null)
		{
			toVisit.getArray().accept(this);
			Exp arrayClone = this.popObject(Exp.class);
			cloned.setArray(arrayClone);
		}
		if (toVisit.getIndex()!=null)
		{
			toVisit.getIndex().accept(this);
			Exp indexClone = this.popObject(Exp.class);
			cloned.setIndex(indexClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitRecordElem(RecordElem toVisit) 
	{
		RecordElem cloned = new RecordElem();
		// The field is copied as it stands with setField, not registered as a reference, so the
		// clone holds the same field value as the source.
		cloned.setField(toVisit.getField());
		registerClone(toVisit,cloned);
		if (toVisit.getRecord()!=null)
		{
			toVisit.getRecord().accept(this);
			Exp recordClone = this.popObject(Exp.class);
			cloned.setRecord(recordClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitInlineQueue(InlineQueue toVisit) 
	{
		InlineQueue cloned = new InlineQueue();
		registerClone(toVisit,cloned);
		for(Exp child : toVisit.getElemList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			Exp childClone = this.popObject(Exp.class);
			// Adds it to the new container
			cloned.addElem(childClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitBoolType(BoolType toVisit) 
	{
		BoolType cloned = new BoolType();
		registerClone(toVisit,cloned);
		this.pushObject(cloned);
	}
	@Override
	public void visitNatType(NatType toVisit) 
	{
		NatType cloned = new NatType();
		registerClone(toVisit,cloned);
		this.pushObject(cloned);
	}
	@Override
	public void visitIntType(IntType toVisit) 
	{
		IntType cloned = new IntType();
		registerClone(toVisit,cloned);
		this.pushObject(cloned);
	}
	@Override
	public void visitInterval(Interval toVisit) 
	{
		Interval cloned = new Interval();
		registerClone(toVisit,cloned);
		if (toVisit.getMini()!=null)
		{
			toVisit.getMini().accept(this);
			Exp miniClone = this.popObject(Exp.class);
			cloned.setMini(miniClone);
		}
		if (toVisit.getMaxi()!=null)
		{
			toVisit.getMaxi().accept(this);
			Exp maxiClone = this.popObject(Exp.class);
			cloned.setMaxi(maxiClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitRecord(Record toVisit) 
	{
		Record cloned = new Record();
		registerClone(toVisit,cloned);
		// Record fields are owned, so each Field is visited and cloned together with its type.
		for(Field child : toVisit.getFieldList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			Field childClone = this.popObject(Field.class);
			// Adds it to the new container
			cloned.addField(childClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitField(Field toVisit) 
	{
		Field cloned = new Field();
		cloned.setName(toVisit.getName());
		registerClone(toVisit,cloned);
		if (toVisit.getType()!=null)
		{
			toVisit.getType().accept(this);
			Type typeClone = this.popObject(Type.class);
			cloned.setType(typeClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitArray(Array toVisit) 
	{
		Array cloned = new Array();
		registerClone(toVisit,cloned);
		if (toVisit.getType()!=null)
		{
			toVisit.getType().accept(this);
			Type typeClone = this.popObject(Type.class);
			cloned.setType(typeClone);
		}
		if (toVisit.getSize()!=null)
		{
			toVisit.getSize().accept(this);
			Exp sizeClone = this.popObject(Exp.class);
			cloned.setSize(sizeClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitQueue(Queue toVisit) 
	{
		Queue cloned = new Queue();
		registerClone(toVisit,cloned);
		if (toVisit.getType()!=null)
		{
			toVisit.getType().accept(this);
			Type typeClone = this.popObject(Type.class);
			cloned.setType(typeClone);
		}
		if (toVisit.getSize()!=null)
		{
			toVisit.getSize().accept(this);
			Exp sizeClone = this.popObject(Exp.class);
			cloned.setSize(sizeClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitTypeId(TypeId toVisit) 
	{
		TypeId cloned = new TypeId();
		registerClone(toVisit,cloned);
		// A type identifier only points at its declaration, so the declaration is registered as a
		// reference and never cloned here.
		if (toVisit.getDecl()!=null)
		{
			registerReference(cloned, "decl",false,toVisit.getDecl());
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitProfile(Profile toVisit) 
	{
		Profile cloned = new Profile();
		registerClone(toVisit,cloned);
		for(Type child : toVisit.getTypeList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			Type childClone = this.popObject(Type.class);
			// Adds it to the new container
			cloned.addType(childClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitInlineArray(InlineArray toVisit) 
	{
		InlineArray cloned = new InlineArray();
		registerClone(toVisit,cloned);
		for(Exp child : toVisit.getElemList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			Exp childClone = this.popObject(Exp.class);
			// Adds it to the new container
			cloned.addElem(childClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitInlineRecord(InlineRecord toVisit) 
	{
		InlineRecord cloned = new InlineRecord();
		registerClone(toVisit,cloned);
		for(ValuedField child : toVisit.getValueList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			ValuedField childClone = this.popObject(ValuedField.class);
			// Adds it to the new container
			cloned.addValue(childClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitValuedField(ValuedField toVisit) 
	{
		ValuedField cloned = new ValuedField();
		// The field is copied as it is, and only the value expression is deep-copied.
		cloned.setField(toVisit.getField());
		registerClone(toVisit,cloned);
		if (toVisit.getValue()!=null)
		{
			toVisit.getValue().accept(this);
			Exp valueClone = this.popObject(Exp.class);
			cloned.setValue(valueClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitSynchronization(Synchronization toVisit) 
	{
		Synchronization cloned = new Synchronization();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		registerClone(toVisit,cloned);
		if (toVisit.getPort()!=null)
		{
			// The port of a synchronization is a reference registered against the clone.
			registerReference(cloned, "port",false,toVisit.getPort());
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitReception(Reception toVisit) 
	{
		Reception cloned = new Reception();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		registerClone(toVisit,cloned);
		if (toVisit.getPort()!=null)
		{
			// The port is a reference, while the receive patterns and the where guard are owned
			// and cloned.
			registerReference(cloned, "port",false,toVisit.getPort());
		}
		for(Pattern child : toVisit.getPatternList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			Pattern childClone = this.popObject(Pattern.class);
			// Adds it to the new container
			cloned.addPattern(childClone);
		}
		if (toVisit.getWhere()!=null)
		{
			toVisit.getWhere().accept(this);
			Exp whereClone = this.popObject(Exp.class);
			cloned.setWhere(whereClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitEmission(Emission toVisit) 
	{
		Emission cloned = new Emission();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		registerClone(toVisit,cloned);
		if (toVisit.getPort()!=null)
		{
			// The port is a reference, while the emitted argument expressions are owned and cloned
			// in order.
			registerReference(cloned, "port",false,toVisit.getPort());
		}
		for(Exp child : toVisit.getArgList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			Exp childClone = this.popObject(Exp.class);
			// Adds it to the new container
			cloned.addArg(childClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitSeq(Seq toVisit) 
	{
		Seq cloned = new Seq();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		registerClone(toVisit,cloned);
		for(Statement child : toVisit.getStatementList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			Statement childClone = this.popObject(Statement.class);
			// Adds it to the new container
			cloned.addStatement(childClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitLocalPortDecl(LocalPortDecl toVisit) 
	{
		LocalPortDecl cloned = new LocalPortDecl();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		// Direction flags and name are copied before registration. The channel and both bounds are
		// owned children, so each is cloned and popped in turn.
		cloned.setIn(toVisit.isIn());
		cloned.setOut(toVisit.isOut());
		cloned.setName(toVisit.getName());
		registerClone(toVisit,cloned);
		if (toVisit.getChannel()!=null)
		{
			toVisit.getChannel().accept(this);
			Channel channelClone = this.popObject(Channel.class);
			cloned.setChannel(channelClone);
		}
		if (toVisit.getMini()!=null)
		{
			toVisit.getMini().accept(this);
			MinBound miniClone = this.popObject(MinBound.class);
			cloned.setMini(miniClone);
		}
		if (toVisit.getMaxi()!=null)
		{
			toVisit.getMaxi().accept(this);
			MaxBound maxiClone = this.popObject(MaxBound.class);
			cloned.setMaxi(maxiClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitParamPortDecl(ParamPortDecl toVisit) 
	{
		ParamPortDecl cloned = new ParamPortDecl();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		// A parameter port has a channel but no bounds, so only the channel is cloned.
		cloned.setIn(toVisit.isIn());
		cloned.setOut(toVisit.isOut());
		cloned.setName(toVisit.getName());
		registerClone(toVisit,cloned);
		if (toVisit.getChannel()!=null)
		{
			toVisit.getChannel().accept(this);
			Channel channelClone = this.popObject(Channel.class);
			cloned.setChannel(channelClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitPriority(Priority toVisit) 
	{
		Priority cloned = new Priority();
		registerClone(toVisit,cloned);
		// The inf and sup ports are only registered as list references, each in list order, so the
		// priority links the port clones instead of copying ports.
		for(PortDecl child : toVisit.getInfList())
		{
			// Registers each reference of the list. 
			registerReference(cloned, "inf", true, child);
		}
		for(PortDecl child : toVisit.getSupList())
		{
			// Registers each reference of the list. 
			registerReference(cloned, "sup", true, child);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitConstrExp(ConstrExp toVisit) 
	{
		ConstrExp cloned = new ConstrExp();
		cloned.setName(toVisit.getName());
		registerClone(toVisit,cloned);
		if (toVisit.getArg()!=null)
		{
			toVisit.getArg().accept(this);
			Exp argClone = this.popObject(Exp.class);
			cloned.setArg(argClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitUnion(Union toVisit) 
	{
		Union cloned = new Union();
		registerClone(toVisit,cloned);
		for(Constr child : toVisit.getConstrList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			Constr childClone = this.popObject(Constr.class);
			// Adds it to the new container
			cloned.addConstr(childClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitConstrPattern(ConstrPattern toVisit) 
	{
		ConstrPattern cloned = new ConstrPattern();
		cloned.setName(toVisit.getName());
		registerClone(toVisit,cloned);
		if (toVisit.getArg()!=null)
		{
			toVisit.getArg().accept(this);
			Pattern argClone = this.popObject(Pattern.class);
			cloned.setArg(argClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitArrayPattern(ArrayPattern toVisit) 
	{
		ArrayPattern cloned = new ArrayPattern();
		registerClone(toVisit,cloned);
		if (toVisit.getIndex()!=null)
		{
			toVisit.getIndex().accept(this);
			Exp indexClone = this.popObject(Exp.class);
			cloned.setIndex(indexClone);
		}
		if (toVisit.getArray()!=null)
		{
			toVisit.getArray().accept(this);
			Pattern arrayClone = this.popObject(Pattern.class);
			cloned.setArray(arrayClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitFieldPattern(FieldPattern toVisit) 
	{
		FieldPattern cloned = new FieldPattern();
		cloned.setField(toVisit.getField());
		registerClone(toVisit,cloned);
		if (toVisit.getRecord()!=null)
		{
			toVisit.getRecord().accept(this);
			Pattern recordClone = this.popObject(Pattern.class);
			cloned.setRecord(recordClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitAnyPattern(AnyPattern toVisit) 
	{
		AnyPattern cloned = new AnyPattern();
		registerClone(toVisit,cloned);
		this.pushObject(cloned);
	}
	@Override
	public void visitCaseStmt(CaseStmt toVisit) 
	{
		CaseStmt cloned = new CaseStmt();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		registerClone(toVisit,cloned);
		// Rules are cloned before the scrutinised expression. Each is popped on its own, so the
		// order does not change which slot a clone goes to.
		for(Rule child : toVisit.getRuleList())
		{
			//We ask the cloner to clone this by applying its visit method
			child.accept(this);
			// The clone is on the top of the stack
			Rule childClone = this.popObject(Rule.class);
			// Adds it to the new container
			cloned.addRule(childClone);
		}
		if (toVisit.getExp()!=null)
		{
			toVisit.getExp().accept(this);
			Exp expClone = this.popObject(Exp.class);
			cloned.setExp(expClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitRule(Rule toVisit) 
	{
		Rule cloned = new Rule();
		registerClone(toVisit,cloned);
		if (toVisit.getLhs()!=null)
		{
			toVisit.getLhs().accept(this);
			Pattern lhsClone = this.popObject(Pattern.class);
			cloned.setLhs(lhsClone);
		}
		if (toVisit.getAction()!=null)
		{
			toVisit.getAction().accept(this);
			Statement actionClone = this.popObject(Statement.class);
			cloned.setAction(actionClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitRefArg(RefArg toVisit) 
	{
		RefArg cloned = new RefArg();
		registerClone(toVisit,cloned);
		if (toVisit.getRef()!=null)
		{
			// The referenced element is only registered, never visited, so the argument points at
			// the clone of that element when it was cloned in the same run.
			registerReference(cloned, "ref",false,toVisit.getRef());
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitConstantDecl(ConstantDecl toVisit) 
	{
		ConstantDecl cloned = new ConstantDecl();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		cloned.setName(toVisit.getName());
		registerClone(toVisit,cloned);
		// A constant owns both its type and its value expression, so both are deep-copied. This
		// differs from variables, whose type is only a reference.
		if (toVisit.getType()!=null)
		{
			toVisit.getType().accept(this);
			Type typeClone = this.popObject(Type.class);
			cloned.setType(typeClone);
		}
		if (toVisit.getValue()!=null)
		{
			toVisit.getValue().accept(this);
			Exp valueClone = this.popObject(Exp.class);
			cloned.setValue(valueClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitConstantRef(ConstantRef toVisit) 
	{
		ConstantRef cloned = new ConstantRef();
		registerClone(toVisit,cloned);
		if (toVisit.getDecl()!=null)
		{
			// A constant reference registers the declaration it uses, which is cloned by its
			// owning container.
			registerReference(cloned, "decl",false,toVisit.getDecl());
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitConstr(Constr toVisit) 
	{
		Constr cloned = new Constr();
		cloned.setName(toVisit.getName());
		registerClone(toVisit,cloned);
		if (toVisit.getType()!=null)
		{
			toVisit.getType().accept(this);
			Type typeClone = this.popObject(Type.class);
			cloned.setType(typeClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitFiniteBound(FiniteBound toVisit) 
	{
		FiniteBound cloned = new FiniteBound();
		// The strict flag and the value are copied directly, and the bound has no children.
		cloned.setStrict(toVisit.isStrict());
		cloned.setVal(toVisit.getVal());
		registerClone(toVisit,cloned);
		this.pushObject(cloned);
	}
	@Override
	public void visitInfiniteBound(InfiniteBound toVisit) 
	{
		InfiniteBound cloned = new InfiniteBound();
		registerClone(toVisit,cloned);
		this.pushObject(cloned);
	}
	@Override
	public void visitCondExp(CondExp toVisit) 
	{
		CondExp cloned = new CondExp();
		registerClone(toVisit,cloned);
		if (toVisit.getCond()!=null)
		{
			toVisit.getCond().accept(this);
			Exp condClone = this.popObject(Exp.class);
			cloned.setCond(condClone);
		}
		// The two branches are visited in the order iff then ift. Each is popped at once, so
		// neither can land in the other's slot.
		if (toVisit.getIff()!=null)
		{
			toVisit.getIff().accept(this);
			Exp iffClone = this.popObject(Exp.class);
			cloned.setIff(iffClone);
		}
		if (toVisit.getIft()!=null)
		{
			toVisit.getIft().accept(this);
			Exp iftClone = this.popObject(Exp.class);
			cloned.setIft(iftClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitForeach(Foreach toVisit) 
	{
		Foreach cloned = new Foreach();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		registerClone(toVisit,cloned);
		// The body is cloned before the iterator is registered.
		if (toVisit.getBody()!=null)
		{
			toVisit.getBody().accept(this);
			Statement bodyClone = this.popObject(Statement.class);
			cloned.setBody(bodyClone);
		}
		// The iterator is a reference to a variable declared elsewhere, not a child of the loop.
		// Cloning it here would give the loop its own variable, cut off from the body's
		// references.
		if (toVisit.getIter()!=null)
		{
			// Registers the iterator as a reference
			registerReference(cloned, "iter", false, toVisit.getIter());
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitPatternExp(PatternExp toVisit) 
	{
		PatternExp cloned = new PatternExp();
		registerClone(toVisit,cloned);
		// Both the expression and the pattern are owned and cloned, and each is popped right after
		// its visit.
		if (toVisit.getExp()!=null)
		{
			toVisit.getExp().accept(this);
			Exp expClone = this.popObject(Exp.class);
			cloned.setExp(expClone);
		}
		if (toVisit.getPattern()!=null)
		{
			toVisit.getPattern().accept(this);
			Pattern patternClone = this.popObject(Pattern.class);
			cloned.setPattern(patternClone);
		}
		this.pushObject(cloned);
	}
	@Override
	public void visitPatternStmt(PatternStmt toVisit) 
	{
		PatternStmt cloned = new PatternStmt();
		for(String value : toVisit.getCommentList())
		{
			cloned.addComment(value);
		}
		registerClone(toVisit,cloned);
		// This uses the same steps as PatternExp, with the statement's comments copied as well.
		if (toVisit.getExp()!=null)
		{
			toVisit.getExp().accept(this);
			Exp expClone = this.popObject(Exp.class);
			cloned.setExp(expClone);
		}
		if (toVisit.getPattern()!=null)
		{
			toVisit.getPattern().accept(this);
			Pattern patternClone = this.popObject(Pattern.class);
			cloned.setPattern(patternClone);
		}
		this.pushObject(cloned);
	}
}
