/*
 * Translates SNCF actions into Fiacre statements and builds the guard that waits for a set of
 * FIFOs to be empty. Each visit leaves its result in the statement field, which getActionStatement
 * resets and returns. A sequence visits its actions in order and flattens nested Seq results, so
 * the output is one flat seq. A meta action produces no statement but records its text in
 * informal, which getInformal hands out once and then clears.
 */
package zalvavio.generator;

import java.util.ArrayList;
import java.util.List;

import obp.fiacre.model.Exp;
import obp.fiacre.model.Pattern;
import obp.fiacre.model.Seq;
import obp.fiacre.model.Statement;
import obp.fiacre.model.VarRef;

import zalvavio.model.SNCFAction;
import zalvavio.model.SNCFActionSequence;
import zalvavio.model.SNCFAutomate;
import zalvavio.model.SNCFBooleanVariable;
import zalvavio.model.SNCFEvent;
import zalvavio.model.SNCFMetaAction;
import zalvavio.model.SNCFSendEvent;
import zalvavio.model.SNCFVariableAssignment;

class StatementsGenerator extends AbstractFiacreGenerator {

    public StatementsGenerator(ZalvaVioGenerator master) {
        super(master);
    }

    /**
     * Result of the last visit. Null means the action produced nothing: an empty sequence, a send
     * with no listeners, or a meta action.
     */
    private Statement statement = null;

    /**
     * The last informal element built in the production.
     */
    private String informal = null;

    /**
     * Get the currently known informal value and reset it.
     * 
     * @return
     */
    public String getInformal() {
        // Read-and-clear: a second call without a new meta action returns null, so the informal
        // text is attached to only one statement.
        String result = informal;
        informal = null;
        return result;
    }

    private void appendStatementToArguments( List<Statement> arguments ) {
        if ( statement != null ) {
            // Splicing a Seq's children keeps sequences flat: actions [x, seq(y, z)] become seq(x,
            // y, z) rather than a nested seq.
            if ( statement instanceof Seq )
                arguments.addAll(((Seq) statement).getStatementList());
            else
                arguments.add(statement);
            statement = null;
        }
    }

    /**
     * Get the statement corresponding to the action.
     * 
     * @param action
     * @return
     */
    public Statement getActionStatement( SNCFAction action ) {
        statement = null;
        if ( action != null )
            action.accept(this);
        return statement;
    }

    @Override
    public void visitActionSequence( SNCFActionSequence sequence ) {
        List<Statement> arguments = new ArrayList<>();
        for ( SNCFAction action : sequence.getActionList() ) {
            action.accept(this);
            appendStatementToArguments(arguments);
        }
        // Zero statements give null, one is returned bare, and two or more are wrapped in a seq.
        statement = (arguments.isEmpty())
                ? null
                : (arguments.size() == 1)
                        ? arguments.get(0)
                        : master.builder.seq(arguments);
    }

    @Override
    public void visitActionAssignment( SNCFVariableAssignment assignment ) {
        SNCFBooleanVariable var = assignment.getVariable();
        boolean value = assignment.getValue();
        Pattern lhs = master.vars.getVarVarRef(var);
        Exp rhs = master.builder.literal(value);
        statement = master.builder.assign(lhs, rhs);
    }

    @Override
    public void visitActionSendEvent( SNCFSendEvent sendEvent ) {
        SNCFEvent event = sendEvent.getEvent();
        Exp eventExp = master.strings.getEventExp(event);

        // First, create the enqueue and assign.
        List<Statement> broadcast = new ArrayList<>();
        // Builds one assignment fifo := enqueue(fifo, event) per listener, so an event sent to two
        // automata becomes a seq of two enqueues.
        for ( SNCFAutomate automate : sendEvent.getListeners() ) {
            String targetFifoName = master.strings.getFifoName(automate);
            VarRef fifo = master.vars.getFifoVarRef(targetFifoName);
            Exp rhs = master.builder.enqueue(fifo, eventExp);
            broadcast.add(master.builder.assign(fifo, rhs));
        }
        // Then make the broadcast
        statement = broadcast.isEmpty()
                ? null
                : (broadcast.size() == 1)
                        ? broadcast.get(0)
                        : master.builder.seq(broadcast);
    }

    @Override
    public void visitMetaAction( SNCFMetaAction metaAction ) {
        // Only the text is kept. The statement field is left as it was, so the meta action adds no
        // Fiacre code.
        informal = metaAction.toString();
    }

    // //////////////////////////////////////////////////////////////////////////////
    //
    // O T H E R S
    //
    // //////////////////////////////////////////////////////////////////////////////
    /**
     * Builds the guard for waiting for all the FIFOS to be empty.
     * This guard can be added in every transition for instance.
     * 
     * @param system - The set of automates to wait for.
     * @return The guard
     */
    public Statement getOnSystemStable( List<SNCFAutomate> system ) {
        // Build the guard
        List<Exp> emptyFifosExps = new ArrayList<>();
        for ( SNCFAutomate automate : system ) {
            String fifoName = master.strings.getFifoName(automate);
            VarRef fifo = master.vars.getFifoVarRef(fifoName);
            emptyFifosExps.add(master.builder.empty(fifo));
        }
        Exp condition = null;
        // The empty tests are joined left to right with and. An empty system gives no condition,
        // and the method then returns null instead of a guard.
        for ( Exp emptyFifo : emptyFifosExps ) {
            if ( condition == null )
                condition = emptyFifo;
            else
                condition = master.builder.and(condition, emptyFifo);
        }
        if ( condition != null ) {
            return master.builder.onStmt(condition);
        }
        return null;
    }
}
