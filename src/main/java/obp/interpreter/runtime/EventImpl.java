/*
 * An immutable event made of a short event id, the short id of the destination behavior and a Lua
 * value. It is written to Boost as the two shorts followed by the value and read back in that
 * order. Equality and hashing use all three fields. NIL is a shared sentinel, and isNil tests for
 * it by identity. toFancyString shows names from a symbol table when one is given and raw ids
 * otherwise.
 */
package obp.interpreter.runtime;

import obp.explorer.runtime.SymbolsTable;
import obp.lua.LuaUtil;

import org.luaj.vm2.LuaValue;
import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class EventImpl implements BoostObject{
    /**
     * Sentinel that EventUtil lookups return when no event is found.
     */
    public static final EventImpl NIL = new EventImpl((short)-1, (short)-1, LuaValue.NIL);


    //main immutable events information
    public final short id;
    public final short destinationId;

    public final LuaValue value;


    /**
     * Reads id, destination and value in the same order writeToBoost writes them.
     */
    protected EventImpl(Boost boost){
        boost.register(this);

        this.id = boost.readShort();
        this.destinationId = boost.readShort();
        this.value = LuaUtil.readFromBoost(boost);
    }

    public EventImpl(short id, short destinationId, LuaValue value){
        this.id = id;
        this.destinationId = destinationId;
        this.value = value;
    }


    public boolean isNil(){
        // Identity test: an event with the same fields as NIL, such as one read back from Boost,
        // is equal to NIL but is not nil here.
        return this == NIL;
    }

    public void writeToBoost(Boost boost) {
        boost.writeShort(this.id);
        boost.writeShort(destinationId);
        LuaUtil.writeToBoost(this.value, boost);
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof EventImpl) {
            EventImpl other = (EventImpl)object;
            // A null value equals only another null value; otherwise LuaValue.equals decides.
            return (this.id == other.id
                    && this.destinationId == other.destinationId
                    && ((value != null)? this.value.equals(other.value) : (other.value == null)));
        }
        return false;
    }

    @Override
    public int hashCode() {
    // Seed 27, multiplier 37. For id 1, destination 2 and a null value: 27*37+1 = 1000, then
    // 1000*37+2 = 37002.
    int code = 27;
        code = 37 *code + this.id;
        code = 37 * code + this.destinationId;
        if (this.value != null) {
            code = 37 * code + this.value.hashCode();
        }
        return code;
    }

    @Override
    public String toString() {
        return toFancyString(null);
    }
    public String toFancyString(SymbolsTable symbols){
        final StringBuilder text = new StringBuilder();

        // Without a symbol table the numeric ids are printed, so id 3 to destination 1 with a null
        // value gives "3() to 1".
        text.append(symbols != null ? symbols.getEventName(this.id) : this.id);
        text.append("(");
        if (this.value != null) {
            text.append(this.value);
        }
        text.append(")");
        text.append(" to ");
        text.append(symbols != null ? symbols.getBehaviorName(this.destinationId) : this.destinationId);
        return text.toString();
    }
}
