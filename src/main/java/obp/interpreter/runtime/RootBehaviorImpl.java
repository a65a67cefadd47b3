/*
 * Implements the root process behaviour, which keeps the program's event list in its configuration
 * and adds no transitions of its own. The initial configuration starts with an empty event array.
 * readConfiguration and writeConfiguration move that array through a Boost serializer. Both string
 * forms print the behaviour name in quotes, followed by the events rendered with the context's
 * symbol table.
 */
package obp.interpreter.runtime;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.core.Transition;
import obp.interpreter.IProgram;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostUtil;

public class RootBehaviorImpl extends ProcessBehavior {

	private final InterpreterContext context;
	
	public RootBehaviorImpl(InterpreterContext context, IProgram program) {
		super(program.getName(), context.getSymbols());
		this.context = context;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration conf) {
		RootConfigurationImpl initial = new RootConfigurationImpl();
		// An empty array instead of null lets createCopy, equals, hashCode and toStringEvents work
		// before any event is stored, since createCopy reads events.length.
		initial.events = new EventImpl[0];
		return initial;
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		RootConfigurationImpl read = new RootConfigurationImpl();
		read.events = (EventImpl[]) BoostUtil.readObjectArray(boost, EventImpl.class);
		return read;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration processConfiguration) {
		RootConfigurationImpl wrote = (RootConfigurationImpl) processConfiguration;
		BoostUtil.writeObjectArray(boost, wrote.events);
	}

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		// Returns the shared empty transition array, so the explorer never fires this behaviour by
		// itself.
		return Transition.NO_TRANSITIONS;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		RootConfigurationImpl toPrint = (RootConfigurationImpl) behaviorConfiguration;
		
		StringBuilder text = new StringBuilder();
		
		text.append("'");
		text.append(name);
		text.append("' ");
		
		text.append(toStringEvents(toPrint.events));
		
		return text.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		// The dot output reuses the plain text form unchanged.
		return toStringConfiguration(behaviorConfiguration);
	}

	private String toStringEvents(EventImpl[] events) {
		StringBuilder text = new StringBuilder();
		
		text.append("[");
		for (int i=0; i<events.length; i++) {
			// A separator is added once anything beyond the opening bracket has been written, so
			// two events print as "[a, b]" and none print as "[]".
			if (text.length() > 1) {
				text.append(", ");
			}
			text.append(events[i].toFancyString(context.getSymbols()));
		}
		text.append("]");
		
		return text.toString();
	}
}
