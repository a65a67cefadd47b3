/*
 * Publishes a global Lua table named interpreter whose behavior() function returns the id of the
 * behavior currently being explored, as last set by ProgramImpl.exploring.
 */
package obp.interpreter.runtime;

import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.lib.ZeroArgFunction;
import org.luaj.vm2.lib.jse.LuajavaLib;

public class InterpreterLib extends LuajavaLib {
    
    private final ProgramImpl programImpl;
    
    public InterpreterLib(ProgramImpl programImpl) {
        this.programImpl = programImpl;
    }

    @Override
    public LuaValue call(LuaValue modname, LuaValue env) {
        LuaTable interpreter = new LuaTable();
        behavior(interpreter);
        env.set("interpreter", interpreter);
        return interpreter;
    }

    private void behavior(LuaTable interpreter) {
        interpreter.set("behavior", new ZeroArgFunction() {
            @Override
            public LuaValue call() {
                // Read at call time, so the value follows each exploring call rather than the
                // moment the library was loaded.
                return LuaValue.valueOf(programImpl.currentBehavior);
            }
        });
    }

}
