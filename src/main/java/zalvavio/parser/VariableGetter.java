/*
 * Collects the boolean variables found in one boolean expression or one action by walking it as an
 * SNCFModelVisitor. Each getVariablesIn call installs a new set and lets accept dispatch into the
 * visit methods, which recurse through Or and And arguments and through action sequences. Tested
 * variables and assigned variables are both added, so the result mixes reads and writes, while
 * every other node adds nothing.
 */
package zalvavio.parser;

import java.util.HashSet;
import java.util.Set;

import zalvavio.model.SNCFAction;
import zalvavio.model.SNCFActionSequence;
import zalvavio.model.SNCFAutomate;
import zalvavio.model.SNCFBooleanAnd;
import zalvavio.model.SNCFBooleanEmptyExp;
import zalvavio.model.SNCFBooleanExp;
import zalvavio.model.SNCFBooleanOr;
import zalvavio.model.SNCFBooleanTestVariable;
import zalvavio.model.SNCFBooleanVariable;
import zalvavio.model.SNCFEnv;
import zalvavio.model.SNCFEvent;
import zalvavio.model.SNCFIdentifier;
import zalvavio.model.SNCFMetaAction;
import zalvavio.model.SNCFModel;
import zalvavio.model.SNCFModelVisitor;
import zalvavio.model.SNCFPlace;
import zalvavio.model.SNCFSendEvent;
import zalvavio.model.SNCFTempo;
import zalvavio.model.SNCFTransition;
import zalvavio.model.SNCFVariableAssignment;

/**
 * This class obtains all variables used in a given SNCFBooleanExp or SNCFAction<br/>
 * <p>
 *
 */
class VariableGetter implements SNCFModelVisitor {

    /**
     * Filled by the current walk; each call makes a new set, so sets returned earlier are not
     * changed by later calls. Duplicate variables collapse according to SNCFBooleanVariable's
     * equals and hashCode.
     */
    private Set<SNCFBooleanVariable> vars;

    /**
     * Example: for And(test of X, Or(test of Y, test of X)) the walk reaches three tests and
     * returns {X, Y}.
     */
    public Set<SNCFBooleanVariable> getVariablesIn(SNCFBooleanExp exp) {
        vars = new HashSet<>();
        exp.accept(this);
        return vars;
    }

    public Set<SNCFBooleanVariable> getVariablesIn(SNCFAction action) {
        vars = new HashSet<>();
        action.accept(this);
        return vars;
    }

    @Override
    public void visitBTrue(SNCFBooleanEmptyExp emptyExp) {
        //NOTHING to be done
    }

    @Override
    public void visitBOr(SNCFBooleanOr or) {
        for (SNCFBooleanExp exp : or.getArguments())
            exp.accept(this);
    }

    @Override
    public void visitBAnd(SNCFBooleanAnd and) {
        for (SNCFBooleanExp exp : and.getArguments())
            exp.accept(this);
    }

    /**
     * The variable is added directly rather than visited, so visitVariable is not reached from
     * here.
     */
    @Override
    public void visitBTest(SNCFBooleanTestVariable testVariable) {
        vars.add(testVariable.getVariable());
    }

    @Override
    public void visitActionSequence(SNCFActionSequence sequence) {
        // Sequences nested in the list are walked recursively through accept.
        for (SNCFAction action : sequence.getActionList()) {
            action.accept(this);
        }
    }

    /**
     * Only the assigned variable is recorded.
     */
    @Override
    public void visitActionAssignment(SNCFVariableAssignment assignment) {
        vars.add(assignment.getVariable());
    }

    @Override
    public void visitActionSendEvent(SNCFSendEvent sendEvent) {
        //NOTHING TO DO
    }

    @Override
    public void visitMetaAction(SNCFMetaAction metaAction) {
        //NOTHING TO DO
    }

    /**
     * Model structure nodes are never entered; only the expression or action passed to
     * getVariablesIn is walked.
     */
    @Override
    public void visitModel(SNCFModel model) {
        //NOTHING TO DO
    }

    @Override
    public void visitIdentifier(SNCFIdentifier identifier) {
        //NOTHING TO DO
    }

    @Override
    public void visitVariable(SNCFBooleanVariable variable) {
        //NOTHING TO DO
    }

    @Override
    public void visitTempo(SNCFTempo tempo) {
        //NOTHING TO DO
    }

    @Override
    public void visitEnv(SNCFEnv env) {
        //NOTHING TO DO
    }

    @Override
    public void visitAutomate(SNCFAutomate automate) {
        //NOTHING TO DO
    }

    @Override
    public void visitPlace(SNCFPlace place) {
        //NOTHING TO DO
    }

    @Override
    public void visitTransition(SNCFTransition transition) {
        //NOTHING TO DO
    }

    @Override
    public void visitEvent(SNCFEvent event) {
        //NOTHING TO DO
    }
}
