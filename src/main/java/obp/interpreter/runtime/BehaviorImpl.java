/*
 * Turns an IBehavior description into an executable process behavior. The constructor copies the
 * value names, evaluates every initializer as a Lua expression in the context's Lua state, rejects
 * a count mismatch, and has the context build one TransitionImpl per description transition. After
 * that, link prepares each transition. Every configuration offers the same transition array.
 * Configurations start from the evaluated initial values, are written as a length followed by each
 * value, and are rendered as text or DOT labels with the value names.
 */
package obp.interpreter.runtime;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;
import obp.interpreter.IBehavior;
import obp.interpreter.ITransition;
import obp.lua.LuaUtil;

import org.luaj.vm2.LuaValue;
import org.xid.basics.serializer.Boost;

public class BehaviorImpl  extends ProcessBehavior {


    /**
     * Parallel to initialValues and to each configuration's values array: index i names slot i.
     */
    private final String[] valueNames;
    private final LuaValue[] initialValues;

    private final TransitionImpl[] transitions;


    public BehaviorImpl(InterpreterContext context, IBehavior behavior)
        throws IOException {
        // The parent receives the behavior name and the symbol table; its inherited id is passed
        // to each transition below.
        super(behavior.getName(), context.getSymbols());

        this.valueNames = new String[behavior.getValueCount()];
        for(int i = 0; i<valueNames.length; i++) {
            this.valueNames[i] = behavior.getValue(i);
        }

        // Each initializer is evaluated once here, and every initial configuration starts from
        // these results.
        this.initialValues = new LuaValue[behavior.getInitializerCount()];
        for(int i = 0; i<initialValues.length; i++) {
            this.initialValues[i] = LuaUtil.evalExpression(behavior.getInitializer(i), context.getLua());
        }
        // Checked only after all initializers have been evaluated; for example, 2 value names with
        // 3 initializers throws with the message built from 2 and 3.
        if (valueNames.length != initialValues.length){
            throw new IOException("Excepting "+valueNames.length+" initializers but had "+initialValues.length+" instead.");
        }


        List<ITransition> transitionList = behavior.getTransitionList();
        this.transitions = new TransitionImpl[transitionList.size()];
        for(int i = 0; i<transitions.length; i++) {
            // Built in the description's order, so transition i here corresponds to transition i
            // of the IBehavior.
            this.transitions[i] = context.createTransition(behavior, this.id, transitionList.get(i));
        }
    }

    @Override
    public void link(ExplorationContext context, SymbolsTable symbols){
        // Both the context and the symbol table are ignored; linking only asks each transition to
        // prepare itself.
        for (TransitionImpl transition : this.transitions){
            transition.prepare();
        }
    }

    @Override
    public Transition[] getTransitions(Configuration configuration) {
        // The configuration is not consulted, so the same full array comes back for every state.
        return this.transitions;
    }

    @Override
    public BehaviorConfiguration createInitialConfiguration(Configuration conf){
        //conf is not used
        BehaviorConfigurationImpl init = new BehaviorConfigurationImpl();
        // Arrays.copyOf gives a fresh array holding the same LuaValue references, so replacing a
        // slot in the configuration leaves initialValues unchanged.
        init.values = Arrays.copyOf(this.initialValues, this.initialValues.length);
        return init;
    }

    @Override
    public BehaviorConfiguration readConfiguration(Boost boost){
        BehaviorConfigurationImpl iBehaviorConfiguration = new BehaviorConfigurationImpl();
        // Format is an int count followed by that many Lua values, the mirror of
        // writeConfiguration.
        int length = boost.readInt();
        iBehaviorConfiguration.values = new LuaValue[length];
        for (int i=0; i<iBehaviorConfiguration.values.length; i++){
            iBehaviorConfiguration.values[i] = LuaUtil.readFromBoost(boost);
        }
        return iBehaviorConfiguration;
    }


    @Override
    public void writeConfiguration(Boost boost, BehaviorConfiguration iBehaviorConfiguration) {
        // A configuration of another class causes a ClassCastException.
        BehaviorConfigurationImpl iBC = (BehaviorConfigurationImpl)iBehaviorConfiguration;
        boost.writeInt(iBC.values.length);
        for (int i=0; i<iBC.values.length; i++){
            LuaUtil.writeToBoost(iBC.values[i], boost);
        }
    }


    @Override
    public String toStringConfiguration(BehaviorConfiguration iBehaviorConfiguration) {
        BehaviorConfigurationImpl iBC = (BehaviorConfigurationImpl)iBehaviorConfiguration;
        StringBuilder text  = new StringBuilder();

        text.append("'");
        text.append(name);
        text.append("' [");
        // Assumes the configuration holds at least as many values as there are names; fewer causes
        // an ArrayIndexOutOfBoundsException.
        for (int i=0; i<this.valueNames.length; i++){
            text.append("\n\t- ");
            text.append(this.valueNames[i]);
            text.append("=");
            text.append(LuaUtil.toString(iBC.values[i]));
        }
        text.append("\n]");
        return text.toString();
    }


    @Override
    public String toDotStringConfiguration(BehaviorConfiguration iBehaviorConfiguration) {
        BehaviorConfigurationImpl iBC = (BehaviorConfigurationImpl)iBehaviorConfiguration;
        StringBuilder text  = new StringBuilder();

        text.append("'");
        text.append(name);
        text.append("' [");
        // The length right after the header lets the separator go only before the second and later
        // entries. For names x and y with values 1 and 2 on behavior P, the result is 'P' [x=1,
        // then the two characters backslash and n, then y=2].
        final int length = text.length();
        for (int i=0; i<this.valueNames.length; i++){
            if (text.length() > length){
                text.append("\\n");//new line
            }
            text.append(this.valueNames[i]);
            text.append("=");
            text.append(LuaUtil.toString(iBC.values[i]));
        }
        text.append("]");
        return text.toString();

    }
}
