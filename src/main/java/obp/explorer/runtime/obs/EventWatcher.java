/*
 * Detects an event either from a change in state between two configurations or from a single
 * atomic action. Both checks default to false, so each subclass overrides only the kind it
 * handles. The id indexes the watcher's row in EventTester.
 */
package obp.explorer.runtime.obs;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.evaluator.Tester;
import obp.explorer.runtime.matcher.Matcher;

public abstract class EventWatcher {
	public final short id;

	public EventWatcher(short id) {
		this.id = id;
	}

	public boolean watch(Configuration source, Configuration target) {
		return false;
	}

	public boolean watch(AtomicAction action) {
		return false;
	}

	public static class Predicate extends EventWatcher {
		private final Tester predicate;

		public Predicate(short id, Tester predicate) {
			super(id);
			this.predicate = predicate;
		}

		/**
		 * Fires only on a rising edge: the predicate must be false in the source and true in the
		 * target. The target is not tested when the source already holds.
		 */
		@Override
		public boolean watch(Configuration source, Configuration target) {
			if (predicate.test(source))
				return false;
			return predicate.test(target);
		}
		
		@Override
		public String toString() {
			return id + " -> P," + predicate;
		}
	}

	/**
	 * Fires on any atomic action that the matcher accepts; the configuration-based check keeps its
	 * false default.
	 */
	public static class Action extends EventWatcher {
		private final Matcher matcher;

		public Action(short id, Matcher matcher) {
			super(id);
			this.matcher = matcher;
		}

		@Override
		public boolean watch(AtomicAction action) {
			return matcher.match(action);
		}

		@Override
		public String toString() {
			return id + " -> A," + matcher;
		}
	}
}
