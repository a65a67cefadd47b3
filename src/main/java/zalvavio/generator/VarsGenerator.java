package zalvavio.generator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.VarRef;

import zalvavio.model.SNCFAutomate;
import zalvavio.model.SNCFBooleanVariable;

/**
 * Generation and management of variables in FIACRE.
 * 
 * @see ZalvaVioGenerator
 */
class VarsGenerator extends AbstractFiacreGenerator {

	/**
	 * Constructs a new VarsGenerator with the information from the given master
	 * generator.
	 * 
	 * @param master the unique generation manager
	 */
	public VarsGenerator(ZalvaVioGenerator master) {
		super(master);
	}

	/**
	 * Clears the sets of used variable and FIFOs. This is usually called when
	 * changing from the generation of an automaton to the next one including root.
	 */
	public void clearUsedVarsAndFifos() {
		// Only the per-automaton usage sets are cleared; the name-to-variable maps persist so
		// getAllFifos and getAllBooleanVariables still see every name seen so far.
		usedFifos.clear();
		usedVars.clear();
	}

	/** Set of FIFO argument variables used since the last clear. */
	private Set<ArgumentVariable> usedFifos = new HashSet<ArgumentVariable>();

	/**
	 * Get the used FIFOs based on previous calls to getFifo.
	 * 
	 * @return set of FIFOs used
	 */
	public Set<ArgumentVariable> getUsedFifos() {
		// The live set is returned, so a later clear empties what the caller holds.
		return usedFifos;
	}

	/**
	 * Map of FIFO arguments.
	 * 
	 * @see ArgumentVariable
	 */
	private Map<String, ArgumentVariable> fifoArgumentVariableMap = new HashMap<String, ArgumentVariable>();

	/**
	 * Get the argument variable for a FIFO with the given name. If the argument
	 * variable has not been defined, it is created and then returned.
	 * 
	 * @param name the name of the FIFO
	 * @return the corresponding argument variable of the given FIFO
	 */
	public ArgumentVariable getFifoArgumentVariable(String name) {
		// Keyed by name only, so two automata asking for the same FIFO name share one argument
		// variable.
		ArgumentVariable result = fifoArgumentVariableMap.get(name);
		if (result == null) {
			result = master.builder.argumentVariable(name, master.types.getFifoType());
			// Read, write and by-reference so the generated process can both consume from and post
			// to the shared queue.
			result.setRead(true);
			result.setWrite(true);
			result.setRef(true);
			fifoArgumentVariableMap.put(name, result);
		}
		// Recorded on every call, including cache hits, so the used set reflects the current
		// automaton.
		usedFifos.add(result);
		return result;
	}

	/**
	 * Gets the reference to a FIFO with the given name.
	 * 
	 * @param name   the name of the FIFO
	 * @return the corresponding variable reference
	 */
	public VarRef getFifoVarRef(String name) {
		return master.builder.varRef(getFifoArgumentVariable(name));
	}

	/**
	 * Get a reference to the direct FIFO of the given automate.
	 * 
	 * @param automate an automate of the current SNCF model
	 * @return a variable reference linking to the FIFO of Fiacre representing the
	 *         given automate
	 */
	public VarRef getFifoVarRef(SNCFAutomate automate) {
		String fifoName = master.strings.getFifoName(automate);
		return getFifoVarRef(fifoName);
	}

	/**
	 * Gets all the FIFOs known and used inside the current SNCF model. If a FIFO is
	 * used in several automates, its signature is expected to be equal in all usage
	 * contexts, otherwise this method will make a confusion between these FIFOs.
	 * 
	 * @return the list of all FIFOs created via this instance of VarsGenerator.
	 */
	public List<LocalVariable> getAllFifos() {
		List<LocalVariable> result = new ArrayList<LocalVariable>();
		for (ArgumentVariable arg : fifoArgumentVariableMap.values()) {
			// Fresh local variables are built on each call, one per known FIFO name, in HashMap
			// order.
			result.add(master.builder.localVariable(arg.getName(), master.types.getFifoType()));
		}
		return result;
	}

	/** Set of boolean argument variables used since the last clear. */
	private Set<ArgumentVariable> usedVars = new HashSet<ArgumentVariable>();

	/**
	 * Get the used variables based on previous calls to getVar.
	 * 
	 * @return set of boolean variables used
	 */
	public Set<ArgumentVariable> getUsedVars() {
		return usedVars;
	}

	/**
	 * Map of variables argument variables.
	 * 
	 * @see ArgumentVariable
	 */
	private Map<String, ArgumentVariable> varArgumentVariableMap = new HashMap<String, ArgumentVariable>();

	/**
	 * Get the argument variable for a variable with the given name. If the argument
	 * variable has not been defined, it is created and then returned.
	 * 
	 * @param name the name of the argument boolean variable
	 * @return the corresponding argument variable
	 */
	public ArgumentVariable getVarArgumentVariable(String name) {
		ArgumentVariable result = varArgumentVariableMap.get(name);
		// Same sharing rule as FIFOs: one argument variable per variable name across all automata.
		if (result == null) {
			result = master.builder.argumentVariable(name, master.types.getVarType());
			result.setRead(true);
			result.setWrite(true);
			result.setRef(true);
			varArgumentVariableMap.put(name, result);
		}
		// Recorded even on cache hits so each automaton's header lists the variables it touches.
		usedVars.add(result);
		return result;
	}

	/**
	 * Gets the reference to a variable with the given name.
	 * 
	 * @param name   the name of the variable
	 * @return the corresponding variable reference
	 */
	public VarRef getVarVarRef(String name) {
		return master.builder.varRef(getVarArgumentVariable(name));
	}

	/**
	 * Get a reference to the boolean variable of the given automate.
	 * 
	 * @param var a boolean variable of the current SNCF model
	 * @return a variable reference linking to the corresponding Fiacre argument
	 *         variable
	 */
	public VarRef getVarVarRef(SNCFBooleanVariable var) {
		String varName = master.strings.getVarName(var);
		return getVarVarRef(varName);
	}

	/**
	 * Gets all the boolean variables known and used inside the current SNCF model.
	 * If a variable is used in several automates, its signature is expected to be
	 * equal in all usage contexts, otherwise this method will make a confusion
	 * between these variables.
	 * 
	 * @return the list of all boolean variables created via this instance of
	 *         VarsGenerator.
	 */
	public List<LocalVariable> getAllBooleanVariables() {
		List<LocalVariable> result = new ArrayList<LocalVariable>();
		for (ArgumentVariable arg : varArgumentVariableMap.values()) {
			// Uses boolType directly rather than getVarType; both are bool here.
			result.add(master.builder.localVariable(arg.getName(), master.builder.boolType()));
		}
		return result;
	}
}
