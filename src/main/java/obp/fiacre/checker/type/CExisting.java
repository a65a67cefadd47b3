/*
 * Wraps a declared model type, converting it at once into the checker's structural types while
 * keeping the model type for equality and printing. Assignability and resolution forward to the
 * converted form, so checks compare structure, whereas equality compares the wrapped model object
 * by identity.
 */
package obp.fiacre.checker.type;

import obp.fiacre.model.Array;
import obp.fiacre.model.BoolType;
import obp.fiacre.model.Constr;
import obp.fiacre.model.Field;
import obp.fiacre.model.IntType;
import obp.fiacre.model.Interval;
import obp.fiacre.model.NatType;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Record;
import obp.fiacre.model.Type;
import obp.fiacre.model.TypeId;
import obp.fiacre.model.Union;
import obp.fiacre.util.FiacrePrinter;
import obp.fiacre.util.TypeUtil;

public class CExisting extends CType {
    private final Type existing;
    private final CType converted;

    public CExisting(Type existing) {
        this.existing = existing;
        // Conversion runs once here; nested component types become further wrappers, each
        // converted in its own constructor.
        this.converted = convert(existing);
    }

    @Override
    public CType resolve() {
        return converted.resolve();
    }

    @Override
    public boolean isAssignableFrom(CType other) {
        if (other == null)
            return false;

        return converted.isAssignableFrom(other);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CExisting) {
            CExisting other = (CExisting) obj;
            // Identity, not structure: two wrappers of separately declared but identical types are
            // unequal, though each accepts the other through isAssignableFrom.
            return existing == other.existing;
        } else{
            return false;
        }
    }

    @Override
    public String toString() {
        return FiacrePrinter.toString(existing);
    }

    /**
     * Maps a model type to its checker type; bool, int, nat and interval map to the bool and int
     * singletons, so interval bounds play no part in checking. Type names are followed to their
     * declaration's definition, and any other model type yields null.
     */
    public static CType convert(Type existing) {
        if (existing instanceof BoolType)
            return CBool.boolType;

        if (existing instanceof IntType)
            return CInt.intType;

        if (existing instanceof NatType)
            return CInt.intType;

        if (existing instanceof Interval)
            return CInt.intType;

        if (existing instanceof Queue) {
            Queue queue = (Queue) existing;
            CExisting subType = new CExisting(queue.getType());
            // The size expression is turned into an int by the type utility, so the checker type
            // carries a concrete capacity.
            return new CQueue(subType, TypeUtil.computeArraySizeExpression(queue.getSize()));
        }

        if (existing instanceof Array) {
            Array array = (Array) existing;
            CExisting subType = new CExisting(array.getType());
            return new CArray(subType, TypeUtil.computeArraySizeExpression(array.getSize()));
        }

        if (existing instanceof Record) {
            Record record = (Record) existing;
            CRecord converted = new CRecord();
            for (Field field : record.getFieldList())
                converted.addField(field.getName(), new CExisting(field.getType()));
            return converted;
        }

        if (existing instanceof Union) {
            Union union = (Union) existing;
            CUnion converted = new CUnion();
            for (Constr constr : union.getConstrList()) {
                // A constructor without an argument carries a null type, which the union's rules
                // treat as having no payload.
                CType constrType = constr.getType() == null ? null : new CExisting(constr.getType());
                converted.addConstr(constr.getName(), constrType);
            }
            return converted;
        }

        if (existing instanceof TypeId)
            return convert(((TypeId) existing).getDecl().getIs());

        return null;
    }

}
