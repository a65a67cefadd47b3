/*
 * Picks one fireable transition uniformly at random, or null when there is none.
 */
package obp.explorer.runtime.simulation;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import obp.explorer.runtime.core.Transition;

public class RandomPolicy implements ITransitionSelectionPolicy {

	private Random mRandom;

	@Override
	public void initializePolicy() {
		// Must run before selectFromFireable, which uses mRandom.
		mRandom = new Random();
	}

	@Override
	public List<Transition> selectFromFireable(List<Transition> fireable) {
		if (fireable.size() < 1)
			return null;
		List<Transition> list = new ArrayList<Transition>();
		// Example: with three fireable transitions, nextInt(3) yields index 0, 1 or 2.
		list.add(fireable.get(mRandom.nextInt(fireable.size())));
		return list;
	}

}
