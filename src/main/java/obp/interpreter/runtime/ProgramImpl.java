/*
 * Runs an interpreted program for the explorer: it holds the Lua globals and the IProgram model,
 * builds the root component, and serves as the InterpreterContext that behaviors and transitions
 * use. getRoot is the setup entry point and fixes the order of registration, from the Lua
 * libraries through events, channels, root and informals to the user init script. During
 * exploration, exploring publishes the current behavior, action list and configuration, which
 * EventsLib and InterpreterLib read when scripts call them. Informal labels are kept in the
 * IProgram list and the symbol table together, so each label has one id.
 */
package obp.interpreter.runtime;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.interpreter.IBehavior;
import obp.interpreter.IProgram;
import obp.interpreter.ITransition;
import obp.lua.LuaUtil;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaClosure;
import org.luaj.vm2.LuaValue;

public class ProgramImpl implements Program, InterpreterContext {

    private final Globals lua;
    private final IProgram program;

    private final Map<String, String> metaInformations = new HashMap<>();
    private SymbolsTable symbols;
    private String[] eventNames;
    private LuaValue eventsLibrary;
    private Channel[] channels;
    
    /**
     * Reads and writes the event queue held in the root behavior's configuration; it stays null
     * when the root component has no root behavior.
     */
    protected ReferencedArgument<EventImpl[]> eventStorage;
    
    // These fields are used to communicate with EventsLib
    protected short currentBehavior;
    protected List<AtomicAction> currentActions;
    protected Configuration currentConfiguration;
    
    public ProgramImpl(Globals lua, IProgram program) {
        this.lua = lua;
        this.program = program;
        this.metaInformations.put("Mode", "Interpreted");
    }

    @Override
    public Map<String, String> getMetaInformations() {
        return metaInformations;
    }

    @Override
    public int getIoQueueSize(String name) {
        // Every queue name reports Integer.MAX_VALUE, so no size limit is imposed.
        return Integer.MAX_VALUE;
    }

    @Override
    public Component getRoot(SymbolsTable symbols) throws Exception {
        // symbols must be set first because each later step allocates ids in it; the user init
        // script runs last so it can use the events library and the event and channel names bound
        // as globals.
        this.symbols = symbols;
        initializeLibs();
        initializeEvents();
        initializeChannels();
        RootComponentImpl root = initializeRoot();
        initializeInformals();
        initializeUserInit();
        return root;
    }

    private void initializeUserInit() throws IOException {
        String init = program.getInit();
        if(init != null) {
            LuaValue value = LuaUtil.parseString(init, lua);
            value.call();
        }
    }

    private void initializeLibs() {
        lua.load(new InterpreterLib(this));
        // The returned table is kept to recognise the events library in doesLuaConstantUseEvents.
        eventsLibrary = lua.load(new EventsLib(this));
    }

    private void initializeEvents() {
        List<String> eventSet = program.getEventList();
        // eventNames is sized to the event count and indexed by the id that newEventId returns, so
        // those ids must lie below that count; each event name also becomes a Lua global bound to
        // its id.
        eventNames = new String[eventSet.size()];
        for (String event : eventSet) {
            short id = symbols.newEventId(event);
            eventNames[id] = event;
            lua.set(event, id);
        }
    }
    
    private void initializeChannels() {
        List<String> channelSet = new ArrayList<>();
        Map<String, Integer> channelUseCount = new HashMap<>();
        for(IBehavior behavior : program.getBehaviorList()) {
            // channelSet keeps each channel once, in first-seen order, while channelUseCount
            // counts every occurrence in the trigger lists; for example, triggers [a, b] and [a]
            // give a:2 and b:1, and b is warned about.
            for(String channel : behavior.getTriggerList()) {
                int count;
                if(channelUseCount.containsKey(channel))
                    count = channelUseCount.get(channel) + 1;
                else {
                    count = 1;
                    channelSet.add(channel);
                }
                channelUseCount.put(channel, count);
            }
        }
        // check for potentially unused channels
        for (Map.Entry<String, Integer> entry : channelUseCount.entrySet()) {
            if (entry.getValue() == 1)
                System.err.println("[Warning] Channel '" + entry.getKey() + "' is used only by one behavior.");
        }
        // Each channel is stored at the id its ChannelImpl receives, so those ids must lie below
        // the number of distinct channels; each name is bound in Lua to its id.
        channels = new Channel[channelSet.size()];
        for(String channel : channelSet) {
            Integer count = channelUseCount.get(channel);
            ChannelImpl instance = new ChannelImpl(channel, symbols, count);
            short id = instance.id;
            channels[id] = instance;
            lua.set(channel, id);
        }
    }
    
    private void initializeInformals() {
        for(String informal : program.getInformalList()) {
            // Ids are registered, after the root is built, for every label the IProgram already
            // lists.
            symbols.newInformalId(informal);
        }
    }

    private RootComponentImpl initializeRoot() throws IOException {
        RootComponentImpl rootComponent = new RootComponentImpl(this, program);
        if(rootComponent.getRootBehavior() != null) {
            // Keyed by the root behavior id, it casts that behavior's configuration to
            // RootConfigurationImpl to get or replace its events array.
            eventStorage = new ReferencedArgument<EventImpl[]>(rootComponent.getRootBehavior().id) {
                @Override
                public Class<EventImpl[]> getArgumentType() {
                    return EventImpl[].class;
                }
                @Override
                public EventImpl[] get(Configuration configuration) {
                    RootConfigurationImpl rootConfigurationImpl = (RootConfigurationImpl) configuration.behaviorConfigurations[ownerId];
                    return rootConfigurationImpl.events;
                }
                @Override
                public void set(Configuration configuration, EventImpl[] value) {
                    RootConfigurationImpl rootConfigurationImpl = (RootConfigurationImpl) configuration.behaviorConfigurations[ownerId];
                    rootConfigurationImpl.events = value;
                }
            };
        }
        return rootComponent;
    }

    @Override
    public Globals getLua() {
        return lua;
    }
    
    @Override
    public IProgram getProgram() {
        return program;
    }

    @Override
    public SymbolsTable getSymbols() {
        return symbols;
    }

    @Override
    public List<String> getEvents() {
        return program.getEventList();
    }
    
    @Override
    public Channel[] getChannels() {
        return channels;
    }

    @Override
    public boolean doesLuaConstantUseEvents(LuaValue name) {
        // A fresh visited set per query guards against closures that reach each other in a cycle.
        return doesLuaConstantUseEvents(name, new HashSet<LuaValue>());
    }

    private boolean doesLuaConstantUseEvents(LuaValue name, Set<LuaValue> visited) {
        // name is looked up as a global; for example, in function f() events.add(0, 1, 2) end, f's
        // constants include the string events, whose global is eventsLibrary, so f yields true,
        // and a closure g that calls f also yields true through its constant f.
        LuaValue value = lua.get(name);
        if(value == eventsLibrary) return true;
        // Only the constants of the closure's own prototype are examined; visited.add returns
        // false for a closure already seen, which stops the recursion.
        if(value.isclosure() && visited.add(value)) {
            LuaClosure closure = (LuaClosure) value;
            for(LuaValue call : closure.p.k) {
                if(doesLuaConstantUseEvents(call, visited)) return true;
            }
        }
        return false;
    }
    
    @Override
    public BehaviorImpl createBehavior(IBehavior behavior) throws IOException {
        return new BehaviorImpl(this, behavior);
    }

    @Override
    public TransitionImpl createTransition(IBehavior behavior, short behaviorId, ITransition transition) throws IOException {
        return new TransitionImpl(this, behavior, behaviorId, transition);
    }

    @Override
    public void exploring(short behavior, List<AtomicAction> actions, Configuration configuration) {
        // EventsLib and InterpreterLib read these three fields at call time, so they must be set
        // before any script touches the queue or asks for the behavior.
        this.currentBehavior = behavior;
        this.currentActions = actions;
        this.currentConfiguration = configuration;
    }
    
    @Override
    public short addInformal(String informal) {
        // A new label is appended to the IProgram and given a fresh id, while a known label reuses
        // its existing id, so repeated calls with the same text return the same id.
        if(!program.getInformalList().contains(informal)) {
            program.addInformal(informal);
            return symbols.newInformalId(informal);
        }
        return symbols.getInformalId(informal);        
    }

    @Override
    public void unloadExternalLibrary() {
    }

}
