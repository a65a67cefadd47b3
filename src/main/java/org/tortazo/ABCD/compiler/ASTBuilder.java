/*
 * Builds an ABCDSystem model from an ANTLR parse tree by listening to a tree walk. Enter callbacks
 * push a node under construction onto a context stack, and exit callbacks pop it, fill it from its
 * parse context and attach it to the node now on top. Exit callbacks fire children-first, so every
 * finished expression is pushed on an expression stack and its parent pops its operands in reverse
 * order. Finished blocks wait in a map keyed by parse node until their owning statement exits.
 * Names are defined and resolved through the scope carried with each context entry, and constants
 * live in a separate flat map that serves as a fallback. Any semantic problem throws an Error, so
 * the walk stops at the first one, and getResult returns the system built when the system rule
 * exits.
 */
package org.tortazo.ABCD.compiler;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeProperty;
import org.tortazo.ABCD.grammar.ABCDBaseListener;
import org.tortazo.ABCD.grammar.ABCDParser;
import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.ArgumentMap;
import org.tortazo.ABCD.model.declarations.Asynchronous;
import org.tortazo.ABCD.model.declarations.ChannelDecl;
import org.tortazo.ABCD.model.declarations.ChannelTypeDecl;
import org.tortazo.ABCD.model.declarations.ConstantDecl;
import org.tortazo.ABCD.model.declarations.DeclarationWithConstants;
import org.tortazo.ABCD.model.declarations.DeclarationWithParameters;
import org.tortazo.ABCD.model.declarations.DeclarationWithPorts;
import org.tortazo.ABCD.model.declarations.DeclarationWithVariables;
import org.tortazo.ABCD.model.declarations.ElementWithArgumentMap;
import org.tortazo.ABCD.model.declarations.EventPool;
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
import org.tortazo.ABCD.model.kernel.Declaration;
import org.tortazo.ABCD.model.kernel.Element;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;
import org.tortazo.ABCD.model.kernel.Type;
import org.tortazo.ABCD.model.kernel.TypedElement;
import org.tortazo.ABCD.model.statements.AssignStmt;
import org.tortazo.ABCD.model.statements.Block;
import org.tortazo.ABCD.model.statements.CaseItem;
import org.tortazo.ABCD.model.statements.CaseStmt;
import org.tortazo.ABCD.model.statements.DeferredEvent;
import org.tortazo.ABCD.model.statements.ElementWithCaseItems;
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
import org.tortazo.ABCD.model.types.FieldBasedType;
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

public class ASTBuilder extends ABCDBaseListener {
    /**
     * Shared instances of the built-in types: every element typed by the primitive exit callbacks
     * below receives one of these same objects, and enterSystem registers all seven as core types
     * of the system.
     */
    public static Type IntType = new IntType();
    public static Type NatType = new NatType();
    public static Type BoolType = new BoolType();
    public static Type NoneType = new NoneType();
    public static Type TimerType = new TimerType();
    public static Type MutexType = new MutexType();
    public static Type SemaphoreType = new SemaphoreType();
    /**
     * Nodes under construction, innermost on top; each entry also carries the scope in which names
     * are defined and resolved while that node is open.
     */
    private Stack<Context> context;
    /**
     * Expressions already built but not yet claimed by their parent; because children exit before
     * parents, a parent with n operands finds them as the top n entries, last operand on top.
     */
    private Stack<Expression> exprStack;
    private ABCDSystem result;

    /**
     * Finished blocks keyed by their parse node: exitBlock pops each block before the statement,
     * transition or function that owns it exits, so the owner looks it up here.
     */
    private ParseTreeProperty<Block> blockMap;
    /**
     * Root of the scope chain; currentScope falls back to it when the context stack is empty, so
     * the first context pushed inherits it.
     */
    private BaseScope globalScope;
    /**
     * Constants by name across every nesting level, kept apart from the scope chain and consulted
     * by resolve only when the scope lookup finds nothing.
     */
    private Map<String, ConstantDecl> constantsScope;

    public ASTBuilder() {
        super();
        context = new Stack<>();
        blockMap = new ParseTreeProperty<>();
        globalScope = new BaseScope(null);
        exprStack = new Stack<>();
        constantsScope = new LinkedHashMap<>();
    }

    /**
     * Throws EmptyStackException when no node is open.
     */
    public Context peekContext() {
        return context.peek();
    }

    /**
     * Casts the innermost open node to the expected class; a ClassCastException here means the
     * callback ran while a node of another kind was on top.
     */
    public <T extends Element> T peekNode(Class<T> type) {
        return type.cast(peekContext().getNode());
    }

    public void pushContext(Element node, Scope scope) {
        context.push(new Context().setNode(node).setScope(scope));
    }

    /**
     * Inherits the current scope, so nodes pushed this way define names into their enclosing scope
     * rather than into a new one.
     */
    public void pushContext(Element node) {
        pushContext(node, currentScope());
    }

    public Context popContext() {
        return context.pop();
    }

    public Scope currentScope() {
        if (context.size() == 0)
            return globalScope;
        return context.peek().getScope();
    }

    public ABCDSystem getResult() {
        return result;
    }

    @Override
    public void enterSystem(ABCDParser.SystemContext ctx) {
        ABCDSystem theNode = new ABCDSystem();
        pushContext(theNode);
        addPrimitiveTypes(theNode);
    }

    private void addPrimitiveTypes(ABCDSystem s) {
        s.addAllCoreTypes(Arrays.asList(IntType, BoolType, NatType, NoneType, TimerType, MutexType, SemaphoreType));
    }

    @Override
    public void exitSystem(ABCDParser.SystemContext ctx) {
        result = (ABCDSystem) popContext().getNode();
        if (ctx.systemName().IDENTIFIER() != null) {
            result.setName(ctx.systemName().IDENTIFIER().getText());
        }
        assert (exprStack.isEmpty());
        assert (context.isEmpty());

    }

    @Override
    public void exitBoolType(ABCDParser.BoolTypeContext ctx) {
        peekNode(TypedElement.class).setType(BoolType);
    }

    @Override
    public void exitIntType(ABCDParser.IntTypeContext ctx) {
        peekNode(TypedElement.class).setType(IntType);
    }

    @Override
    public void exitNatType(ABCDParser.NatTypeContext ctx) {
        peekNode(TypedElement.class).setType(NatType);
    }

    @Override
    public void exitNoneType(ABCDParser.NoneTypeContext ctx) {
        peekNode(TypedElement.class).setType(NoneType);
    }

    @Override
    public void exitTimerType(ABCDParser.TimerTypeContext ctx) {
        peekNode(TypedElement.class).setType(TimerType);
    }

    @Override
    public void exitSemaphoreType(ABCDParser.SemaphoreTypeContext ctx) {
        peekNode(TypedElement.class).setType(SemaphoreType);
    }

    @Override
    public void exitMutexType(ABCDParser.MutexTypeContext ctx) {
        peekNode(TypedElement.class).setType(MutexType);
    }

    @Override
    public void exitAliasType(ABCDParser.AliasTypeContext ctx) {
        Type t = resolveGlobalName(ctx.getText(), TypeDecl.class);
        peekNode(TypedElement.class).setType(t);
    }

    @Override
    public void enterTypeDecl(ABCDParser.TypeDeclContext ctx) {
        TypeDecl ta = new TypeDecl();
        ta.setName(ctx.IDENTIFIER().getText());
        pushContext(ta);
    }

    @Override
    public void exitTypeDecl(ABCDParser.TypeDeclContext ctx) {
        TypeDecl ta = (TypeDecl) popContext().getNode();
        defineInCurrentScope(ta);
        ABCDSystem system = peekNode(ABCDSystem.class);
        system.addTypes(ta);
        system.addDeclarations(ta);
    }

    /**
     * Throws instead of collecting diagnostics, so the first problem ends the walk.
     */
    private void reportError(String description) {
        throw new Error("ASTBuiler:" + description);
    }

    /**
     * Looks the name up in the innermost context's scope, passing tryEnclosingScope through, and
     * on a miss falls back to constantsScope. The found declaration must be an instance of the
     * requested class; asking for a Port and finding a VariableDecl reports an error naming both
     * classes.
     */
    private <T extends NamedDeclaration> T resolve(String name, Class<T> type, boolean tryEnclosingScope) {
        Symbol s = peekContext().getScope().resolve(name, tryEnclosingScope);
        NamedDeclaration n = null;
        if (s == null) {
            n = constantsScope.get(name);
            if (n == null) {
                reportError("cannot find " + type.getSimpleName() + " named '" + name + "' in scope\n");
                return null;
            }
        } else
            n = s.getValue();
        if (type.isAssignableFrom(n.getClass()))
            return type.cast(n);
        else {
            reportError("ASTBuilder: Cannot use the '" + n.getClass().getSimpleName() + "' object named '" + name + "' as '" + type.getSimpleName() + "'");
            return null;
        }
    }

    /**
     * Lookup with the enclosing-scope flag cleared; used for names in expressions and statements.
     */
    private <T extends NamedDeclaration> T resolveName(String name, Class<T> type) {
        return resolve(name, type, false);
    }

    /**
     * Lookup with the enclosing-scope flag set; used for type and union names.
     */
    private <T extends NamedDeclaration> T resolveGlobalName(String name, Class<T> type) {
        return resolve(name, type, true);
    }

    @Override
    public void exitIntervalType(ABCDParser.IntervalTypeContext ctx) {
        Interval i = new Interval();
        i.setMaxi(exprStack.pop());
        i.setMini(exprStack.pop());
        peekNode(TypedElement.class).setType(i);
        currentSystem().addCoreTypes(i);
    }

    /**
     * A Field template collects the group's shared type from the nested type rule; inlineFields
     * then copies that type to one Field per name.
     */
    private void enterField() {
        pushContext(new Field());
    }


    /**
     * Runs after the template Field has been popped, so the current scope is the union's or
     * record's own child scope and a member name repeated within one type is rejected there.
     */
    private void inlineFields(List<ABCDParser.AnnotatedIdentifierContext> list, FieldBasedType fbt, Type t) {
        for (ABCDParser.AnnotatedIdentifierContext e : list) {
            if (e.LTT() != null) {
                reportError("LTT annotation is not allowed in this context");
            }
            Field f = new Field();
            f.setName(e.IDENTIFIER().getText());
            f.setType(t);
            defineInCurrentScope(f);
            fbt.addFieldsAndOpposite(f);
        }
    }

    @Override
    public void enterUnionFieldGroup(ABCDParser.UnionFieldGroupContext ctx) {
        enterField();
    }

    @Override
    public void exitUnionFieldGroup(ABCDParser.UnionFieldGroupContext ctx) {
        Field t = (Field) popContext().getNode();
        Union u = peekNode(Union.class);

        inlineFields(ctx.identifierList().annotatedIdentifier(), u, t.getType());
    }

    @Override
    public void enterUnionType(ABCDParser.UnionTypeContext ctx) {
        pushContext(new Union(), new BaseScope(currentScope()));
    }

    /**
     * Shared exit for union and record types: pops the finished type, attaches it to the
     * TypedElement now on top and registers it as a core type of the enclosing system.
     */
    public void exitFieldBaseType(ParserRuleContext ctx) {
        Type t = (Type) popContext().getNode();
        peekNode(TypedElement.class).setType(t);
        currentSystem().addCoreTypes(t);
    }

    @Override
    public void exitUnionType(ABCDParser.UnionTypeContext ctx) {
        exitFieldBaseType(ctx);
    }

    @Override
    public void enterRecordFieldGroup(ABCDParser.RecordFieldGroupContext ctx) {
        enterField();
    }

    @Override
    public void exitRecordFieldGroup(ABCDParser.RecordFieldGroupContext ctx) {
        Field t = (Field) popContext().getNode();
        Record r = peekNode(Record.class);
        inlineFields(ctx.identifierList().annotatedIdentifier(), r, t.getType());
    }

    @Override
    public void enterRecordType(ABCDParser.RecordTypeContext ctx) {
        pushContext(new Record(), new BaseScope(currentScope()));
    }

    @Override
    public void exitRecordType(ABCDParser.RecordTypeContext ctx) {
        exitFieldBaseType(ctx);
    }

    @Override
    public void enterArrayType(ABCDParser.ArrayTypeContext ctx) {
        pushContext(new Array());
    }

    @Override
    public void exitArrayType(ABCDParser.ArrayTypeContext ctx) {
        Array a = (Array) popContext().getNode();
        a.setSize(exprStack.pop());
        peekNode(TypedElement.class).setType(a);
        currentSystem().addCoreTypes(a);
    }

    @Override
    public void enterQueueType(ABCDParser.QueueTypeContext ctx) {
        pushContext(new Queue());
    }

    @Override
    public void exitQueueType(ABCDParser.QueueTypeContext ctx) {
        Queue a = (Queue) popContext().getNode();
        a.setSize(exprStack.pop());
        peekNode(TypedElement.class).setType(a);
        currentSystem().addCoreTypes(a);
    }

    @Override
    public void exitSynchronous(ABCDParser.SynchronousContext ctx) {
        peekNode(ChannelTypeDecl.class).setSynchronizationPolicy(new Synchronous());
    }

    /**
     * Builds the default buffer size used when a channel or event pool declares none.
     */
    private Expression buildIntLiteral(int value) {
        IntegerLit l = new IntegerLit();
        l.setValue(value);

        return l;
    }

    @Override
    public void exitAsynchronous(ABCDParser.AsynchronousContext ctx) {
        Asynchronous a = new Asynchronous();
        if (ctx.BLOCK() != null) {
            a.setIsBlocking(true);
        } else
            a.setIsBlocking(false);
        if (ctx.bufferSize() == null) {
            a.setSize(buildIntLiteral(1));
        } else {
            a.setSize(exprStack.pop());
        }

        peekNode(ChannelTypeDecl.class).setSynchronizationPolicy(a);
    }

    @Override
    public void exitEventPool(ABCDParser.EventPoolContext ctx) {
        EventPool a = new EventPool();
        if (ctx.bufferSize() == null) {
            a.setSize(buildIntLiteral(1));
        } else {
            a.setSize(exprStack.pop());
        }

        peekNode(ChannelTypeDecl.class).setSynchronizationPolicy(a);
    }

    @Override
    public void enterChannelTypeDecl(ABCDParser.ChannelTypeDeclContext ctx) {
        pushContext(new ChannelTypeDecl());
    }

    @Override
    public void exitChannelTypeDecl(ABCDParser.ChannelTypeDeclContext ctx) {
        String id = ctx.IDENTIFIER().getText();
        ChannelTypeDecl ctd = (ChannelTypeDecl) popContext().getNode();
        ctd.setName(id);
        defineInCurrentScope(ctd);
        ABCDSystem system = peekNode(ABCDSystem.class);
        system.addChannelTypes(ctd);
    }

    /**
     * define returns false when the scope rejects the symbol, which is reported as a redefinition.
     */
    private void defineInCurrentScope(NamedDeclaration e) {
        if (!currentScope().define(new Symbol(e))) {
            reportError("illegal redefinition of '" + e.getName() + "'\n");
        }
    }

    /**
     * A constant may neither reuse a name the current scope's own lookup finds nor another
     * constant's name. It is stored only in constantsScope, so later lookups reach it through
     * resolve's fallback rather than through scopes.
     */
    private void defineConstant(ConstantDecl cD) {
        if (currentScope().resolve(cD.getName(), false) != null) {
            reportError("illegal redefinition of '" + cD.getName() + "' as constant\n");
        }
        if (constantsScope.put(cD.getName(), cD) != null) {
            reportError("illegal redefinition of constant '" + cD.getName() + "'\n");
        }
    }

    @Override
    public void enterConstantDecl(ABCDParser.ConstantDeclContext ctx) {
        pushContext(new ConstantDecl());
    }

    @Override
    public void exitConstantDecl(ABCDParser.ConstantDeclContext ctx) {
        Expression e = exprStack.pop();
        Type t = ((TypedElement) popContext().getNode()).getType();
        for (ABCDParser.AnnotatedIdentifierContext s : ctx.typedIdentifierGroup().identifierList().annotatedIdentifier()) {
            ConstantDecl c = new ConstantDecl();

            c.setName(s.IDENTIFIER().getText());
            c.setType(t);
            c.setValue(e);

            if (s.LTT() != null) {
                reportError("LTT annotation is not allowed in this context");
            }

            defineConstant(c);
            DeclarationWithConstants node = peekNode(DeclarationWithConstants.class);
            node.addConstantsAndOpposite(c);
            if (node instanceof ABCDSystem) {
                // system-level constants are also listed among the system declarations
                ((ABCDSystem) node).addDeclarations(c);
            }
        }
    }

    @Override
    public void enterInitializedIdentifierGroup(ABCDParser.InitializedIdentifierGroupContext ctx) {
        pushContext(new VariableDecl());
    }

    @Override
    public void exitInitializedIdentifierGroup(ABCDParser.InitializedIdentifierGroupContext ctx) {
        Type t = ((TypedElement) popContext().getNode()).getType();
        Expression e = ctx.expression() != null ? exprStack.pop() : null;
        for (ABCDParser.AnnotatedIdentifierContext s : ctx.typedIdentifierGroup().identifierList().annotatedIdentifier()) {
            VariableDecl v = new VariableDecl();

            v.setName(s.IDENTIFIER().getText());
            v.setIsLTT(s.LTT() != null);
            v.setType(t);
            if (e != null) {
                v.setValue(e);
            }
            defineInCurrentScope(v);
            DeclarationWithVariables node = peekNode(DeclarationWithVariables.class);
            node.addVariablesAndOpposite(v);
        }
    }

    @Override
    public void enterChannelDecl(ABCDParser.ChannelDeclContext ctx) {
        pushContext(new ChannelDecl());
    }

    @Override
    public void exitChannelDecl(ABCDParser.ChannelDeclContext ctx) {
        Type t = ((TypedElement) popContext().getNode()).getType();
        if (!(t instanceof ChannelTypeDecl)) {
            reportError("Expected channeltype declaration for channel(s) '" + ctx.typedIdentifierGroup().identifierList().getText() + "'");
            return;
        }
        for (ABCDParser.AnnotatedIdentifierContext s : ctx.typedIdentifierGroup().identifierList().annotatedIdentifier()) {
            ChannelDecl v = new ChannelDecl();

            v.setName(s.IDENTIFIER().getText());
            v.setType(t);
            if (s.LTT() != null) {
                reportError("LTT annotation is not allowed in this context");
            }
            defineInCurrentScope(v);
            ABCDSystem system = peekNode(ABCDSystem.class);
            system.addChannels(v);
        }

    }


    @Override
    public void exitIntegerLiteral(ABCDParser.IntegerLiteralContext ctx) {
        IntegerLit exp = new IntegerLit();
        exp.setValue(Integer.parseInt(ctx.INTEGER().getText()));
        exprStack.push(exp);
    }

    @Override
    public void exitBooleanLiteral(ABCDParser.BooleanLiteralContext ctx) {
        // token types of the generated parser
        switch (ctx.start.getType()) {
            case 60:
                exprStack.push(new TrueLit());
                break;
            case 18:
                exprStack.push(new FalseLit());
                break;
            default:
                reportError("unexpected boolean literal");
        }
    }

    @Override
    public void exitArrayLiteral(ABCDParser.ArrayLiteralContext ctx) {
        int size = ctx.expressionList().expression().size();
        ArrayLit a = new ArrayLit();
        Expression[] l = new Expression[size];

        for (int i = 0; i < size; ++i) {
            l[size - i - 1] = exprStack.pop();
        }
        a.addAllValue(Arrays.asList(l));
        exprStack.push(a);
    }

    @Override
    public void exitQueueLiteral(ABCDParser.QueueLiteralContext ctx) {
        int size = ctx.expressionList() == null ? 0 : ctx.expressionList().expression().size();
        QueueLit a = new QueueLit();
        Expression[] l = new Expression[size];

        for (int i = 0; i < size; ++i) {
            l[size - i - 1] = exprStack.pop();
        }
        a.addAllValue(Arrays.asList(l));
        exprStack.push(a);
    }

    @Override
    public void exitField(ABCDParser.FieldContext ctx) {
        FieldLiteral fl = new FieldLiteral();

        fl.setValue(exprStack.pop());
        fl.setName(ctx.IDENTIFIER().getText());

        if (!compositeLiteralScope.peek().define(new Symbol(fl))) {
            reportError("illegal redefinition of '" + fl.getName() + "' in record literal\n");
        }
        exprStack.push(fl);
    }

    /**
     * One scope per record literal being built, innermost on top; each is a child of the scope
     * current when the literal was entered.
     */
    private Stack<BaseScope> compositeLiteralScope = new Stack<>();

    @Override
    public void enterRecordLiteral(ABCDParser.RecordLiteralContext ctx) {
        pushContext(new RecordLit());
        compositeLiteralScope.push(new BaseScope(currentScope()));
    }

    @Override
    public void exitRecordLiteral(ABCDParser.RecordLiteralContext ctx) {
        RecordLit r = (RecordLit) popContext().getNode();
        int size = ctx.fieldList().field().size();
        for (int i = 0; i < size; ++i) {
            r.addValue((FieldLiteral) exprStack.pop());
        }
        exprStack.push(r);
        compositeLiteralScope.pop();
    }

    @Override
    public void enterUnionLiteral(ABCDParser.UnionLiteralContext ctx) {
        pushContext(new UnionLiteral(), currentScope());
    }

    @Override
    public void exitUnionLiteral(ABCDParser.UnionLiteralContext ctx) {
        UnionLiteral r = (UnionLiteral) popContext().getNode();
        TypeDecl referencedUnion = resolveGlobalName(ctx.IDENTIFIER(0).getText(), TypeDecl.class);
        boolean found = false;
        for (Field f : ((Union) referencedUnion.getType()).getFieldsList()) {
            if (f.getName().equals(ctx.IDENTIFIER(1).getText())) {
                found = true;
                break;
            }
        }
        if (!found) {
            reportError(ctx.IDENTIFIER(1).getText() + " is not a valid member of union " + referencedUnion.getName());
        }
        r.setType((Union) referencedUnion.getType());
        r.setTypeName(referencedUnion.getName());

        r.setSelector(ctx.IDENTIFIER(1).getText());
        if (ctx.expression() != null) {
            r.setExpression(exprStack.pop());
        }
        exprStack.push(r);
    }

    @Override
    public void exitUnaryExp(ABCDParser.UnaryExpContext ctx) {
        UnaryOperator op;
        // token types of the generated parser
        switch (ctx.operator.getType()) {
            case 36:
                op = UnaryOperator.UNOT;
                break;
            case 84:
                // unary plus leaves the operand unchanged
                return;
            case 85:
                op = UnaryOperator.UMINUS;
                break;
            default:
                reportError("unexpected unary operator");
                return;
        }
        UnaryExp exp = new UnaryExp();
        exp.setOperator(op);
        exp.setOperand(exprStack.pop());
        exprStack.push(exp);
    }

    @Override
    public void exitBinaryExp(ABCDParser.BinaryExpContext ctx) {
        BinaryOperator op;
        // token types of the generated parser
        switch (ctx.operator.getType()) {
            case 84:
                op = BinaryOperator.BADD;
                break;
            case 85:
                op = BinaryOperator.BMINUS;
                break;
            case 86:
                op = BinaryOperator.BMUL;
                break;
            case 87:
                op = BinaryOperator.BDIV;
                break;
            case 88:
                op = BinaryOperator.BMOD;
                break;
            case 93:
                op = BinaryOperator.BEQ;
                break;
            case 94:
                op = BinaryOperator.BNE;
                break;
            case 90:
                op = BinaryOperator.BLT;
                break;
            case 89:
                op = BinaryOperator.BLE;
                break;
            case 92:
                op = BinaryOperator.BGT;
                break;
            case 91:
                op = BinaryOperator.BGE;
                break;
            case 2:
                op = BinaryOperator.BAND;
                break;
            case 66:
                op = BinaryOperator.BXOR;
                break;
            case 40:
                op = BinaryOperator.BOR;
                break;
            case 31:
                op = BinaryOperator.BNAND;
                break;
            case 35:
                op = BinaryOperator.BNOR;
                break;
            default:
                reportError("unexpected binary operator");
                return;
        }
        BinaryExp exp = new BinaryExp();
        Expression right, left;
        // The right operand exited last and is popped first: for a - b the stack holds a then b,
        // so b goes to right and a to left, and the operands are added left then right.
        right = exprStack.pop();
        left = exprStack.pop();
        exp.setOperator(op);
        exp.addOperands(left);
        exp.addOperands(right);

        exprStack.push(exp);
    }

    @Override
    public void exitIndexedExp(ABCDParser.IndexedExpContext ctx) {
        IndexedExp exp = new IndexedExp();
        exp.setIndex(exprStack.pop());
        exp.setPrefix(exprStack.pop());
        exprStack.push(exp);
    }

    @Override
    public void exitSelectedExp(ABCDParser.SelectedExpContext ctx) {
        SelectedExp exp = new SelectedExp();
        exp.setSelector(ctx.IDENTIFIER().getText());
        exp.setPrefix(exprStack.pop());
        exprStack.push(exp);
    }

    @Override
    public void exitReferenceExp(ABCDParser.ReferenceExpContext ctx) {
        Reference exp = new Reference();
        exp.setRef(resolveName(ctx.reference().IDENTIFIER().getText(), NamedDeclaration.class));
        exprStack.push(exp);
    }

    @Override
    public void enterFunctionCall(ABCDParser.FunctionCallContext ctx) {
        pushContext(new FunctionCall());
    }

    @Override
    public void exitFunctionCall(ABCDParser.FunctionCallContext ctx) {
        FunctionCall fctC = (FunctionCall) popContext().getNode();
        fctC.setFunctionName(ctx.IDENTIFIER().getText());
        exprStack.push(fctC);
    }

    @Override
    public void exitInputStatement(ABCDParser.InputStatementContext ctx) {
        InputStmt stm = new InputStmt();
        Port p = resolveName(ctx.portName().IDENTIFIER().getText(), Port.class);
        if (!p.isIsInput()) {
            reportError("Cannot use output port " + p.getName() + " in input statement");
            return;
        }
        stm.setPort(p);
        if (ctx.expression() != null) {
            stm.setExpression(exprStack.pop());
        }
        peekNode(Block.class).addStatements(stm);
    }

    @Override
    public void exitOutputStatement(ABCDParser.OutputStatementContext ctx) {
        OutputStmt stm = new OutputStmt();
        Port p = resolveName(ctx.portName().IDENTIFIER().getText(), Port.class);
        if (p.isIsInput()) {
            reportError("Cannot use input port " + p.getName() + " in output statement");
            return;
        }
        stm.setPort(p);
        if (ctx.expression() != null) {
            stm.setExpression(exprStack.pop());
        }
        peekNode(Block.class).addStatements(stm);
    }

    @Override
    public void exitLoopStatement(ABCDParser.LoopStatementContext ctx) {
        LoopStmt s = new LoopStmt();
        s.setParent(currentTransition(ctx));

        peekNode(Block.class).addStatements(s);
    }

    /**
     * Walks the context stack from the top down, so the innermost open Transition is returned; an
     * error is reported when no transition is open.
     */
    private Transition currentTransition(ParserRuleContext ctx) {
        for (int i = context.size() - 1; i >= 0; --i) {
            if (context.get(i).getNode() instanceof Transition) {
                return (Transition) context.get(i).getNode();
            }
        }
        reportError("(internal error) no transition context at line " + ctx.start.getLine() + "[" + ctx.getText() + "]");
        return null;
    }

    /**
     * Searches from the top for the nearest open ABCDSystem, which lets type callbacks register
     * core types however deeply they are nested.
     */
    private ABCDSystem currentSystem() {
        for (int i = context.size() - 1; i >= 0; --i) {
            if (context.get(i).getNode() instanceof ABCDSystem) {
                return (ABCDSystem) context.get(i).getNode();
            }
        }
        reportError("(internal error) no process context");
        return null;
    }

    /**
     * Generic form of the search above: returns the innermost open node that is an instance of the
     * given class.
     */
    private <T extends Declaration> T currentContext(Class<T> type) {
        for (int i = context.size() - 1; i >= 0; --i) {
            if (type.isInstance(context.get(i).getNode())) {
                return type.cast(context.get(i).getNode());
            }
        }
        reportError("(internal error) no process context");
        return null;
    }

    @Override
    public void enterTransition(ABCDParser.TransitionContext ctx) {
        pushContext(new Transition());
    }

    @Override
    public void exitTransition(ABCDParser.TransitionContext ctx) {
        Transition stm = (Transition) popContext().getNode();
        Block b = blockMap.get(ctx.block());
        String name = ctx.IDENTIFIER().getText();
        ProcessDecl context = currentContext(ProcessDecl.class);
        State state = lookupState(context, name);
        if (state == null) {
            state = new State();
            state.setName(ctx.IDENTIFIER().getText());
            context.addStatesAndOpposite(state);
        }
        stm.setFrom(state);
        stm.setBehavior(b);

        peekNode(ProcessDecl.class).addTransitionsAndOpposite(stm);
    }

    /**
     * Linear search by name over the process's states; returns null when none matches.
     */
    private State lookupState(ProcessDecl p, String name) {
        for (State s : p.getStatesList()) {
            if (s.getName().equals(name))
                return s;
        }
        return null;
    }


    @Override
    public void exitToStatement(ABCDParser.ToStatementContext ctx) {
        ToStmt stm = new ToStmt();
        String name = ctx.IDENTIFIER().getText();
        ProcessDecl context = currentContext(ProcessDecl.class);
        State state = lookupState(context, name);
        if (state == null) {
            state = new State();
            state.setName(name);
            context.addStatesAndOpposite(state);
        }

        stm.setState(state);

        peekNode(Block.class).addStatements(stm);
    }


    @Override
    public void exitSpecialTypeStatement(ABCDParser.SpecialTypeStatementContext ctx) {
        SpecialTypeStmt stm = new SpecialTypeStmt();
        ValueHolder vD = resolveName(ctx.IDENTIFIER(0).getText(), ValueHolder.class);
        stm.setReceiver(vD);
        stm.setSelector(ctx.IDENTIFIER(1).getText());
        if (ctx.expressionList() != null) {
            int size = ctx.expressionList().expression().size();
            Expression[] exps = new Expression[size];
            for (int i = 0; i < size; ++i) {
                exps[size - i - 1] = exprStack.pop();
            }
            stm.addAllArguments(Arrays.asList(exps));
        }
        peekNode(Block.class).addStatements(stm);
    }


    @Override
    public void exitSelectStatement(ABCDParser.SelectStatementContext ctx) {
        SelectStmt stm = new SelectStmt();
        for (ABCDParser.BlockContext bc : ctx.block()) {
            stm.addStatements(blockMap.get(bc));
        }
        peekNode(Block.class).addStatements(stm);
    }

    @Override
    public void exitWaitStatement(ABCDParser.WaitStatementContext ctx) {
        WaitStmt stm = new WaitStmt();
        stm.setMaxBound(exprStack.pop());
        stm.setMinBound(exprStack.pop());
        peekNode(Block.class).addStatements(stm);
    }

    @Override
    public void exitAssignStatement(ABCDParser.AssignStatementContext ctx) {
        AssignStmt stm = new AssignStmt();
        stm.setRhs(exprStack.pop());
        stm.setLhs(exprStack.pop());
        peekNode(Block.class).addStatements(stm);
    }

    @Override
    public void enterBlock(ABCDParser.BlockContext ctx) {
        pushContext(new Block());
    }

    @Override
    public void exitBlock(ABCDParser.BlockContext ctx) {
        blockMap.put(ctx, (Block) popContext().getNode());
    }

    /**
     * Consumes conditions and blocks from the front: each condition takes the next block as its
     * true branch and the rest of the chain as its false branch. When the conditions run out, a
     * remaining block becomes the final else, and with none left the false branch is null. For
     * conditions [c1, c2] and blocks [B1, B2, B3] this gives if c1 B1 else (if c2 B2 else B3).
     */
    private Statement buildIfChain(List<Expression> finiteStack, List<Block> blocks, IfStmt inIf) {
        if (finiteStack.isEmpty()) {
            if (blocks.isEmpty())
                return null;
            return blocks.remove(0);
        }

        inIf.setCondition(finiteStack.remove(0));
        inIf.setTrueBranch(blocks.remove(0));
        inIf.setFalseBranch(buildIfChain(finiteStack, blocks, new IfStmt()));
        return inIf;
    }


    @Override
    public void exitIfStatement(ABCDParser.IfStatementContext ctx) {
        IfStmt stm = new IfStmt();
        int expSize = ctx.expression().size();
        Expression[] exps = new Expression[expSize];
        Block[] blocks = new Block[ctx.block().size()];
        for (int i = 0; i < expSize; ++i) {
            exps[expSize - i - 1] = exprStack.pop();
            blocks[i] = blockMap.get(ctx.block(i));
        }
        if (ctx.block().size() > expSize)
            blocks[expSize] = blockMap.get(ctx.block(expSize));

        buildIfChain(new LinkedList<>(Arrays.asList(exps)), new LinkedList<>(Arrays.asList(blocks)), stm);
        peekNode(Block.class).addStatements(stm);
    }


    @Override
    public void enterFunctionDecl(ABCDParser.FunctionDeclContext ctx) {
        pushContext(new FunctionDecl(), new BaseScope(currentScope()));
    }

    @Override
    public void exitFunctionDecl(ABCDParser.FunctionDeclContext ctx) {
        FunctionDecl fd = (FunctionDecl) popContext().getNode();
        String id = ctx.IDENTIFIER().getText();
        fd.setName(id);
        fd.setBody(blockMap.get(ctx.functionBody().block()));
        peekNode(ABCDSystem.class).addFunctions(fd);
    }

    @Override
    public void enterProcessDecl(ABCDParser.ProcessDeclContext ctx) {
        pushContext(new ProcessDecl(), new BaseScope(currentScope()));
    }

    @Override
    public void exitProcessDecl(ABCDParser.ProcessDeclContext ctx) {
        ProcessDecl pd = (ProcessDecl) popContext().getNode();
        String id = ctx.IDENTIFIER().getText();
        pd.setName(id);
        peekNode(ABCDSystem.class).addProcesses(pd);
    }

    @Override
    public void exitInitDecl(ABCDParser.InitDeclContext ctx) {
        Block init = blockMap.get(ctx.block());
        currentContext(ProcessDecl.class).setInitialization(init);
    }

    @Override
    public void enterPortList(ABCDParser.PortListContext ctx) {
        pushContext(new Port());
    }

    @Override
    public void exitPortList(ABCDParser.PortListContext ctx) {
        Port pt = (Port) popContext().getNode();

        for (ABCDParser.AnnotatedIdentifierContext s :
                ctx.identifierList().annotatedIdentifier()) {
            Port p = new Port();
            p.setType(pt.getType());
            p.setName(s.IDENTIFIER().getText());
            if (s.LTT() != null) {
                reportError("LTT annotation is not allowed in this context");
            }
            // token type of the input direction keyword
            p.setIsInput(ctx.direction().start.getType() == 24);

            currentContext(DeclarationWithPorts.class).addPortsAndOpposite(p);
            defineInCurrentScope(p);
        }
    }

    @Override
    public void enterParameterList(ABCDParser.ParameterListContext ctx) {
        pushContext(new ParameterDecl());
    }

    @Override
    public void exitParameterList(ABCDParser.ParameterListContext ctx) {
        ParameterDecl pt = (ParameterDecl) popContext().getNode();

        for (ABCDParser.AnnotatedIdentifierContext s :
                ctx.typedIdentifierGroup().identifierList().annotatedIdentifier()) {
            ParameterDecl p = new ParameterDecl();
            p.setType(pt.getType());
            p.setName(s.IDENTIFIER().getText());
            if (s.LTT() != null) {
                reportError("LTT annotation is not allowed in this context");
            }

            currentContext(DeclarationWithParameters.class).addParametersAndOpposite(p);
            defineInCurrentScope(p);
        }
    }

    @Override
    public void enterInstantiation(ABCDParser.InstantiationContext ctx) {
        pushContext(new ProcessInstance());
    }

    @Override
    public void exitInstantiation(ABCDParser.InstantiationContext ctx) {
        ProcessInstance pI = (ProcessInstance) popContext().getNode();
        int size = ctx.IDENTIFIER().size();
        if (size == 2)
            pI.setInstanceName(ctx.IDENTIFIER(0).getText());
        pI.setName(ctx.IDENTIFIER(size - 1).getText());
        currentSystem().addCompositionAndOpposite(pI);
    }

    @Override
    public void exitArgumentMap(ABCDParser.ArgumentMapContext ctx) {
        if (ctx.formalActualMap() == null) return;
        List<ABCDParser.FormalActualAssociationContext> formalActualMap = ctx.formalActualMap().formalActualAssociation();
        int size = formalActualMap.size();
        ArgumentMap[] exp = new ArgumentMap[size];
        for (int i = 0; i < size; ++i) {
            ArgumentMap am = new ArgumentMap();
            if (formalActualMap.get(size - i - 1).IDENTIFIER() != null)
                am.setFormalName(formalActualMap.get(size - i - 1).IDENTIFIER().getText());
            am.setActual(exprStack.pop());
            exp[size - i - 1] = am;
        }
        peekNode(ElementWithArgumentMap.class).addAllArgumentsAndOpposite(Arrays.asList(exp));
    }

    /**
     * Same reverse pairing as exitArgumentMap, producing PortMaps for the instance on top; isInput
     * chooses the inputs or the outputs list.
     */
    private void buildPortMap(List<ABCDParser.FormalActualAssociationContext> list, boolean isInput) {
        int size = list.size();
        PortMap[] exp = new PortMap[size];
        for (int i = 0; i < size; ++i) {
            PortMap pm = new PortMap();
            if (list.get(size - i - 1).IDENTIFIER() != null)
                pm.setFormalName(list.get(size - i - 1).IDENTIFIER().getText());
            pm.setActual(exprStack.pop());
            exp[size - i - 1] = pm;
        }
        if (isInput)
            peekNode(ProcessInstance.class).addAllInputs(Arrays.asList(exp));
        else
            peekNode(ProcessInstance.class).addAllOutputs(Arrays.asList(exp));
    }

    @Override
    public void exitInputs(ABCDParser.InputsContext ctx) {
        buildPortMap(ctx.portMap().formalActualMap().formalActualAssociation(), true);
    }

    @Override
    public void exitOutputs(ABCDParser.OutputsContext ctx) {
        buildPortMap(ctx.portMap().formalActualMap().formalActualAssociation(), false);
    }

    @Override
    public void exitWhileStatement(ABCDParser.WhileStatementContext ctx) {
        WhileStmt stm = new WhileStmt();

        stm.setCondition(exprStack.pop());
        stm.setBody(blockMap.get(ctx.block()));
        peekNode(Block.class).addStatements(stm);
    }

    @Override
    public void exitForeachStatement(ABCDParser.ForeachStatementContext ctx) {
        ForeachStmt stm = new ForeachStmt();
        Reference exp = new Reference();
        //TODO name should perhaps refer to a VariableDecl scoped to the "foreach" statement and should be resolved locally
        exp.setRef(resolveName(ctx.IDENTIFIER().getText(), NamedDeclaration.class));
        stm.setVariable(exp);

        stm.setBody(blockMap.get(ctx.block()));
        peekNode(Block.class).addStatements(stm);
    }

    @Override
    public void exitNullStatement(ABCDParser.NullStatementContext ctx) {
        peekNode(Block.class).addStatements(new NullStmt());
    }

    @Override
    public void exitReturnStatement(ABCDParser.ReturnStatementContext ctx) {
        ReturnStmt stmt = new ReturnStmt();
        stmt.setExpression(exprStack.pop());
        peekNode(Block.class).addStatements(stmt);
    }

    @Override
    public void exitAnyExp(ABCDParser.AnyExpContext ctx) {
        exprStack.push(new Any());
    }

    @Override
    public void exitCaseItem(ABCDParser.CaseItemContext ctx) {
        CaseItem stmt = new CaseItem();
        stmt.setExpression(exprStack.pop());
        stmt.setBlock(blockMap.get(ctx.block()));
        peekNode(ElementWithCaseItems.class).addItems(stmt);
    }

    @Override
    public void enterCaseStatement(ABCDParser.CaseStatementContext ctx) {
        pushContext(new CaseStmt());
    }

    @Override
    public void exitCaseStatement(ABCDParser.CaseStatementContext ctx) {
        CaseStmt stmt = (CaseStmt) popContext().getNode();
        stmt.setExpression(exprStack.pop());
        peekNode(Block.class).addStatements(stmt);
    }

    @Override
    public void exitSendStatement(ABCDParser.SendStatementContext ctx) {
        SendStmt stmt = new SendStmt();
        Port p = resolveName(ctx.portName().IDENTIFIER().getText(), Port.class);
        if (p.isIsInput()) {
            reportError("Cannot use input port " + p.getName() + " in send statement");
            return;
        }
        stmt.setPort(p);
        stmt.setExpression(exprStack.pop());
        peekNode(Block.class).addStatements(stmt);
    }

    @Override
    public void exitReceiveStatement(ABCDParser.ReceiveStatementContext ctx) {
        ReceiveStmt stmt = new ReceiveStmt();
        Port p = resolveName(ctx.portName().IDENTIFIER().getText(), Port.class);


        if (!p.isIsInput()) {
            reportError("Cannot use output port " + p.getName() + " in receive statement");
            return;
        }

        stmt.setPort(p);
        stmt.setExpression(exprStack.pop());
        peekNode(Block.class).addStatements(stmt);
    }

    @Override
    public void exitDeferredEventGroup(ABCDParser.DeferredEventGroupContext ctx) {
        Port port = resolveName(ctx.portName().IDENTIFIER().getText(), Port.class);
        Type t = port.getType();
        // follow type aliases down to the underlying type
        while (t instanceof TypeDecl) t = ((TypeDecl) t).getType();
        Union vocabulary = null;
        if(t instanceof Union){
            vocabulary = (Union) t;
            for (ABCDParser.AnnotatedIdentifierContext terminal : ctx.identifierList().annotatedIdentifier()) {
                boolean found = false;
                for (Field f : vocabulary.getFieldsList()) {
                    if (f.getName().equals(terminal.IDENTIFIER().getText())) {
                        found = true;
                        UnionLiteral lit = new UnionLiteral();
                        lit.setType(vocabulary);
                        lit.setSelector(f.getName());
                        DeferredEvent deferred = new DeferredEvent();
                        deferred.setPort(port);
                        deferred.setEventType(lit);

                        peekNode(Transition.class).addDeferredEvents(deferred);
                        break;
                    }
                }
                if (!found) {
                    reportError("Invalid event type, no event '" + terminal.getText() + "'");
                    return;
                }
            }
            return;
        }
        reportError("Invalid port type (should be a port of union type)");
    }

    @Override
    public void exitGuardStatement(ABCDParser.GuardStatementContext ctx) {
        GuardStmt guard = new GuardStmt();
        guard.setExpression(exprStack.pop());
        peekNode(Block.class).addStatements(guard);
    }
}
