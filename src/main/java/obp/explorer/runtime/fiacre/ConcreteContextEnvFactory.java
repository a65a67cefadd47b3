/*
 * Builds, from one concrete context, the pieces an exploration needs for its environment: the
 * environment behavior, one observer behavior for each observer of the context, and one tester for
 * each assertion. Creation failures of the behavior are rethrown unchecked.
 */
package obp.explorer.runtime.fiacre;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.EnvFactory;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.evaluator.Evaluator;
import obp.explorer.runtime.evaluator.Tester;
import obp.explorer.runtime.obs.ObsBehavior;

public class ConcreteContextEnvFactory implements EnvFactory {

	/**
	 * Factory with no context; its environment has no transitions and it yields no observers.
	 */
	public static final ConcreteContextEnvFactory empty = new ConcreteContextEnvFactory(null);
	
	private final ConcreteContext cc;

	public ConcreteContextEnvFactory(ConcreteContext cc) {
		this.cc = cc;
	}
	
	@Override
	public ProcessBehavior createEnv(ExplorationContext context, SymbolsTable symbols) {
		try {
			return new ConcreteContextBehavior(cc, symbols);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public ObsBehavior[] createObservers(ExplorationContext context, SymbolsTable symbols) {
		// A null context gives an empty observer array.
		int obsCount = (cc == null) ? 0 : cc.getObserverCount();
		ObsBehavior[] obsBehaviors = new ObsBehavior[obsCount];
		
		for (int i=0; i<obsCount; ++i) {
			obsBehaviors[i] = new ObsBehavior(cc.getObserver(i), symbols);
		}
		return obsBehaviors;
	}

	@Override
	public Tester[]	createAsserts(ExplorationContext context, SymbolsTable symbols) {
		Tester[] testers = new Tester[cc.getAssertCount()];
		for (int i=0; i<testers.length; ++i) {
			// Each assertion becomes an evaluator wrapped in a tester, kept in the context's
			// order.
			Evaluator matcher = PredicateToEvaluator.toEvaluator(cc.getAssert(i), context, symbols);
			testers[i] = new Tester(matcher);
		}
		return testers;
	}
}
