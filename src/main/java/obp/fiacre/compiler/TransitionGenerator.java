/*
 * Emits Java source for a process's transitions into the shared content handler of a
 * ProgramGenerator. For each branch of each transition it writes a field named "transition" plus a
 * running index, holding an anonymous Transition with a guard, an action and, where needed,
 * synchronisation and updateModifiedBehaviors overrides. Branches are obtained from the caller's
 * transition analyser, and bodies are delegated to the caller's expression and statement
 * generators. After all branches it emits a transitions array listing those fields and a
 * getTransitions override returning it. The running index is instance state, reset at the start of
 * each process, so one instance must handle one process at a time.
 */
package obp.fiacre.compiler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import obp.explorer.runtime.util.NameUtil;
import obp.fiacre.checker.type.CBool;
import obp.fiacre.checker.type.CExisting;
import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.Communication;
import obp.fiacre.model.Emission;
import obp.fiacre.model.Exp;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.PortDecl;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Reception;
import obp.fiacre.model.Statement;
import obp.fiacre.model.Synchronization;
import obp.fiacre.model.Transition;
import obp.fiacre.model.Variable;
import obp.fiacre.model.Wait;
import obp.fiacre.util.ExpressionUtil;
import obp.fiacre.util.StatementUtil;
import obp.fiacre.util.TransitionBranch;
import obp.fiacre.util.TypeUtil;

import org.xid.basics.generation.java.DependencyManager;
import org.xid.basics.generation.java.Java;
import org.xid.basics.generation.java.JavaContentHandler;

public class TransitionGenerator {

    /**
     * Source of the content handler, dependency manager, type names, analysers and the expression
     * and statement generators used below.
     */
    private final ProgramGenerator caller;

    /**
     * Cached once at construction; every method appends to it in call order, so the order of calls
     * here is the order of the generated code.
     */
    private final JavaContentHandler content;

    public TransitionGenerator(ProgramGenerator caller) {
        this.caller = caller;
        this.content = caller.getContent();
    }

    /**
     * Both names the next transition field and, once a process is done, counts them; e.g. three
     * branches produce transition0, transition1, transition2 and a final value of 3.
     */
    private int transitionCount = 0;

    private DependencyManager getDependencyManager() {
        return caller.getDependencyManager();
    }

    /**
     * Transitions are visited in declaration order and their branches in the order the analyser
     * returns them, which fixes each branch's index.
     */
    public void generateProcessBehaviorTransitions(ProcessDecl process) {

        // Reset so each process's transition fields start again at transition0.
        transitionCount = 0;

        Map<Transition, Collection<TransitionBranch>> processBranchMap = caller.getTransitionAnalyser().getBranchList(
                process);

        List<TransitionBranch> allBranchesOrdered = new ArrayList<TransitionBranch>();

        for (Transition transition : process.getTransitionList()) {

            // generate transition
            Collection<TransitionBranch> extract = processBranchMap.get(transition);

            allBranchesOrdered.addAll(extract);

            for (TransitionBranch branch : extract) {

                // Reads transitionCount as the field suffix, so the increment must follow this
                // call.
                generateTransitionBranch(process, branch);
                transitionCount++;
            }
        }

        // add transitions to array
        content.beginAttribute(17, "Transition[]", "transitions");
        content.codeln(0, "new Transition[] {");
        // Lists the fields in the same index order they were generated, so array position matches
        // the suffix.
        for (int i = 0; i < transitionCount; i++) {
            StringBuilder code = new StringBuilder();
            code.append("transition");
            code.append(i);
            if (i < transitionCount) code.append(",");
            content.codeln(1, code.toString());
        }
        content.codeln(0, "}");
        content.endAttribute("transitions");

        // Add getTransitions()
        content.annotation("Override", null);
        // Registers the Configuration class with the dependency manager so the short name used as
        // the parameter type below resolves.
        getDependencyManager().getShortName("obp.explorer.runtime.Configuration");

        content.beginMethod(4, "Transition[]", "getTransitions", null, new Java.Parameter[] { new Java.Parameter(0,
                "Configuration", "configuration") });
        content.codeln(0, "return transitions;");
        content.endMethod("getTransitions");
    }

    /**
     * Writes one transition field for a branch: optional synchronisation overrides, then
     * updateModifiedBehaviors when the action touches reference arguments, then guard and action.
     */
    private void generateTransitionBranch(ProcessDecl process, TransitionBranch branch) {
        String instanceName = ProgramGenerator.getConfigurationName(process);

        // scan referenced shared variables
        List<ArgumentVariable> referencedSharedVariableList = collectReferenceArguments(branch.getAction());

        // register Java class names
        getDependencyManager().getShortName("java.util.List");
        // Registers the runtime classes the generated body refers to by short name.
        getDependencyManager().getShortName("obp.explorer.runtime.core.Transition");
        getDependencyManager().getShortName("obp.explorer.runtime.ExplorationContext");
        getDependencyManager().getShortName("obp.explorer.runtime.Configuration");
        getDependencyManager().getShortName("obp.explorer.runtime.BehaviorConfiguration");
        getDependencyManager().getShortName("obp.explorer.runtime.core.Channel");
        getDependencyManager().getShortName("obp.explorer.runtime.obs.AtomicAction");
        getDependencyManager().getShortName("obp.explorer.runtime.AbstractCallable");

        // parameters for guard
        Java.Parameter[] parameters = new Java.Parameter[] {
                new Java.Parameter(0, "Configuration", "configuration"),
                new Java.Parameter(0, "ExplorationContext", "context") };

        // generate transition
        String transitionName = "transition" + transitionCount;
        content.beginAttribute(17, "Transition", transitionName);
        // From here until endAnnonymousClass, each generated method becomes a member of the
        // anonymous Transition.
        content.beginAnonymousClass("Transition", new String[] { "id" });

        // add getSynchronisationType() and getSynchronisationChannelId()
        Communication communication = StatementUtil.findFirst(Communication.class, branch.getAction());
        // A Communication statement, if present, makes this a channel transition; only the first
        // one found in the action is used.
        if (communication != null) {
            generateSynchronisation(communication);
        }

        Wait wait = StatementUtil.findFirst(Wait.class, branch.getAction());
        // A Wait likewise yields synchronisation overrides, with a channel taken from the node
        // analyser's wait names.
        if (wait != null) {
            generateWait(wait);
        }

        // Add updateModifiedBehaviors()
        if (referencedSharedVariableList.size() > 0) {
            content.annotation("Override", null);

            // Emitted only when the action uses reference arguments; their current values are
            // loaded into locals, then the statement generator writes the code for this method.
            content.beginMethod(4, "void", "updateModifiedBehaviors", null, new Java.Parameter[] {
                    new Java.Parameter(0, "Configuration", "configuration"),
                    new Java.Parameter(0, "ExplorationContext", "context"),
                    new Java.Parameter(0, "boolean[]", "modifiedBehaviors") });

            // Cast configuration
            content.codeln(0, instanceName + " me = (" + instanceName + ") configuration.behaviorConfigurations[id];");

            // generate local variables for shared variables
            for (ArgumentVariable argument : referencedSharedVariableList) {

                String name = NameUtil.uncapName(argument.getName());
                String javaType = TypeUtil.toJavaDeclaration(argument.getType(), caller.getTypeNames());

                content.codeln(0, javaType + " " + name + " = " + name + "Ref.get(configuration);");
            }

            // generate statement
            caller.getStatementGenerator().generateForModifiedBehaviors(branch.getAction());

            content.endMethod("updateModifiedBehaviors");
        }

        // add guard()

        content.annotation("Override", null);

        // The generated guard rejects first on the behaviour's current state, then on each
        // condition in order, stopping at the first false one.
        content.beginMethod(4, "boolean", "guard", null, parameters);

        // Cast configuration
        content.codeln(0, instanceName + " me = (" + instanceName + ") configuration.behaviorConfigurations[id];");

        // generate local variables for shared variables
        List<ArgumentVariable> sharedVariableList = collectReferenceArguments(branch.getConditionList());

        // Only reference arguments read by the conditions are loaded here, which may be fewer than
        // those the action uses.
        for (ArgumentVariable argument : sharedVariableList) {

            String name = NameUtil.uncapName(argument.getName());
            String javaType = TypeUtil.toJavaDeclaration(argument.getType(), caller.getTypeNames());

            content.codeln(0, javaType + " " + name + " = " + name + "Ref.get(configuration);");
        }

        // generate source state and condition checks
        String sourceName = NameUtil.capName(branch.getSource());

        // The source state name is capitalised to match the generated state constant; e.g. source
        // "idle" becomes Idle.
        content.codeln(0, "if (me.state != " + sourceName + ") return false;");
        for (Exp condition : branch.getConditionList()) {
            // Each condition is generated as a boolean expression and negated test, so an empty
            // condition list leaves only the state check.
            String expr = caller.getExpressionGenerator().generateForBehavior(CBool.boolType, condition);
            content.codeln(0, "if ( (" + expr + ") == false) return false;");
        }

        // End guard
        content.codeln(0, "return true;");
        content.endMethod("guard");

        // add action()
        content.annotation("Override", null);
        // The action casts the behaviour configuration as final, declares the locals it needs,
        // runs the statements and writes shared values back.
        content.beginMethod(4, "boolean", "action", null, new Java.Parameter[] {
                new Java.Parameter(16, "ExplorationContext", "context"),
                new Java.Parameter(0, "List<AtomicAction>", "actions"),
                new Java.Parameter(0, "Configuration", "configuration") });

        // Cast configuration
        content.codeln(0, "final " + instanceName + " me = (" + instanceName + ") "
                + "configuration.behaviorConfigurations[id];");

        // add local variables
        Set<Variable> usedVariables = StatementUtil.findUsedVariables(branch.getAction());

        // A process variable is declared locally only if the variable analyser marks it local to
        // transitions and this action uses it; without an initializer the declaration has none.
        for (LocalVariable variable : process.getVarList()) {
            boolean localToTransitions = caller.getVariableAnalyser().isLocalToTransitions(variable);
            boolean used = usedVariables.contains(variable);

            if (localToTransitions && used) {
                StringBuilder declaration = new StringBuilder();
                declaration.append(TypeUtil.toJavaDeclaration(variable.getType(), caller.getTypeNames()));
                declaration.append(" ");
                declaration.append(NameUtil.uncapName(variable.getName()));
                if (variable.getInitializer() != null) {
                    declaration.append(" = ");
                    // The initializer is generated against the variable's own declared type.
                    CExisting type = new CExisting(variable.getType());
                    declaration.append(caller.getExpressionGenerator().generateForBehavior(type, variable.getInitializer()));
                }
                declaration.append(";");

                content.codeln(0, declaration.toString());
            }
        }

        // generate local variables for shared variables
        int level = 0;
        if (referencedSharedVariableList.size() > 0) {
            // generate get
            for (ArgumentVariable argument : referencedSharedVariableList) {

                String name = NameUtil.uncapName(argument.getName());
                String javaType = TypeUtil.toJavaDeclaration(argument.getType(), caller.getTypeNames());

                // Each reference argument is read through its generated Ref holder into a local of
                // the same uncapitalised name that the statements operate on.
                content.codeln(0, javaType + " " + name + " = " + name + "Ref.get(configuration);");
            }

            // add try
            content.codeln(0, "try {");
            // Raises the nesting passed to the statement generator so the statements are indented
            // inside the try block.
            level++;
        }

        // generate statement
        caller.getStatementGenerator().generateForTransition(level, branch.getAction());

        // generate shared variable synchronisation
        if (referencedSharedVariableList.size() > 0) {

            // Write-back sits in finally so updated reference values are stored even when the
            // generated statements leave the block early.
            content.codeln(0, "} finally {");

            // generate set for written references
            for (ArgumentVariable argument : referencedSharedVariableList) {

                // Only arguments that are both references and written get a set; read-only
                // references are left untouched.
                if (argument.isRef() && argument.isWrite()) {
                    String name = NameUtil.uncapName(argument.getName());
                    content.codeln(1, name + "Ref.set(configuration, " + name + ");");
                }
            }

            content.codeln(0, "}");
        }

        content.codeln(0, "if (true) { return true; } else { return true; }");
        content.endMethod("action");
        content.endAnnonymousClass("Transition");
        content.endAttribute(transitionName);
    }

    /**
     * Collects the reference arguments used by a statement, in the iteration order of the
     * used-variable set.
     */
    private List<ArgumentVariable> collectReferenceArguments(Statement action) {
        List<ArgumentVariable> result = new ArrayList<ArgumentVariable>();

        for (Variable referenced : StatementUtil.findUsedVariables(action)) {
            if (referenced instanceof ArgumentVariable) {
                ArgumentVariable argument = (ArgumentVariable) referenced;
                if (argument.isRef()) {
                    result.add(argument);
                }
            }
        }
        return result;
    }

    /**
     * Same filter for a list of guard conditions: one visitor walks every condition and
     * accumulates the variables they reference.
     */
    private List<ArgumentVariable> collectReferenceArguments(List<Exp> conditionList) {

        ExpressionUtil visitor = new ExpressionUtil();

        for (Exp condition : conditionList) {
            condition.accept(visitor);
        }

        List<ArgumentVariable> result = new ArrayList<ArgumentVariable>();

        for (Variable referenced : visitor.getVariableSet()) {
            if (referenced instanceof ArgumentVariable) {
                ArgumentVariable argument = (ArgumentVariable) referenced;
                if (argument.isRef()) {
                    result.add(argument);
                }
            }
        }
        return result;
    }

    /**
     * Maps the communication kind to the generated synchronisation type: emission gives Output,
     * reception gives Input, and any other kind gives None.
     */
    private void generateSynchronisation(Communication communication) {

        content.annotation("Override", null);
        content.beginMethod(4, "short", "getSynchronisationType", null, new Java.Parameter[] {});

        if (communication instanceof Emission) {
            content.codeln(0, "return Output;");
        } else if (communication instanceof Reception) {
            content.codeln(0, "return Input;");
        } else if (communication instanceof Synchronization) {
            // For a plain synchronisation the direction comes from the port: in-only gives Input,
            // out-only gives Output, and a port that is both or neither throws, stopping
            // generation.
            PortDecl port = communication.getPort();
            if (port.isIn() && !port.isOut()) {
                content.codeln(0, "return Input;");
            } else if (!port.isIn() && port.isOut()) {
                content.codeln(0, "return Output;");
            } else {
                throw new IllegalArgumentException("Can't determinate synchronous direction for port '"
                        + port.getName() + "'.");
            }
        } else {
            content.codeln(0, "return None;");
        }
        content.endMethod("getSynchronisationType");

        // add getSynchronisationChannelId()

        String name = NameUtil.uncapName(communication.getPort().getName());

        content.annotation("Override", null);
        content.beginMethod(4, "short", "getSynchronisationChannelId", null, new Java.Parameter[] {});
        // The channel id is read from the field named after the uncapitalised port name; e.g. port
        // "Req" yields req.id.
        content.codeln(0, "return " + name + ".id;");
        content.endMethod("getSynchronisationChannelId");
    }

    /**
     * A wait is always reported as Output, with its channel id taken from the generated name the
     * node analyser assigned to this wait.
     */
    private void generateWait(Wait wait) {
        // add getSynchronisationType()

        content.annotation("Override", null);
        content.beginMethod(4, "short", "getSynchronisationType", null, new Java.Parameter[] {});
        content.codeln(0, "return Output;");
        content.endMethod("getSynchronisationType");

        // add getSynchronisationChannelId()

        String name = caller.getNodeAnalyzer().getWaitNameMap().get(wait);

        content.annotation("Override", null);
        content.beginMethod(4, "short", "getSynchronisationChannelId", null, new Java.Parameter[] {});
        content.codeln(0, "return " + name + ".id;");
        content.endMethod("getSynchronisationChannelId");
    }

}
