/*
 * Splits each transition of each process into branches with BranchExtractor, passing the name of
 * the transition's source state. The branches are stored per process and per transition, and later
 * phases query them through getBranchList.
 */
package obp.fiacre.checker;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import obp.fiacre.model.Declaration;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Transition;
import obp.fiacre.util.BranchExtractor;
import obp.fiacre.util.TransitionBranch;

public class TransitionAnalyzer {

	private final ProgramAnalyzer caller;

	/**
	 * Linked maps keep processes and transitions in declaration order when iterated.
	 */
	private final Map<ProcessDecl, Map<Transition, Collection<TransitionBranch>>> branchMap = new LinkedHashMap<>();

	private boolean valid = true;

	public TransitionAnalyzer(ProgramAnalyzer caller) {
		this.caller = caller;
	}

	public boolean analyze() {
		for (Declaration declaration : caller.getProgram().getDeclarationList()) {
			if (declaration instanceof ProcessDecl) {
				checkProcess((ProcessDecl) declaration);
			}
		}
		return valid;
	}

	private void checkProcess(ProcessDecl processDecl) {
		Map<Transition, Collection<TransitionBranch>> processBranchMap = new LinkedHashMap<>();
		// The per-process map is registered before it is filled, so it is already reachable while
		// its transitions are extracted.
		branchMap.put(processDecl, processBranchMap);
		for (Transition transition : processDecl.getTransitionList()) {
			String source = transition.getFrom().getName();
			Collection<TransitionBranch> branches = BranchExtractor.extractForCompiler(source, transition);
			processBranchMap.put(transition, branches);
		}
	}

	/**
	 * Returns null for a process that analyze has not seen.
	 */
	public Map<Transition, Collection<TransitionBranch>> getBranchList(ProcessDecl processDecl) {
		return branchMap.get(processDecl);
	}

}
