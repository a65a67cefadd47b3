package org.tortazo.ABCD.builder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.tortazo.ABCD.model.declarations.Field;
import org.tortazo.ABCD.model.declarations.FunctionDecl;
import org.tortazo.ABCD.model.declarations.ParameterDecl;
import org.tortazo.ABCD.model.declarations.Port;
import org.tortazo.ABCD.model.declarations.ProcessDecl;
import org.tortazo.ABCD.model.declarations.TypeDecl;
import org.tortazo.ABCD.model.declarations.VariableDecl;
import org.tortazo.ABCD.model.expressions.BinaryOperator;
import org.tortazo.ABCD.model.expressions.UnaryOperator;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;
import org.tortazo.ABCD.model.kernel.Type;
import org.tortazo.ABCD.model.statements.Block;
import org.tortazo.ABCD.model.statements.CaseItem;
import org.tortazo.ABCD.model.statements.Transition;
import org.tortazo.ABCD.model.types.Union;

/**
 * This builder is used to create process declarations that are heavily used in ``standard'' specifications.
 *
 */
public class ComplexBuilder {
    
    private Builder b = new Builder();

    public ComplexBuilder(List<Type> primitiveTypes) {
        b = new Builder(primitiveTypes);
    }

    /**
     * Builds a function that splits an event pool by a per-field defer mask. Events at the head
     * whose mask bit is set are moved to 'deferred' until the first event whose bit is clear. That
     * event goes to the result first, then the deferred events, then the rest of the pool in
     * order. Example: pool [a,b,c] with a deferred and b not gives [b,a,c].
     */
    public FunctionDecl createDeferredHandler(String uniqueId, Union vocabulary, TypeDecl eventPoolType, TypeDecl deferMaskType) {
        ParameterDecl eventPool = b.parameterDecl("eventPool", eventPoolType);
        ParameterDecl deferMask = b.parameterDecl("deferMask", deferMaskType);
        VariableDecl deferred   = b.variableDecl("deferred", eventPoolType, b.queueLiteral());
        VariableDecl result     = b.variableDecl("result", eventPoolType, b.queueLiteral());
        VariableDecl continueV  = b.variableDecl("goOn", b.boolType(), b.literal(true));

        List<CaseItem> items = new ArrayList<CaseItem>();
        int idx = 0;
        // The mask index follows the field order of the vocabulary, so bit 0 belongs to the first
        // field; reordering the fields shifts every mask position.
        for (Field field : vocabulary.getFieldsList()) {
            items.add(
                b.caseItem(
                    field.getType() == null ? b.unionLiteral(vocabulary, field.getName(), null) : b.unionLiteral(vocabulary, field.getName(), b.any()),
                    b.ifStmt(
                        b.indexedExp(b.reference(deferMask), b.literal(idx++)), 
                        b.block(b.enqueue(deferred, b.first(b.reference(eventPool))), b.assign(b.reference(eventPool), b.dequeue(b.reference(eventPool)))),
                        b.assign(b.reference(continueV), b.literal(false))
                    )
                )
            );
        }

        // The loop stops on an empty pool or once 'continue' is cleared by a non-deferred head.
        // The following if moves that one head event ahead of the deferred ones; if the pool ran
        // out, nothing is moved.
        Block body = b.block(
            b.whileStmt(
                b.and(
                    b.not(b.empty(b.reference(eventPool))),
                    b.reference(continueV)
                ), 
                b.block(
                    b.caseStmt(
                        b.first(b.reference(eventPool)),
                        items
                    )
                )
            ),
            b.ifStmt(
                b.not(b.empty(b.reference(eventPool))),
                b.block(b.enqueue(result, b.first(b.reference(eventPool))), b.assign(b.reference(eventPool), b.dequeue(b.reference(eventPool)))),
                null
            ), 
            b.whileStmt(
                b.not(b.empty(b.reference(deferred))),
                b.block(b.enqueue(result,b.first(b.reference(deferred))), b.assign(b.reference(deferred), b.dequeue(b.reference(deferred))))
            ),
            b.whileStmt(
                b.not(b.empty(b.reference(eventPool))),
                b.block(b.enqueue(result,b.first(b.reference(eventPool))), b.assign(b.reference(eventPool), b.dequeue(b.reference(eventPool))))
            ),
            b.returnStmt(b.reference(result))
        );
        
        // The name is made unique per caller by the suffix; two calls with the same uniqueId yield
        // functions with the same name.
        FunctionDecl func = b.functionDecl("preprocessDeferred_"+uniqueId, 
            new ParameterDecl[] { eventPool, deferMask }, 
            eventPoolType, 
            new VariableDecl[] { deferred, result, continueV }, 
            body
        );

        return func;
    }

    /** Creates a semaphore process declaration.
     * Semaphores are initialized with the given size.
     * Creates p and v interaction point names 'x' and 'y' where x = "p"+[0..pClients-1] and y = "v"+[0..vClients-1].
     * The process is named by the given name 'name' and has only one state, named 'dispatch'.
     * Integer values are passed through the interactions to allow cooperation.
     *
     * @param name Process name.
     * @param pClients Number of P operations to define.
     * @param vClients Number of V operations to define.
     * @return The constructed process declaration.
     */
    public ProcessDecl semaphore(String name, int pClients, int vClients) {
        // The initial count comes from the 'size' parameter of the process, so the semaphore value
        // is fixed only at instantiation.
        ParameterDecl size = b.parameterDecl("size", b.intType());
        VariableDecl delta = b.lttVariableDecl("delta", b.intType(), b.literal(0));
        VariableDecl count = b.variableDecl("count", b.intType(), b.reference(size));

        // Ports are added P ports first, then V ports, in the same order as their blocks, so port
        // i and block i belong to the same client.
        List<Port>      portList  = new ArrayList<Port>(pClients + vClients);
        List<Statement> blockList = new ArrayList<Statement>(pClients + vClients);
        for (int idx = 0; idx < pClients; ++idx) {
            Port p = b.port("p"+idx, b.intType(), true);
            blockList.add(semaphorePBlock(p, delta, count));
            portList.add(p);
        }
        
        for (int idx = 0; idx < vClients; ++idx) {
            Port p = b.port("v"+idx, b.intType(), true);
            blockList.add(semaphoreVBlock(p, delta, count));
            portList.add(p);
        }

        ProcessDecl process = b.process(name, portList, Arrays.asList(size), Arrays.asList(delta,count));

        Transition dispatch = b.transition("dispatch", process);

        // Each round selects one enabled P or V block and then re-enters 'dispatch', so the
        // process serves requests forever.
        dispatch.setBehavior(
            b.block(b.select(blockList), b.loopOn(dispatch))
        );

        return process;
    }

    /** Creates a code block to implement P operation.
     * 
     * @param p Input of the interaction.
     * @param delta Variable to store the received data.
     * @param count Variable holding the current semaphore value.
     * @return The code block implementing the P operation.
     */
    private Statement semaphorePBlock(Port p, VariableDecl delta, VariableDecl count) {            
        // The P input is guarded by count > 0, so a P client is only accepted while the count is
        // positive. The received delta is subtracted afterwards, so a delta larger than count can
        // still drive count below zero.
        return b.ifStmt(b.expression(BinaryOperator.BGT, b.reference(count), b.literal(0)),
            b.block(b.input(p, b.reference(delta)), 
            b.decrement(count, b.reference(delta))), null
        );
    }

    /** Creates a code block to implement V operation.
     * 
     * @param p Input of the interaction.
     * @param delta Variable to store the received data.
     * @param count Variable holding the current semaphore value.
     * @return The code block implementing the V operation.
     */
    private Statement semaphoreVBlock(Port p, VariableDecl delta, VariableDecl count) {
        // A V block has no guard; it always accepts input and adds the received delta to count.
        return b.block(b.input(p, b.reference(delta)), b.increment(count, b.reference(delta)));
    }

    /** Creates a process declaration representing a mutex.
     * The mutex size is doubled as it provides a pair of interactions for every client: 'lock' and 'unlock' operations.
     * For a mutex with {@code size} clients these ports are named 'lock'+[0..size-1] and 'unlock'+[0..size-1].
     * 
     * @param name Process name.
     * @param size Number of clients.
     * @return The constructured mutex declaration.
     */
    public ProcessDecl mutex(String name, int size) {
        VariableDecl locked = b.variableDecl("locked", b.boolType(), b.literal(false));
        // The owner is 0 when unlocked and 1..size otherwise, which is why the interval spans
        // 0..size and clients are numbered from 1.
        VariableDecl owner  = b.variableDecl("id", b.intervalType(0,size), b.literal(0));

        // Arrays hold 2*size entries: lock of client i at 2*i and its unlock at 2*i+1.
        Port[] ports = new Port[size*2];
        Statement[] blocks = new Statement[size*2];
        for (int idx = 0; idx < size; ++idx) {
            Port lock   = b.port("lock"+idx, b.noneType(), true);
            Port unlock = b.port("unlock"+idx, b.noneType(), true);
            // Client ids start at 1 so that id 0 can mean "no owner".
            blocks[2*idx]   = mutexLockBlock(idx+1, lock, locked, owner);
            blocks[2*idx+1] = mutexUnlockBlock(idx+1, unlock, locked, owner);
            ports[2*idx]    = lock;
            ports[2*idx+1]  = unlock;
        }
        ProcessDecl process = b.process(name, Arrays.asList(ports), null, Arrays.asList(locked, owner));

        Transition dispatch = b.transition("dispatch", process);

        dispatch.setBehavior(
            b.block(b.select(blocks), b.loopOn(dispatch))
        );

        return process;    
    }

    /** Creates a code block to implement Lock operation of a mutex.
     * 
     * @param id Id of the client (attached to the port).
     * @param port Pointer to the port.
     * @param locked Variable holding the locked status.
     * @param owner Variable holding the owner of the lock.
     * @return The statement implementing the lock operation.
     */
    private Statement mutexLockBlock(int id, Port port, VariableDecl locked, VariableDecl owner) {            
        // Lock is only offered while the mutex is free; the taker becomes the owner.
        return b.ifStmt(b.expression(UnaryOperator.UNOT, b.reference(locked)),
            b.block(b.input(port), b.assign(b.reference(locked), b.literal(true)),
            b.assign(b.reference(owner), b.literal(id))), null
        );
    }

    /** Creates a code block to implement Unlock operation of a mutex.
     * 
     * @param id Id of the client (attached to the port).
     * @param port Pointer to the port.
     * @param locked Variable holding the locked status.
     * @param owner Variable holding the owner of the lock.
     * @return The statement implementing the unlock operation.
     */
    private Statement mutexUnlockBlock(int id, Port port, VariableDecl locked, VariableDecl owner) {
        // Unlock is always accepted, but only the current owner actually releases the lock; an
        // unlock from another client is consumed and ignored.
        return b.block(b.input(port), b.ifStmt(b.expression(BinaryOperator.BEQ, b.reference(owner), b.literal(id)),
            b.block(b.assign(b.reference(locked), b.literal(false)), b.assign(b.reference(owner), b.literal(0))), null
        ));
    }

    /** Creates a process declaration representing a static timer.
     * ''Static'' timers react on 'start' and 'stop' inputs from the environment.
     * A 'timeout' output is sent if the given delay has expired.
     * If the 'timer' has expired the process will enter its start state and it waits for start signals.
     * 
     * @param name Process name.
     * @param delay Constant static delay.
     * @return The corresponding process declaration.
     */
    public ProcessDecl timerStatic(String name, Expression delay) {
        Port start    = b.port("start", b.noneType(), true);
        Port stop     = b.port("stop", b.noneType(), true);
        Port timeout  = b.port("timeout", b.noneType(), true);

        ProcessDecl node = b.process(name, Arrays.asList(start, stop, timeout), null, null);

        String startS   = "startT";
        String waitS    = "waitT";
        String timeoutS = "timeoutT";

        Transition startT = b.transition(startS, node);
        startT.setBehavior(b.block(b.input(start, null), b.toState(waitS, node)));

        // In the wait state the timer either expires after exactly 'delay' or accepts 'stop',
        // whichever the select takes, and both paths lead back towards 'startT'.
        Transition waitT = b.transition(waitS, node);
        waitT.setBehavior(
            b.block(b.select(
                b.block(b.wait(delay,delay), b.toState(timeoutS, node)),
                b.block(b.input(stop, null), b.toState(startS, node))
            ))
        );

        Transition timeoutT = b.transition(timeoutS, node);
        timeoutT.setBehavior(
            b.block(b.output(timeout), b.toState(startS, node))
        );

        return node;
    }

    /** Creates a ''discrete''/''dynamic'' timer.
     * ''Discrete'' timers communicate with the environment through the 'start', 'stop' and 'timeout' interactions.
     * However, they choose between expire and stop non-deterministically. 
     * Environment communication is only possible if the 'timer' is inactive.
     * Hence, each stop or timeout signal is followed by a start signal.
     * 
     * @param name Process name.
     * @return The corresponding process declaration.
     */
    public ProcessDecl timerDiscrete(String name) {
        // The start port carries a natural number that becomes the delay, counted in unit wait
        // steps.
        Port start    = b.port("start", b.natType(), true);
        Port stop     = b.port("stop", b.noneType(), true);
        Port timeout  = b.port("timeout", b.noneType(), true);
        VariableDecl delay = b.variableDecl("delay", b.natType(), b.literal(0));

        ProcessDecl process = b.process(name, Arrays.asList(start, stop, timeout), null, Arrays.asList(delay));

        String startS   = "startT";
        String waitS    = "waitT";
        String timeoutS = "timeoutT";

        // START
        Transition startT = b.transition(startS, process);
        startT.setBehavior(timerStartBlock(start, delay, waitS, process));

        // WAIT
        Transition waitT = b.transition(waitS, process);
        // Expiry and stop are both offered in the wait state, so the choice between them is
        // non-deterministic while time can still advance.
        waitT.setBehavior(
            b.block(b.select(
                timerAdvanceTime(delay, timeoutS, waitS, process),
                timerStopBlock(stop, startS, process)
            ))
        );

        // TIMEOUT
        Transition timeoutT = b.transition(timeoutS, process);
        timeoutT.setBehavior(timerTimeoutBlock(timeout, startS, process));

        return process;
    }

    /**
     * Variant with several start, stop and timeout ports, each numbered from 0. Ports are
     * collected first and attached at the end together with their opposite ends.
     */
    public ProcessDecl timerDiscrete(String name, int numStarts, int numStops, int numTimeouts) {
        VariableDecl delay = b.variableDecl("delay", b.natType(), b.literal(0));
        // The process is created without ports; they are added at the end, once all of them exist.
        ProcessDecl process = b.process(name, null, null, Arrays.asList(delay));
        String startS   = "startT";
        String waitS    = "waitT";
        String timeoutS = "timeoutT";

        List<Port> portList         = new ArrayList<Port>(numStarts + numStops + numTimeouts);
        List<Statement> blocks = new ArrayList<Statement>(numStarts);

        // START
        for (int idx = 0; idx < numStarts; ++idx) {
            Port p = b.port("start"+idx, b.natType(), true);
            blocks.add(timerStartBlock(p, delay, waitS, process));
            portList.add(p);
        }
        Transition startT = b.transition(startS, process);
        // A single start block is used directly; with two or more a select chooses between them.
        // With zero starts the select gets an empty list.
        startT.setBehavior(b.block(blocks.size() == 1 ? blocks.get(0) : b.select(blocks)));


        // WAIT
        blocks = new ArrayList<Statement>(numStops);
        for (int idx = 0; idx < numStops; ++idx) {
            Port p = b.port("stop"+idx, b.noneType(), true);
            blocks.add(timerStopBlock(p, startS, process));
            portList.add(p);
        }
        // The time-advance block is always added, so the wait state keeps a choice even when
        // numStops is 0.
        blocks.add(timerAdvanceTime(delay, timeoutS, waitS, process));
        Transition stopT = b.transition(waitS, process);
        stopT.setBehavior(b.block(b.select(blocks)));

        // TIMEOUT
        blocks = new ArrayList<Statement>(numTimeouts);
        for (int idx = 0; idx < numTimeouts; ++idx) {
            // Timeout ports pass false as the last flag, unlike the start and stop ports, which
            // pass true.
            Port p = b.port("timeout"+idx, b.noneType(), false);
            blocks.add(timerTimeoutBlock(p, startS, process));
            portList.add(p);
        }
        Transition timeoutT = b.transition(timeoutS, process);
        // As for start, a lone timeout block skips the select.
        timeoutT.setBehavior(b.block(blocks.size() == 1 ? blocks.get(0) : b.select(blocks)));

        process.addAllPortsAndOpposite(portList);
        return process;
    }

    /** Create a dynamic timer state that listen to ``start'' inputs.
     * On receiving a signal the timer switches to a further state.
     * The signal argument is used to set the delay of the timer.
     * @see timerDiscrete
     * 
     * @param start
     * @param delay
     * @param toState
     * @param process
     * @return A code block implementing the state.
     */
    private Block timerStartBlock(Port start, VariableDecl delay, String toState, ProcessDecl process) {
        return b.block(b.input(start, b.reference(delay)), b.toState(toState, process));
    }

    /** Create a dynamic timer state that listens to ``stop'' inputs.
     * On receiving a signal the timer switches to a further state.
     * @see timerDiscrete
     * 
     * @param stop
     * @param toState
     * @param process
     * @return A code block implementing the state.
     */
    private Block timerStopBlock(Port stop, String toState, ProcessDecl process) {
        return b.block(b.input(stop), b.toState(toState, process));
    }

    /** Create a dynamic timer state that sends ``timeout'' outputs.
     * After sending the signal the timer switches to a further state.
     * @see timerDiscrete
     * 
     * @param timeout
     * @param toState
     * @param process
     * @return A code block implementing the state.
     */
    private Block timerTimeoutBlock(Port timeout, String toState, ProcessDecl process) {
        return b.block(b.output(timeout), b.toState(toState, process));
    }

    /** Create a dynamic timer state that advances time.
     * When the timer is expired the ``timeout'' state is signaled.
     * @see timerDiscrete
     * 
     * @param delay
     * @param timeoutS Name of the timeout state.
     * @param waitS Name of the wait state.
     * @param process
     * @return A code block implementing the state.
     */
    private Block timerAdvanceTime(VariableDecl delay, String timeoutS, String waitS, ProcessDecl process) {
        // One step per unit of time: at delay 0 the timer jumps to timeout; otherwise it waits one
        // unit, decrements and re-enters wait. Example: a delay of 3 gives three waits, then
        // timeout.
        return b.block(
            b.ifStmt(b.expression(BinaryOperator.BLT, b.reference(delay), b.literal(1)), // if (delay < 1) then
                b.toState(timeoutS, process), // goto timeout 
                null // else continue
            ),
            b.wait(b.literal(1), b.literal(1)), // wait((1,1))
            b.assign(b.reference(delay), b.expression(BinaryOperator.BMINUS, b.reference(delay), b.literal(1))), // delay = delay - 1
            b.toState(waitS, process) // goto wait
        );
    }
}
