/*
 * Gives every generator visitor a shared base: each visit method of SNCFModelVisitor is
 * implemented as a no-op. A subclass therefore overrides only the node kinds it translates, and
 * any other node it is asked to visit is ignored. The constructor stores the coordinating
 * ZalvaVioGenerator, through which subclasses reach the builder, the model and the sibling
 * generators.
 */
package zalvavio.generator;

import zalvavio.model.SNCFActionSequence;
import zalvavio.model.SNCFAutomate;
import zalvavio.model.SNCFBooleanAnd;
import zalvavio.model.SNCFBooleanEmptyExp;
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
 * This class is the root of all the Visitors in charge of building a Fiacre model.
 * 
 */
abstract class AbstractFiacreGenerator implements SNCFModelVisitor {

    /**
     * Link back to the coordinating generator. Subclasses reach the builder, the model and each
     * other through its public fields, so all cooperating generators must be built against the
     * same instance.
     */
    public final ZalvaVioGenerator master;

    public AbstractFiacreGenerator(ZalvaVioGenerator master) {
        super();
        this.master = master;
    }

    /**
     * Every visit below is empty. A subclass that does not override one leaves its own result
     * fields untouched when that node kind is accepted, so the value left by the previous visit
     * stays in place.
     */
    @Override
    public void visitModel(SNCFModel model) {
    }

    @Override
    public void visitIdentifier(SNCFIdentifier identifier) {
    }

    @Override
    public void visitVariable(SNCFBooleanVariable variable) {
    }

    @Override
    public void visitTempo(SNCFTempo tempo) {
    }

    @Override
    public void visitEnv(SNCFEnv env) {
    }

    @Override
    public void visitAutomate(SNCFAutomate automate) {
    }

    @Override
    public void visitPlace(SNCFPlace place) {
    }

    @Override
    public void visitTransition(SNCFTransition transition) {
    }

    @Override
    public void visitEvent(SNCFEvent event) {
    }

    @Override
    public void visitBTrue(SNCFBooleanEmptyExp emptyExp) {
    }

    @Override
    public void visitBOr(SNCFBooleanOr or) {
    }

    @Override
    public void visitBAnd(SNCFBooleanAnd and) {
    }

    @Override
    public void visitBTest(SNCFBooleanTestVariable testVariable) {
    }

    @Override
    public void visitActionSequence(SNCFActionSequence sequence) {
    }

    @Override
    public void visitActionAssignment(SNCFVariableAssignment assignment) {
    }

    @Override
    public void visitActionSendEvent(SNCFSendEvent sendEvent) {
    }

    @Override
    public void visitMetaAction(SNCFMetaAction metaAction) {
    }

}
