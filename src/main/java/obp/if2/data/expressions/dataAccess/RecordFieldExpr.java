/*
 * A field access whose field is a DeclaredType, with the record expression held as the base by
 * AccesFieldExpression. Its own visitor callback keeps it apart from process field access.
 */
package obp.if2.data.expressions.dataAccess;

import obp.if2.If2Visitor;
import obp.if2.data.types.DeclaredType;

/**
 * Record field expression (for example: v!f)
 */
public class RecordFieldExpr extends AccesFieldExpression {

/***********************************************************************
 * Attributes
 ***********************************************************************/

    private DeclaredType field;

/***********************************************************************
 * Getters/Setters
 ***********************************************************************/

    public DeclaredType getField() {
        return field;
    }

    /**
     * The field is assigned only on an equals difference, so an equal DeclaredType object leaves
     * the existing reference. Null clears the field.
     */
    public void setField(DeclaredType newValue) {
        if (field == null ? newValue != null : !field.equals(newValue))
            field = newValue;
    }

/***********************************************************************
 * Other
 ***********************************************************************/

    public void accept(If2Visitor visitor) {
        // Dispatch only, and the base is not visited here.
        visitor.visitRecordFieldExpr(this);
    }
}
