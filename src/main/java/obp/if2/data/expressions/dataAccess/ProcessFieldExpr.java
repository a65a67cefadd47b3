/*
 * A field access whose field is a PublicVar, with the expression being read from kept as the base
 * by AccesFieldExpression. Visitors handle it through a callback for process fields, kept apart
 * from record fields.
 */
package obp.if2.data.expressions.dataAccess;

import obp.if2.If2Visitor;
import obp.if2.data.variables.PublicVar;

/**
 * Process field expression (for example: pid -> id)
 */
public class ProcessFieldExpr extends AccesFieldExpression {

/***********************************************************************
 * Attributes
 ***********************************************************************/

    private PublicVar field;

/***********************************************************************
 * Getters/Setters
 ***********************************************************************/

    public PublicVar getField() {
        return field;
    }

    /**
     * The field is replaced only when equals reports a difference, so passing an equal but
     * distinct PublicVar keeps the old reference.
     */
    public void setField(PublicVar newValue) {
        if (field == null ? newValue != null : !field.equals(newValue))
            field = newValue;
    }

/***********************************************************************
 * Other
 ***********************************************************************/

    public void accept(If2Visitor visitor) {
        // Forwards to the process field callback, which decides whether to visit the base.
        visitor.visitProcessFieldExpr(this);
    }
}
