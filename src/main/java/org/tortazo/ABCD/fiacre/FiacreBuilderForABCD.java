/*
 * Extends the generic Fiacre builder with two generators used when lowering ABCD. One is a
 * function that reorders an event-pool queue around a per-constructor defer mask. The other is a
 * FIFO buffer process with put and get ports. The FIFO is one self-looping transition that selects
 * between a put handler and a get handler. Private helpers pick either the whole local variable or
 * its value field, depending on whether reads are non-blocking.
 */
package org.tortazo.ABCD.fiacre;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.BoolType;
import obp.fiacre.model.Constr;
import obp.fiacre.model.Declaration;
import obp.fiacre.model.Exp;
import obp.fiacre.model.FunctionDecl;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.ParamPortDecl;
import obp.fiacre.model.Pattern;
import obp.fiacre.model.PortDecl;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Record;
import obp.fiacre.model.Rule;
import obp.fiacre.model.Statement;
import obp.fiacre.model.Transition;
import obp.fiacre.model.Type;
import obp.fiacre.model.TypeId;
import obp.fiacre.model.Union;
import obp.fiacre.util.FiacreBuilder;
import obp.fiacre.util.TypeUtil;

/**
 * A Fiacre builder with ABCD-specific helpers
 * 
 * @see FiacreBuilder
 */
@SuppressWarnings("unchecked")
public class FiacreBuilderForABCD extends FiacreBuilder
{

    /**
     * Creates a function to process deferred events
     *
     * @param uniqueId a unique name to be appended to the function name
     * @param eventPoolType the event pool type
     * @param deferMaskType the mask type
     *
     * @return a function declaration to handle deferred event pools
     */
    public FunctionDecl createDeferredHandler(String uniqueId, Type eventPoolType, Type deferMaskType)
    {

        // Only a queue-typed pool whose element type is a union is handled; if either check fails,
        // a message is printed and null is returned rather than an exception thrown.
        if (!TypeUtil.isQueueType(eventPoolType))
        {
            System.err.println("FiacreBuilderForABCD: unsupported queue type");
            return null;
        }

        ArgumentVariable eventPool = argumentVariable("eventPool", eventPoolType);
        ArgumentVariable deferMask = argumentVariable("deferMask", deferMaskType);

        LocalVariable deferred = localVariable("deferred", eventPoolType);
        LocalVariable result = localVariable("result", eventPoolType);
        // Flag for the first scan; it turns false at the first pool head whose constructor is not
        // deferred.
        LocalVariable continueV = localVariable("continue", new BoolType(), literal(true));

        Type eType = ((Queue) TypeUtil.referencedType(eventPoolType)).getType();
        if (!TypeUtil.isUnionType(eType))
        {
            System.err.println("FiacreBuilderForABCD: unsupported type");
            return null;
        }

        Union uType = (Union) TypeUtil.referencedType(eType);

        List<Rule> rules = new ArrayList<Rule>();

        // Mask position of each constructor: the i-th constructor of the union is tested against
        // deferMask[i], so the mask must follow the union's constructor order.
        int idx = 0;

        for (Constr field : uType.getConstrList())
        {
            // Constructors that carry a value need a wildcard argument in the pattern. A deferred
            // head moves to the back of deferred, while any other head stops the scan and stays in
            // the pool.
            rules.add(rule((field.getType() == null ? unionPattern(field.getName()) : unionPattern(
                    field.getName(), any())), ifStmt(indexedExp(varRef(deferMask), literal(idx++)),
                    seq(assign(varRef(deferred), enqueue(varRef(deferred), first(varRef(eventPool)))),
                            assign(varRef(eventPool), dequeue(varRef(eventPool)))),
                    assign(varRef(continueV), (literal(false))))));

        }

        // Rebuilds the pool as the first non-deferred event, then the deferred events in their
        // original order, then the rest. Example: for pool [A, B, C] with A deferred and B not,
        // deferred becomes [A] and the scan stops at B, so the result grows from [B] to [B, A] to
        // [B, A, C]. If every event is deferred, the if is skipped and the order is unchanged.
        Statement body = seq(

        whileStmt(and(not(empty(varRef(eventPool))), varRef(continueV)),
                caseStmt(first(varRef(eventPool)), rules)),

        ifStmt(
                not(empty(varRef(eventPool))),
                seq(assign(varRef(result), enqueue(varRef(result), first(varRef(eventPool)))),
                        assign(varRef(eventPool), dequeue(varRef(eventPool)))), null),

        whileStmt(not(empty(varRef(deferred))),seq(			
            assign(varRef(result), enqueue(varRef(result), first(varRef(deferred)))),
            assign(varRef(deferred), dequeue(varRef(deferred))))),

        whileStmt(not(empty(varRef(eventPool))), seq(
        assign(varRef(result), enqueue(varRef(result), first(varRef(eventPool)))),
        assign(varRef(eventPool), dequeue(varRef(eventPool))))),

        returnStmt(varRef(result)));

        // The name carries uniqueId so that several pool types can each get their own handler
        // without a clash.
        FunctionDecl func = functionDecl("processDeferred_" + uniqueId, new ArgumentVariable[] {
                eventPool, deferMask }, eventPoolType, new LocalVariable[] { deferred, result,
                continueV }, body);

        return func;

    }
    
    /**
     * Creates a fifo process with the passed protocol
     * @param name the process name
     * @param fifoProtocol
     * @param capacity an expression of the buffer capacity
     * @param isBlocking true - blocking reads
     *                   false - non-blocking reads
     * @return a List<Declaration> containing the fifo get protocol type declaration
     *         (non-blocking only) and the fifo process
     */
    public List<Declaration> createFifo(String name, Type fifoProtocol, Exp capacity, boolean isBlocking)
    {
        ProcessDecl process = new ProcessDecl();
        
        Type protocol = null;

        process.setName(name);

        ParamPortDecl putP = portDecl("put", fifoProtocol, true);

        process.addPort(putP);
        
        // Non-blocking reads wrap each element in a record whose valid field tells the reader
        // whether value holds a dequeued element.
        if (isBlocking)
        {
            protocol = fifoProtocol;
        }
        else
        {
            Record re =  record(field("value",fifoProtocol),field("valid",new BoolType()));
            
            protocol = type(typeDecl("fifoGetProtocol",re));
        }

        ParamPortDecl getP = portDecl("get", protocol, false);

        process.addPort(getP);

        Queue qType = queueType(capacity, fifoProtocol);

        LocalVariable fifoVar = localVariable("fifo", qType, initialValue(qType) );

        process.addVar(fifoVar);
        
        // Scratch variable shared by both handlers; in the non-blocking case it is the record, so
        // puts fill only its value field.
        LocalVariable localVar = localVariable("localV", protocol , initialValue(protocol) );
        
        process.addVar(localVar);
        
        attachComments(localVar,"@ltt");

        // Single transition; each handler ends by looping back to it after a put or get.
        Transition mainTransition = transition("Start", process);

        process.addTransition(mainTransition);

        Statement stmtPut = createPutHandler(putP, fifoVar, localVar ,mainTransition, isBlocking);

        Statement stmtGet = createGetHandler(getP, fifoVar, localVar, mainTransition, isBlocking);

        // Select offers a put and a get as alternatives on each pass through the transition.
        mainTransition.setAction(select(stmtPut, stmtGet));
        
        // The non-blocking protocol's type declaration is returned ahead of the process; the cast
        // holds because that protocol was built by type(typeDecl(...)).
        if (isBlocking)
            return Arrays.asList(new Declaration[] { process });
        else
            return Arrays.asList(new Declaration[] { ((TypeId)protocol).getDecl(), process });
        

    }
    
    private Statement createPutHandler(PortDecl port, LocalVariable fifoV, LocalVariable localV,Transition mainTransition, boolean fifoIsBlocking)
    {
        
        // A put is received only while the queue is not full; when it is full the transition just
        // loops, so no put is taken until a get frees space.
        Statement ifPut = 

        ifStmt(not(full(varRef(fifoV))), seq(
        oneReception(port,valuePattern(localV, !fifoIsBlocking)),
        assign(varRef(fifoV), enqueue(varRef(fifoV), valueExp(localV,!fifoIsBlocking)))
        ),null);
        
        attachComment(ifPut, "Fifo blocking write implementation");
        
        return seq(ifPut,loopOn(mainTransition));
        
    }
    
    private Statement createGetHandler(PortDecl port, LocalVariable fifoV, LocalVariable localV, Transition mainTransition, boolean fifoIsBlocking)
    {
        Statement ifGet;
        
        if (fifoIsBlocking)
        { 
             // With an empty queue nothing is emitted, so the reader waits.
             ifGet = ifStmt(not(empty(varRef(fifoV))), seq(
                    assign(varRef(localV), first(varRef(fifoV))),
                    assign(varRef(fifoV), dequeue(varRef(fifoV))),
                    emission(port,varRef(localV))
                        ),null);
        
             attachComment(ifGet, "Fifo blocking read implementation");
        }
        else // fifo is non blocking
        {
            // On an empty queue the reader still gets the record with valid false, and its value
            // field keeps whatever was last stored there.
            ifGet = ifStmt(not(empty(varRef(fifoV))), seq(
                    assign(valuePattern(localV, true),first(varRef(fifoV))),
                    assign(varRef(fifoV), dequeue(varRef(fifoV))),
                    assign(fieldPattern(varRef(localV), "valid"), literal(true)),
                    emission(port,varRef(localV))
            ),seq(
                    assign(fieldPattern(varRef(localV), "valid"), literal(false)),
                    emission(port,varRef(localV))
            ));
            
            attachComment(ifGet, "Fifo non-blocking read implementation");
        }
        
        return seq(ifGet,loopOn(mainTransition));
        
    }
    
    /**
     * Picks the record's value field when the protocol is wrapped, otherwise the whole variable;
     * valueExp is the expression form used for enqueueing.
     */
    private Pattern valuePattern(LocalVariable localV, boolean isRecord)
    {
        if (isRecord)
        {
            return fieldPattern(varRef(localV), "value");
        }
        else
        {
            return varRef(localV);
        }
        
    }
    
    private Exp valueExp(LocalVariable localV, boolean isRecord)
    {
        if (isRecord)
        {
            return selectedExp(varRef(localV), "value");
        }
        else
            return varRef(localV);
        
    }


}
