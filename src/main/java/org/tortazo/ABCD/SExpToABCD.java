/*
 * Converts a parsed S-expression tree into ABCD model objects. The public create method reads a
 * node's constructor name and hands the node to the private builder for that model class. Each
 * builder walks the node's attribute children and calls create again for nested objects. Links
 * between model objects are not built here: builders pass the referring S-expression to the shared
 * SExpToModel context through registerReference, and to() fails afterwards if the context still
 * reports unresolved references. Builders push their object on the context before reading children
 * and pop it afterwards, and S-expression variables are looked up through the VariableResolver
 * instead of being built.
 */
package org.tortazo.ABCD;

import java.io.IOException;
import java.util.Set;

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
import org.xid.basics.sexp.S;
import org.xid.basics.sexp.SExp;
import org.xid.basics.sexp.SVariable;
import org.xid.basics.sexp.VariableResolver;
import org.xid.basics.sexp.model.Referencer;
import org.xid.basics.sexp.model.SExpToModel;

/**
 * Builds ABCD model objects from S-expressions.
 */
@SuppressWarnings("boxing")
public class SExpToABCD {
    /**
     * Shared parsing context, built from the referencer and resolver in the constructor. Every
     * builder brackets its child parsing with push and pop on it and records cross-references
     * through it, and unresolvedReferences() reads its state. Because one context serves every
     * create call made on this instance, references registered by earlier calls stay in the same
     * context.
     */
    private final SExpToModel context;
    /**
     * Same resolver instance that was given to the context. create() uses it directly to turn a
     * variable node into a value of the requested class, so variables never reach the constructor
     * dispatch.
     */
    private final VariableResolver resolver;

    /**
     * Convenience constructor that supplies a new VariableResolver.Mapped as the resolver, then
     * delegates so that the context and the resolver field share that one instance.
     */
    public SExpToABCD(Referencer referencer) {
        this(referencer, new VariableResolver.Mapped());
    }

    /**
     * Both the context and the resolver field receive the same resolver object. This keeps
     * variable lookups done in create() consistent with whatever the context does with the
     * resolver.
     */
    public SExpToABCD(Referencer referencer, VariableResolver resolver) {
        this.context = new SExpToModel(referencer, resolver);
        this.resolver = resolver;
    }

    /**
     * Leaf builder: the node's children are never read, so attributes on a boolType node are
     * neither applied nor rejected. The builder also does no push or pop, so nothing on the
     * context refers to the new object.
     */
    private BoolType createBoolType(SExp sexp) throws IOException {
        BoolType result = new BoolType();

        return result;
    }

    /**
     * Leaf builder for natType. The node is ignored beyond its constructor, and the context is not
     * touched.
     */
    private NatType createNatType(SExp sexp) throws IOException {
        NatType result = new NatType();

        return result;
    }

    /**
     * Leaf builder for intType. Any children of the node are skipped without a check, unlike the
     * attribute-reading builders, which throw on unknown attributes.
     */
    private IntType createIntType(SExp sexp) throws IOException {
        IntType result = new IntType();

        return result;
    }

    /**
     * Leaf builder for noneType. It returns a fresh instance each call, so two noneType nodes give
     * two distinct objects.
     */
    private NoneType createNoneType(SExp sexp) throws IOException {
        NoneType result = new NoneType();

        return result;
    }

    /**
     * Leaf builder for timerType. It neither pushes nor pops, so the node contributes no context
     * entry.
     */
    private TimerType createTimerType(SExp sexp) throws IOException {
        TimerType result = new TimerType();

        return result;
    }

    /**
     * Leaf builder for semaphoreType. The S-expression is accepted without checking its children.
     */
    private SemaphoreType createSemaphoreType(SExp sexp) throws IOException {
        SemaphoreType result = new SemaphoreType();

        return result;
    }

    /**
     * Leaf builder for mutexType. It behaves like the other attribute-free type builders: a new
     * object, no context calls, children ignored.
     */
    private MutexType createMutexType(SExp sexp) throws IOException {
        MutexType result = new MutexType();

        return result;
    }

    /**
     * Builds an Interval from optional mini and maxi attributes, each holding one expression at
     * child 1. With no attributes (a node with only its constructor) both bounds are left unset.
     * If an attribute is repeated, the setter runs again and the later expression is the one that
     * remains.
     */
    private Interval createInterval(SExp sexp) throws IOException {
        Interval result = new Interval();
        // Attribute scanning starts at child 1 in every builder. The loops treat index 0 as the
        // node itself, whose name getConstructor() reports, so only children 1 onwards are
        // attributes.
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        StringBuilder message;

        // Push before building the bound expressions, so each nested create call runs while this
        // Interval is on the context, and pop only after the loop. If an attribute throws, the pop
        // at the end is skipped.
        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            // The attribute's own constructor names it, and its value sits at child 1. For
            // example, for (interval (mini X) (maxi Y)), child 1 is (mini X), so X becomes the
            // lower bound and Y the upper one.
            if ("mini".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setMini(child);
            }
            else if ("maxi".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setMaxi(child);
            }
            else {
                // A child without a constructor gets an 'attribute format' message quoting the
                // whole child. A named child that is not recognised gets a message with just its
                // name. Both cases end the parse with an IOException.
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'Interval'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'Interval'.");
                }
                throw new IOException(message.toString());
            }
        }
        // Pairs with the push above. It is reached only when every child was recognised.
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a Union from fieldsSet attributes. Each element after the set's own constructor is
     * built as a Field and appended, so for (fieldsSet F1 F2) the children at indices 1 and 2
     * become two fields in that order. Several fieldsSet attributes are all appended, not
     * replaced.
     */
    private Union createUnion(SExp sexp) throws IOException {
        Union result = new Union();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Field child;
        StringBuilder message;

        this.context.push(result);
        // A while loop that advances only inside the recognised branch. The else branch always
        // throws, so the loop ends either past the last child or with an exception, the same as
        // the for-loops in the other builders.
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("fieldsSet".equals(type)) {
                // The set's elements start at index 1 because index 0 of the set node is its
                // fieldsSet constructor. An empty (fieldsSet) adds nothing.
                for (int i_fieldsSet = 1; i_fieldsSet < currentSexp.getChildCount(); ++i_fieldsSet) {
                    child = this.create(Field.class, currentSexp.getChild(i_fieldsSet));
                    result.addFields(child);
                }
                // Advances only after the whole set has been built, which is what lets the while
                // loop move to the next attribute.
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'Union'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'Union'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Same parsing as Union but produces a Record: every element of each fieldsSet attribute is
     * built through create as a Field and added in source order. Anything other than fieldsSet
     * throws an IOException naming Record.
     */
    private Record createRecord(SExp sexp) throws IOException {
        Record result = new Record();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Field child;
        StringBuilder message;

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("fieldsSet".equals(type)) {
                // create is asked for Field.class, so an element whose constructor builds a
                // different class fails in klass.cast with a ClassCastException rather than an
                // IOException.
                for (int i_fieldsSet = 1; i_fieldsSet < currentSexp.getChildCount(); ++i_fieldsSet) {
                    child = this.create(Field.class, currentSexp.getChild(i_fieldsSet));
                    result.addFields(child);
                }
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'Record'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'Record'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds an Array from an element type and a size. The type is not built here: its
     * S-expression is handed to the context as a reference for the attribute named 'type', to be
     * resolved later. The size is a full expression built recursively.
     */
    private Array createArray(SExp sexp) throws IOException {
        Array result = new Array();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        SExp reference;
        StringBuilder message;

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            // The referenced node at child 1 is stored as is. Whether it names an existing
            // declaration is only checked when unresolved references are collected, for example by
            // to().
            if ("type".equals(type)) {
                reference = currentSexp.getChild(1);
                // The false flag marks a single-valued reference. The one place in these builders
                // that passes true is declarationsSet in ABCDSystem, where many references are
                // registered for one attribute.
                this.context.registerReference(result, "type", false, reference);
            }
            else if ("size".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setSize(child);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'Array'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'Array'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a Queue exactly as Array is built: 'type' registered as a deferred reference, 'size'
     * built as an expression. Other attributes fail with a message naming Queue.
     */
    private Queue createQueue(SExp sexp) throws IOException {
        Queue result = new Queue();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        SExp reference;
        StringBuilder message;

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("type".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "type", false, reference);
            }
            else if ("size".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setSize(child);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'Queue'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'Queue'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a TypeDecl in two phases. Leading name attributes are read before the object is
     * pushed. From the first other attribute on, only 'type' is accepted, and it is registered as
     * a reference.
     */
    private TypeDecl createTypeDecl(SExp sexp) throws IOException {
        TypeDecl result = new TypeDecl();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        SExp reference;
        StringBuilder message;

        // First phase: reads plain-valued attributes until the first child that is not one of
        // them. Such attributes must therefore come first. A 'name' that appears after a 'type'
        // reaches the second loop and throws 'Unknown attribute'.
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("name".equals(type)) {
                // The whole attribute node is passed to S.sexpToString, not child 1 as the
                // reference and expression attributes use. A repeated name leaves the last value
                // set.
                result.setName(S.sexpToString(currentSexp));
            }
            else {
                // Break leaves current pointing at the first non-name child, so the second loop
                // resumes there instead of starting over at index 1.
                break;
            }
        }

        // The object is pushed only after its name has been set, so the name is already on the
        // object during all nested calls and reference registrations.
        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("type".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "type", false, reference);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'TypeDecl'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'TypeDecl'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a Field: a leading name, then 'type' and 'parent' attributes. Both of these become
     * deferred references on the context rather than being created here.
     */
    private Field createField(SExp sexp) throws IOException {
        Field result = new Field();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        SExp reference;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("name".equals(type)) {
                result.setName(S.sexpToString(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("type".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "type", false, reference);
            }
            else if ("parent".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "parent", false, reference);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'Field'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'Field'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Leaf builder for the synchronous policy. It reads no attributes and does no push or pop, so
     * children of the node are silently ignored.
     */
    private Synchronous createSynchronous(SExp sexp) throws IOException {
        Synchronous result = new Synchronous();

        return result;
    }

    /**
     * Builds an Asynchronous policy. A leading isBlocking flag is converted by S.sexpToBoolean
     * before the push, and a later size attribute holds an expression.
     */
    private Asynchronous createAsynchronous(SExp sexp) throws IOException {
        Asynchronous result = new Asynchronous();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            // isBlocking belongs to the first phase, so it must come before size. Written after
            // size it is rejected as unknown by the second loop.
            if ("isBlocking".equals(type)) {
                result.setIsBlocking(S.sexpToBoolean(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        // Only size is accepted after the leading flags. A repeated size calls setSize again, so
        // the last expression wins.
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("size".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setSize(child);
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'Asynchronous'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'Asynchronous'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds an EventPool whose only attribute is a size expression. With no attributes the pool
     * is returned with size unset.
     */
    private EventPool createEventPool(SExp sexp) throws IOException {
        EventPool result = new EventPool();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        StringBuilder message;

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("size".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setSize(child);
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'EventPool'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'EventPool'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a ChannelTypeDecl: a leading name, then a 'type' reference and a
     * synchronizationPolicy that is built as a nested object.
     */
    private ChannelTypeDecl createChannelTypeDecl(SExp sexp) throws IOException {
        ChannelTypeDecl result = new ChannelTypeDecl();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        SExp reference;
        SynchronizationPolicy child;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("name".equals(type)) {
                result.setName(S.sexpToString(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("type".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "type", false, reference);
            }
            else if ("synchronizationPolicy".equals(type)) {
                // The policy node is passed to create with SynchronizationPolicy.class. The
                // constructor in the node picks the builder, and klass.cast then checks that the
                // built object fits that class.
                child = this.create(SynchronizationPolicy.class, currentSexp.getChild(1));
                result.setSynchronizationPolicy(child);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'ChannelTypeDecl'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'ChannelTypeDecl'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a ConstantDecl from a leading name, followed by a 'type' reference, a value
     * expression and a 'container' reference, in any order among themselves.
     */
    private ConstantDecl createConstantDecl(SExp sexp) throws IOException {
        ConstantDecl result = new ConstantDecl();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        SExp reference;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("name".equals(type)) {
                result.setName(S.sexpToString(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("type".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "type", false, reference);
            }
            else if ("value".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setValue(child);
            }
            else if ("container".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "container", false, reference);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'ConstantDecl'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'ConstantDecl'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a VariableDecl. Name and isLTT are both first-phase attributes and may appear in
     * either order, but only before type, value or container.
     */
    private VariableDecl createVariableDecl(SExp sexp) throws IOException {
        VariableDecl result = new VariableDecl();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        SExp reference;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("name".equals(type)) {
                result.setName(S.sexpToString(currentSexp));
            }
            else if ("isLTT".equals(type)) {
                result.setIsLTT(S.sexpToBoolean(currentSexp));
            }
            else {
                break;
            }
        }

        // The second phase accepts the same three attributes as ConstantDecl: a type reference, a
        // value expression and a container reference.
        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("type".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "type", false, reference);
            }
            else if ("value".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setValue(child);
            }
            else if ("container".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "container", false, reference);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'VariableDecl'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'VariableDecl'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a ParameterDecl with the same layout as ConstantDecl: a leading name, then type,
     * value and container. An unknown attribute names ParameterDecl in the message.
     */
    private ParameterDecl createParameterDecl(SExp sexp) throws IOException {
        ParameterDecl result = new ParameterDecl();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        SExp reference;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("name".equals(type)) {
                result.setName(S.sexpToString(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("type".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "type", false, reference);
            }
            else if ("value".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setValue(child);
            }
            else if ("container".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "container", false, reference);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'ParameterDecl'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'ParameterDecl'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a ChannelDecl: a leading name, then only 'type', registered as a reference. A node
     * with just a name leaves the type unregistered.
     */
    private ChannelDecl createChannelDecl(SExp sexp) throws IOException {
        ChannelDecl result = new ChannelDecl();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        SExp reference;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("name".equals(type)) {
                result.setName(S.sexpToString(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("type".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "type", false, reference);
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'ChannelDecl'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'ChannelDecl'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a Port. Name and isInput are read before the push. Type and container become
     * references.
     */
    private Port createPort(SExp sexp) throws IOException {
        Port result = new Port();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        SExp reference;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("name".equals(type)) {
                result.setName(S.sexpToString(currentSexp));
            }
            else if ("isInput".equals(type)) {
                result.setIsInput(S.sexpToBoolean(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("type".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "type", false, reference);
            }
            else if ("container".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "container", false, reference);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'Port'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'Port'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a ProcessDecl. After the leading name, any mix of ports, parameters, variables,
     * transitions and states sets is appended in source order, and a single initialization block
     * is built.
     */
    private ProcessDecl createProcessDecl(SExp sexp) throws IOException {
        ProcessDecl result = new ProcessDecl();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Port child;
        ParameterDecl child2;
        VariableDecl child3;
        Transition child4;
        State child5;
        Block child6;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("name".equals(type)) {
                result.setName(S.sexpToString(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            // Each set attribute appends to its list, so two portsSet attributes give the union of
            // their elements in order. No duplicate detection is done here.
            if ("portsSet".equals(type)) {
                for (int i_portsSet = 1; i_portsSet < currentSexp.getChildCount(); ++i_portsSet) {
                    child = this.create(Port.class, currentSexp.getChild(i_portsSet));
                    result.addPorts(child);
                }
            }
            else if ("parametersSet".equals(type)) {
                for (int i_parametersSet = 1; i_parametersSet < currentSexp.getChildCount(); ++i_parametersSet) {
                    child2 = this.create(ParameterDecl.class, currentSexp.getChild(i_parametersSet));
                    result.addParameters(child2);
                }
            }
            else if ("variablesSet".equals(type)) {
                for (int i_variablesSet = 1; i_variablesSet < currentSexp.getChildCount(); ++i_variablesSet) {
                    child3 = this.create(VariableDecl.class, currentSexp.getChild(i_variablesSet));
                    result.addVariables(child3);
                }
            }
            else if ("transitionsSet".equals(type)) {
                for (int i_transitionsSet = 1; i_transitionsSet < currentSexp.getChildCount(); ++i_transitionsSet) {
                    child4 = this.create(Transition.class, currentSexp.getChild(i_transitionsSet));
                    result.addTransitions(child4);
                }
            }
            else if ("statesSet".equals(type)) {
                // States are built as nested objects under this process. Transitions and
                // statements elsewhere refer to states only by registered references, which are
                // resolved later.
                for (int i_statesSet = 1; i_statesSet < currentSexp.getChildCount(); ++i_statesSet) {
                    child5 = this.create(State.class, currentSexp.getChild(i_statesSet));
                    result.addStates(child5);
                }
            }
            else if ("initialization".equals(type)) {
                // Only child 1 is built, and it must produce a Block. A second initialization
                // attribute replaces the first through the setter.
                child6 = this.create(Block.class, currentSexp.getChild(1));
                result.setInitialization(child6);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'ProcessDecl'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'ProcessDecl'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a FunctionDecl from a leading name, a return 'type' reference, parameter and variable
     * sets, and a body block.
     */
    private FunctionDecl createFunctionDecl(SExp sexp) throws IOException {
        FunctionDecl result = new FunctionDecl();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        SExp reference;
        ParameterDecl child;
        VariableDecl child2;
        Block child3;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("name".equals(type)) {
                result.setName(S.sexpToString(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("type".equals(type)) {
                // The function's type is deferred like every other 'type' attribute. It is the
                // referring node that gets stored, not a built type.
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "type", false, reference);
            }
            else if ("parametersSet".equals(type)) {
                for (int i_parametersSet = 1; i_parametersSet < currentSexp.getChildCount(); ++i_parametersSet) {
                    child = this.create(ParameterDecl.class, currentSexp.getChild(i_parametersSet));
                    result.addParameters(child);
                }
            }
            else if ("variablesSet".equals(type)) {
                for (int i_variablesSet = 1; i_variablesSet < currentSexp.getChildCount(); ++i_variablesSet) {
                    child2 = this.create(VariableDecl.class, currentSexp.getChild(i_variablesSet));
                    result.addVariables(child2);
                }
            }
            else if ("body".equals(type)) {
                // The body is built through create with Block.class, so a blockless body
                // constructor fails in the cast.
                child3 = this.create(Block.class, currentSexp.getChild(1));
                result.setBody(child3);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'FunctionDecl'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'FunctionDecl'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a State with a leading name and an optional parent reference. A state with only a
     * name is pushed and popped without registering anything.
     */
    private State createState(SExp sexp) throws IOException {
        State result = new State();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        SExp reference;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("name".equals(type)) {
                result.setName(S.sexpToString(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("parent".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "parent", false, reference);
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'State'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'State'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a PortMap. formalName is a plain string read first, 'formal' is a deferred reference
     * and 'actual' is an expression built in place.
     */
    private PortMap createPortMap(SExp sexp) throws IOException {
        PortMap result = new PortMap();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        SExp reference;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            // formalName is stored as text, separately from the formal reference. The two are set
            // independently, and nothing here checks that they agree.
            if ("formalName".equals(type)) {
                result.setFormalName(S.sexpToString(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("formal".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "formal", false, reference);
            }
            else if ("actual".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setActual(child);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'PortMap'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'PortMap'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds an ArgumentMap the same way as a PortMap, with an extra container reference. Formal
     * and container go to the context, while actual is built recursively.
     */
    private ArgumentMap createArgumentMap(SExp sexp) throws IOException {
        ArgumentMap result = new ArgumentMap();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        SExp reference;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("formalName".equals(type)) {
                result.setFormalName(S.sexpToString(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("formal".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "formal", false, reference);
            }
            else if ("actual".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setActual(child);
            }
            else if ("container".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "container", false, reference);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'ArgumentMap'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'ArgumentMap'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a ProcessInstance. Name and instanceName are leading strings. Argument maps and port
     * maps are built in place, and the process definition and parent are registered as references.
     */
    private ProcessInstance createProcessInstance(SExp sexp) throws IOException {
        ProcessInstance result = new ProcessInstance();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        ArgumentMap child;
        SExp reference;
        PortMap child2;
        PortMap child3;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("name".equals(type)) {
                result.setName(S.sexpToString(currentSexp));
            }
            else if ("instanceName".equals(type)) {
                result.setInstanceName(S.sexpToString(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("argumentsSet".equals(type)) {
                for (int i_argumentsSet = 1; i_argumentsSet < currentSexp.getChildCount(); ++i_argumentsSet) {
                    child = this.create(ArgumentMap.class, currentSexp.getChild(i_argumentsSet));
                    result.addArguments(child);
                }
            }
            else if ("process".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "process", false, reference);
            }
            else if ("inputsSet".equals(type)) {
                for (int i_inputsSet = 1; i_inputsSet < currentSexp.getChildCount(); ++i_inputsSet) {
                    // Inputs and outputs are both built as PortMap objects. Only the attribute
                    // name decides which list they are appended to.
                    child2 = this.create(PortMap.class, currentSexp.getChild(i_inputsSet));
                    result.addInputs(child2);
                }
            }
            else if ("outputsSet".equals(type)) {
                for (int i_outputsSet = 1; i_outputsSet < currentSexp.getChildCount(); ++i_outputsSet) {
                    child3 = this.create(PortMap.class, currentSexp.getChild(i_outputsSet));
                    result.addOutputs(child3);
                }
            }
            else if ("parent".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "parent", false, reference);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'ProcessInstance'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'ProcessInstance'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds the root ABCDSystem. After a leading name it accepts nine set attributes whose
     * elements are built and appended in order, and one declarationsSet whose elements are
     * registered as references instead.
     */
    private ABCDSystem createABCDSystem(SExp sexp) throws IOException {
        ABCDSystem result = new ABCDSystem();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        ConstantDecl child;
        VariableDecl child2;
        Type child3;
        TypeDecl child4;
        ChannelTypeDecl child5;
        ChannelDecl child6;
        FunctionDecl child7;
        ProcessDecl child8;
        ProcessInstance child9;
        SExp reference;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("name".equals(type)) {
                result.setName(S.sexpToString(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("constantsSet".equals(type)) {
                for (int i_constantsSet = 1; i_constantsSet < currentSexp.getChildCount(); ++i_constantsSet) {
                    child = this.create(ConstantDecl.class, currentSexp.getChild(i_constantsSet));
                    result.addConstants(child);
                }
            }
            else if ("variablesSet".equals(type)) {
                for (int i_variablesSet = 1; i_variablesSet < currentSexp.getChildCount(); ++i_variablesSet) {
                    child2 = this.create(VariableDecl.class, currentSexp.getChild(i_variablesSet));
                    result.addVariables(child2);
                }
            }
            else if ("coreTypesSet".equals(type)) {
                // Core types are built through create with the general Type class, so any type
                // constructor accepted by create (boolType, interval, record and so on) is allowed
                // here.
                for (int i_coreTypesSet = 1; i_coreTypesSet < currentSexp.getChildCount(); ++i_coreTypesSet) {
                    child3 = this.create(Type.class, currentSexp.getChild(i_coreTypesSet));
                    result.addCoreTypes(child3);
                }
            }
            else if ("typesSet".equals(type)) {
                for (int i_typesSet = 1; i_typesSet < currentSexp.getChildCount(); ++i_typesSet) {
                    child4 = this.create(TypeDecl.class, currentSexp.getChild(i_typesSet));
                    result.addTypes(child4);
                }
            }
            else if ("channelTypesSet".equals(type)) {
                for (int i_channelTypesSet = 1; i_channelTypesSet < currentSexp.getChildCount(); ++i_channelTypesSet) {
                    child5 = this.create(ChannelTypeDecl.class, currentSexp.getChild(i_channelTypesSet));
                    result.addChannelTypes(child5);
                }
            }
            else if ("channelsSet".equals(type)) {
                for (int i_channelsSet = 1; i_channelsSet < currentSexp.getChildCount(); ++i_channelsSet) {
                    child6 = this.create(ChannelDecl.class, currentSexp.getChild(i_channelsSet));
                    result.addChannels(child6);
                }
            }
            else if ("functionsSet".equals(type)) {
                for (int i_functionsSet = 1; i_functionsSet < currentSexp.getChildCount(); ++i_functionsSet) {
                    child7 = this.create(FunctionDecl.class, currentSexp.getChild(i_functionsSet));
                    result.addFunctions(child7);
                }
            }
            else if ("processesSet".equals(type)) {
                for (int i_processesSet = 1; i_processesSet < currentSexp.getChildCount(); ++i_processesSet) {
                    child8 = this.create(ProcessDecl.class, currentSexp.getChild(i_processesSet));
                    result.addProcesses(child8);
                }
            }
            else if ("compositionSet".equals(type)) {
                for (int i_compositionSet = 1; i_compositionSet < currentSexp.getChildCount(); ++i_compositionSet) {
                    child9 = this.create(ProcessInstance.class, currentSexp.getChild(i_compositionSet));
                    result.addComposition(child9);
                }
            }
            else if ("declarationsSet".equals(type)) {
                // Unlike every other set, declarationsSet builds nothing. Each element is a
                // reference node registered with the multi-valued flag true, so the declarations
                // list holds links to objects built elsewhere in the tree.
                for (int i_declarationsSet = 1; i_declarationsSet < currentSexp.getChildCount(); ++i_declarationsSet) {
                    reference = currentSexp.getChild(i_declarationsSet);
                    // All elements register under the single attribute name 'declarations'. With
                    // (declarationsSet A B), two references are recorded for that attribute, A
                    // first.
                    this.context.registerReference(result, "declarations", true, reference);
                }
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'ABCDSystem'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'ABCDSystem'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds an InputStmt from a port reference and an expression. It has no leading plain
     * attributes, so the object is pushed before the first child is read.
     */
    private InputStmt createInputStmt(SExp sexp) throws IOException {
        InputStmt result = new InputStmt();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        SExp reference;
        Expression child;
        StringBuilder message;

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("port".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "port", false, reference);
            }
            else if ("expression".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setExpression(child);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'InputStmt'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'InputStmt'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds an OutputStmt with the same layout as InputStmt: 'port' is deferred to the context
     * and 'expression' is built recursively.
     */
    private OutputStmt createOutputStmt(SExp sexp) throws IOException {
        OutputStmt result = new OutputStmt();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        SExp reference;
        Expression child;
        StringBuilder message;

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("port".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "port", false, reference);
            }
            else if ("expression".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setExpression(child);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'OutputStmt'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'OutputStmt'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a SendStmt from a port reference and an expression. An attribute other than these two
     * throws with SendStmt named in the message.
     */
    private SendStmt createSendStmt(SExp sexp) throws IOException {
        SendStmt result = new SendStmt();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        SExp reference;
        Expression child;
        StringBuilder message;

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("port".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "port", false, reference);
            }
            else if ("expression".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setExpression(child);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'SendStmt'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'SendStmt'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a ReceiveStmt with the same port-plus-expression layout as the other port statements.
     */
    private ReceiveStmt createReceiveStmt(SExp sexp) throws IOException {
        ReceiveStmt result = new ReceiveStmt();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        SExp reference;
        Expression child;
        StringBuilder message;

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("port".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "port", false, reference);
            }
            else if ("expression".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setExpression(child);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'ReceiveStmt'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'ReceiveStmt'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a ToStmt whose only attribute is a state reference. Repeating 'state' registers the
     * reference again on the context.
     */
    private ToStmt createToStmt(SExp sexp) throws IOException {
        ToStmt result = new ToStmt();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        SExp reference;
        StringBuilder message;

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("state".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "state", false, reference);
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'ToStmt'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'ToStmt'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a LoopStmt holding only a parent reference. No body is read, so the loop's contents
     * are not part of this node.
     */
    private LoopStmt createLoopStmt(SExp sexp) throws IOException {
        LoopStmt result = new LoopStmt();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        SExp reference;
        StringBuilder message;

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("parent".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "parent", false, reference);
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'LoopStmt'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'LoopStmt'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds an IfStmt from a condition expression and two statement branches. A missing
     * falseBranch attribute leaves that setter uncalled, so the object keeps whatever default it
     * has.
     */
    private IfStmt createIfStmt(SExp sexp) throws IOException {
        IfStmt result = new IfStmt();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        Statement child2;
        Statement child3;
        StringBuilder message;

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("condition".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setCondition(child);
            }
            else if ("trueBranch".equals(type)) {
                // Branches are built through create with the general Statement class, so any
                // statement constructor, including block, is accepted as a branch.
                child2 = this.create(Statement.class, currentSexp.getChild(1));
                result.setTrueBranch(child2);
            }
            else if ("falseBranch".equals(type)) {
                child3 = this.create(Statement.class, currentSexp.getChild(1));
                result.setFalseBranch(child3);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'IfStmt'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'IfStmt'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a SelectStmt by appending every element of each statementsSet as a statement, in
     * source order.
     */
    private SelectStmt createSelectStmt(SExp sexp) throws IOException {
        SelectStmt result = new SelectStmt();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Statement child;
        StringBuilder message;

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("statementsSet".equals(type)) {
                for (int i_statementsSet = 1; i_statementsSet < currentSexp.getChildCount(); ++i_statementsSet) {
                    child = this.create(Statement.class, currentSexp.getChild(i_statementsSet));
                    result.addStatements(child);
                }
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'SelectStmt'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'SelectStmt'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a SpecialTypeStmt. The selector string is read first, then a receiver reference and
     * argument expressions appended in order.
     */
    private SpecialTypeStmt createSpecialTypeStmt(SExp sexp) throws IOException {
        SpecialTypeStmt result = new SpecialTypeStmt();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        SExp reference;
        Expression child;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("selector".equals(type)) {
                // selector is read in the first phase, so it must precede receiver and
                // argumentsSet.
                result.setSelector(S.sexpToString(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("receiver".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "receiver", false, reference);
            }
            else if ("argumentsSet".equals(type)) {
                for (int i_argumentsSet = 1; i_argumentsSet < currentSexp.getChildCount(); ++i_argumentsSet) {
                    child = this.create(Expression.class, currentSexp.getChild(i_argumentsSet));
                    result.addArguments(child);
                }
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'SpecialTypeStmt'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'SpecialTypeStmt'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a WaitStmt from optional minBound and maxBound expressions. Either may be missing,
     * and the order between the two does not matter.
     */
    private WaitStmt createWaitStmt(SExp sexp) throws IOException {
        WaitStmt result = new WaitStmt();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        StringBuilder message;

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("minBound".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setMinBound(child);
            }
            else if ("maxBound".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setMaxBound(child);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'WaitStmt'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'WaitStmt'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds an AssignStmt. Both sides are built as expressions, so the left side is not limited
     * to references by this code.
     */
    private AssignStmt createAssignStmt(SExp sexp) throws IOException {
        AssignStmt result = new AssignStmt();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        StringBuilder message;

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("lhs".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setLhs(child);
            }
            else if ("rhs".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setRhs(child);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'AssignStmt'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'AssignStmt'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a DeferredEvent from two references, port and eventType. Neither is built here, and
     * both are left for the context to resolve.
     */
    private DeferredEvent createDeferredEvent(SExp sexp) throws IOException {
        DeferredEvent result = new DeferredEvent();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        SExp reference;
        StringBuilder message;

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("port".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "port", false, reference);
            }
            else if ("eventType".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "eventType", false, reference);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'DeferredEvent'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'DeferredEvent'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a Transition. 'from' and 'parent' become references, deferred events are built and
     * appended, and behavior is a single block.
     */
    private Transition createTransition(SExp sexp) throws IOException {
        Transition result = new Transition();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        SExp reference;
        DeferredEvent child;
        Block child2;
        StringBuilder message;

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("from".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "from", false, reference);
            }
            else if ("deferredEventsSet".equals(type)) {
                for (int i_deferredEventsSet = 1; i_deferredEventsSet < currentSexp.getChildCount(); ++i_deferredEventsSet) {
                    // Deferred events are built as nested objects under the pushed transition,
                    // unlike the from state, which is only referenced.
                    child = this.create(DeferredEvent.class, currentSexp.getChild(i_deferredEventsSet));
                    result.addDeferredEvents(child);
                }
            }
            else if ("behavior".equals(type)) {
                child2 = this.create(Block.class, currentSexp.getChild(1));
                result.setBehavior(child2);
            }
            else if ("parent".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "parent", false, reference);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'Transition'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'Transition'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a Block by appending each element of every statementsSet. For (block (statementsSet
     * S1 S2)) the result holds S1 then S2. An empty set gives an empty block.
     */
    private Block createBlock(SExp sexp) throws IOException {
        Block result = new Block();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Statement child;
        StringBuilder message;

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("statementsSet".equals(type)) {
                for (int i_statementsSet = 1; i_statementsSet < currentSexp.getChildCount(); ++i_statementsSet) {
                    child = this.create(Statement.class, currentSexp.getChild(i_statementsSet));
                    result.addStatements(child);
                }
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'Block'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'Block'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a WhileStmt from a condition expression and a body that must produce a Block.
     */
    private WhileStmt createWhileStmt(SExp sexp) throws IOException {
        WhileStmt result = new WhileStmt();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        Block child2;
        StringBuilder message;

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("condition".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setCondition(child);
            }
            else if ("body".equals(type)) {
                child2 = this.create(Block.class, currentSexp.getChild(1));
                result.setBody(child2);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'WhileStmt'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'WhileStmt'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a ForeachStmt. The loop variable is built through create with Reference.class, so its
     * node must be a reference constructor or a variable resolving to one.
     */
    private ForeachStmt createForeachStmt(SExp sexp) throws IOException {
        ForeachStmt result = new ForeachStmt();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Reference child;
        Block child2;
        StringBuilder message;

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("variable".equals(type)) {
                child = this.create(Reference.class, currentSexp.getChild(1));
                result.setVariable(child);
            }
            else if ("body".equals(type)) {
                child2 = this.create(Block.class, currentSexp.getChild(1));
                result.setBody(child2);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'ForeachStmt'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'ForeachStmt'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Leaf builder for nullStmt: no attributes are read and no push or pop is done.
     */
    private NullStmt createNullStmt(SExp sexp) throws IOException {
        NullStmt result = new NullStmt();

        return result;
    }

    /**
     * Builds a ReturnStmt with an optional expression. Without the attribute it is returned with
     * no expression set.
     */
    private ReturnStmt createReturnStmt(SExp sexp) throws IOException {
        ReturnStmt result = new ReturnStmt();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        StringBuilder message;

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("expression".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setExpression(child);
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'ReturnStmt'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'ReturnStmt'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a CaseStmt from a selector expression and case items appended from itemsSet. Items
     * and the expression may appear in any order.
     */
    private CaseStmt createCaseStmt(SExp sexp) throws IOException {
        CaseStmt result = new CaseStmt();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        CaseItem child;
        Expression child2;
        StringBuilder message;

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("itemsSet".equals(type)) {
                for (int i_itemsSet = 1; i_itemsSet < currentSexp.getChildCount(); ++i_itemsSet) {
                    // Each item goes through create with CaseItem.class, so only caseItem nodes or
                    // variables resolving to CaseItem pass the cast.
                    child = this.create(CaseItem.class, currentSexp.getChild(i_itemsSet));
                    result.addItems(child);
                }
            }
            else if ("expression".equals(type)) {
                child2 = this.create(Expression.class, currentSexp.getChild(1));
                result.setExpression(child2);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'CaseStmt'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'CaseStmt'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a CaseItem from a match expression and a statement. The statement comes from the
     * attribute named 'block', but it is built as any Statement, not only as a Block.
     */
    private CaseItem createCaseItem(SExp sexp) throws IOException {
        CaseItem result = new CaseItem();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        Statement child2;
        StringBuilder message;

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("expression".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setExpression(child);
            }
            else if ("block".equals(type)) {
                child2 = this.create(Statement.class, currentSexp.getChild(1));
                result.setBlock(child2);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'CaseItem'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'CaseItem'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a GuardStmt holding one expression. Repeating the attribute keeps the last one.
     */
    private GuardStmt createGuardStmt(SExp sexp) throws IOException {
        GuardStmt result = new GuardStmt();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        StringBuilder message;

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("expression".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setExpression(child);
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'GuardStmt'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'GuardStmt'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds an IntegerLit whose value comes from S.sexpToInt on the value attribute. Every child
     * is read before the object is pushed.
     */
    private IntegerLit createIntegerLit(SExp sexp) throws IOException {
        IntegerLit result = new IntegerLit();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        StringBuilder message;

        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("value".equals(type)) {
                // The whole attribute node is converted, as for the string and boolean attributes.
                // Any conversion failure comes from S, not from this code.
                result.setValue(S.sexpToInt(currentSexp));
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'IntegerLit'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'IntegerLit'.");
                }
                throw new IOException(message.toString());
            }
        }
        // Push and pop come after all attributes have been read, with nothing in between, since a
        // literal has no nested objects or references to register.
        this.context.push(result);
        this.context.pop(result);

        return result;
    }

    /**
     * Leaf builder for the true literal. It reads no attributes and does no push or pop.
     */
    private TrueLit createTrueLit(SExp sexp) throws IOException {
        TrueLit result = new TrueLit();

        return result;
    }

    /**
     * Leaf builder for the false literal, built the same way as trueLit.
     */
    private FalseLit createFalseLit(SExp sexp) throws IOException {
        FalseLit result = new FalseLit();

        return result;
    }

    /**
     * Builds a RecordLit by appending each FieldLiteral from every valueSet attribute, in source
     * order.
     */
    private RecordLit createRecordLit(SExp sexp) throws IOException {
        RecordLit result = new RecordLit();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        FieldLiteral child;
        StringBuilder message;

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("valueSet".equals(type)) {
                for (int i_valueSet = 1; i_valueSet < currentSexp.getChildCount(); ++i_valueSet) {
                    child = this.create(FieldLiteral.class, currentSexp.getChild(i_valueSet));
                    result.addValue(child);
                }
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'RecordLit'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'RecordLit'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a FieldLiteral: a leading name, then one value expression. The name is set before the
     * push, so it is present during the value's nested build.
     */
    private FieldLiteral createFieldLiteral(SExp sexp) throws IOException {
        FieldLiteral result = new FieldLiteral();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("name".equals(type)) {
                result.setName(S.sexpToString(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("value".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setValue(child);
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'FieldLiteral'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'FieldLiteral'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a UnionLiteral. Selector and typeName are leading strings, the expression is built in
     * place and 'type' is registered as a reference.
     */
    private UnionLiteral createUnionLiteral(SExp sexp) throws IOException {
        UnionLiteral result = new UnionLiteral();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        SExp reference;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("selector".equals(type)) {
                result.setSelector(S.sexpToString(currentSexp));
            }
            else if ("typeName".equals(type)) {
                // typeName is stored as plain text alongside the separately registered type
                // reference. The two are not cross-checked here.
                result.setTypeName(S.sexpToString(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("expression".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setExpression(child);
            }
            else if ("type".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "type", false, reference);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'UnionLiteral'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'UnionLiteral'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds an ArrayLit by appending every expression in each valueSet. An empty set or a missing
     * attribute gives a literal with no values.
     */
    private ArrayLit createArrayLit(SExp sexp) throws IOException {
        ArrayLit result = new ArrayLit();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        StringBuilder message;

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("valueSet".equals(type)) {
                for (int i_valueSet = 1; i_valueSet < currentSexp.getChildCount(); ++i_valueSet) {
                    child = this.create(Expression.class, currentSexp.getChild(i_valueSet));
                    result.addValue(child);
                }
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'ArrayLit'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'ArrayLit'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a QueueLit in the same way as ArrayLit: valueSet elements become expressions appended
     * in order.
     */
    private QueueLit createQueueLit(SExp sexp) throws IOException {
        QueueLit result = new QueueLit();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        StringBuilder message;

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("valueSet".equals(type)) {
                for (int i_valueSet = 1; i_valueSet < currentSexp.getChildCount(); ++i_valueSet) {
                    child = this.create(Expression.class, currentSexp.getChild(i_valueSet));
                    result.addValue(child);
                }
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'QueueLit'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'QueueLit'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a UnaryExp. The operator is read first as an enum constant, then the single operand
     * expression.
     */
    private UnaryExp createUnaryExp(SExp sexp) throws IOException {
        UnaryExp result = new UnaryExp();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("operator".equals(type)) {
                // S.sexpToEnum maps the attribute node to a UnaryOperator constant. The operator
                // must precede the operand, or it is rejected as unknown.
                result.setOperator(S.sexpToEnum(UnaryOperator.class, currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("operand".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setOperand(child);
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'UnaryExp'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'UnaryExp'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a BinaryExp. The leading operator becomes a BinaryOperator constant, and the operands
     * are appended from operandsSet in source order.
     */
    private BinaryExp createBinaryExp(SExp sexp) throws IOException {
        BinaryExp result = new BinaryExp();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("operator".equals(type)) {
                result.setOperator(S.sexpToEnum(BinaryOperator.class, currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("operandsSet".equals(type)) {
                for (int i_operandsSet = 1; i_operandsSet < currentSexp.getChildCount(); ++i_operandsSet) {
                    child = this.create(Expression.class, currentSexp.getChild(i_operandsSet));
                    // Operands are appended, not stored as left and right, so their order in
                    // operandsSet is the order the expression keeps. Their count is not checked
                    // here.
                    result.addOperands(child);
                }
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'BinaryExp'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'BinaryExp'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds an IndexedExp from a prefix expression and an index expression, both built
     * recursively.
     */
    private IndexedExp createIndexedExp(SExp sexp) throws IOException {
        IndexedExp result = new IndexedExp();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        StringBuilder message;

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("prefix".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setPrefix(child);
            }
            else if ("index".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setIndex(child);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'IndexedExp'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'IndexedExp'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a SelectedExp. The selector string comes first, followed by the prefix expression it
     * applies to.
     */
    private SelectedExp createSelectedExp(SExp sexp) throws IOException {
        SelectedExp result = new SelectedExp();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        Expression child;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("selector".equals(type)) {
                result.setSelector(S.sexpToString(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("prefix".equals(type)) {
                child = this.create(Expression.class, currentSexp.getChild(1));
                result.setPrefix(child);
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'SelectedExp'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'SelectedExp'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a Reference whose target is left to the context. The 'ref' node is registered under
     * the attribute name 'ref' and resolved later.
     */
    private Reference createReference(SExp sexp) throws IOException {
        Reference result = new Reference();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        SExp reference;
        StringBuilder message;

        this.context.push(result);
        while(current < count) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("ref".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "ref", false, reference);
                ++current;
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'Reference'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'Reference'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Builds a FunctionCall. The functionName string is read first, argument maps are built in
     * order, and the declaration is linked through a reference.
     */
    private FunctionCall createFunctionCall(SExp sexp) throws IOException {
        FunctionCall result = new FunctionCall();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;
        ArgumentMap child;
        SExp reference;
        StringBuilder message;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("functionName".equals(type)) {
                // The name is stored as text, independently of the functionDeclaration reference
                // registered below.
                result.setFunctionName(S.sexpToString(currentSexp));
            }
            else {
                break;
            }
        }

        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("argumentsSet".equals(type)) {
                for (int i_argumentsSet = 1; i_argumentsSet < currentSexp.getChildCount(); ++i_argumentsSet) {
                    child = this.create(ArgumentMap.class, currentSexp.getChild(i_argumentsSet));
                    result.addArguments(child);
                }
            }
            else if ("functionDeclaration".equals(type)) {
                reference = currentSexp.getChild(1);
                this.context.registerReference(result, "functionDeclaration", false, reference);
            }
            else {
                message = new StringBuilder();
                if (type == null) {
                    message.append("Unknown attribute format '")
                    .append(currentSexp)
                    .append("' for type 'FunctionCall'.");
                }
                else {
                    message.append("Unknown attribute '")
                    .append(type)
                    .append("' for type 'FunctionCall'.");
                }
                throw new IOException(message.toString());
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Leaf builder for the any expression. Node children are ignored and the context is not
     * touched.
     */
    private Any createAny(SExp sexp) throws IOException {
        Any result = new Any();

        return result;
    }

    /**
     * Entry point for a whole tree: it builds the object and then requires the context to report
     * no unresolved references. Unlike create, it turns a leftover reference into an error.
     */
    public <T> T to(Class<T> klass, SExp sexp) throws IOException {
        T result = this.create(klass, sexp);
        // Read only after the complete build, because references may point at objects that appear
        // later in the tree. The set comes from the shared context, so it also covers references
        // registered by earlier create calls on this instance.
        Set<String> unresolvedReferences = this.unresolvedReferences();

        // Builds a comma-separated list. With unresolved references a and b the message becomes
        // 'Unresolved reference(s): a, b.', listed in the set's iteration order.
        if (!unresolvedReferences.isEmpty()) {
            StringBuilder message = new StringBuilder();
            message.append("Unresolved reference(s): ");
            int length = message.length();
            for (String reference : unresolvedReferences) {
                // The length check skips the separator before the first entry, since only then
                // does the message length still equal the prefix length.
                if (message.length() > length) {
                    message.append(", ");
                }
                message.append(reference);
            }
            message.append(".");
            throw new IOException(message.toString());
        }

        return result;
    }

    /**
     * Recursive dispatcher used by to() and by every builder. It creates the object for one node,
     * checked against the requested class, without checking references.
     */
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> klass, SExp sexp) throws IOException {
        // A variable node is not built. Its name and the requested class go to the resolver, and
        // the returned value is cast without a check, so a wrong-typed value only fails where it
        // is used later.
        if (sexp.isVariable()) {
            return (T)this.resolver.resolve(((SVariable) sexp).getName(), klass);
        }

        // The constructor string alone picks the builder. klass only affects the final cast and
        // the error message, so for example asking for Expression with a boolType node builds a
        // BoolType and then fails in klass.cast.
        String type = sexp.getConstructor();
        Object result = null;

        if ("boolType".equals(type)) {
            result = this.createBoolType(sexp);
        }
        else if ("natType".equals(type)) {
            result = this.createNatType(sexp);
        }
        else if ("intType".equals(type)) {
            result = this.createIntType(sexp);
        }
        else if ("noneType".equals(type)) {
            result = this.createNoneType(sexp);
        }
        else if ("timerType".equals(type)) {
            result = this.createTimerType(sexp);
        }
        else if ("semaphoreType".equals(type)) {
            result = this.createSemaphoreType(sexp);
        }
        else if ("mutexType".equals(type)) {
            result = this.createMutexType(sexp);
        }
        else if ("interval".equals(type)) {
            result = this.createInterval(sexp);
        }
        else if ("union".equals(type)) {
            result = this.createUnion(sexp);
        }
        else if ("record".equals(type)) {
            result = this.createRecord(sexp);
        }
        else if ("array".equals(type)) {
            result = this.createArray(sexp);
        }
        else if ("queue".equals(type)) {
            result = this.createQueue(sexp);
        }
        else if ("typeDecl".equals(type)) {
            result = this.createTypeDecl(sexp);
        }
        else if ("field".equals(type)) {
            result = this.createField(sexp);
        }
        else if ("synchronous".equals(type)) {
            result = this.createSynchronous(sexp);
        }
        else if ("asynchronous".equals(type)) {
            result = this.createAsynchronous(sexp);
        }
        else if ("eventPool".equals(type)) {
            result = this.createEventPool(sexp);
        }
        else if ("channelTypeDecl".equals(type)) {
            result = this.createChannelTypeDecl(sexp);
        }
        else if ("constantDecl".equals(type)) {
            result = this.createConstantDecl(sexp);
        }
        else if ("variableDecl".equals(type)) {
            result = this.createVariableDecl(sexp);
        }
        else if ("parameterDecl".equals(type)) {
            result = this.createParameterDecl(sexp);
        }
        else if ("channelDecl".equals(type)) {
            result = this.createChannelDecl(sexp);
        }
        else if ("port".equals(type)) {
            result = this.createPort(sexp);
        }
        else if ("processDecl".equals(type)) {
            result = this.createProcessDecl(sexp);
        }
        else if ("functionDecl".equals(type)) {
            result = this.createFunctionDecl(sexp);
        }
        else if ("state".equals(type)) {
            result = this.createState(sexp);
        }
        else if ("portMap".equals(type)) {
            result = this.createPortMap(sexp);
        }
        else if ("argumentMap".equals(type)) {
            result = this.createArgumentMap(sexp);
        }
        else if ("processInstance".equals(type)) {
            result = this.createProcessInstance(sexp);
        }
        else if ("aBCDSystem".equals(type)) {
            result = this.createABCDSystem(sexp);
        }
        else if ("inputStmt".equals(type)) {
            result = this.createInputStmt(sexp);
        }
        else if ("outputStmt".equals(type)) {
            result = this.createOutputStmt(sexp);
        }
        else if ("sendStmt".equals(type)) {
            result = this.createSendStmt(sexp);
        }
        else if ("receiveStmt".equals(type)) {
            result = this.createReceiveStmt(sexp);
        }
        else if ("toStmt".equals(type)) {
            result = this.createToStmt(sexp);
        }
        else if ("loopStmt".equals(type)) {
            result = this.createLoopStmt(sexp);
        }
        else if ("ifStmt".equals(type)) {
            result = this.createIfStmt(sexp);
        }
        else if ("selectStmt".equals(type)) {
            result = this.createSelectStmt(sexp);
        }
        else if ("specialTypeStmt".equals(type)) {
            result = this.createSpecialTypeStmt(sexp);
        }
        else if ("waitStmt".equals(type)) {
            result = this.createWaitStmt(sexp);
        }
        else if ("assignStmt".equals(type)) {
            result = this.createAssignStmt(sexp);
        }
        else if ("deferredEvent".equals(type)) {
            result = this.createDeferredEvent(sexp);
        }
        else if ("transition".equals(type)) {
            result = this.createTransition(sexp);
        }
        else if ("block".equals(type)) {
            result = this.createBlock(sexp);
        }
        else if ("whileStmt".equals(type)) {
            result = this.createWhileStmt(sexp);
        }
        else if ("foreachStmt".equals(type)) {
            result = this.createForeachStmt(sexp);
        }
        else if ("nullStmt".equals(type)) {
            result = this.createNullStmt(sexp);
        }
        else if ("returnStmt".equals(type)) {
            result = this.createReturnStmt(sexp);
        }
        else if ("caseStmt".equals(type)) {
            result = this.createCaseStmt(sexp);
        }
        else if ("caseItem".equals(type)) {
            result = this.createCaseItem(sexp);
        }
        else if ("guardStmt".equals(type)) {
            result = this.createGuardStmt(sexp);
        }
        else if ("integerLit".equals(type)) {
            result = this.createIntegerLit(sexp);
        }
        else if ("trueLit".equals(type)) {
            result = this.createTrueLit(sexp);
        }
        else if ("falseLit".equals(type)) {
            result = this.createFalseLit(sexp);
        }
        else if ("recordLit".equals(type)) {
            result = this.createRecordLit(sexp);
        }
        else if ("fieldLiteral".equals(type)) {
            result = this.createFieldLiteral(sexp);
        }
        else if ("unionLiteral".equals(type)) {
            result = this.createUnionLiteral(sexp);
        }
        else if ("arrayLit".equals(type)) {
            result = this.createArrayLit(sexp);
        }
        else if ("queueLit".equals(type)) {
            result = this.createQueueLit(sexp);
        }
        else if ("unaryExp".equals(type)) {
            result = this.createUnaryExp(sexp);
        }
        else if ("binaryExp".equals(type)) {
            result = this.createBinaryExp(sexp);
        }
        else if ("indexedExp".equals(type)) {
            result = this.createIndexedExp(sexp);
        }
        else if ("selectedExp".equals(type)) {
            result = this.createSelectedExp(sexp);
        }
        else if ("reference".equals(type)) {
            result = this.createReference(sexp);
        }
        else if ("functionCall".equals(type)) {
            result = this.createFunctionCall(sexp);
        }
        else if ("any".equals(type)) {
            result = this.createAny(sexp);
        }
        else {
            // With no constructor the message names the requested class and quotes the node. With
            // an unknown constructor it names just that constructor.
            StringBuilder message = new StringBuilder();
            if (type == null) {
                message.append("Can't create a '")
                .append(klass.getSimpleName())
                .append("' instance from '")
                .append(sexp)
                .append("'.");
            }
            else {
                message.append("Unknown type '")
                .append(type)
                .append("'.");
            }
            throw new IOException(message.toString());
        }

        // Class.cast throws a ClassCastException when the built object does not fit klass, so a
        // mismatched node surfaces as that exception, not as an IOException.
        return result == null ? null : klass.cast(result);
    }

    /**
     * Delegates to the shared context. to() uses it after a full build, and callers of create can
     * call it themselves to check links after several builds.
     */
    public Set<String> unresolvedReferences() {
        return this.context.unresolvedReferences();
    }
}
