/*
 * Builds the Fiacre model while parsing: each public create method makes one model node, fills in
 * its parts and, where the grammar gives only a name, resolves that name to a declaration,
 * variable, state, port or constructor. Names are resolved against a single map of top-level
 * declarations, the container being parsed, or the set of constructor names seen so far, and these
 * are filled as declarations are created. A create*Context call must come before its matching
 * create*Decl, and body parsing relies on currentContainer being that container. createTransition
 * must come before createLoop. Comments the lexer has queued are popped onto the node built next,
 * and resolution failures are sent to the error handler, after which the lookup helpers return
 * null.
 */
package obp.fiacre.parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import obp.fiacre.model.AnyPattern;
import obp.fiacre.model.Arg;
import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.Array;
import obp.fiacre.model.ArrayElem;
import obp.fiacre.model.ArrayPattern;
import obp.fiacre.model.BinExp;
import obp.fiacre.model.BinOp;
import obp.fiacre.model.BoolLiteral;
import obp.fiacre.model.BoolType;
import obp.fiacre.model.CaseStmt;
import obp.fiacre.model.Channel;
import obp.fiacre.model.ChannelDecl;
import obp.fiacre.model.Commented;
import obp.fiacre.model.ComponentDecl;
import obp.fiacre.model.CondExp;
import obp.fiacre.model.ConstantDecl;
import obp.fiacre.model.ConstantRef;
import obp.fiacre.model.Constr;
import obp.fiacre.model.ConstrExp;
import obp.fiacre.model.ConstrPattern;
import obp.fiacre.model.ContainerDecl;
import obp.fiacre.model.Declaration;
import obp.fiacre.model.DeterministicAssignment;
import obp.fiacre.model.Emission;
import obp.fiacre.model.Exp;
import obp.fiacre.model.ExternalArgument;
import obp.fiacre.model.ExternalFunctionDecl;
import obp.fiacre.model.ExternalFunctionRef;
import obp.fiacre.model.Field;
import obp.fiacre.model.FieldPattern;
import obp.fiacre.model.FiniteBound;
import obp.fiacre.model.Foreach;
import obp.fiacre.model.FunctionDecl;
import obp.fiacre.model.FunctionRef;
import obp.fiacre.model.IfStmt;
import obp.fiacre.model.InfiniteBound;
import obp.fiacre.model.InlineArray;
import obp.fiacre.model.InlineQueue;
import obp.fiacre.model.InlineRecord;
import obp.fiacre.model.Instance;
import obp.fiacre.model.IntType;
import obp.fiacre.model.InterfacedComp;
import obp.fiacre.model.Interval;
import obp.fiacre.model.LocalPortDecl;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.MaxBound;
import obp.fiacre.model.MinBound;
import obp.fiacre.model.NatLiteral;
import obp.fiacre.model.NatType;
import obp.fiacre.model.NodeDecl;
import obp.fiacre.model.NonDeterministicAssignment;
import obp.fiacre.model.NullStmt;
import obp.fiacre.model.Par;
import obp.fiacre.model.ParamPortDecl;
import obp.fiacre.model.Pattern;
import obp.fiacre.model.PortDecl;
import obp.fiacre.model.Priority;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Profile;
import obp.fiacre.model.Program;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Reception;
import obp.fiacre.model.Record;
import obp.fiacre.model.RecordElem;
import obp.fiacre.model.RefArg;
import obp.fiacre.model.ReturnStmt;
import obp.fiacre.model.Rule;
import obp.fiacre.model.Select;
import obp.fiacre.model.Seq;
import obp.fiacre.model.SingleAssignment;
import obp.fiacre.model.State;
import obp.fiacre.model.Statement;
import obp.fiacre.model.Synchronization;
import obp.fiacre.model.To;
import obp.fiacre.model.Transition;
import obp.fiacre.model.Type;
import obp.fiacre.model.TypeDecl;
import obp.fiacre.model.TypeId;
import obp.fiacre.model.UnExp;
import obp.fiacre.model.UnOp;
import obp.fiacre.model.Union;
import obp.fiacre.model.ValuedField;
import obp.fiacre.model.VarRef;
import obp.fiacre.model.Variable;
import obp.fiacre.model.Wait;
import obp.fiacre.model.WhileStmt;

import org.xid.basics.error.ErrorHandler;

/**
 * Holds parse state between grammar actions, so one instance serves a single parse: declarations
 * and constructor names from earlier input stay visible to later lookups.
 */
public class FiacreParserContext {
	/**
	 * Source of the pending source comments; attachComments and clearCommentStack take whatever
	 * popComments returns at the moment they are called.
	 */
	private final FiacreLexer lexer;
	/**
	 * May stay null, in which case getErrorHandler falls back to ErrorHandler.simple.
	 */
	private ErrorHandler errorHandler;

	/**
	 * One namespace for constants, types, channels, processes, components, functions and external
	 * functions, keyed by name. Because all kinds share it, a type and a constant with the same
	 * name count as a duplicate.
	 */
	private final Map<String, Declaration> rootDeclarations = new HashMap<String, Declaration>();
	/**
	 * Names of every union constructor created so far, across all unions. createRef,
	 * createRefWithParams and createPatternRef consult it after declarations and variables.
	 */
	private final Set<String> existingConstr = new HashSet<String>();
	/**
	 * Set by the create*Context methods and null until the first of them; variable, state and port
	 * lookups all read it, so it must describe the container whose body is being parsed.
	 */
	private ContainerDecl currentContainer = null;
	/**
	 * Last transition opened by createTransition; createLoop reads its source state.
	 */
	private Transition currentTransition = null;

	public FiacreParserContext(final FiacreLexer lexer) {
		this.lexer = lexer;
	}

	/*****************************************************************
	 * Utils
	 *****************************************************************/

	private void handleMissingElementError(final String name, final String type) {
		final StringBuilder message = new StringBuilder();
		message.append("Can't find ");
		message.append(type);
		message.append(" named '");
		message.append(name);
		message.append("'.");

		// Level 2 is used for every unresolved name. For a port "p" the text is "Can't find port
		// named 'p'."
		getErrorHandler().handleError(2, message.toString());
	}

	private <T> void handleWrongTypeError(final String name,
			final String expectedType, final String foundType) {
		final StringBuilder message = new StringBuilder();
		message.append("Element named '");
		message.append(name);
		message.append("' is a ");
		message.append(foundType);
		message.append(" but it shoud be a ");
		message.append(expectedType);
		message.append(".");

		// Built from simple class names by find, e.g. "Element named 'T' is a ConstantDecl but it
		// shoud be a TypeDecl."
		getErrorHandler().handleError(2, message.toString());
	}

	private <T extends Declaration> T findDecl(final String name,
			final Class<T> type) {
		// Only global declarations are searched; variables, ports and states go through the
		// dedicated helpers below.
		return find(name, type, rootDeclarations);
	}

	private Variable findVariable(final String name) {
		// Locals are searched before arguments, so a local shadows an argument of the same name.
		for (final LocalVariable variable : currentContainer.getVarList()) {
			if (name.equals(variable.getName())) {
				return variable;
			}
		}

		for (final ArgumentVariable variable : currentContainer.getArgList()) {
			if (name.equals(variable.getName())) {
				return variable;
			}
		}

		handleMissingElementError(name, "variable");
		return null;
	}

	private LocalVariable findLocalVariable(final String name) {
		// Arguments are not searched here, so a foreach over an argument name is reported as
		// missing.
		for (final LocalVariable variable : currentContainer.getVarList()) {
			if (name.equals(variable.getName())) {
				return variable;
			}
		}

		handleMissingElementError(name, "local variable");
		return null;
	}

	private State findState(final String name) {
		// States exist only on processes; inside a function or component every state name is
		// reported missing.
		if (currentContainer instanceof ProcessDecl) {
			final ProcessDecl process = (ProcessDecl) currentContainer;
			for (final State state : process.getStateList()) {
				if (name.equals(state.getName())) {
					return state;
				}
			}
		}

		handleMissingElementError(name, "state");
		return null;
	}

	private PortDecl findPortDecl(final String name,
			final List<? extends PortDecl> ports) {
		// Returns the first declaration whose name matches, so when the list holds two ports with
		// the same name the earlier one wins.
		for (final PortDecl portDecl : ports) {
			if (name.equals(portDecl.getName())) {
				return portDecl;
			}
		}

		handleMissingElementError(name, "port");
		return null;
	}

	private PortDecl findPortDeclInCurrentNode(final String name) {
		// Outside a NodeDecl container nothing is searched and every name falls through to the
		// missing-port error.
		if (currentContainer instanceof NodeDecl) {
			final NodeDecl currentNode = (NodeDecl) currentContainer;

			// Parameter ports are searched before local ports, so a parameter port hides a local
			// port with the same name.
			for (final PortDecl portDecl : currentNode.getPortList()) {
				if (name.equals(portDecl.getName())) {
					return portDecl;
				}
			}

			for (final PortDecl portDecl : currentNode.getLocalPortList()) {
				if (name.equals(portDecl.getName())) {
					return portDecl;
				}
			}
		}

		handleMissingElementError(name, "port");
		return null;
	}

	private <T> T find(final String name, final Class<T> type,
			final Map<String, ? super T> map) {
		// Three outcomes: the entry has the wanted class and is cast, it exists with another class
		// and a wrong-type error is raised, or it is absent and a missing error is raised. In both
		// failure cases the caller gets null.
		final Object result = map.get(name);

		if (type.isInstance(result)) {
			return type.cast(result);
		} else {
			if (result != null) {
				handleWrongTypeError(name, type.getSimpleName(), result
						.getClass().getSimpleName());
			} else {
				handleMissingElementError(name, type.getSimpleName());
			}

			return null;
		}
	}

	/*****************************************************************
	 * Program
	 *****************************************************************/

	public Program createProgram(final String root,
			final List<Declaration> declarationList) {
		final Program program = new Program();

		// The root is resolved through rootDeclarations, which registerDeclaration has already
		// filled during parsing, so the root may be declared anywhere in the list. When root is
		// null the program has no root set.
		if (root != null) {
			// Find root
			program.setRoot(findDecl(root, NodeDecl.class));
		}

		// Add declarations
		for (final Declaration declaration : declarationList) {
			// Declarations keep the order of the list given; the map is used only for lookup.
			program.addDeclaration(declaration);
		}
		return program;
	}

	/*****************************************************************
	 * Constant Decl
	 *****************************************************************/

	public ConstantDecl createConstantDecl(final String name,
			final Type type, final Exp value) {
		final ConstantDecl decl = new ConstantDecl();
		decl.setName(name);
		decl.setType(type);
		decl.setValue(value);

		// Registering here makes the constant visible to later createRef and createPatternRef
		// calls; a use that comes earlier in the input is not resolved as a constant.
		registerDeclaration(name, decl);
		// Pending lexer comments are placed on the declaration, so comments read just before or
		// inside it end up here.
		attachComments(decl);

		return decl;
	}

	/*****************************************************************
	 * Process Decl
	 *****************************************************************/
	public void createProcessContext() {
		// A fresh ProcessDecl becomes the container before its header is parsed, so its body reads
		// this object; createProcessDecl later casts it back.
		currentContainer = new ProcessDecl();
	}

	public ContainerDecl getCurrentContainer() {
		return currentContainer;
	}

	public ProcessDecl createProcessDecl(final String name,
			final List<ParamPortDecl> ports, final List<ArgumentVariable> args,
			final List<String> states, final List<LocalVariable> vars) {
		// Reuses the object made by createProcessContext; if the last context call made another
		// kind, the cast throws ClassCastException.
		final ProcessDecl decl = (ProcessDecl) currentContainer;

		decl.setName(name);

		// Null lists stand for an absent section and are skipped; the same pattern repeats for the
		// other lists below.
		if (ports != null) {
			for (final ParamPortDecl port : ports) {
				decl.addPort(port);
			}
		}

		if (args != null) {
			for (final ArgumentVariable arg : args) {
				decl.addArg(arg);
			}
		}

		if (states != null) {
			for (final String state : states) {
				// State names become State objects here, so findState in transitions only works
				// after this call.
				decl.addState(createState(state));
			}
		}

		if (vars != null) {
			for (final LocalVariable var : vars) {
				decl.addVar(var);
			}
		}

		// A second declaration with the same name is reported but still replaces the first one in
		// the map.
		registerDeclaration(name, decl);
		currentContainer = decl;
		attachComments(decl);
		return decl;
	}

	public void addPrelude(final NodeDecl decl, final Statement prelude) {
		decl.setInitAction(prelude);
	}

	public void addTransitions(final ProcessDecl decl,
			final List<Transition> transitions) {
		// With no prelude set, the init action defaults to a jump to the first transition's source
		// state. Example: transitions from s0 then s1 and no prelude give an init of "to s0".
		// addPrelude must therefore run before this call to take effect, and an empty list leaves
		// the init action unset.
		if (transitions.size() > 0 && decl.getInitAction() == null) {
			// Init statement is missing
			final To to = new To();
			// This implicit To gets no source comments, unlike the ones built by createTo.
			to.setDest(transitions.get(0).getFrom());
			decl.setInitAction(to);
		}

		for (final Transition transtion : transitions) {
			decl.addTransition(transtion);
		}
	}

	public State createState(final String name) {
		final State state = new State();
		state.setName(name);
		return state;
	}

	/*********************************************************************
	 * Component Declaration
	 *********************************************************************/

	public void createComponentContext() {
		// Same role as createProcessContext, but for components.
		currentContainer = new ComponentDecl();
	}

	public ComponentDecl createComponentDecl(final String name,
			final List<ParamPortDecl> ports, final List<ArgumentVariable> args,
			final List<LocalVariable> vars,
			final List<LocalPortDecl> localPorts,
			final List<Priority> priorities) {
		// Reuses the object made by createComponentContext; the cast fails if another context was
		// opened last.
		final ComponentDecl decl = (ComponentDecl) currentContainer;

		decl.setName(name);

		if (ports != null) {
			for (final ParamPortDecl port : ports) {
				decl.addPort(port);
			}
		}

		if (args != null) {
			for (final ArgumentVariable arg : args) {
				decl.addArg(arg);
			}
		}

		if (vars != null) {
			for (final LocalVariable var : vars) {
				decl.addVar(var);
			}
		}

		if (localPorts != null) {
			for (final LocalPortDecl port : localPorts) {
				decl.addLocalPort(port);
			}
		}

		// Priorities are built earlier through createPriority, which resolves port names against
		// currentContainer, so this container must be current while they are parsed.
		if (priorities != null) {
			for (final Priority priority : priorities) {
				decl.addPriority(priority);
			}
		}

		registerDeclaration(name, decl);
		currentContainer = decl;
		attachComments(decl);
		return decl;
	}

	public void setBody(final ComponentDecl decl, final Par body) {
		decl.setBody(body);
	}

	/*****************************************************************
	 * FunctionDecl
	 *****************************************************************/
	public void createFunctionContext() {
		// Same role as createProcessContext, but for functions, whose arguments and locals are
		// then visible to createRef.
		currentContainer = new FunctionDecl();
	}

	public FunctionDecl createFunctionDecl(final String name,
			final List<ArgumentVariable> args, final Type returnType,
			final List<LocalVariable> vars) {
		// Reuses the object made by createFunctionContext; the cast fails if another context was
		// opened last.
		final FunctionDecl decl = (FunctionDecl) currentContainer;

		decl.setName(name);

		if (args != null) {
			for (final ArgumentVariable arg : args) {
				decl.addArg(arg);
			}
		}

		decl.setReturnType(returnType);

		if (vars != null) {
			for (final LocalVariable var : vars) {
				decl.addVar(var);
			}
		}

		registerDeclaration(name, decl);
		currentContainer = decl;
		attachComments(decl);
		return decl;
	}

	public void setBody(final FunctionDecl decl, final Statement body) {
		decl.setBody(body);
	}

	/****************************************************************
	 * ArgumentVariable
	 ****************************************************************/
	public List<ArgumentVariable> createArgumentVariables(
			final List<String> nameAndRefs, final List<String> attributes,
			final Type type) {
		final List<ArgumentVariable> vars = new ArrayList<ArgumentVariable>();

		for (String name : nameAndRefs) {
			// A leading "&" marks an argument passed by reference and is stripped from the stored
			// name.
			final boolean ref = name.startsWith("&");

			if (ref) {
				name = name.substring(1);
			}

			// An empty attribute list means both read and write; otherwise each flag is set only
			// when listed. Example: ["&x","y"] with ["READ"] gives x by reference and read-only,
			// and y by value and read-only.
			final boolean read = attributes.isEmpty()
					|| attributes.contains("READ");
			final boolean write = attributes.isEmpty()
					|| attributes.contains("WRITE");

			// Every name in the group shares the same Type object.
			vars.add(createArgumentVariable(name, ref, read, write, type));
		}

		return vars;
	}

	public ArgumentVariable createArgumentVariable(final String name,
			final boolean ref, final boolean read, final boolean write,
			final Type type) {
		final ArgumentVariable var = new ArgumentVariable();
		var.setName(name);
		var.setRef(ref);
		var.setRead(read);
		var.setWrite(write);
		var.setType(type);
		// Only the first variable of a group receives the comments popped at this moment; later
		// ones get whatever the lexer has queued since.
		attachComments(var);
		return var;
	}

	/****************************************************************
	 * LocalVariable
	 ****************************************************************/
	public List<LocalVariable> createLocalVariables(final List<String> names,
			final Type type, final Exp value) {
		final List<LocalVariable> vars = new ArrayList<LocalVariable>();
		for (final String name : names) {
			// All variables of the group share the same Type and the same initializer Exp object.
			vars.add(createLocalVariable(name, type, value));
		}
		return vars;
	}

	public LocalVariable createLocalVariable(final String name,
			final Type type, final Exp value) {
		final LocalVariable var = new LocalVariable();
		var.setName(name);
		var.setType(type);
		var.setInitializer(value);
		attachComments(var);
		return var;
	}

	/****************************************************************
	 * Priorities
	 ****************************************************************/

	public Priority createPriority(final List<String> left,
			final List<String> right) {
		final Priority priority = new Priority();
		for (final String l : left) {
			// Names on the left become the higher-priority (sup) side and names on the right the
			// lower (inf) side; an unresolved name still adds a null entry after the error.
			priority.addSup(findPortDeclInCurrentNode(l));

		}
		for (final String r : right) {
			priority.addInf(findPortDeclInCurrentNode(r));
		}
		return priority;
	}

	/****************************************************************
	 * PortDecl
	 ****************************************************************/

	public List<ParamPortDecl> createParamPortDecls(final List<String> names, final List<String> attributes,
			final Channel channel) {
		final List<ParamPortDecl> decls = new ArrayList<ParamPortDecl>();
		for (final String name : names) {
			final ParamPortDecl decl = new ParamPortDecl();
			decl.setName(name);
			decl.setChannel(channel);
			// Unlike local ports, an empty attribute list here leaves both in and out false, and
			// no comments are attached.
			decl.setIn(attributes.contains("IN"));
			decl.setOut(attributes.contains("OUT"));
			decls.add(decl);
		}
		return decls;
	}

	public List<LocalPortDecl> createLocalPortDecls(final List<String> names, final List<String> attributes,
			final Channel channel, final MinBound left, final MaxBound right) {
		final List<LocalPortDecl> decls = new ArrayList<LocalPortDecl>();
		for (final String name : names) {
			final LocalPortDecl decl = new LocalPortDecl();
			decl.setName(name);
			decl.setChannel(channel);
			// An empty attribute list makes a local port both in and out.
			decl.setIn(attributes.isEmpty() ? true : attributes.contains("IN"));
			decl.setOut(attributes.isEmpty() ? true : attributes.contains("OUT"));
			// The same bound objects are shared by every port in the group.
			decl.setMini(left);
			decl.setMaxi(right);
			decls.add(decl);

			attachComments(decl);
		}
		return decls;
	}

	/****************************************************************
	 * Bound
	 ****************************************************************/
	public InfiniteBound createInfiniteBound() {
		return new InfiniteBound();
	}

	public FiniteBound createFiniteBound(final boolean strict, final int value) {
		// The strict flag and value are stored as given; no range check is made on the value.
		final FiniteBound bound = new FiniteBound();
		bound.setStrict(strict);
		bound.setVal(value);
		return bound;
	}

	/****************************************************************
	 * Type
	 ****************************************************************/

	public TypeDecl createTypeDecl(final String name, final Type type) {
		final TypeDecl decl = new TypeDecl();
		decl.setName(name);
		decl.setIs(type);
		// Registered so that later createTypeId calls can find the name.
		registerDeclaration(name, decl);
		attachComments(decl);
		return decl;
	}

	public BoolType createBoolType() {
		return new BoolType();
	}

	public IntType createIntType() {
		return new IntType();
	}

	public NatType createNatType() {
		return new NatType();
	}

	public Interval createInterval(final Exp mini, final Exp maxi) {
		final Interval interval = new Interval();
		interval.setMini(mini);
		interval.setMaxi(maxi);
		return interval;
	}

	public Array createArray(final Exp size, final Type type) {
		final Array array = new Array();
		array.setSize(size);
		array.setType(type);
		return array;
	}

	public Queue createQueue(final Exp size, final Type type) {
		final Queue queue = new Queue();
		queue.setSize(size);
		queue.setType(type);
		return queue;
	}

	public Record createRecord(final List<Field> fields) {
		final Record record = new Record();
		for (final Field field : fields) {
			record.addField(field);
		}
		return record;
	}

	public List<Field> createFields(final List<String> names, final Type type) {
		final List<Field> fields = new ArrayList<Field>();
		for (final String name : names) {
			fields.add(createField(name, type));
		}
		return fields;
	}

	public Field createField(final String name, final Type type) {
		final Field field = new Field();
		field.setName(name);
		field.setType(type);
		return field;
	}

	public TypeId createTypeId(final String name) {
		final TypeId typeId = new TypeId();
		// Only types already registered resolve; a use before its declaration is reported and
		// leaves the decl null.
		typeId.setDecl(findDecl(name, TypeDecl.class));
		return typeId;
	}

	public Union createUnion(final List<Constr> constrs) {
		final Union union = new Union();
		for (Constr constr : constrs) {
			union.addConstr(constr);
		}
		return union;
	}

	public List<Constr> createConstrs(final List<String> names, final Type type) {
		final List<Constr> constrs = new ArrayList<Constr>();
		for (final String name : names) {
			constrs.add(createConstr(name, type));
		}
		return constrs;
	}

	public Constr createConstr(final String name, final Type type) {
		// Constructor names are global across all unions. A duplicate is reported but still
		// recorded and created, so parsing carries on.
		if (existingConstr.contains(name)) {
			getErrorHandler().handleError(2,
					"Constr named '" + name + "' already exists.");
		}
		existingConstr.add(name);

		final Constr constr = new Constr();
		constr.setName(name);
		constr.setType(type);
		return constr;
	}

	/****************************************************************
	 * Channel
	 ****************************************************************/

	public ChannelDecl createChannelDecl(final String name,
			final Channel channel) {
		final ChannelDecl decl = new ChannelDecl();
		decl.setName(name);
		decl.setIs(channel);
		// Channel names share the global namespace with all other declarations.
		registerDeclaration(name, decl);

		attachComments(decl);
		return decl;
	}

	public Profile createProfile(final List<Type> types) {
		final Profile profile = new Profile();
		for (final Type type : types) {
			profile.addType(type);
		}
		return profile;
	}

	/****************************************************************
	 * Transition
	 ****************************************************************/

	public Transition createTransition(final String source) {
		final Transition transition = new Transition();
		// The source state is resolved in the current process, and the transition becomes the
		// target of any later createLoop.
		transition.setFrom(findState(source));
		currentTransition = transition;
		return transition;
	}

	public void setAction(final Transition transition, final Statement action) {
		transition.setAction(action);
	}

	/****************************************************************
	 * Statement
	 ****************************************************************/

	public SingleAssignment createSingleAssignment(final Pattern left,
			final Exp right) {
		final SingleAssignment assign = new SingleAssignment();
		assign.setLhs(left);
		assign.setRhs(right);
		return assign;
	}

	public DeterministicAssignment createDeterministicAssignment(
			final List<Pattern> lefts, final List<Exp> rights) {
		final DeterministicAssignment assign = new DeterministicAssignment();
		// Left and right sides are paired by position. Example: "x, y := 1" gives sizes 2 and 1,
		// so an error is raised and null returned.
		if (rights.size() != lefts.size()) {
			getErrorHandler()
					.handleError(2,
							"Assignment hasn't same numbers of assignes than expressions.");
			return null;
		}

		for (int i = 0; i < rights.size(); i++) {
			// The inner single assignments get no comments; all pending comments go to the outer
			// assignment.
			assign.addAssignment(createSingleAssignment(lefts.get(i),
					rights.get(i)));
		}
		attachComments(assign);
		return assign;
	}

	public NonDeterministicAssignment createNonDeterministicAssignment(
			final List<Pattern> lhss, final Exp condition) {
		final NonDeterministicAssignment assign = new NonDeterministicAssignment();
		assign.setCondition(condition);
		for (final Pattern p : lhss) {
			assign.addLhs(p);
		}
		attachComments(assign);
		return assign;
	}

	public Emission createEmission(final String port, final List<Exp> args) {
		final Emission emission = new Emission();
		// The port is resolved in the current node, and the arguments keep their order.
		emission.setPort(findPortDeclInCurrentNode(port));
		for (final Exp arg : args) {
			emission.addArg(arg);
		}
		attachComments(emission);
		return emission;
	}

	public Reception createReception(final String port,
			final List<Pattern> patterns, final Exp where) {
		final Reception reception = new Reception();
		// The where condition may be null; patterns keep their order.
		reception.setPort(findPortDeclInCurrentNode(port));
		reception.setWhere(where);
		for (final Pattern p : patterns) {
			reception.addPattern(p);
		}
		attachComments(reception);
		return reception;
	}

	public Synchronization createSynchronization(final String port) {
		final Synchronization synchro = new Synchronization();
		synchro.setPort(findPortDeclInCurrentNode(port));
		attachComments(synchro);
		return synchro;
	}

	public IfStmt createIfStmt(final Exp condition, final Statement thenS,
			final IfStmt elseIf, final Statement elseS) {
		// Joins an elsif chain with the final else. The loop walks down else branches while they
		// are IfStmts and hangs elseS on the last one. Example: "if c1 then a elsif c2 then b else
		// d" arrives with elseIf = If(c2,b,null) and yields If(c1,a,If(c2,b,d)).
		IfStmt lastParent = elseIf;
		if (lastParent != null) {
			while (lastParent.getElse() != null && lastParent.getElse() instanceof IfStmt) {
				lastParent = (IfStmt) lastParent.getElse();
			}
			lastParent.setElse(elseS);
			return createIfStmt(condition, thenS, elseIf);
		}

		return createIfStmt(condition, thenS, elseS);
	}

	public IfStmt createIfStmt(final Exp condition, final Statement thenS,
			final Statement elseS) {
		final IfStmt ifStmt = new IfStmt();
		ifStmt.setCondition(condition);
		ifStmt.setThen(thenS);
		ifStmt.setElse(elseS);
		attachComments(ifStmt);
		return ifStmt;
	}

	public Foreach createForeach(final String var, final Statement body) {
		final Foreach foreach = new Foreach();
		// The iterator must be a local variable of the current container.
		foreach.setIter(findLocalVariable(var));
		foreach.setBody(body);
		attachComments(foreach);
		return foreach;
	}

	public WhileStmt createWhileStmt(final Exp condition, final Statement body) {
		final WhileStmt whileStmt = new WhileStmt();
		whileStmt.setCondition(condition);
		whileStmt.setBody(body);
		attachComments(whileStmt);
		return whileStmt;
	}

	public CaseStmt createOnStmt(final Exp e) {
		final CaseStmt stmt = new CaseStmt();
		stmt.setExp(e);
		// The result is a case over e with one rule whose pattern is the literal true and whose
		// action is an empty statement. That inner NullStmt gets no comments.
		stmt.addRule(createRule(createBoolLiteral(true), new NullStmt()));

		attachComments(stmt);
		return stmt;
	}

	public CaseStmt createCaseStmt(final Exp e, final List<Rule> matches) {
		final CaseStmt stmt = new CaseStmt();
		stmt.setExp(e);
		for (final Rule match : matches) {
			stmt.addRule(match);
		}
		attachComments(stmt);
		return stmt;
	}

	/****************************************************************
	 * Statement
	 ****************************************************************/

	public Wait createWait(final MinBound mini, final MaxBound maxi) {
		final Wait wait = new Wait();
		wait.setMini(mini);
		wait.setMaxi(maxi);
		attachComments(wait);
		return wait;
	}

	public ReturnStmt createReturn(final Exp exp) {
		final ReturnStmt returnStmt = new ReturnStmt();
		returnStmt.setExpression(exp);
		attachComments(returnStmt);
		return returnStmt;
	}

	public NullStmt createNullStmt() {
		final NullStmt nullStmt = new NullStmt();
		attachComments(nullStmt);
		return nullStmt;
	}

	public Select createSelect(final List<Statement> statements) {
		final Select select = new Select();
		for (final Statement statement : statements) {
			select.addStatement(statement);
		}
		attachComments(select);
		return select;
	}

	public Seq createSeq(final Statement s1, final Statement s2) {
		final Seq seq = new Seq();

		// Flattens sequences. When an operand is already a Seq, its comments and children are
		// copied into the new Seq instead of nesting it. Example: createSeq(createSeq(a,b),c)
		// gives Seq[a,b,c].
		if (s1 instanceof Seq) {
			for (final String comment : s1.getCommentList()) {
				seq.addComment(comment);
			}

			for (final Statement child : ((Seq) s1).getStatementList()) {
				seq.addStatement(child);
			}
		} else {
			seq.addStatement(s1);
		}

		if (s2 instanceof Seq) {
			for (final String comment : s2.getCommentList()) {
				seq.addComment(comment);
			}

			for (final Statement child : ((Seq) s2).getStatementList()) {
				seq.addStatement(child);
			}
		} else {
			seq.addStatement(s2);
		}

		attachComments(seq);
		return seq;
	}

	public To createTo(final String stateName) {
		final To to = new To();
		// The destination is looked up in the current process; outside a process it is reported
		// missing and left null.
		to.setDest(findState(stateName));
		attachComments(to);
		return to;
	}

	public To createLoop() {
		final To to = new To();
		// Jumps back to the source state of the transition opened by the last createTransition, so
		// that call must come first.
		to.setDest(currentTransition.getFrom());
		attachComments(to);
		return to;
	}

	/****************************************************************
	 * Rule
	 ****************************************************************/
	public Rule createRule(final Pattern lhs, final Statement action) {
		final Rule rule = new Rule();
		rule.setLhs(lhs);
		rule.setAction(action);
		return rule;
	}

	/****************************************************************
	 * Pattern
	 ****************************************************************/
	public AnyPattern createAnyPattern() {
		return new AnyPattern();
	}

	public ArrayPattern createArrayPattern(final Pattern arrayPattern,
			final Exp index) {
		final ArrayPattern pattern = new ArrayPattern();
		pattern.setArray(arrayPattern);
		pattern.setIndex(index);
		return pattern;
	}

	public ConstrPattern createConstrPattern(final Pattern arg,
			final String constr) {
		final ConstrPattern pattern = new ConstrPattern();
		// The constructor name is stored as given and is not checked against existingConstr.
		pattern.setName(constr);
		pattern.setArg(arg);
		return pattern;
	}

	public FieldPattern createFieldPattern(final Pattern recordPattern,
			final String field) {
		final FieldPattern pattern = new FieldPattern();
		pattern.setRecord(recordPattern);
		pattern.setField(field);
		return pattern;
	}

	/****************************************************************
	 * Interface
	 ****************************************************************/

	public Par createPar(final List<InterfacedComp> arguments) {
		final Par par = new Par();
		for (final InterfacedComp arg : arguments) {
			par.addArg(arg);
		}
		attachComments(par);
		return par;
	}

	public Instance createInstance(final String type, final List<String> ports,
			final List<Arg> arguments) {
		final Instance instance = new Instance();
		// The instantiated type must be a registered node declaration such as a process or
		// component.
		instance.setType(findDecl(type, NodeDecl.class));
		for (final String portName : ports) {
			// A "*" port gets only a level-1 message and is then looked up like any other name.
			if (portName.equals("*")) {
				getErrorHandler()
						.handleError(1,
								"Implements port '*' in InterfacedComp.");
			}
			instance.addPort(findPortDeclInCurrentNode(portName));
		}
		for (final Arg arg : arguments) {
			instance.addArg(arg);
		}
		attachComments(instance);
		return instance;
	}

	public InterfacedComp createInterfacedComp(final Instance instance,
			final List<String> ports) {
		final InterfacedComp comp = new InterfacedComp();
		comp.setComposition(instance);
		for (final String portName : ports) {
			if (portName.equals("*")) {
				getErrorHandler()
						.handleError(1,
								"Implements port '*' in InterfacedComp.");
			}
			// Synchronisation ports of an instance are resolved in the current node.
			comp.addSyncPort(findPortDeclInCurrentNode(portName));
		}
		return comp;
	}

	public InterfacedComp createInterfacedComp(final Par par,
			final List<String> ports) {
		final InterfacedComp comp = new InterfacedComp();
		comp.setComposition(par);

		// For a nested composition, the ports are resolved among the sync ports of its children
		// rather than in the current node; duplicates in this list resolve to the first match.
		final List<PortDecl> portDecls = new ArrayList<PortDecl>();
		for (final InterfacedComp interfacedComp : par.getArgList()) {
			portDecls.addAll(interfacedComp.getSyncPortList());
		}

		for (final String portName : ports) {
			comp.addSyncPort(findPortDecl(portName, portDecls));
		}
		return comp;
	}

	public List<String> createAllPortNameList() {
		final List<String> allPortNameList = new ArrayList<String>();
		// Outside a node the list is empty. Local ports come before parameter ports, the reverse
		// of the search order in findPortDeclInCurrentNode.
		if (currentContainer instanceof NodeDecl) {
			final NodeDecl currentNode = (NodeDecl) currentContainer;
			for (final PortDecl portDecl : currentNode.getLocalPortList()) {
				allPortNameList.add(portDecl.getName());
			}

			for (final PortDecl portDecl : currentNode.getPortList()) {
				allPortNameList.add(portDecl.getName());
			}
		}
		return allPortNameList;
	}

	/*****************************************************************
	 * Arguments
	 *****************************************************************/
	public RefArg createRefArg(final String name) {
		final RefArg arg = new RefArg();
		// The reference must name a local variable or argument of the current container.
		arg.setRef(findVariable(name));
		return arg;
	}

	/*****************************************************************
	 * Expressions
	 *****************************************************************/

	public InlineArray createInlineArray(final List<Exp> exps) {
		final InlineArray exp = new InlineArray();
		for (final Exp e : exps) {
			exp.addElem(e);
		}
		return exp;
	}

	public InlineQueue createInlineQueue(final List<Exp> exps) {
		final InlineQueue exp = new InlineQueue();
		for (final Exp e : exps) {
			exp.addElem(e);
		}
		return exp;
	}

	public InlineRecord createInlineRecord(final List<ValuedField> fields) {
		final InlineRecord exp = new InlineRecord();
		for (final ValuedField f : fields) {
			exp.addValue(f);
		}
		return exp;
	}

	public BinExp createBinExp(final BinOp op, final Exp left, final Exp right) {
		final BinExp exp = new BinExp();
		exp.setBinOp(op);
		exp.setLeft(left);
		exp.setRight(right);
		return exp;
	}

	public UnExp createUnExp(final UnOp op, final Exp childExp) {
		final UnExp exp = new UnExp();
		exp.setUnop(op);
		exp.setExp(childExp);
		return exp;
	}

	public CondExp createCondExp(final Exp cond, final Exp ifTrue,
			final Exp ifFalse) {
		final CondExp exp = new CondExp();
		exp.setCond(cond);
		exp.setIft(ifTrue);
		exp.setIff(ifFalse);
		return exp;
	}

	private ConstrExp createConstrExp(final String constr, final Exp value) {
		final ConstrExp exp = new ConstrExp();
		exp.setName(constr);
		exp.setArg(value);
		return exp;
	}

	private FunctionRef createFunctionRef(final String name,
			final List<Exp> params) {
		final FunctionRef exp = new FunctionRef();
		exp.setDecl(findDecl(name, FunctionDecl.class));

		if (params != null) {
			for (final Exp param : params) {
				exp.addParam(param);
			}
		}
		return exp;
	}

	public NatLiteral createNatLiteral(final int value) {
		final NatLiteral lit = new NatLiteral();
		lit.setValue(value);
		return lit;
	}

	public BoolLiteral createBoolLiteral(final boolean value) {
		final BoolLiteral lit = new BoolLiteral();
		lit.setValue(value);
		return lit;
	}

	public Exp createRef(final String name) {
		// Resolution order: global constant, then function called without arguments, then local
		// variable, then argument, then constructor without argument. So a name that is both a
		// global constant and a local resolves to the constant.
		final Declaration declaration = rootDeclarations.get(name);

		if (declaration instanceof ConstantDecl) {
			return createConstRef(name);
		}

		if (declaration instanceof FunctionDecl) {
			return createFunctionRef(name, null);
		}

		// Variables are only tried inside a container; at top level a name can only resolve as a
		// constant, function or constructor.
		if (currentContainer != null) {

			for (final LocalVariable variable : currentContainer.getVarList()) {
				if (name.equals(variable.getName())) {
					return createVarRef(name);
				}
			}

			for (final ArgumentVariable variable : currentContainer.getArgList()) {
				if (name.equals(variable.getName())) {
					return createVarRef(name);
				}
			}
		}

		if (existingConstr.contains(name)) {
			final ConstrExp constrExp = new ConstrExp();
			constrExp.setName(name);
			return constrExp;
		}

		// The message names the current container when there is one, e.g. "... named 'x' in P."
		// and otherwise ends after the quoted name.
		getErrorHandler().handleError(2,
				"Can't find reference for element named '" + name + "' "
						+ (currentContainer != null ? "in "
								+ currentContainer.getName() + "." : "."));
		return null;
	}

	public Exp createRefWithParams(final String name, final Exp param) {
		// Wraps the single argument so that both forms share one resolution path.
		return createRefWithParams(name, Collections.singletonList(param));
	}

	public Exp createRefWithParams(final String name, final List<Exp> params) {
		// Tries a function, then an external function, then a constructor. For a constructor only
		// the first parameter becomes its argument and any extra ones are ignored.
		final Declaration declaration = rootDeclarations.get(name);

		if (declaration instanceof FunctionDecl) {
			return createFunctionRef(name, params);
		}

		if (declaration instanceof ExternalFunctionDecl) {
			return createExternalFunctionRef(name, params);
		}

		if (existingConstr.contains(name)) {
			return createConstrExp(name, params.get(0));
		}

		getErrorHandler().handleError(
				2,
				"[createRefWithParams] Can't find reference for element named '"
						+ name + "'.");
		return null;
	}

	private Exp createExternalFunctionRef(final String name, final List<Exp> params) {
		final ExternalFunctionRef exp = new ExternalFunctionRef();
		// Re-resolves through findDecl, so the name must map to an ExternalFunctionDecl.
		exp.setDecl(findDecl(name, ExternalFunctionDecl.class));

		if (params != null) {
			for (final Exp param : params) {
				exp.addParam(param);
			}
		}
		return exp;
	}

	public Pattern createPatternRef(final String name) {
		// Same order as createRef, except that functions are not tried. A known constructor
		// becomes a ConstrPattern with no argument.
		final Declaration declaration = rootDeclarations.get(name);
		if (declaration instanceof ConstantDecl) {
			return createConstRef(name);
		}

		if (currentContainer != null) {
			for (LocalVariable variable : currentContainer.getVarList()) {
				if (name.equals(variable.getName())) {
					return createVarRef(name);
				}
			}

			for (ArgumentVariable variable : currentContainer.getArgList()) {
				if (name.equals(variable.getName())) {
					return createVarRef(name);
				}
			}
		}

		if (existingConstr.contains(name)) {
			final ConstrPattern constrPatter = new ConstrPattern();
			constrPatter.setName(name);
			return constrPatter;
		}

		getErrorHandler().handleError(
				2,
				"[createPatternRef] Can't find reference for element named '"
						+ name + "'.");
		return null;
	}

	private ConstantRef createConstRef(final String name) {
		final ConstantRef ref = new ConstantRef();
		// Looks the name up again through findDecl so that the type checks and error messages stay
		// the same.
		ref.setDecl(findDecl(name, ConstantDecl.class));
		return ref;
	}

	private VarRef createVarRef(final String name) {
		final VarRef ref = new VarRef();
		// Looks the variable up again through findVariable, so locals still shadow arguments.
		ref.setDecl(findVariable(name));
		return ref;
	}

	public ArrayElem createArrayElem(final Exp array, final Exp index) {
		final ArrayElem elem = new ArrayElem();
		elem.setArray(array);
		elem.setIndex(index);
		return elem;
	}

	public RecordElem createRecordElem(final Exp record, final String field) {
		final RecordElem elem = new RecordElem();
		elem.setRecord(record);
		elem.setField(field);
		return elem;
	}

	public ValuedField createValuedField(final String field, final Exp value) {
		final ValuedField vfield = new ValuedField();
		vfield.setField(field);
		vfield.setValue(value);
		return vfield;
	}

	public void clearCommentStack() {
		// Pending comments are printed to standard output instead of being attached, so they never
		// reach the model.
		for (final String comment : lexer.popComments()) {
			System.out.println(comment);
		}
	}

	private void attachComments(final Commented commented) {
		// Moves every comment popped from the lexer onto the node in the order returned, so the
		// node built next claims all comments read since the last pop.
		for (final String comment : lexer.popComments()) {
			commented.addComment(comment);
		}
	}

	private void registerDeclaration(final String name,
			final Declaration declaration) {
		// A duplicate is reported at level 2, but the new declaration still replaces the old one,
		// so later lookups see the most recent one.
		if (rootDeclarations.containsKey(name)) {
			getErrorHandler().handleError(2,
					"Declaration '" + name + "' is declared twice.");
		}
		rootDeclarations.put(name, declaration);
	}

	/*****************************************************************
	 * External
	 *****************************************************************/
	
	public ExternalFunctionDecl createExternalFunctionDecl(final String name, final List<ExternalArgument> ats,
			final Type r, final String cname) {
		final ExternalFunctionDecl eFD = new ExternalFunctionDecl();
		eFD.setName(name);
		if (ats != null) {
			// The argument list is added as a whole, and a null list leaves the function without
			// arguments.
			eFD.addAllArg(ats);
		}

		eFD.setReturnType(r);

		eFD.setExternalName(cname);

		// The external name is stored separately from the Fiacre name, which is the one registered
		// for lookup.
		registerDeclaration(name, eFD);
		attachComments(eFD);
		return eFD;
	}

	public List<ExternalArgument> createExternalArgumentDecls(
			final List<String> ps, final Type n) {
		final List<ExternalArgument> decls = new ArrayList<ExternalArgument>();
		// Only one ExternalArgument is built for the whole group, so the result always holds
		// exactly one element. ps holds attributes, not names.
		final ExternalArgument eA = new ExternalArgument();
		eA.setType(n);
		if (ps.isEmpty()) {
			// With no attributes the argument is read; write is not set on this path.
			eA.setRead(true);
		} else {
			eA.setRead(ps.contains("READ"));
			eA.setWrite(ps.contains("WRITE"));
		}
		decls.add(eA);
		return decls;
	}
	
	/******************************************************************
	 * Error Handler
	 ******************************************************************/
	public ErrorHandler getErrorHandler() {
		// Falls back to the library's simple handler when none was set, so errors are always
		// reported somewhere.
		return errorHandler == null ? ErrorHandler.simple : errorHandler;
	}

	public void setErrorHandler(final ErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
	}

}
