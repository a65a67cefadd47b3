/*
 * Classifies the local variables of every component and process declaration as unused, constant or
 * local to transitions, reporting each finding at level 0 and rule violations at level 2 through
 * the caller's error handler. analyze() must run first, because it fills the three sets that
 * isLocalToTransitions, isConfigurationVariable and isBehaviorVariable later read. Process checks
 * also count variables that external functions may write, and they reject modified value
 * parameters and local variables that share a parameter's name.
 */
package obp.fiacre.checker;

import java.util.LinkedHashSet;
import java.util.Set;

import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.ComponentDecl;
import obp.fiacre.model.Declaration;
import obp.fiacre.model.ExternalFunctionRef;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.ModelWalker;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.VarRef;
import obp.fiacre.model.Variable;
import obp.fiacre.util.CommentedUtil;
import obp.fiacre.util.ComponentUtil;
import obp.fiacre.util.ProcessUtil;

public class VariableAnalyzer {

	/**
	 * This annotation puts a used and modified process variable into the local-to-transitions set
	 * and makes an initializer mandatory for it.
	 */
	public static final String localToTransitionsAnnotation = "ltt";

	private final ProgramAnalyzer caller;
	private boolean valid = true;

	/**
	 * Only process variables can end up here; linked sets keep discovery order.
	 */
	private final Set<LocalVariable> unusedVariableSet = new LinkedHashSet<>();
	private final Set<LocalVariable> constantVariableSet = new LinkedHashSet<>();
	/**
	 * Only process variables carrying the annotation and found both used and modified are added.
	 */
	private final Set<LocalVariable> localToTransitionsVariableSet = new LinkedHashSet<>();

	public VariableAnalyzer(ProgramAnalyzer caller) {
		this.caller = caller;
	}

	/**
	 * Declarations other than components and processes are skipped; returns false if any error was
	 * added.
	 */
	public boolean analyze() {
		for (Declaration declaration : caller.getProgram().getDeclarationList()) {
			if (declaration instanceof ComponentDecl) {
				checkComponent((ComponentDecl) declaration);
			} else if (declaration instanceof ProcessDecl) {
				checkProcess((ProcessDecl) declaration);
			}
		}
		return valid;
	}

	private void checkComponent(ComponentDecl componentDecl) {
		Set<Variable> usedVariables = ComponentUtil.getUsedVariables(componentDecl);

		// algorithm can't decide about variable used with 'ref' parameters: consider they are not constants
		Set<LocalVariable> referencedVariables = ComponentUtil.getReferencedVariables(componentDecl);

		for (LocalVariable variable : componentDecl.getVarList()) {
			// A component variable counts as constant when it is used and never passed to a 'ref'
			// parameter; components never put variables into the unused or local-to-transitions
			// sets.
			if (usedVariables.contains(variable) && !referencedVariables.contains(variable)) {
				info("Variable '" + variable.getName() + "' in '" + componentDecl.getName() + "' is constant.\n");
				constantVariableSet.add(variable);
			}
		}
	}

	/**
	 * Adds to modifiedVariables every variable passed directly, as a VarRef, to an external
	 * function parameter whose declaration allows writing; walker and modifiedVariables must be
	 * assigned before the walk starts.
	 */
	class CheckIfExternalFunctionModifiesVariable extends ModelVisitor.Stub {
		ModelWalker walker;
		Set<Variable> modifiedVariables; // output

		@Override
		public void visitVarRef(VarRef toVisit) {
			if (walker.getParentStack().peek() instanceof ExternalFunctionRef) {
				ExternalFunctionRef externalRef = (ExternalFunctionRef) walker.getParentStack().peek();
				// The argument's position in the call selects the matching declared parameter.
				int paramIdx = externalRef.getParamList().indexOf(toVisit);
				if (externalRef.getDecl().getArg(paramIdx).isWrite())
					// it may be modified by external function
					modifiedVariables.add(toVisit.getDecl());
			}
		}
	}

	private void checkProcess(ProcessDecl processDecl) {
		Set<Variable> usedVariables = ProcessUtil.getUsedVariables(processDecl);
		Set<Variable> modifiedVariables = ProcessUtil.getModifiedVariables(processDecl);

		// check if modifiedVariables contain variable modified by an external call
		CheckIfExternalFunctionModifiesVariable visitor = new CheckIfExternalFunctionModifiesVariable();
		ModelWalker walker = new ModelWalker(visitor);
		visitor.walker = walker;
		// The visitor adds to this same set, so the classification below treats variables written
		// by external calls as modified.
		visitor.modifiedVariables = modifiedVariables;
		processDecl.accept(walker);

		// check declared local variables
		for (LocalVariable variable : processDecl.getVarList()) {
			// The branches are exclusive and ordered: unused wins over constant, and the
			// annotation is honoured only for a used and modified variable, so a used,
			// never-modified variable annotated 'ltt' is recorded only as constant.
			if (!usedVariables.contains(variable)) {
				info("Removing variable '" + variable.getName() + "' in '" + processDecl.getName() + "'.\n");
				unusedVariableSet.add(variable);
			} else if (!modifiedVariables.contains(variable)) {
				info("Variable '" + variable.getName() + "' in '" + processDecl.getName() + "' is constant.\n");
				constantVariableSet.add(variable);
			} else if (CommentedUtil.containsAnnotation(variable, localToTransitionsAnnotation)) {
				info("Variable '" + variable.getName() + "' in '" + processDecl.getName() + "' is local to transitions.\n");
				localToTransitionsVariableSet.add(variable);
				if (variable.getInitializer() == null) {
					addError("Local to transition variable '" + variable.getName() + "' in '" + processDecl.getName()
							+ "' must be declared with an initializer.\n");
				}
			}

			// check name conflict with arguments
			for (ArgumentVariable argument : processDecl.getArgList()) {
				if (variable.getName().equals(argument.getName())) {
					addError("Local variable '" + variable.getName() + "' in '" + processDecl.getName()
							+ "' is in conflict with the argument of the same name.\n");
				}
			}

		}

		// check parameter arguments
		for (ArgumentVariable variable : processDecl.getArgList()) {
			// Value parameters must stay unmodified, including writes made through external
			// function arguments; 'ref' parameters may change.
			if (variable.isRef() == false && modifiedVariables.contains(variable)) {
				addError("Variable '" + variable.getName() + "' in '" + processDecl.getName()
						+ "' is a parameter argument, it can't be modified (use a reference argument).\n");
			}
		}
	}

	/**
	 *
	 * @param variable
	 * @return true if the variable was found to be constant
	 */
	private boolean isConstant(Variable variable) {
		return constantVariableSet.contains(variable);
	}

	private boolean isUnused(Variable variable) {
		return unusedVariableSet.contains(variable);
	}

	public boolean isLocalToTransitions(Variable variable) {
		return localToTransitionsVariableSet.contains(variable);
	}

	/**
	 *
	 * @param variable
	 * @return true if the variable is for configuration when splitting code into parts
	 */
	public boolean isConfigurationVariable(Variable variable) {
		// Returns true only for variables in none of the three sets, which includes any variable
		// that analyze() never classified, such as parameters.
		if (isUnused(variable))
			return false;
		if (isConstant(variable))
			return false;
		if (isLocalToTransitions(variable))
			return false;
		return true;
	}

	public boolean isBehaviorVariable(Variable variable) {
		// Only variables found to be constant count as behaviour variables.
		if (isConstant(variable))
			return true;
		return false;
	}

	private void info(String message) {
		// level 0: information
		caller.getErrorHandler().handleError(0, message);
	}

	private void addError(String message) {
		this.valid = false;
		// level 2: error
		caller.getErrorHandler().handleError(2, message);
	}

}
