/*
 * A Component whose collection methods recurse through its child components. Each node adds its
 * own channels before its children's. It adds no behavior of its own, so every behavior comes from
 * descendants.
 */
package obp.explorer.runtime;

import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.core.Channel;

public abstract class Composition implements Component {

	public abstract Component[] getComponents();
	
	public abstract Channel[] getChannels();

	@Override
	public void collectBehaviors(List<Behavior> result) {
		for (Component instance : getComponents()) {
			instance.collectBehaviors(result);
		}
	}

	@Override
	public void collectChannels(List<Channel> result) {
		result.addAll(Arrays.asList(getChannels()));
		for (Component instance : getComponents()) {
			instance.collectChannels(result);
		}
	}
	
}
