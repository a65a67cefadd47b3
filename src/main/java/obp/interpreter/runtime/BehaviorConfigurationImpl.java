/*
 * Runtime state of one behavior as an array of Lua values, one slot per declared value name.
 * Copying, equality and hashing all go through the LuaUtil deep variants, so configurations
 * compare by content and equal ones hash alike.
 */
package obp.interpreter.runtime;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.lua.LuaUtil;

import org.luaj.vm2.LuaValue;

public class BehaviorConfigurationImpl extends BehaviorConfiguration{
    /**
     * Slot i holds the current value of the behavior's i-th value name.
     */
    public LuaValue[] values;


    @Override
    public BehaviorConfiguration createCopy() {
        BehaviorConfigurationImpl copy = new BehaviorConfigurationImpl();
        copy.values = LuaUtil.deepCopy(this.values);
        return copy;
    }


    @Override
    public boolean equals(Object object) {
        if (object instanceof BehaviorConfigurationImpl) {
            BehaviorConfigurationImpl other = (BehaviorConfigurationImpl)object;
            // Any other configuration type compares unequal, even if its contents look the same.
            return LuaUtil.deepEquals(this.values, other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return LuaUtil.deepHashCode(this.values);
    }

}
