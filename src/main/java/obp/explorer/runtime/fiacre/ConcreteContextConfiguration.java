/*
 * Holds a concrete context's current state index in one of two subclasses, one backed by a short
 * for small indexes and one backed by an int for larger ones. create and changeInTo choose the
 * subclass by comparing the index with Short.MAX_VALUE.
 */
package obp.explorer.runtime.fiacre;

import obp.explorer.runtime.BehaviorConfiguration;

public abstract class ConcreteContextConfiguration extends BehaviorConfiguration {
	
	public static ConcreteContextConfiguration create(int state) {
		if (state < Short.MAX_VALUE)
			return new ShortConcreteContextConfiguration((short)state);
		else
			return new IntConcreteContextConfiguration(state);
	}
	
	public static ConcreteContextConfiguration copy(ConcreteContextConfiguration other) {
		return (ConcreteContextConfiguration)other.createCopy();
	}

	@Override
	public abstract BehaviorConfiguration createCopy();

	@Override
	public abstract boolean equals(Object other);

	@Override
	public abstract int hashCode();

	public abstract int getState();
	public abstract void setState(int state);
	
	
	/**
	 * Updates in place when the existing subclass fits the target; otherwise it replaces the slot.
	 * A short-backed configuration moving to 40000 is replaced by an int-backed one, and exactly
	 * 32767 counts as large.
	 */
	public static void changeInTo(BehaviorConfiguration[] behaviorConfigurations, short id, int target) {
		ConcreteContextConfiguration me = (ConcreteContextConfiguration) behaviorConfigurations[id];
		if (me instanceof ShortConcreteContextConfiguration && target < Short.MAX_VALUE)
			me.setState(target);
		else
			if (me instanceof IntConcreteContextConfiguration && target >= Short.MAX_VALUE)
				me.setState(target);
			else
				behaviorConfigurations[id] = create(target);
	}
}
