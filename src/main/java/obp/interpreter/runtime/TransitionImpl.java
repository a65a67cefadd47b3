/*
 * Wraps one interpreted program transition as an explorer transition whose guard and action are
 * Lua functions compiled once in the constructor. Both functions take the behaviour's values as
 * parameters. The guard returns a boolean, and the action returns the same values, which action()
 * writes back into the behaviour's configuration. A transition with an "on" channel synchronises
 * on that channel and reports input to it when fired. prepare() sets useEvent, which
 * updateModifiedBehaviors reads.
 */
package obp.interpreter.runtime;

import java.io.IOException;
import java.util.List;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;
import obp.interpreter.IBehavior;
import obp.interpreter.ITransition;
import obp.lua.LuaUtil;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaClosure;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;

public class TransitionImpl extends Transition {

	private final InterpreterContext context;
	private boolean useEvent;
	private final short channelId;
	private final short channelType;
	private final LuaClosure guard;
	private final LuaClosure action;

	public TransitionImpl(InterpreterContext context, IBehavior behavior, short behaviorId, ITransition transition) throws IOException  {
		super(behaviorId);
		this.context = context;
		
    	String on = transition.getOn();
    	if (on != null) {
    		channelType = 1;
    		channelId = context.getSymbols().getChannelId(on);
    	} else {
    		channelType = 0;
    		channelId = -1;
    	}
    	
		Globals lua = context.getLua();
		
		// For values x and y this yields "x, y", used both as the Lua parameter list and as the
		// action's return list.
		StringBuilder parameterList = new StringBuilder();
		for (String parameterName : behavior.getValueList()) {
			if (parameterList.length() > 0) parameterList.append(", ");
			parameterList.append(parameterName);
		}
		
    	String guardString = transition.getGuard();
    	if (guardString != null) {
    		StringBuilder guardBuilder = new StringBuilder();
    		// For a guard "return x > 0" and values x, y, the chunk is "return function (x,
    		// y);return x > 0;end"; calling the parsed chunk yields the closure.
    		guardBuilder.append("return function (");
    		guardBuilder.append(parameterList);
    		guardBuilder.append(");");
    		guardBuilder.append(guardString);
    		guardBuilder.append(";end");
        	guard = (LuaClosure) LuaUtil.parseString(guardBuilder.toString(), lua).call();
    	} else {
    		guard = null;
    	}
    	
    	String actionString = transition.getAction();
    	if (actionString != null) {
    		StringBuilder actionBuilder = new StringBuilder();
    		actionBuilder.append("return function (");
    		actionBuilder.append(parameterList);
    		actionBuilder.append(");");
    		actionBuilder.append(actionString);
    		// Returning the parameters after the action body hands any changes made to them back
    		// to action(), which copies them into the configuration.
    		actionBuilder.append(";return ");
    		actionBuilder.append(parameterList);
    		actionBuilder.append(";end");
        	action = (LuaClosure) LuaUtil.parseString(actionBuilder.toString(), lua).call();
    	} else {
    		action = null;
    	}
	}

	protected void prepare() {
		useEvent = actionModifyEvents();
	}
	
	private boolean actionModifyEvents() {
		if (action == null) return false;
		
		// Scans the compiled function's constant pool; if the context recognises any constant as
		// referring to events, the action is treated as modifying them.
		for (LuaValue value : action.p.k) {
			if (context.doesLuaConstantUseEvents(value)) {
				return true;
			}
		}
		
		return false;
	}

	@Override
	public short getSynchronisationType() {
		return channelType;
	}

	@Override
	public short getSynchronisationChannelId() {
		return channelId;
	}

	@Override
	public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] modifiedBehaviors) {
		if (useEvent) {
			// Flags behaviour slot 0 as modified whenever the action may touch events.
			modifiedBehaviors[0] = true;
		}
	}

	@Override
	public boolean guard(Configuration configuration, ExplorationContext context) {
		if (guard == null) return true;

		// Tells the context which behaviour and configuration are being explored before the Lua
		// code runs; the action list is null because a guard records no actions.
		this.context.exploring(behaviorId, null, configuration);

		BehaviorConfigurationImpl conf = (BehaviorConfigurationImpl) configuration.behaviorConfigurations[behaviorId];
		// checkboolean(1) reads the first return value and raises a Lua error if it is not a
		// boolean.
		return guard.invoke(conf.values).checkboolean(1);
	}

	@Override
	public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
		// Channel input is reported even when there is no Lua action; channelId is -1 when the
		// transition has no "on" channel.
		if (channelId >= 0) {
			Channel channel = context.getChannel(channelId);
			channel.input(behaviorId, actions);
		}

		if (action == null) return true;
		
		this.context.exploring(behaviorId, actions, configuration);

		BehaviorConfigurationImpl conf = (BehaviorConfigurationImpl) configuration.behaviorConfigurations[behaviorId];
		Varargs result = action.invoke(conf.values);
		
		// Lua results are 1-based, so value slot i receives return value i+1, overwriting the
		// configuration's values in place.
		for (int i=0; i<conf.values.length; i++) {
			conf.values[i] = result.arg(i+1);
		}

		return true;
	}
}
