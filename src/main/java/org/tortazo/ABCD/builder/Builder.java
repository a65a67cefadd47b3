/*
 * Builds the ABCD model from plain arguments: types, declarations, channels, process instances,
 * statements, expressions and whole systems. Most methods create one node, set the fields they are
 * given and return it. Larger helpers are built from smaller ones: increment and decrement use
 * assign, reference, expression and literal, and instance uses reference to bind channels to
 * ports. The only instance state is primitiveTypes, which primitiveType searches. transition,
 * toState and ensureState change the ProcessDecl they receive by adding states or transitions to
 * it. addProcess registers a process in a system, together with the types, core types and
 * constants that process uses.
 */
package org.tortazo.ABCD.builder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.ABCDWalker;
import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.ArgumentMap;
import org.tortazo.ABCD.model.declarations.ChannelDecl;
import org.tortazo.ABCD.model.declarations.ChannelTypeDecl;
import org.tortazo.ABCD.model.declarations.ConstantDecl;
import org.tortazo.ABCD.model.declarations.Field;
import org.tortazo.ABCD.model.declarations.FunctionDecl;
import org.tortazo.ABCD.model.declarations.NamedDeclaration;
import org.tortazo.ABCD.model.declarations.ParameterDecl;
import org.tortazo.ABCD.model.declarations.Port;
import org.tortazo.ABCD.model.declarations.PortMap;
import org.tortazo.ABCD.model.declarations.ProcessDecl;
import org.tortazo.ABCD.model.declarations.ProcessInstance;
import org.tortazo.ABCD.model.declarations.State;
import org.tortazo.ABCD.model.declarations.Synchronous;
import org.tortazo.ABCD.model.declarations.TypeDecl;
import org.tortazo.ABCD.model.declarations.ValueHolder;
import org.tortazo.ABCD.model.declarations.VariableDecl;
import org.tortazo.ABCD.model.expressions.Any;
import org.tortazo.ABCD.model.expressions.ArrayLit;
import org.tortazo.ABCD.model.expressions.BinaryExp;
import org.tortazo.ABCD.model.expressions.BinaryOperator;
import org.tortazo.ABCD.model.expressions.BooleanLit;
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
import org.tortazo.ABCD.model.expressions.UnaryOperator;
import org.tortazo.ABCD.model.expressions.UnionLiteral;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;
import org.tortazo.ABCD.model.kernel.Type;
import org.tortazo.ABCD.model.statements.AssignStmt;
import org.tortazo.ABCD.model.statements.Block;
import org.tortazo.ABCD.model.statements.CaseItem;
import org.tortazo.ABCD.model.statements.CaseStmt;
import org.tortazo.ABCD.model.statements.IfStmt;
import org.tortazo.ABCD.model.statements.InputStmt;
import org.tortazo.ABCD.model.statements.NullStmt;
import org.tortazo.ABCD.model.statements.OutputStmt;
import org.tortazo.ABCD.model.statements.ReturnStmt;
import org.tortazo.ABCD.model.statements.SelectStmt;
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
 * The static type objects are the default contents of primitiveTypes, and system(name) always uses
 * them as the core types of a new system, whatever list this builder holds.
 */
public class Builder {

    /**
     * These fields are public and not final, so reassigning one changes what later default
     * Builders and system() calls pick up; the field names match their class names, but
     * IntType.class below still names the class.
     */
    public static Type IntType = new IntType();
    public static Type NatType = new NatType();
    public static Type BoolType = new BoolType();
    public static Type NoneType = new NoneType();

    public static Type TimerType = new TimerType();
    public static Type MutexType = new MutexType();
    public static Type SemaphoreType = new SemaphoreType();

    /**
     * primitiveType searches this list in order, so when two entries fit the requested class the
     * earlier one wins.
     */
    private List<Type> primitiveTypes;

    public Builder() {
        // Arrays.asList gives a fixed-size list backed by an array, so adding to or removing from
        // the list returned by getPrimitiveTypes() throws UnsupportedOperationException.
        primitiveTypes = Arrays.asList(IntType,
                BoolType,
                NatType,
                NoneType,
                TimerType,
                MutexType,
                SemaphoreType);
    }

    /**
     * The list is stored as given, so later changes the caller makes to it are seen by
     * primitiveType.
     */
    public Builder(List<Type> primitiveTypes) {
        this.primitiveTypes = primitiveTypes;
    }

    /**
     * The match uses isInstance, so a subclass instance in the list also satisfies the request.
     * When nothing matches, a new object is made through the no-argument constructor, so repeated
     * calls for a class missing from the list return distinct objects. If that reflective creation
     * fails, the stack trace is printed and null is returned.
     */
    public <T extends Type> Type primitiveType(Class<T> typeClass) {
        for (Type t : primitiveTypes) {
            if (typeClass.isInstance(t)) {
                return t;
            }
        }
        try {
            return typeClass.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Type intType() {
        return primitiveType(IntType.class);
    }

    public Type boolType() {
        return primitiveType(BoolType.class);
    }

    public Type natType() {
        return primitiveType(NatType.class);
    }

    public Type noneType() {
        return primitiveType(NoneType.class);
    }

    public Type timerType() {
        return primitiveType(TimerType.class);
    }

    public Type mutexType() {
        return primitiveType(MutexType.class);
    }

    public Type semaphoreType() {
        return primitiveType(SemaphoreType.class);
    }

    /**
     * Both bounds are wrapped as IntegerLit through literal and stored as given; for example,
     * intervalType(0, 3) gives an Interval whose mini is 0 and whose maxi is 3.
     */
    public Type intervalType(int min, int max) {
        Interval i = new Interval();
        i.setMini(literal(min));
        i.setMaxi(literal(max));
        return i;
    }

    public List<Type> getPrimitiveTypes() {
        return primitiveTypes;
    }

    public void setPrimitiveTypes(List<Type> primitiveTypes) {
        this.primitiveTypes = primitiveTypes;
    }

    /**
     * formal may be null; in that case only the actual expression is set, and both the formal
     * declaration and its name stay unset.
     */
    public ArgumentMap argumentMap(ParameterDecl formal, Expression actual) {
        ArgumentMap aM = new ArgumentMap();
        if (formal != null) {
            aM.setFormal(formal);
            aM.setFormalName(formal.getName());
        }
        aM.setActual(actual);
        return aM;
    }

    /**
     * Each call attaches a new Synchronous policy object, so no two channel types built here share
     * a policy instance.
     */
    public ChannelTypeDecl syncChannelType(String name, Type dataType) {
        ChannelTypeDecl chanType = new ChannelTypeDecl();
        chanType.setName(name);
        chanType.setSynchronizationPolicy(new Synchronous());
        chanType.setType(dataType);
        return chanType;
    }

    public ChannelDecl syncChannel(String name, ChannelTypeDecl channelType) {
        ChannelDecl chan = new ChannelDecl();
        chan.setName(name);
        chan.setType(channelType);
        return chan;
    }

    public PortMap portMap(Port formal, Expression actual) {
        PortMap map = new PortMap();
        map.setFormal(formal);
        map.setActual(actual);
        return map;
    }

    /**
     * The channel is wrapped in a new Reference, which is the form instance uses as well.
     */
    public PortMap portMap(Port formal, ChannelDecl actual) {
        return portMap(formal, reference(actual));
    }

    /**
     * Ports are bound in the order the process declares them, each taking the next channel from
     * inputs or outputs. For example, with ports [in a, out b, in c], inputs [x, y] and outputs
     * [z], the result is a→x, b→z and c→y. Parameters take the arguments by position. Only the
     * totals are checked, so the number of input ports must also equal inputs.length; otherwise
     * indexing the array fails.
     */
    public ProcessInstance instance(ProcessDecl process, ChannelDecl[] inputs, ChannelDecl[] outputs, Expression[] arguments) throws Exception {
        // A null array counts as zero entries, which is valid only for a process with no ports of
        // that direction or no parameters.
        int inSize = inputs == null ? 0 : inputs.length;
        int outSize = outputs == null ? 0 : outputs.length;
        int argSize = arguments == null ? 0 : arguments.length;
        if (process.getPortsList().size() != (inSize + outSize)) {
            // The message goes to standard error before the exception is thrown, because the
            // Exception itself carries no message.
            System.err.println("Cannot create process instance with incorrect number of channels\n");
            throw new Exception();
        }
        if (process.getParametersList().size() != argSize) {
            System.err.println("Cannot create process instance with incorrect number of arguments\n");
            throw new Exception();
        }

        ProcessInstance instance = new ProcessInstance();

        instance.setProcess(process);

        // The in and out cursors advance separately, so input and output ports may be interleaved
        // in the port list.
        int in = 0, out = 0;
        List<PortMap> inMap = new ArrayList<>(inSize);
        List<PortMap> outMap = new ArrayList<>(outSize);

        for (Port port : process.getPortsList()) {
            PortMap map = new PortMap();
            map.setFormal(port);
            if (port.isIsInput()) {
                // Each binding gets its own new Reference node, even when the same channel is
                // passed twice.
                map.setActual(reference(inputs[in++]));
                inMap.add(map);
            } else {
                map.setActual(reference(outputs[out++]));
                outMap.add(map);
            }
        }

        int argI = 0;
        List<ArgumentMap> argMap = new ArrayList<>(argSize);

        for (ParameterDecl attr : process.getParametersList()) {
            ArgumentMap map = new ArgumentMap();
            map.setFormal(attr);
            map.setActual(arguments[argI++]);
            argMap.add(map);
        }

        instance.addAllInputs(inMap);
        instance.addAllOutputs(outMap);
        // Inputs, outputs and arguments are attached only after every map is built, so a thrown
        // count error leaves no partly filled instance behind.
        instance.addAllArgumentsAndOpposite(argMap);

        return instance;
    }

    public Statement assign(Expression lhs, Expression rhs) {
        AssignStmt assignment = new AssignStmt();
        assignment.setLhs(lhs);
        assignment.setRhs(rhs);
        return assignment;
    }

    public OutputStmt output(Port port) {
        return output(port, null);
    }

    /**
     * A null exp leaves the statement's expression unset rather than setting it to null.
     */
    public OutputStmt output(Port port, Expression exp) {
        OutputStmt node = new OutputStmt();
        node.setPort(port);
        if (exp != null) {
            node.setExpression(exp);
        }
        return node;
    }

    public InputStmt input(Port port) {
        return input(port, null);
    }

    /**
     * As in output, a null exp leaves the expression unset.
     */
    public InputStmt input(Port port, Expression exp) {
        InputStmt node = new InputStmt();
        node.setPort(port);
        if (exp != null) {
            node.setExpression(exp);
        }
        return node;
    }

    public SelectStmt select(Statement... statements) {
        return select(Arrays.asList(statements));
    }

    /**
     * Statements are added in list order, one by one.
     */
    public SelectStmt select(List<Statement> statements) {
        SelectStmt node = new SelectStmt();
        for (Statement statement : statements) {
            node.addStatements(statement);
        }
        return node;
    }

    public CaseStmt caseStmt(Expression exp, CaseItem... items) {
        return caseStmt(exp, Arrays.asList(items));
    }

    public CaseStmt caseStmt(Expression exp, List<CaseItem> items) {
        CaseStmt stmt = new CaseStmt();
        stmt.setExpression(exp);
        stmt.addAllItems(items);
        return stmt;
    }

    /**
     * Going through block means null statements are dropped and any nested Block is spliced into
     * the item's block.
     */
    public CaseItem caseItem(Expression value, Statement... stmts) {
        return caseItem(value, block(stmts));
    }

    public CaseItem caseItem(Expression value, Statement stm) {
        CaseItem stmt = new CaseItem();
        stmt.setExpression(value);
        stmt.setBlock(stm);
        return stmt;
    }

    /**
     * The varargs array is wrapped by Arrays.asList without copying, and the list version below
     * receives it.
     */
    public Block block(Statement... statements) {
        return block(Arrays.asList(statements));
    }

    /**
     * Null entries are skipped, and a Block entry contributes its statements instead of itself.
     * For example, block(a, null, block(b, c)) gives one Block holding a, b and c. Blocks made by
     * this method are already flat, so flattening one level is enough for them.
     */
    public Block block(List<Statement> stmts) {
        Block node = new Block();
        for (Statement s : stmts) {
            if (s == null) { // Ignore
            } else if (s instanceof Block) {
                node.addAllStatements(((Block) s).getStatementsList());
            } else {
                node.addStatements(s);
            }
        }
        return node;
    }

    /**
     * The target is the transition's own source state, so executing this statement goes back to
     * where the transition started.
     */
    public ToStmt loopOn(Transition parent) {
        ToStmt to = new ToStmt();
        to.setState(parent.getFrom());
        return to;
    }

    /**
     * If no state with that name exists yet, ensureState creates it and adds it to the process.
     */
    public ToStmt toState(String name, ProcessDecl process) {
        ToStmt to = new ToStmt();
        to.setState(ensureState(name, process));
        return to;
    }

    public WhileStmt whileStmt(Expression condition, Block body) {
        WhileStmt stmt = new WhileStmt();
        stmt.setCondition(condition);
        stmt.setBody(body);
        return stmt;
    }

    public IfStmt ifStmt(Expression condition, Statement thenS, Statement elseS) {
        IfStmt ifStmt = new IfStmt();
        ifStmt.setCondition(condition);
        ifStmt.setTrueBranch(thenS);
        ifStmt.setFalseBranch(elseS);
        return ifStmt;
    }

    public Expression indexedExp(Expression prefix, Expression index) {
        IndexedExp exp = new IndexedExp();
        exp.setPrefix(prefix);
        exp.setIndex(index);
        return exp;
    }

    public Port port(String name, Type type, boolean isInput) {
        Port portDecl = new Port();
        portDecl.setName(name);
        portDecl.setType(type);
        portDecl.setIsInput(isInput);
        return portDecl;
    }

    public Field field(String name, Type type) {
        Field field = new Field();
        field.setName(name);
        field.setType(type);
        return field;
    }

    /**
     * The size is stored as an IntegerLit made by literal.
     */
    public Array array(int size, Type type) {
        Array array = new Array();
        array.setSize(literal(size));
        array.setType(type);
        return array;
    }

    public Record record(Field... fields) {
        return record(Arrays.asList(fields));
    }

    public Record record(List<Field> fields) {
        Record record = new Record();
        for (Field f : fields) {
            record.addFields(f);
        }
        return record;
    }

    public RecordLit recordLiteral(FieldLiteral... fields) {
        return recordLiteral(Arrays.asList(fields));
    }

    /**
     * A null list gives an empty RecordLit instead of failing; queueLiteral behaves the same way.
     */
    public RecordLit recordLiteral(List<FieldLiteral> fields) {
        RecordLit node = new RecordLit();
        if (fields == null) {
            return node;
        }
        for (FieldLiteral e : fields) {
            node.addValue(e);
        }
        return node;
    }

    public FieldLiteral fieldLiteral(String name, Expression value) {
        FieldLiteral node = new FieldLiteral();
        node.setName(name);
        node.setValue(value);
        return node;
    }

    /**
     * Record field access and the queue queries full, empty, dequeue and first all become
     * SelectedExp, with the field or query name as the selector.
     */
    public Expression selectedExp(Expression record, String field) {
        SelectedExp node = new SelectedExp();
        node.setPrefix(record);
        node.setSelector(field);
        return node;
    }

    public Queue queue(Expression size, Type type) {
        Queue queue = new Queue();
        queue.setSize(size);
        queue.setType(type);
        return queue;
    }

    /**
     * Appending to a queue is expressed as a SpecialTypeStmt that sends the selector "write" with
     * one argument to the receiver.
     */
    public Statement enqueue(ValueHolder queue, Expression value) {
        SpecialTypeStmt stmt = new SpecialTypeStmt();
        stmt.setReceiver(queue);
        stmt.setSelector("write");
        stmt.addArguments(value);
        return stmt;
    }

    public TypeDecl queueTypeDecl(String name, Expression size, Type type) {
        return typeDecl(name, queue(size, type));
    }

    public QueueLit queueLiteral(Expression... exps) {
        return queueLiteral(Arrays.asList(exps));
    }

    public QueueLit queueLiteral(List<Expression> exps) {
        QueueLit exp = new QueueLit();
        if (exps == null) {
            return exp;
        }
        for (Expression e : exps) {
            exp.addValue(e);
        }
        return exp;
    }

    public UnionLiteral unionLiteral(Union union, String selector, Expression exp) {
        UnionLiteral lit = new UnionLiteral();
        lit.setType(union);
        lit.setSelector(selector);
        lit.setExpression(exp);
        return lit;
    }

    public Any any() {
        return new Any();
    }

    /**
     * A null value leaves the constant without a value instead of setting it to null.
     */
    public ConstantDecl constantDecl(String name, Type type, Expression value) {
        ConstantDecl var = new ConstantDecl();
        var.setName(name);
        var.setType(type);
        if (value != null) {
            var.setValue(value);
        }
        return var;
    }

    /**
     * Built exactly like variableDecl, with the LTT flag set afterwards.
     */
    public VariableDecl lttVariableDecl(String name, Type type, Expression value) {
        VariableDecl var = variableDecl(name, type, value);
        var.setIsLTT(true);
        return var;
    }

    /**
     * As with constantDecl, a null value is skipped.
     */
    public VariableDecl variableDecl(String name, Type type, Expression value) {
        VariableDecl var = new VariableDecl();
        var.setName(name);
        var.setType(type);
        if (value != null) {
            var.setValue(value);
        }
        return var;
    }

    public ParameterDecl parameterDecl(String name, Type type) {
        ParameterDecl att = new ParameterDecl();
        att.setName(name);
        att.setType(type);
        return att;
    }

    /**
     * The transition is added to the process at creation time, and its source state is found or
     * created by name, so one call may add both a state and a transition.
     */
    public Transition transition(String source, ProcessDecl process) {
        Transition transition = new Transition();
        transition.setFrom(ensureState(source, process));
        process.addTransitionsAndOpposite(transition);
        return transition;
    }

    public TypeDecl typeDecl(String name, Type type) {
        TypeDecl decl = new TypeDecl();
        decl.setName(name);
        decl.setType(type);
        return decl;
    }

    public Reference reference(NamedDeclaration var) {
        Reference ref = new Reference();
        ref.setRef(var);
        return ref;
    }

    /**
     * Look up first, create only on a miss: calling this twice with "idle" returns the same State.
     * Names stay unique within a process as long as states are added only through this method.
     */
    public State ensureState(String name, ProcessDecl process) {
        State state = lookupState(name, process);
        if (state != null) {
            return state;
        }

        state = new State();
        state.setName(name);
        process.addStatesAndOpposite(state);

        return state;
    }

    /**
     * A linear scan comparing names with equals; it returns the first match, or null when there is
     * none.
     */
    public State lookupState(String name, ProcessDecl process) {
        for (State state : process.getStatesList()) {
            if (state.getName().equals(name)) {
                return state;
            }
        }
        return null;
    }

    /**
     * Each null list is skipped, so a process can be built without ports, parameters or variables.
     */
    public ProcessDecl process(String name, List<Port> ports, List<ParameterDecl> attrs, List<VariableDecl> vars) {
        ProcessDecl node = new ProcessDecl();
        node.setName(name);
        if (ports != null) {
            node.addAllPortsAndOpposite(ports);
        }
        if (attrs != null) {
            node.addAllParametersAndOpposite(attrs);
        }
        if (vars != null) {
            node.addAllVariables(vars);
        }
        return node;
    }

    public WaitStmt wait(Expression min, Expression max) {
        WaitStmt node = new WaitStmt();
        node.setMinBound(min);
        node.setMaxBound(max);
        return node;
    }

    public IntegerLit literal(int v) {
        IntegerLit i = new IntegerLit();
        i.setValue(v);
        return i;
    }

    /**
     * Each call returns a new TrueLit or FalseLit object.
     */
    public BooleanLit literal(boolean v) {
        return v ? new TrueLit() : new FalseLit();
    }

    public Expression and(Expression e1, Expression e2) {
        return expression(BinaryOperator.BAND, e1, e2);
    }

    public Expression minus(Expression exp) {
        return expression(UnaryOperator.UMINUS, exp);
    }

    public Expression not(Expression exp) {
        return expression(UnaryOperator.UNOT, exp);
    }

    public Expression full(Expression exp) {
        return selectedExp(exp, "full");
    }

    public Expression empty(Expression exp) {
        return selectedExp(exp, "empty");
    }

    public Expression dequeue(Expression exp) {
        return selectedExp(exp, "dequeue");
    }

    public Expression first(Expression exp) {
        return selectedExp(exp, "first");
    }

    /**
     * Operands are added left then right, so lhs is the first operand of the BinaryExp.
     */
    public Expression expression(BinaryOperator op, Expression lhs, Expression rhs) {
        BinaryExp e = new BinaryExp();
        e.setOperator(op);
        e.addOperands(lhs);
        e.addOperands(rhs);
        return e;
    }

    public Expression expression(UnaryOperator op, Expression lhs) {
        UnaryExp e = new UnaryExp();
        e.setOperator(op);
        e.setOperand(lhs);
        return e;
    }

    /**
     * Two separate Reference nodes are made for var, so the same node never sits in two places in
     * the tree; increment(x, e) builds x := x + e.
     */
    public Statement increment(VariableDecl var, Expression value) {
        return assign(reference(var), expression(BinaryOperator.BADD, reference(var), value));
    }

    /**
     * For example, increment(x) builds x := x + 1 through literal(1); decrement mirrors this with
     * BMINUS.
     */
    public Statement increment(VariableDecl var) {
        return increment(var, literal(1));
    }

    public Statement decrement(VariableDecl var, Expression value) {
        return assign(reference(var), expression(BinaryOperator.BMINUS, reference(var), value));
    }

    public Statement decrement(VariableDecl var) {
        return decrement(var, literal(1));
    }

    public Statement nullStmt() {
        return new NullStmt();
    }

    /**
     * The core types are the seven static singletons. Types found later by addProcess are added
     * next to them.
     */
    public ABCDSystem system(String name) {
        ABCDSystem sys = new ABCDSystem();
        sys.addAllCoreTypes(Arrays.asList(IntType, BoolType, NatType, NoneType, TimerType, MutexType, SemaphoreType));
        sys.setName(name);
        return sys;
    }

    /**
     * The first pass starts from the types of the process's ports, parameters and variables. A
     * TypeDecl is added to the system's types, while Array, Queue, Record, Interval and Union are
     * added to the core types. Element and field types are visited before the type that contains
     * them, so nested types are registered first. For an array of records, the record's field
     * types come first, then the Record, then the Array. Each contains check keeps a type from
     * being added twice.
     */
    public ABCDSystem addProcess(ProcessDecl process, ABCDSystem sys) {
        sys.addProcesses(process);
        process.accept(new ABCDVisitor.Stub() {
            @Override
            public void visitProcessDecl(ProcessDecl node) {
                for (Port p : node.getPortsList()) {
                    p.getType().accept(this);
                }
                for (ParameterDecl a : node.getParametersList()) {
                    a.getType().accept(this);
                }
                for (VariableDecl v : node.getVariablesList()) {
                    v.getType().accept(this);
                }
            }

            @Override
            public void visitTypeDecl(TypeDecl node) {
                // The declared type is visited first, so whatever it depends on enters the system
                // before the declaration itself.
                node.getType().accept(this);
                if (!sys.getTypesList().contains(node)) {
                    sys.addTypes(node);
                }
            }

            @Override
            public void visitArray(Array node) {
                node.getType().accept(this);

                if (!sys.getCoreTypesList().contains(node)) {
                    sys.addCoreTypes(node);
                }
            }

            @Override
            public void visitQueue(Queue node) {
                node.getType().accept(this);
                if (!sys.getCoreTypesList().contains(node)) {
                    sys.addCoreTypes(node);
                }
            }

            @Override
            public void visitField(Field node) {
                node.getType().accept(this);
            }

            @Override
            public void visitRecord(Record node) {
                // Visiting a Field only visits its type, so record and union fields add their
                // types without adding the Field node.
                for (Field f : node.getFieldsList()) {
                    f.accept(this);
                }
                if (!sys.getCoreTypesList().contains(node)) {
                    sys.addCoreTypes(node);
                }
            }

            // An interval has no inner type, so it is only registered.
            @Override
            public void visitInterval(Interval node) {
                if (!sys.getCoreTypesList().contains(node)) {
                    sys.addCoreTypes(node);
                }
            }

            @Override
            public void visitUnion(Union node) {
                for (Field f : node.getFieldsList()) {
                    f.accept(this);
                }
                if (!sys.getCoreTypesList().contains(node)) {
                    sys.addCoreTypes(node);
                }
            }
        });
        // The second pass uses an ABCDWalker around a stub that reacts only to Reference nodes.
        // Each referenced ConstantDecl that is not yet among the system's constants is added once,
        // and references to any other declaration are ignored.
        process.accept(new ABCDWalker(new ABCDVisitor.Stub() {
            @Override
            public void visitReference(Reference ref) {
                NamedDeclaration target = ref.getRef();
                if ((target instanceof ConstantDecl) && !sys.getConstantsList().contains(target)) {
                    sys.addConstants((ConstantDecl) target);
                }
            }
        }));
        return sys;
    }

    public Expression arrayLiteral(Expression... values) {
        return arrayLiteral(Arrays.asList(values));
    }

    /**
     * Values are added as given through addAllValue; unlike block, no null filtering happens here.
     */
    public Expression arrayLiteral(List<Expression> values) {
        ArrayLit lit = new ArrayLit();
        lit.addAllValue(values);
        return lit;
    }

    /**
     * Callers pass ArgumentMap values, which argumentMap can build, possibly with a null formal.
     */
    public Expression functionCall(String functionName, ArgumentMap... arguments) {
        return functionCall(functionName, Arrays.asList(arguments));
    }

    private Expression functionCall(String functionName, List<ArgumentMap> args) {
        FunctionCall fctCall = new FunctionCall();
        fctCall.setFunctionName(functionName);
        fctCall.addAllArgumentsAndOpposite(args);
        return fctCall;
    }

    public FunctionDecl functionDecl(String name, ParameterDecl[] params, Type returnType, VariableDecl[] vars,
            Block body) {
        // Arrays.asList throws NullPointerException for a null array, so callers with no
        // parameters or variables must pass empty arrays.
        return functionDecl(name, Arrays.asList(params), returnType, Arrays.asList(vars), body);
    }

    public FunctionDecl functionDecl(String name, List<ParameterDecl> params, Type returnType, List<VariableDecl> vars,
            Block body) {
        FunctionDecl func = new FunctionDecl();
        func.setName(name);
        func.addAllParameters(params);
        func.setType(returnType);
        func.addAllVariables(vars);
        func.setBody(body);
        return func;
    }

    public Statement returnStmt(Expression result) {
        ReturnStmt stmt = new ReturnStmt();
        stmt.setExpression(result);
        return stmt;
    }
}
