/*
 * Holds the program and error handler shared by four analysis phases, each built with a back
 * reference so it reads the program and reports through the same handler. analyze runs the type,
 * node, transition and variable phases in that order. It throws an IllegalArgumentException at the
 * first phase that fails, so later phases only see programs that passed the earlier ones. The
 * getters then expose each phase's collected data.
 */
package obp.fiacre.checker;

import obp.fiacre.model.Program;

import org.xid.basics.error.ErrorHandler;

public class ProgramAnalyzer {

	private final ErrorHandler errorHandler;

	private final Program program;

	private final TypeAnalyzer typeChecker;
	private final NodeAnalyzer nodeAnalyzer;
	private final TransitionAnalyzer transitionAnalyzer;
	private final VariableAnalyzer variableAnalyzer;
	

	/**
	 * The node and transition analyzers hold no data after construction, so analyze must run
	 * before their getters are useful.
	 */
	public ProgramAnalyzer(ErrorHandler errorHandler, Program program) {
		this.program = program;
		this.errorHandler = errorHandler;
		typeChecker = new TypeAnalyzer(this);
		nodeAnalyzer = new NodeAnalyzer(this);
		transitionAnalyzer = new TransitionAnalyzer(this);
		variableAnalyzer = new VariableAnalyzer(this);
	}

	public void analyze() {
		if (!typeChecker.analyze()) {
			throw new IllegalArgumentException("Type checking fails.");
		}
		if (!nodeAnalyzer.analyze()) {
			throw new IllegalArgumentException("Node analyze fails.");
		}
		if (!transitionAnalyzer.analyze()) {
			throw new IllegalArgumentException("Transitions analyze fails.");
		}
		if (!variableAnalyzer.analyze()) {
			throw new IllegalArgumentException("Variables analyze fails.");
		}
	}

	public Program getProgram() {
		return program;
	}

	public ErrorHandler getErrorHandler() {
		return errorHandler;
	}

	public TypeAnalyzer getTypeAnalyzer() {
		return typeChecker;
	}

	public NodeAnalyzer getProcessAnalyser() {
		return nodeAnalyzer;
	}

	public TransitionAnalyzer getTransitionAnalyser() {
		return transitionAnalyzer;
	}

	public VariableAnalyzer getVariableAnalyser() {
		return variableAnalyzer;
	}	

}
