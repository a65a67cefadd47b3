/*
 * Exposes the current configuration's event queue to Lua scripts as a global table named events.
 * Its functions count, peek at, insert and remove events. Each of them reads and writes the queue
 * through program.eventStorage for program.currentConfiguration, so ProgramImpl.initializeRoot
 * must have created the storage and exploring must have set the configuration before a script
 * calls them. Events handed back to Lua are wrapped as userdata sharing one metatable, which
 * answers field reads and tostring. Each insertion or removal also records an InformalAction,
 * labelled with the event text, into program.currentActions, so the explored transition reports
 * what it did to the queue.
 */
package obp.interpreter.runtime;

import obp.explorer.runtime.obs.InformalAction;
import obp.lua.LuaUtil;

import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaUserdata;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.OneArgFunction;
import org.luaj.vm2.lib.ThreeArgFunction;
import org.luaj.vm2.lib.TwoArgFunction;
import org.luaj.vm2.lib.VarArgFunction;
import org.luaj.vm2.lib.ZeroArgFunction;
import org.luaj.vm2.lib.jse.LuajavaLib;

public class EventsLib extends LuajavaLib {
    
    private final ProgramImpl program;
    /**
     * Built once per library instance and reused for every wrapped event, so all events handed to
     * Lua answer the same fields and print the same way.
     */
    private final LuaTable eventMetatable;
    
    protected EventsLib(ProgramImpl program) {
        this.program = program;
        this.eventMetatable = createEventMetatable();
    }

    private LuaTable createEventMetatable() {
        LuaTable table = new LuaTable();
        table.set("__index", new TwoArgFunction() {
            @Override
            public LuaValue call(LuaValue self, LuaValue field) {
                // checkuserdata raises a Lua error unless self is userdata holding an EventImpl,
                // so this metamethod only serves wrapped events.
                EventImpl event = (EventImpl) self.checkuserdata(EventImpl.class);
                String fieldName = field.checkjstring();
                // none and exists are answered before the NIL test so scripts can probe a missing
                // event: for EventImpl.NIL, none is true and exists is false.
                if(fieldName.equals("none"))
                    return LuaValue.valueOf(event == EventImpl.NIL);
                if(fieldName.equals("exists"))
                    return LuaValue.valueOf(event != EventImpl.NIL);
                // Every other field of the NIL event reads as nil.
                if(event == EventImpl.NIL)
                    return LuaValue.NIL;
                if("id".equals(fieldName))
                    return LuaValue.valueOf(event.id);
                if("destination".equals(fieldName))
                    return LuaValue.valueOf(event.destinationId);
                if("value".equals(fieldName))
                    return event.value;
                // Unknown field names read as nil rather than raising an error.
                return NIL;
            }
        });
        // Renders the event through the program's symbol table; the same text follows the ! and ?
        // prefixes in the informal labels recorded below.
        table.set("__tostring", new OneArgFunction() {
            @Override
            public LuaValue call(LuaValue self) {
                EventImpl event = (EventImpl) self.checkuserdata(EventImpl.class);
                return LuaValue.valueOf(event.toFancyString(program.getSymbols()));
            }
        });
        return table;
    }
    
    /**
     * A null event becomes plain Lua nil, while EventImpl.NIL is still wrapped, so a script sees
     * nil for the first and a userdata whose exists field is false for the second.
     */
    private LuaValue coerce(EventImpl event) {
        if(event == null) return LuaValue.NIL;
        return LuaUserdata.userdataOf(event, eventMetatable);
    }
    
    /**
     * Globals.load calls this with the global table as env; ProgramImpl keeps the returned table
     * as eventsLibrary and compares it by identity in doesLuaConstantUseEvents.
     */
    @Override
    public LuaValue call(LuaValue modname, LuaValue env) {
        LuaTable events = new LuaTable();
        count(events);
        first(events);
        last(events);
        add(events);
        addFirst(events);
        addLast(events);
        removeFirst(events);
        removeLast(events);
        remove(events);
        informal(events);
        env.set("events", events);
        return events;
    }

    private void count(LuaTable events) {
        events.set("count", new ZeroArgFunction() {
            @Override
            public LuaValue call() {
                // The queue is read afresh on each call, so the count follows the configuration
                // currently being explored.
                EventImpl[] events = program.eventStorage.get(program.currentConfiguration);
                return LuaValue.valueOf(events.length);
            }
        });
    }
    
    private void first(LuaTable events) {
        events.set("first", new OneArgFunction() {
            @Override
            public LuaValue call(LuaValue arg) {
                EventImpl[] events = program.eventStorage.get(program.currentConfiguration);
                // With no argument the head of the queue is looked up; with an integer, the value
                // is narrowed to a short and used as an event id for EventUtil.first.
                if(arg.isnil())
                    return coerce(EventUtil.first(events));
                else if(arg.isint())
                    return coerce(EventUtil.first(events, arg.toshort()));
                else
                    throw new IllegalArgumentException("Invalid argument '"+LuaUtil.toString(arg)+"' for 'events.first'.");
            }
        });
    }

    private void last(LuaTable events) {
        events.set("last", new OneArgFunction() {
            @Override
            public LuaValue call(LuaValue arg) {
                EventImpl[] events = program.eventStorage.get(program.currentConfiguration);
                // Mirrors first: no argument looks at the tail, and an integer is taken as an
                // event id.
                if(arg.isnil())
                    return coerce(EventUtil.last(events));
                else if(arg.isint())
                    return coerce(EventUtil.last(events, arg.toshort()));
                else
                    throw new IllegalArgumentException("Invalid argument '"+LuaUtil.toString(arg)+"' for 'events.first'.");
            }
        });
    }

    /**
     * events.add(index, id, destination, value) inserts at an explicit position; the first three
     * arguments must be Lua integers, and the fourth may be any value, including nil, and is kept
     * as the event payload.
     */
    private void add(LuaTable events) {
        events.set("add", new VarArgFunction() {
            @Override
            public Varargs invoke(Varargs args) {
                LuaValue arg1 = args.arg(1);
                if(!arg1.isint()) throw new IllegalArgumentException("Invalid index '"+arg1+"'.");
                LuaValue arg2 = args.arg(2);
                if(!arg2.isint()) throw new IllegalArgumentException("Invalid event id '"+arg2+"'.");
                LuaValue arg3 = args.arg(3);
                if(!arg3.isint()) throw new IllegalArgumentException("Invalid destination id '"+arg3+"'.");
                LuaValue arg4 = args.arg(4);
                // id and destination are narrowed to short, so integers outside the short range do
                // not keep their value.
                EventImpl value = new EventImpl(arg2.toshort(), arg3.toshort(), arg4);
                EventImpl[] events = program.eventStorage.get(program.currentConfiguration);
                int index = arg1.toint();
                // The index is a position in the queue, so it may be at most the current queue
                // length.
                if(index < 0 || index > events.length)
                    throw new IllegalArgumentException("Invalid index '"+index+"' (events length is '"+events.length+"').");
                // The event is inserted at that position in the queue.
                events = EventUtil.add(events, index, value);
                // The queue returned by EventUtil.add only becomes visible in the configuration
                // once it is stored back here.
                program.eventStorage.set(program.currentConfiguration, events);
                // The label is ! followed by the event text; addInformal reuses the id if the same
                // label was recorded earlier.
                short id = program.addInformal("!"+value.toFancyString(program.getSymbols()));
                // Unlike addFirst and addLast, the action goes in at the same index as the event
                // instead of being appended, so the action list must already hold at least index
                // entries or List.add throws.
                program.currentActions.add(index, new InformalAction(program.currentBehavior, id));
                return LuaValue.NIL;
            }
        });
    }
    
    /**
     * events.addFirst(id, destination, value) puts the event at the head of the queue and appends
     * an ! action; as in add, id and destination must be integers.
     */
    private void addFirst(LuaTable events) {
        events.set("addFirst", new ThreeArgFunction() {
            @Override
            public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3) {
                if(!arg1.isint()) throw new IllegalArgumentException("Invalid event id '"+arg1+"'.");
                if(!arg2.isint()) throw new IllegalArgumentException("Invalid destination id '"+arg2+"'.");
                EventImpl value = new EventImpl(arg1.toshort(), arg2.toshort(), arg3);
                EventImpl[] events = program.eventStorage.get(program.currentConfiguration);
                events = EventUtil.addFirst(events, value);
                program.eventStorage.set(program.currentConfiguration, events);
                short id = program.addInformal("!"+value.toFancyString(program.getSymbols()));
                program.currentActions.add(new InformalAction(program.currentBehavior, id));
                return LuaValue.NIL;
            }
        });
    }

    private void addLast(LuaTable events) {
        // Same as addFirst, except that EventUtil.addLast places the event at the tail.
        events.set("addLast", new ThreeArgFunction() {
            @Override
            public LuaValue call(LuaValue arg1, LuaValue arg2, LuaValue arg3) {
                if(!arg1.isint()) throw new IllegalArgumentException("Invalid event id '"+arg1+"'.");
                if(!arg2.isint()) throw new IllegalArgumentException("Invalid destination id '"+arg2+"'.");
                EventImpl value = new EventImpl(arg1.toshort(), arg2.toshort(), arg3);
                EventImpl[] events = program.eventStorage.get(program.currentConfiguration);
                events = EventUtil.addLast(events, value);
                program.eventStorage.set(program.currentConfiguration, events);
                short id = program.addInformal("!"+value.toFancyString(program.getSymbols()));
                program.currentActions.add(new InformalAction(program.currentBehavior, id));
                return LuaValue.NIL;
            }
        });
    }
    
    private void removeFirst(LuaTable events) {
        // events.removeFirst([id]) takes out the head event, or the first event with the given id,
        // and returns it wrapped for Lua.
        events.set("removeFirst", new OneArgFunction() {
            @Override
            public LuaValue call(LuaValue arg) {
                EventImpl[] events = program.eventStorage.get(program.currentConfiguration);
                EventImpl value;
                if(arg.isnil()) {
                    // The event is looked up before the queue is shortened, because it cannot be
                    // read from the queue returned after removal.
                    value = EventUtil.first(events);
                    events = EventUtil.removeFirst(events);
                } else if(arg.isint()) {
                    short id = arg.toshort();
                    value = EventUtil.first(events, id);
                    events = EventUtil.removeFirst(events, id);
                } else {
                    throw new IllegalArgumentException("Invalid argument '"+LuaUtil.toString(arg)+"' for 'events.first'.");
                }
                // The queue is stored back even when nothing matched.
                program.eventStorage.set(program.currentConfiguration, events);
                // Only an actual removal is recorded, with a ? label; a NIL result leaves the
                // action list unchanged but is still returned, so the script can test exists.
                if(!value.isNil()) {
                    short id = program.addInformal("?"+value.toFancyString(program.getSymbols()));
                    program.currentActions.add(new InformalAction(program.currentBehavior, id));
                }
                return coerce(value);
            }
        });
    }

    private void removeLast(LuaTable events) {
        events.set("removeLast", new OneArgFunction() {
            @Override
            public LuaValue call(LuaValue arg) {
                EventImpl[] events = program.eventStorage.get(program.currentConfiguration);
                EventImpl value;
                // The last event, or the last with the given id, is removed and returned.
                if(arg.isnil()) {
                    value = EventUtil.last(events);
                    events = EventUtil.removeLast(events);
                } else if(arg.isint()) {
                    short id = arg.toshort();
                    value = EventUtil.last(events, id);
                    events = EventUtil.removeLast(events, id);
                } else {
                    throw new IllegalArgumentException("Invalid argument '"+LuaUtil.toString(arg)+"' for 'events.first'.");
                }
                program.eventStorage.set(program.currentConfiguration, events);
                // As in removeFirst, only a non-NIL result produces a ? action.
                if(!value.isNil()) {
                    short id = program.addInformal("?"+value.toFancyString(program.getSymbols()));
                    program.currentActions.add(new InformalAction(program.currentBehavior, id));
                }
                return coerce(value);
            }
        });
    }
    
    private void remove(LuaTable events) {
        // events.remove(index) removes by position: EventUtil.get reads the event at index before
        // EventUtil.remove drops it, and the result is recorded and returned as in removeFirst.
        events.set("remove", new OneArgFunction() {
            @Override
            public LuaValue call(LuaValue arg) {
                if(!arg.isint())
                    throw new IllegalArgumentException("Invalid argument '"+LuaUtil.toString(arg)+"' for 'events.first'.");
                int index = arg.toint();
                EventImpl[] events = program.eventStorage.get(program.currentConfiguration);
                EventImpl value = EventUtil.get(events, index);
                events = EventUtil.remove(events, index);
                program.eventStorage.set(program.currentConfiguration, events);
                if(!value.isNil()) {
                    short id = program.addInformal("?"+value.toFancyString(program.getSymbols()));
                    program.currentActions.add(new InformalAction(program.currentBehavior, id));
                }
                return coerce(value);
            }
        });
    }

    private void informal(LuaTable events) {
        // events.informal(text) records an arbitrary label as an action of the current behavior;
        // because the text goes through addInformal, a repeated label keeps its first id.
        events.set("informal", new OneArgFunction() {
            @Override
            public LuaValue call(LuaValue arg) {
                // currentActions stays null until exploring has supplied an action list, and this
                // check turns that case into an error.
                if(program.currentActions==null)
                    throw new IllegalArgumentException("The 'informal' function can only be used inside transition actions.");
                String informal = arg.checkjstring();
                short id = program.addInformal(informal);
                program.currentActions.add(new InformalAction(program.currentBehavior, id));
                return LuaValue.NIL;
            }
        });
    }

}
