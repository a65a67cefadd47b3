/*
 * Turns S-expression trees into IProgram, IBehavior and ITransition objects. The create method
 * dispatches on each expression's constructor and recurses for nested behaviors and transitions.
 * The program and behavior builders first read leading name children. Each builder then pushes its
 * object onto a shared SExpToModel context before reading the remaining attributes, and pops it
 * afterwards. The to method runs create and then fails if the context still reports unresolved
 * references.
 */
package obp.interpreter;

import java.io.IOException;
import java.util.Set;

import org.xid.basics.sexp.S;
import org.xid.basics.sexp.SAtom;
import org.xid.basics.sexp.SExp;
import org.xid.basics.sexp.SVariable;
import org.xid.basics.sexp.VariableResolver;
import org.xid.basics.sexp.model.Referencer;
import org.xid.basics.sexp.model.SExpToModel;

/**
 * Builds interpreter model objects from S-expressions, as in
 * (iProgram (name p) (init "...") (eventSet e1 e2) (informalSet) (behaviorSet (iBehavior ...))),
 * (iBehavior (name b) (valueSet x) (initializerSet 0) (triggerSet c) (transitionSet (iTransition ...)))
 * and (iTransition (on c) (guard "x < 3") (action "x = x + 1")).
 */
public class SExpToInterpreter {
    /**
     * Shared by every nested create call; builders push and pop the object under construction on
     * it, and unresolvedReferences reads from it.
     */
    private final SExpToModel context;
    /**
     * The same resolver handed to the context; create uses it to turn an SVariable into an object
     * of the requested class.
     */
    private final VariableResolver resolver;

    public SExpToInterpreter(Referencer referencer) {
        // Defaults to a VariableResolver.Mapped resolver.
        this(referencer, new VariableResolver.Mapped());
    }

    public SExpToInterpreter(Referencer referencer, VariableResolver resolver) {
        this.context = new SExpToModel(referencer, resolver);
        this.resolver = resolver;
    }

    /**
     * Accepts only atoms and returns their text; any other child, such as a nested expression
     * inside an eventSet, raises an IOException naming it.
     */
    private String atomToString(SExp sexp) throws IOException {
        if (!(sexp instanceof SAtom)) {
            throw new IOException("Expected an atom instead of '" + sexp + "'.");
        }
        return ((SAtom) sexp).getValue();
    }

    /**
     * Builds the error without throwing it. A null type means the child has no constructor, for
     * example a bare atom, so the whole child is quoted instead of a name.
     */
    private IOException unknownAttribute(SExp currentSexp, String type, String klass) {
        StringBuilder message = new StringBuilder();
        if (type == null) {
            message.append("Unknown attribute format '").append(currentSexp).append("' for type '").append(klass).append("'.");
        }
        else {
            message.append("Unknown attribute '").append(type).append("' for type '").append(klass).append("'.");
        }
        return new IOException(message.toString());
    }

    private IProgram createIProgram(SExp sexp) throws IOException {
        IProgram result = new IProgram();
        // Child 0 is the constructor itself, so attributes start at index 1. The index is shared
        // by both loops, so the second loop resumes where the name scan stopped.
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;

        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("name".equals(type)) {
                result.setName(S.sexpToString(currentSexp));
            }
            else {
                // The first non-name child ends the name prefix; a name that appears after other
                // attributes reaches the second loop and is rejected as unknown.
                break;
            }
        }

        // Pushed after the name is set and before any child is built, so this program is on the
        // context while its nested behaviors are created.
        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("init".equals(type)) {
                result.setInit(S.sexpToString(currentSexp));
            }
            else if ("eventSet".equals(type)) {
                // Every child after the eventSet constructor must be an atom; an empty eventSet
                // adds nothing.
                for (int i = 1; i < currentSexp.getChildCount(); ++i) {
                    result.addEvent(atomToString(currentSexp.getChild(i)));
                }
            }
            else if ("informalSet".equals(type)) {
                for (int i = 1; i < currentSexp.getChildCount(); ++i) {
                    result.addInformal(atomToString(currentSexp.getChild(i)));
                }
            }
            else if ("behaviorSet".equals(type)) {
                for (int i = 1; i < currentSexp.getChildCount(); ++i) {
                    // Recurses through create, so a behavior child may also be a variable that the
                    // resolver supplies.
                    result.addBehavior(this.create(IBehavior.class, currentSexp.getChild(i)));
                }
            }
            else {
                throw unknownAttribute(currentSexp, type, "IProgram");
            }
        }
        // Pops the object that was pushed above, once all of its children are built.
        this.context.pop(result);

        return result;
    }

    private IBehavior createIBehavior(SExp sexp) throws IOException {
        IBehavior result = new IBehavior();
        int current = 1;
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;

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

        // Same ordering as in createIProgram: name first, then push, so nested transitions are
        // created while this behavior is on the context.
        this.context.push(result);
        for (; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("valueSet".equals(type)) {
                for (int i = 1; i < currentSexp.getChildCount(); ++i) {
                    result.addValue(atomToString(currentSexp.getChild(i)));
                }
            }
            else if ("initializerSet".equals(type)) {
                for (int i = 1; i < currentSexp.getChildCount(); ++i) {
                    result.addInitializer(atomToString(currentSexp.getChild(i)));
                }
            }
            else if ("triggerSet".equals(type)) {
                for (int i = 1; i < currentSexp.getChildCount(); ++i) {
                    result.addTrigger(atomToString(currentSexp.getChild(i)));
                }
            }
            else if ("transitionSet".equals(type)) {
                for (int i = 1; i < currentSexp.getChildCount(); ++i) {
                    // Built through create with ITransition as the expected class: a variable is
                    // resolved, and an expression whose constructor builds another type fails in
                    // klass.cast.
                    result.addTransition(this.create(ITransition.class, currentSexp.getChild(i)));
                }
            }
            else {
                throw unknownAttribute(currentSexp, type, "IBehavior");
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * Unlike the other builders, it has no name prefix. The object is pushed at once, and on,
     * guard and action may come in any order; a repeated attribute is set again.
     */
    private ITransition createITransition(SExp sexp) throws IOException {
        ITransition result = new ITransition();
        int count = sexp.getChildCount();
        String type;
        SExp currentSexp;

        this.context.push(result);
        for (int current = 1; current < count; ++current) {
            currentSexp = sexp.getChild(current);
            type = currentSexp.getConstructor();

            if ("on".equals(type)) {
                // Each attribute is kept as a string via S.sexpToString rather than built into a
                // sub-model.
                result.setOn(S.sexpToString(currentSexp));
            }
            else if ("guard".equals(type)) {
                result.setGuard(S.sexpToString(currentSexp));
            }
            else if ("action".equals(type)) {
                result.setAction(S.sexpToString(currentSexp));
            }
            else {
                throw unknownAttribute(currentSexp, type, "ITransition");
            }
        }
        this.context.pop(result);

        return result;
    }

    /**
     * A variable is resolved by name with the expected class; otherwise the constructor picks the
     * builder. An unknown constructor, or none at all (for example an atom), raises an
     * IOException; a built object of the wrong class makes klass.cast throw ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> klass, SExp sexp) throws IOException {
        if (sexp.isVariable()) {
            return (T)this.resolver.resolve(((SVariable) sexp).getName(), klass);
        }

        String type = sexp.getConstructor();
        Object result = null;

        if ("iProgram".equals(type)) {
            result = this.createIProgram(sexp);
        }
        else if ("iBehavior".equals(type)) {
            result = this.createIBehavior(sexp);
        }
        else if ("iTransition".equals(type)) {
            result = this.createITransition(sexp);
        }
        else {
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

        return result == null ? null : klass.cast(result);
    }

    /**
     * Unresolved references are checked only after the whole tree is built; any that remain turn a
     * successful build into an IOException.
     */
    public <T> T to(Class<T> klass, SExp sexp) throws IOException {
        T result = this.create(klass, sexp);
        Set<String> unresolvedReferences = this.unresolvedReferences();

        if (!unresolvedReferences.isEmpty()) {
            StringBuilder message = new StringBuilder();
            message.append("Unresolved reference(s): ");
            // Length of the prefix, used so that a comma goes before every reference except the
            // first; references a and b give "Unresolved reference(s): a, b.".
            int length = message.length();
            for (String reference : unresolvedReferences) {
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

    public Set<String> unresolvedReferences() {
        return this.context.unresolvedReferences();
    }
}
