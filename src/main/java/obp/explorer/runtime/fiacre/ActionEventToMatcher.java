/*
 * Translates an action event into a matcher by visiting it: each supported visit builds one
 * matcher and pushes it on the stack, and toMatcher pops that result. Informal events become class
 * and field matches on InformalAction. Input and output events wrap a matcher built from the
 * message literal, paired with a behavior id. Synchronous events combine a channel id, source and
 * target ids, and one matcher per argument. Gamma and predicate events are rejected, and names are
 * resolved to short ids through the symbols table.
 */
package obp.explorer.runtime.fiacre;

import java.lang.reflect.Field;
import java.util.Stack;

import obp.event.Event;
import obp.event.EventVisitor;
import obp.event.GammaEvent;
import obp.event.Informal;
import obp.event.Input;
import obp.event.Output;
import obp.event.PredicateEvent;
import obp.event.Signal;
import obp.event.Synchronous;
import obp.event.Value;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.matcher.AsynchronousEventMatcher;
import obp.explorer.runtime.matcher.ClassMatcher;
import obp.explorer.runtime.matcher.ComposedMatcher;
import obp.explorer.runtime.matcher.ConstantMatcher;
import obp.explorer.runtime.matcher.FieldMatcher;
import obp.explorer.runtime.matcher.Matcher;
import obp.explorer.runtime.matcher.SynchronousEventMatcher;
import obp.explorer.runtime.obs.InformalAction;
import obp.literal.Literal;
import obp.util.CDLUtil;

public class ActionEventToMatcher implements EventVisitor {

    /**
     * A new visitor per call starts with an empty stack, so the popped matcher is the one pushed
     * while visiting this event.
     */
    public static Matcher toMatcher(Event event, ExplorationContext context, SymbolsTable symbols) {
        ActionEventToMatcher transformer = new ActionEventToMatcher(context, symbols);
        event.accept(transformer);

        return transformer.matcherStack.pop();
    }

    private final ExplorationContext context;
    private final SymbolsTable symbols;

    /**
     * Stack of matchers resulting from literal transformations for reuse in input and output event transformation.
     */
    private final Stack<Matcher> matcherStack = new Stack<>();

    /**
     * Private so that instances exist only inside toMatcher, which pairs one visit with one pop.
     */
    private ActionEventToMatcher(ExplorationContext context, SymbolsTable symbols) {
        this.context = context;
        this.symbols = symbols;
    }

    @Override
    public void visitGammaEvent(GammaEvent toVisit) {
        throw new IllegalArgumentException("Gamma event should be removed.");
    }

    @Override
    public void visitPredicateEvent(PredicateEvent toVisit) {
        throw new IllegalArgumentException("Predicate event aren't I/O events.");
    }

    @Override
    public void visitInformal(Informal toVisit) {
        try {
            // Matches InformalAction.informalId and, when a source is given, InformalAction.behaviorId

            Class<InformalAction> informalClass = InformalAction.class;
            ClassMatcher classMatcher = new ClassMatcher(context, informalClass);

            // The event tag is turned into the short id compared against
            // InformalAction.informalId.
            short informalId = symbols.getInformalId(toVisit.getTag());

            ConstantMatcher constantMatcher = new ConstantMatcher(context, informalId);
            // getField finds only public fields, so informalId and behaviorId must be public on
            // InformalAction for these lookups to succeed.
            Field informalIdField = informalClass.getField("informalId");
            FieldMatcher informalIdFieldMatcher = new FieldMatcher(context, informalIdField, constantMatcher);

            Matcher[] matchers;

            // Without a source, only the class and informal id matchers are combined, and
            // behaviorId is left unchecked.
            if (toVisit.getFrom() != null) {
                short fromId = symbols.getBehaviorId(CDLUtil.toString(toVisit.getFrom()));

                Field fromIdField = informalClass.getField("behaviorId");
                FieldMatcher fromIdFieldMatcher = new FieldMatcher(context, fromIdField,
                        new ConstantMatcher(context, fromId));

                matchers = new Matcher[]{classMatcher, informalIdFieldMatcher, fromIdFieldMatcher};
            } else {
                matchers = new Matcher[]{classMatcher, informalIdFieldMatcher};
            }

            ComposedMatcher composedMatcher = new ComposedMatcher(context, matchers);

            matcherStack.push(composedMatcher);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Internal error, field 'informalId' doesn't exist in InformalAction, contact OBP team.");
        }
    }

    @Override
    public void visitInput(Input toVisit) {
        Literal literal = toVisit.getMessage().getLiteral();
        // The literal matcher passes through the stack and is popped again straight away as the
        // payload of the event matcher.
        matcherStack.push(LiteralToMatcher.toMatcher(literal, context));

        // When no target is named, the id is -1, which the event matcher receives in place of a
        // behavior id.
        short targetId = toVisit.getTo() == null ? -1 : symbols.getBehaviorId(CDLUtil.toString(toVisit.getTo()));

        // Input passes kind 1 with the target id, while visitOutput passes kind 2 with the source
        // id.
        AsynchronousEventMatcher matcher = new AsynchronousEventMatcher(context, (short) 1,
                targetId,
                matcherStack.pop());

        matcherStack.push(matcher);
    }

    @Override
    public void visitOutput(Output toVisit) {
        Literal literal = toVisit.getMessage().getLiteral();
        matcherStack.push(LiteralToMatcher.toMatcher(literal, context));

        // For outputs, the behavior id is the sender, taken from getFrom, and is -1 when absent.
        short sourceId = toVisit.getFrom() == null ? -1 : symbols.getBehaviorId(CDLUtil.toString(toVisit.getFrom()));

        AsynchronousEventMatcher matcher = new AsynchronousEventMatcher(context, (short) 2,
                sourceId,
                matcherStack.pop());

        matcherStack.push(matcher);
    }

    @Override
    public void visitSynchronous(Synchronous toVisit) {
        Signal signal = toVisit.getMessage();
        // One matcher per signal argument, kept in argument order.
        Matcher[] messageMatchers = new Matcher[signal.getArgumentCount()];

        for (int i = 0; i < messageMatchers.length; ++i) {
            messageMatchers[i] = LiteralToMatcher.toMatcher(signal.getArgument(i), context);
        }

        // Channel ids are looked up by the pid string and the signal name joined by a colon.
        short channelId = symbols.getChannelId(CDLUtil.toString(signal.getPid()) + ":" + signal.getName());
        // Source and target are each -1 when not given.
        short sourceId = toVisit.getFrom() == null ? -1 : symbols.getBehaviorId(CDLUtil.toString(toVisit.getFrom()));
        short targetId = toVisit.getTo() == null ? -1 : symbols.getBehaviorId(CDLUtil.toString(toVisit.getTo()));

        SynchronousEventMatcher matcher = new SynchronousEventMatcher(context, channelId, sourceId, targetId,
                messageMatchers);

        matcherStack.push(matcher);
    }

    /**
     * Pushes nothing; signals inside actions are handled through their literal in visitInput and
     * visitOutput, or argument by argument in visitSynchronous.
     */
    @Override
    public void visitSignal(Signal toVisit) {

    }

    @Override
    public void visitValue(Value toVisit) {

    }
}
