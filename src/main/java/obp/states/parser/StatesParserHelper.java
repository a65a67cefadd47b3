/*
 * Builds the objects of the parsed state model. Each factory method turns its incoming lists into
 * typed arrays and constructs one model object. All methods except createStates and createState
 * then return a canonical instance through a per-type map, so equal processes, observers,
 * messages, values and other objects are shared rather than duplicated. The ten maps are instance
 * fields, so sharing only spans calls on the same helper, and nothing ever removes entries from
 * them.
 */
package obp.states.parser;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obp.states.Element;
import obp.states.Match;
import obp.states.Message;
import obp.states.Observer;
import obp.states.PID;
import obp.states.State;
import obp.states.States;
import obp.states.Time;
import obp.states.Value;
import obp.states.ValueArray;
import obp.states.ValueSimple;
import obp.states.ValueStructure;
import obp.states.Variable;

public class StatesParserHelper {

    /**
     * Interns value. The first instance seen is stored as both key and value, and a later instance
     * equal to it under the type's equals and hashCode is dropped in favour of the stored one.
     */
    private <T> T cache(T value, Map<T, T> cache) {
        if (cache.containsKey(value)) {
            return cache.get(value);
        } else {
            cache.put(value, value);
            return value;
        }
    }

    /**
     * A null list returns null, so its absence passes through to the constructor.
     * Array.newInstance gives the array its real element type rather than Object[]. Because the
     * array is sized exactly, list.toArray fills it in place instead of allocating another.
     */
    private <T> T[] toArray(List<T> list, Class<T> clazz) {
        if (list == null) {
            return null;
        }
        T[] array = (T[]) Array.newInstance(clazz, list.size());
        list.toArray(array);
        return array;
    }
    
    /**
     * There is one interning map per type, and each maps an instance to itself, so a lookup with
     * an equal copy yields the stored one.
     */
    private final HashMap<obp.states.Process, obp.states.Process> processCache = new HashMap<>();
    private final HashMap<Observer, Observer> observerCache = new HashMap<>();
    private final HashMap<Message, Message> messageCache = new HashMap<>();
    private final HashMap<Match, Match> matchCache = new HashMap<>();
    private final HashMap<PID, PID> pidCache = new HashMap<>();
    private final HashMap<Time, Time> timeCache = new HashMap<>();
    private final HashMap<Variable, Variable> variableCache = new HashMap<>();
    private final HashMap<ValueArray, ValueArray> valueArrayCache = new HashMap<>();
    private final HashMap<ValueStructure, ValueStructure> valueStructureCache = new HashMap<>();
    private final HashMap<ValueSimple, ValueSimple> valueSimpleCache = new HashMap<>();
    
    /**
     * States and single states are not interned, unlike the objects they contain.
     */
    public States createStates(List<State> stateList) {
        final State[] stateArray = toArray(stateList, State.class);
        return new States(stateArray);
    }
    
    public State createState(
            int id, ArrayList<Element> processList, Time time) {
        final Element[] processArray = toArray(processList, Element.class);
        return new State(id, processArray, time);
    }
    
    public obp.states.Process createProcess(
            String currentState, ArrayList<Variable> variableList,
            ArrayList<Variable> parameterList, PID pid,
            ArrayList<Message> messageList) {
        
        final Variable[] variableArray = toArray(variableList, Variable.class);
        final Variable[] parameterArray = toArray(parameterList, Variable.class);
        final Message[] messageArray = toArray(messageList, Message.class);
        final obp.states.Process process = new obp.states.Process(
                pid, currentState, variableArray, parameterArray, messageArray);
        // The process is built before the lookup, so a duplicate is a discarded allocation, and
        // the caller receives the earlier equal instance, not this one.
        return cache(process, processCache);
    }
    
    public Observer createObserver(
            String currentState, ArrayList<Variable> variableList,
            PID pid, ArrayList<Match> matchList) {
        final Variable[] variableArray = toArray(variableList, Variable.class);
        final Match[] matchArray = toArray(matchList, Match.class);
        final Observer observer = new Observer(pid, currentState, variableArray, matchArray);
        return cache(observer, observerCache);
    }
    
    public Message createMessage(
            String name, ArrayList<Variable> parameterList) {
        final Variable[] parameterArray = toArray(parameterList, Variable.class);
        final Message message = new Message(name, parameterArray);
        return cache(message, messageCache);
    }
    
    public Match createMatch(String value) {
        final Match match = new Match(value);
        return cache(match, matchCache);
    }
    
    public PID createPID(String name, int id) {
        final PID pid = new PID(name, id);
        return cache(pid, pidCache);
    }
    
    public Time createTime(List<String> constrainList) {
        final String[] constrainArray = toArray(constrainList, String.class);
        final Time time = new Time(constrainArray);
        return cache(time, timeCache);
    }
    
    public Variable createVariable(String name, Value value) {
        final Variable variable = new Variable(name, value);
        return cache(variable, variableCache);
    }
    
    public ValueArray createValueArray(ArrayList<Value> valueList) {
        final Value[] valueArray = toArray(valueList, Value.class);
        final ValueArray array = new ValueArray(valueArray);
        return cache(array, valueArrayCache);
    }
    
    public ValueStructure createValueStructure(ArrayList<Variable> valueList) {
        final Variable[] valueArray = toArray(valueList, Variable.class);
        final ValueStructure valueStructure = new ValueStructure(valueArray);
        return cache(valueStructure, valueStructureCache);
    }
    
    /**
     * Simple values are interned too, so equal strings parsed in many places share one
     * ValueSimple.
     */
    public ValueSimple createValueSimple(String string) {        
        final ValueSimple value = new ValueSimple(string);
        return cache(value, valueSimpleCache);
    }
    
}
