/*
 * Extends UnaryOperation with the Signalroute the expression is cast to, and takes part in the
 * CastExpression family. A visitor receives it through a callback specific to signalroute casts,
 * so that callback decides how the operand and its target route are handled.
 */
package obp.if2.data.expressions.cast;

import obp.if2.If2Visitor;
import obp.if2.data.operations.UnaryOperation;
import obp.if2.structure.Signalroute;

/**
 * Signalroute cast expression (for example:
 * cast(expr,signalrouteName) = signalrouteRef)
 */
public class SignalrouteCastExpr extends UnaryOperation implements
        CastExpression {

/***********************************************************************
 * Attributes
 ***********************************************************************/

    private Signalroute signalroute;

/***********************************************************************
 * Getters/Setters
 ***********************************************************************/

    public Signalroute getSignalroute() {
        return signalroute;
    }

    /**
     * The target route is replaced only when equals reports a difference, so an equal but distinct
     * Signalroute leaves the stored reference unchanged. A null argument clears the target.
     */
    public void setSignalroute(Signalroute newValue) {
        if (signalroute == null ? newValue != null : !signalroute
                .equals(newValue))
            signalroute = newValue;
    }

/***********************************************************************
 * Other
 ***********************************************************************/

    public void accept(If2Visitor visitor) {
        // Only dispatches to the signalroute cast callback and does not visit the operand or the
        // route itself.
        visitor.visitSignalrouteCastExpr(this);
    }
}
