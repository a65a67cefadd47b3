package obp.explorer.runtime;

import java.util.List;

import obp.explorer.runtime.core.Channel;

/**
 * Implementations append to the given list, so pass an empty list to get only this subtree.
 */
public interface Component {

	/**
	 * Collect all behaviors (process) from the component tree.
	 * 
	 * @param result all collected behaviors
	 */
	public void collectBehaviors(List<Behavior> result);
	
	/**
	 * Collect all channels from the component tree.
	 * 
	 * @param result all collected channels
	 */
	public void collectChannels(List<Channel> result);
	
}
