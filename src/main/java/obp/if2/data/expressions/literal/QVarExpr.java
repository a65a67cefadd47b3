/*
 * A variable element that refers to a QuantifierVariable. Visitors reach it through a callback
 * separate from those for plain variables and formal parameters, which lets them treat variables
 * bound by a quantifier apart.
 */
package obp.if2.data.expressions.literal;

import obp.if2.If2Visitor;
import obp.if2.data.variables.QuantifierVariable;

/**
 * Quantifier variable expression
 */
public class QVarExpr extends VariableElementExpression {

/***********************************************************************
 * Attributes
 ***********************************************************************/

    private QuantifierVariable quantifier;

/***********************************************************************
 * Getters/Setters
 ***********************************************************************/

    public QuantifierVariable getQuantifier() {
        return quantifier;
    }

    /**
     * The quantifier variable is replaced only when equals reports a difference, so an equal
     * object leaves the stored reference unchanged. A null argument clears it.
     */
    public void setQuantifier(QuantifierVariable newValue) {
        if (quantifier == null ? newValue != null : !quantifier
                .equals(newValue))
            quantifier = newValue;
    }

/***********************************************************************
 * Other
 ***********************************************************************/

    public void accept(If2Visitor visitor) {
        // Dispatch only to the quantifier variable callback.
        visitor.visitQVarExpr(this);
    }
}
