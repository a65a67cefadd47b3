/*
 * Matches an asynchronous communication action by its communication type, optionally by the
 * behavior that produced it, and then by its message through a nested matcher. Any other kind of
 * argument fails.
 */
package obp.explorer.runtime.matcher;

import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.obs.ASynchronousCommunicationAction;

public class AsynchronousEventMatcher extends Matcher {
	private final short commType;
	private final short sourceId;
	private final Matcher messageMatcher;

	public AsynchronousEventMatcher(ExplorationContext context, short commType, short sourceId, Matcher messageMatcher) {
		super(context);
		this.commType = commType;
		this.sourceId = sourceId;
		this.messageMatcher = messageMatcher;
	}

	@Override
	public boolean match(Object argument) {
		// The class is compared exactly with ==, so a subclass of ASynchronousCommunicationAction
		// does not match.
		if (argument.getClass() == ASynchronousCommunicationAction.class) {
			ASynchronousCommunicationAction action = (ASynchronousCommunicationAction) argument;
						
			if (commType != action.commType)
				return false;
			
			// A negative sourceId acts as a wildcard that accepts any behavior; zero or above must
			// equal action.behaviorId.
			if (sourceId >= 0 && sourceId != action.behaviorId)
				return false;

			return messageMatcher.match(action.message);
		}
		return false;
	}
	
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		if (sourceId >= 0)
			text.append(sourceId);
		else
			text.append("any");
		text.append(":");
		// Type 1 prints "?" and type 2 prints "!"; any other type adds no symbol, so a wildcard
		// source with type 0 reads "any: " followed by the message matcher.
		if (commType == 1)
			text.append("?");
		if (commType == 2)
			text.append("!");
		text.append(" ");
		text.append(messageMatcher);
		return text.toString();
	}
	
}
