/*
 * A variable element that refers to a Variable. It is the plain counterpart of the parameter and
 * quantifier references, and visitors handle it through its own callback.
 */
package obp.if2.data.expressions.literal;

import obp.if2.If2Visitor;
import obp.if2.data.variables.Variable;

/**
 * Variable expression (for example: var612 -> 0)
 */
public class VarExpr extends VariableElementExpression {


/***********************************************************************
 * Attributes
 ***********************************************************************/

    private Variable variable;

/***********************************************************************
 * Getters/Setters
 ***********************************************************************/

    public Variable getVariable() {
        return variable;
    }

    /**
     * The reference changes only when equals reports a difference, so an equal but distinct
     * Variable keeps the current one. Null clears the reference.
     */
    public void setVariable(Variable newValue) {
        if (variable == null ? newValue != null : !variable.equals(newValue))
            variable = newValue;
    }

/***********************************************************************
 * Other
 ***********************************************************************/

    public void accept(If2Visitor visitor) {
        // Forwards this node to the variable callback and does nothing else.
        visitor.visitVarExpr(this);
    }
}
