/*
 * Lookups over checker types: matching a type to a declaration and measuring array and queue
 * nesting. Each resolves its argument first, so declared wrappers count by their structure.
 */
package obp.fiacre.checker.type;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import obp.fiacre.model.TypeDecl;

public class CTypeUtil {

    /**
     * A single exact match wins even when several keys are assignable; otherwise exactly one
     * assignable key is required, or it throws. Example: for union{A} with keys union{A,B} and
     * union{A}, both are accepted, but only the second is equal, so its declaration is returned.
     */
    public static TypeDecl findType(CType type, Map<CType, TypeDecl> converted) {
        List<TypeDecl> assignable = new ArrayList<TypeDecl>();
        List<TypeDecl> equals = new ArrayList<TypeDecl>();
        for (CType existing : converted.keySet()) {
            if (type.isAssignableFrom(existing)) {
                assignable.add(converted.get(existing));
                if (existing.resolve().equals(type.resolve()))
                    equals.add(converted.get(existing));
            }
        }

        if (equals.size() == 1)
            return equals.get(0);

        if (assignable.isEmpty()) {
            throw new IllegalArgumentException("Can't find type declaration for '" + type + "'.");
        } else if (assignable.size() > 1) {
            throw new IllegalArgumentException("Found more than one type declaration for '" + type + "'.");
        } else{
            return assignable.get(0);
        }
    }

    public static CType arrayOrQueueOf(CType type) {
        type = type.resolve();
        if (type instanceof CArray)
            return arrayOrQueueOf(((CArray) type).getInner());
        else if (type instanceof CQueue)
            return arrayOrQueueOf(((CQueue) type).getInner());
        else
            return type;
    }

    /**
     * Counts array and queue layers plus one: int gives 1, array 3 of int gives 2, array of queue
     * of int gives 3.
     */
    public static int arrayOrQueueDimension(CType type) {
        type = type.resolve();
        if (type instanceof CArray)
            return 1 + arrayOrQueueDimension(((CArray) type).getInner());
        else if (type instanceof CQueue)
            return 1 + arrayOrQueueDimension(((CQueue) type).getInner());
        else
            return 1;
    }

    public static boolean isGeneratedClassType(CType type) {
        type = type.resolve();
        return type instanceof CRecord || type instanceof CUnion;
    }

    /**
     * A dimension above 1 means at least one array or queue layer, so any array, queue, record or
     * union yields true, while plain int and bool yield false.
     */
    public static boolean needDeepMethod(CType type) {
        type = type.resolve();
        if (arrayOrQueueDimension(type) > 1)
            return true;

        return isGeneratedClassType(type);
    }

}
