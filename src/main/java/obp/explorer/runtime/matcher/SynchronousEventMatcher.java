/*
 * Matches a synchronous communication action on a required channel id, an optional source and an
 * optional target, and then matches each transmitted value with its own matcher. Other argument
 * classes fail.
 */
package obp.explorer.runtime.matcher;

import java.util.Arrays;

import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.obs.SynchronousCommunicationAction;

public class SynchronousEventMatcher extends Matcher {
	private final short channelId;
	private final short sourceId;
	private final short targetId;
	private final Matcher[] messageMatchers;
	
	public SynchronousEventMatcher(ExplorationContext context, short channelId, short sourceId, short targetId, Matcher[] messageMatchers) {
		super(context);
		this.channelId = channelId;
		this.sourceId = sourceId;
		this.targetId = targetId;
		this.messageMatchers = messageMatchers;
	}

	@Override
	public boolean match(Object argument) {
		if (argument.getClass() == SynchronousCommunicationAction.class) {
			SynchronousCommunicationAction action = (SynchronousCommunicationAction) argument;
			
			if (channelId != action.channelId)
				return false;
			
			// Negative source and target ids are wildcards. For example, sourceId -1 with targetId
			// 3 accepts any sender but only target 3.
			if (sourceId >= 0 && sourceId != action.sourceId)
				return false;
			
			if (targetId >= 0 && targetId != action.targetId)
				return false;

			// A null matcher array skips all value checks. Otherwise matcher i tests values[i], so
			// the action must carry at least as many values as there are matchers; extra values
			// are not checked.
			if (messageMatchers != null) {
				for (int i=0; i < messageMatchers.length; i++) {
					Matcher m = messageMatchers[i];
					if (!m.match(action.values[i]))
						return false;
				}
			}

			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		text.append("sync from ");
		if (sourceId >= 0)
			text.append(sourceId);
		else
			text.append("any");
		text.append(" to ");
		if (targetId >= 0)
			text.append(targetId);
		else
			text.append("any");
		text.append(" of channel ");
		text.append(channelId);
		text.append(" with ");
		text.append(Arrays.toString(messageMatchers));
		return text.toString();
	}
	
}
