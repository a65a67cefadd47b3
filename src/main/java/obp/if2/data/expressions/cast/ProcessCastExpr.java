/*
 * Extends UnaryOperation with the Process the expression is cast to. It implements CastExpression,
 * so it can be handled together with the type and signalroute casts, while visitors still get a
 * callback specific to process casts.
 */
package obp.if2.data.expressions.cast;

import obp.if2.If2Visitor;
import obp.if2.data.operations.UnaryOperation;
import obp.if2.structure.entities.Process;

/**
 * Process cast expression (for example: cast(expr,procDef) = proRef)
 */
public class ProcessCastExpr extends UnaryOperation implements CastExpression {

/***********************************************************************
 * Attributes
 ***********************************************************************/

    private Process process;

/***********************************************************************
 * Getters/Setters
 ***********************************************************************/

    public Process getProcess() {
        return process;
    }

    /**
     * The target process is replaced only when equals reports a change. An equal but distinct
     * Process keeps the current reference, and null clears the target.
     */
    public void setProcess(Process newValue) {
        if (process == null ? newValue != null : !process.equals(newValue))
            process = newValue;
    }

/***********************************************************************
 * Other
 ***********************************************************************/

    public void accept(If2Visitor visitor) {
        // Sends this node to the process cast callback, where any visiting of the cast operand or
        // its target is decided.
        visitor.visitProcessCastExpr(this);
    }
}
