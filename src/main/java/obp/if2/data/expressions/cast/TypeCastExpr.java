/*
 * Extends UnaryOperation with the PredefinedType the value is cast to, and is one of the
 * CastExpression nodes. Visitors handle it through their own type cast callback, which decides how
 * the conversion is treated.
 */
package obp.if2.data.expressions.cast;

import obp.if2.If2Visitor;
import obp.if2.data.operations.UnaryOperation;
import obp.if2.data.types.PredefinedType;

/**
 * The cast expressions enable to change data type, process, and
 * signal route identification.
 */
public class TypeCastExpr extends UnaryOperation implements CastExpression {

/***********************************************************************
 * Attributes
 ***********************************************************************/

    private PredefinedType type;

/***********************************************************************
 * Getters/Setters
 ***********************************************************************/

    public PredefinedType getType() {
        return type;
    }

    /**
     * The target type changes only when equals reports a difference, so an equal but distinct
     * PredefinedType keeps the current one. Null clears the target.
     */
    public void setType(PredefinedType newValue) {
        if (type == null ? newValue != null : !type.equals(newValue))
            type = newValue;
    }

/***********************************************************************
 * Other
 ***********************************************************************/

    public void accept(If2Visitor visitor) {
        // Dispatches this node to the type cast callback with no other work.
        visitor.visitTypeCastExpr(this);
    }
}
