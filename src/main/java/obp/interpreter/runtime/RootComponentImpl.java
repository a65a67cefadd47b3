/*
 * Assembles the program's top-level component from the interpreter context. It takes the context's
 * channels and creates a root behaviour only when the program declares events. It then builds one
 * behaviour per program behaviour and stores each behaviour's id as a Lua global under its name,
 * so scripts can refer to it.
 */
package obp.interpreter.runtime;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import obp.explorer.runtime.Behavior;
import obp.explorer.runtime.Component;
import obp.explorer.runtime.core.Channel;
import obp.interpreter.IBehavior;
import obp.interpreter.IProgram;

public class RootComponentImpl implements Component {

	private final List<Behavior> behaviors = new ArrayList<Behavior>();
	private final Channel[] channels;
	private final RootBehaviorImpl rootBehavior;

	public RootComponentImpl(InterpreterContext context, IProgram program) throws IOException {
		channels = context.getChannels();
		// A program with no events gets a null root behaviour, which every method here checks
		// before use.
		rootBehavior = program.getEventCount() == 0 ? null : new RootBehaviorImpl(context, program);

    	for (IBehavior behavior : program.getBehaviorList()) {
    		BehaviorImpl behaviorImpl = context.createBehavior(behavior);
    		behaviors.add(behaviorImpl);
    		context.getLua().set(behavior.getName(), behaviorImpl.id);
    	}
	}
	
	public RootBehaviorImpl getRootBehavior() {
		return rootBehavior;
	}

	@Override
	public void collectBehaviors(List<Behavior> result) {
		// When present, the root behaviour is added ahead of the program behaviours in the result
		// list.
		if (rootBehavior != null) result.add(rootBehavior);
		result.addAll(behaviors);
	}

	@Override
	public void collectChannels(List<Channel> result) {
		for (Channel channel : channels) {
			result.add(channel);
		}
	}

}
