/*
 * A variable element that refers to a FormalParameter, letting parameter references appear inside
 * expressions. Visitors recognise it through a dedicated callback, which is separate from the ones
 * for plain and quantifier variables.
 */
package obp.if2.data.expressions.literal;

import obp.if2.If2Visitor;
import obp.if2.data.variables.FormalParameter;

/**
 * Formal parameter expression (for example: paramlist -> x)
 */
public class FParExpr extends VariableElementExpression {

/***********************************************************************
 * Attributes
 ***********************************************************************/

    private FormalParameter formalParameter;

/***********************************************************************
 * Getters/Setters
 ***********************************************************************/

    public FormalParameter getFormalParameter() {
        return formalParameter;
    }

    /**
     * The referenced parameter is replaced only when equals reports a difference, so an equal but
     * distinct FormalParameter keeps the current reference. Null clears it.
     */
    public void setFormalParameter(FormalParameter newValue) {
        if (formalParameter == null ? newValue != null : !formalParameter
                .equals(newValue))
            formalParameter = newValue;
    }

/***********************************************************************
 * Other
 ***********************************************************************/

    public void accept(If2Visitor visitor) {
        // Sends this node to the formal parameter callback with no other work.
        visitor.visitFParExpr(this);
    }
}
