/*
 * Lists what behaviors and transitions need from the running interpreted program: the Lua globals,
 * symbols, events and channels, factories for behavior and transition objects, an informal-label
 * registry, and the exploring hook that sets the behavior, action list and configuration which
 * later Lua calls act on.
 */
package obp.interpreter.runtime;

import java.io.IOException;
import java.util.List;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.interpreter.IBehavior;
import obp.interpreter.IProgram;
import obp.interpreter.ITransition;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaValue;

public interface InterpreterContext {
    public IProgram getProgram();
    public Globals getLua();
    public SymbolsTable getSymbols();
    public List<String> getEvents();
    public boolean doesLuaConstantUseEvents(LuaValue name);
    public Channel[] getChannels();
    public BehaviorImpl createBehavior(IBehavior behavior) throws IOException;
    public TransitionImpl createTransition(IBehavior behavior, short behaviorId, ITransition transition) throws IOException;

    public void exploring(short behavior, List<AtomicAction> actions, Configuration configuration);
    public short addInformal(String informal);
}
