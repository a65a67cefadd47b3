/*
 * Renders exploration states and transitions as text, letting an optional Lua script format each
 * piece and falling back to the handler's own strings when there is no script or the script
 * returns nil. The constructor runs a bundled Lua resource and builds metatables that wrap Java
 * configurations, behaviors and actions as Lua tables resolved on demand. It then loads the
 * printer script and looks up its prefix, configuration, transition and suffix globals.
 * traceDescription walks one path from configuration 0, while descriptionForAll prints every
 * configuration with its outgoing transitions; both emit the prefix, then the body, then the
 * suffix.
 */
package obp.lua;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;

import obp.explorer.ConfsFileHandler;
import obp.explorer.runtime.Behavior;
import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.obs.Action;
import obp.explorer.runtime.obs.AtomicAction;

import org.luaj.vm2.Globals;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.OneArgFunction;
import org.luaj.vm2.lib.TwoArgFunction;
import org.luaj.vm2.lib.jse.CoerceJavaToLua;
import org.luaj.vm2.lib.jse.JsePlatform;

public class LuaPrinter {
	private final ConfsFileHandler handler;
	private final Globals lua;

	private final LuaValue luaPrefixFunction;
	private final LuaValue luaConfigurationFunction;
	private final LuaValue luaTransitionFunction;
	private final LuaValue luaSuffixFunction;

	private final LuaTable configurationMetatable;
	private final LuaTable behaviorMetatable;
	private final LuaTable actionMetatable;
	private final LuaTable atomicActionMetatable;

	public LuaPrinter(ConfsFileHandler handler, File printerFile) throws IOException {
		this.handler = handler;

		/* Create globals */
		lua = JsePlatform.standardGlobals();

		// The bundled script runs before the metatables are built, because atomic_action_mt is
		// read from the globals afterwards.
		LuaUtil.parseResource("obp/lua/configuration.lua", lua).call();

		configurationMetatable = createConfigurationMetatable();
		behaviorMetatable = createBehaviorMetatable();
		actionMetatable = createActionMetatable();
		atomicActionMetatable = (LuaTable)lua.get("atomic_action_mt");

		// Without a printer file all four functions stay null, and each output method uses its
		// fallback.
		if (printerFile != null) {
			LuaUtil.parseFile(printerFile, lua).call();

			// These globals are read only after the printer script has run, since running it is
			// what defines them.
			luaPrefixFunction = lua.get("prefix");
			luaConfigurationFunction = lua.get("configuration");
			luaTransitionFunction = lua.get("transition");
			luaSuffixFunction = lua.get("suffix");
			
		} else {
			luaPrefixFunction = null;
			luaConfigurationFunction = null;
			luaTransitionFunction = null;
			luaSuffixFunction = null;
		}
	}

	private LuaTable createConfigurationMetatable() {
		LuaTable metatable = new LuaTable();

		/* Create behavior on demand from configuration */
		metatable.set("__index", new TwoArgFunction() {
			// Lookup order is a raw entry on the facade, then a field of the configuration
			// userdata, then a behavior facade built by name. For example, reading facade.foo,
			// where foo is a behavior name, maps foo to an id through the symbols and pairs
			// handler.getBehavior(id) with instance.behaviorConfigurations[id].
			public LuaValue call(LuaValue table, LuaValue key) {
				LuaValue configuration = table.rawget("configuration");
				LuaValue result;

				/* Try a cached value */
				result = table.rawget(key);
				if (!result.isnil()) {
					return result;
				}

				/* Try a field of the configuration */
				result = configuration.get(key);
				if (!result.isnil()) {
					return result;
				}

				/* Create behavior on demand */
				Configuration instance = (Configuration)configuration.touserdata();

				// A key that is not a string raises a Lua error here.
				String name = key.checkjstring();
				short id = handler.getSymbols().getBehaviorId(name);

				result = createBehavior(handler.getBehavior(id), instance.behaviorConfigurations[id]);

				/* Cache the result */
				table.set(name, result);
				return result;
			}
		});

		/* Get configuration string */
		metatable.set("__tostring", new OneArgFunction() {
			@Override
			public LuaValue call(LuaValue table) {
				LuaValue configuration = table.get("configuration");
				Configuration instance = (Configuration)configuration.touserdata();
			
				return valueOf(handler.configurationToString(instance));
			}
		});

		return metatable;
	}

	private LuaTable createBehaviorMetatable() {
		LuaTable metatable = new LuaTable();

		/* Get a behavior field */
		metatable.set("__index", new TwoArgFunction() {
			public LuaValue call(LuaValue table, LuaValue key) {
				LuaValue behavior = table.get("behavior");
				LuaValue configuration = table.get("configuration");

				String keyString = key.checkjstring();
				// The behavior configuration holds the state as a numeric id, so "state" is turned
				// into a name. For example, a state value of 2 returns instance.getStateName(2).
				if (keyString.equals("state")) {
					Behavior instance = (Behavior)behavior.touserdata();
					short id = (short)configuration.get("state").checkint();
					return valueOf(instance.getStateName(id));
				}

				LuaValue result;

				/* Read the value of the field from the behavior configuration */
				result = configuration.get(key);
				if (result.isnil()) {
					/* Read the value of the field from the behavior description */
					result = behavior.get(key);
				}
				return result;
			}
		});

		/* Get behavior string */
		metatable.set("__tostring", new OneArgFunction() {
			@Override
			public LuaValue call(LuaValue table) {
				Behavior behavior = (Behavior)table.get("behavior").touserdata();
				BehaviorConfiguration configuration = (BehaviorConfiguration)table.get("configuration").touserdata();

				return valueOf(behavior.toStringConfiguration(configuration));
			}
		});

		return metatable;
	}

	private LuaTable createActionMetatable() {
		LuaTable metatable = new LuaTable();

		/* Get action string */
		metatable.set("__tostring", new OneArgFunction() {
			@Override
			public LuaValue call(LuaValue table) {
				StringBuilder text = new StringBuilder();;

				// Iterates every entry of the action list with next, starting from NIL and
				// stopping when the returned key is nil.
				Varargs entry = table.next(NIL);
				while (!entry.arg1().isnil()) {
					if (text.length() > 1) {
						text.append(", ");
					}

					LuaValue key = entry.arg1();

					// Each entry is a table built by createAtomicAction, whose "action" field
					// holds the AtomicAction userdata.
					AtomicAction atomic = (AtomicAction)entry.arg(2).get("action").touserdata();
					text.append(atomic.toFancyString(handler.getSymbols()));

					entry = table.next(key);
				}
				return valueOf(text.toString());
			}
		});

		return metatable;
	}

	private LuaTable createBehavior(Behavior behavior, BehaviorConfiguration configuration) {
		LuaTable table = new LuaTable();
		// CoerceJavaToLua wraps the Java objects so the Lua side can read their fields and
		// methods.
		table.set("behavior", CoerceJavaToLua.coerce(behavior));
		table.set("configuration", CoerceJavaToLua.coerce(configuration));
		table.setmetatable(behaviorMetatable);
		return table;
	}

	private LuaTable createConfiguration(Configuration configuration) {
		LuaTable table = new LuaTable();
		table.set("configuration", CoerceJavaToLua.coerce(configuration));
		table.setmetatable(configurationMetatable);
		return table;
	}

	private LuaTable createAction(Action action) {
		LuaTable table = new LuaTable();
		List<AtomicAction> atomicActions = action.atomicActions;
		int size = atomicActions.size();
		for (int i = 0; i < size; i++) {
			/* Lua lists are 1-based */
			table.insert(i + 1, createAtomicAction(atomicActions.get(i)));
		}
		table.setmetatable(actionMetatable);
		return table;
	}

	private LuaTable createAtomicAction(AtomicAction action) {
		LuaTable table = new LuaTable();
		table.set("action", CoerceJavaToLua.coerce(action));
		// Each atomic facade also carries the handler under "context", for use by Lua code through
		// atomic_action_mt.
		table.set("context", CoerceJavaToLua.coerce(handler));
		table.setmetatable(atomicActionMetatable);
		return table;
	}

	public String prefix() {
		// Returns null when there is no script. checkjstring raises a Lua error if the function
		// does not return a string.
		return luaPrefixFunction != null ? luaPrefixFunction.call().checkjstring() : null;
	}

	public String configurationToString(Configuration configuration) {
		String string = null;

		if (luaConfigurationFunction != null) {
			LuaValue facade = createConfiguration(configuration);
			// optjstring(null) turns a nil result into null, which selects the fallback below.
			// That way a script can decline to format any single configuration.
			string = luaConfigurationFunction.call(facade).optjstring(null);
		}

		if (string == null) {
			// The fallback adds two newlines so that consecutive blocks stay separated.
			string = handler.configurationToString(configuration) + "\n\n";
		}

		return string;
	}

	public String transitionToString(Configuration source, Action action, Configuration target) {
		String string = null;

		if (luaTransitionFunction != null) {
			LuaValue sourceFacade = createConfiguration(source);
			LuaValue targetFacade = createConfiguration(target);
			LuaTable actionsFacade = createAction(action);

			// The Lua function receives its arguments in the order source facade, action list,
			// target facade.
			string = luaTransitionFunction.call(sourceFacade, actionsFacade, targetFacade).optjstring(null);
		}

		if (string == null) {
			string = handler.actionToString(action) + "\n\n";
		}

		return string;
	}

	public String suffix() {
		return luaSuffixFunction != null ? luaSuffixFunction.call().checkjstring() : null;
	}

	public String traceDescription(List<Action> trace) {
		StringBuilder source = new StringBuilder();

		String prefix = prefix();
		if (prefix != null) {
			source.append(prefix);
		}

		// A trace always starts at configuration 0. Each action's targetId gives the next
		// configuration, which then becomes the source for the following step. For example, a
		// trace [a, b] with a.targetId 3 and b.targetId 7 prints configuration 0, then a,
		// configuration 3, b, and configuration 7.
		Configuration sourceConfiguration = handler.getConfiguration(0);

		source.append(configurationToString(sourceConfiguration));
		for (Action action : trace) {
			Configuration targetConfiguration = handler.getConfiguration(action.targetId);
			source.append(transitionToString(sourceConfiguration, action, targetConfiguration));
			source.append(configurationToString(targetConfiguration));
			sourceConfiguration = targetConfiguration;
		}

		String suffix = suffix();
		if (suffix != null) {
			source.append(suffix);
		}

		return source.toString();
	}

	public void descriptionForAll(PrintStream out) {
		// readAll returns the configuration count, and configurations are indexed from 0 to
		// count-1. Output is written straight to out rather than built in memory.
		int configurationCount = handler.readAll();

		String prefix = prefix();
		if (prefix != null) {
			out.print(prefix);
		}

		for (int i = 0; i < configurationCount; i++) {
			Configuration sourceConfiguration = handler.getConfiguration(i);

			String string = configurationToString(sourceConfiguration);
			out.print(string);

			// After each configuration come all of its outgoing transitions. A target is printed
			// as a configuration only at its own index in this loop.
			for (Action action: handler.getActionsFrom(i)) {
				Configuration targetConfiguration = handler.getConfiguration(action.targetId);

				String actionString = transitionToString(sourceConfiguration, action, targetConfiguration);
				out.print(actionString);
			}
		}

		String suffix = suffix();
		if (suffix != null) {
			out.print(suffix);
		}
	}
}
