package obp.explorer.runtime;

import obp.explorer.runtime.evaluator.Tester;
import obp.explorer.runtime.obs.ObsBehavior;

/**
 * Create all means to execute, asserts and observe an application.
 */
public interface EnvFactory {
	
	/**
	 * Create the root of the components with the given context.
	 * 
	 * @param context the execution context
	 * @param symbols  the symbols table for this context
	 * @return an root
	 */
	public ProcessBehavior createEnv(ExplorationContext context, SymbolsTable symbols);

	/**
	 * Give a list of all declared observers in the application to check.
	 * 
	 * @param context the execution context
	 * @param symbols the symbols table for this context
	 * @return an array
	 */
	public ObsBehavior[] createObservers(ExplorationContext context, SymbolsTable symbols);
	
	/**
	 * Give a list of all declared asserts in the application to check.
	 * 
	 * @param context the execution context
	 * @param symbols the symbols table for this context
	 * @return an array
	 */
	public Tester[] createAsserts(ExplorationContext context, SymbolsTable symbols);
	
}
