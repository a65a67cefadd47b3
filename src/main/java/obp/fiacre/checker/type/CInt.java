/*
 * Singleton integer type standing in for every integer-like model type; it accepts candidates
 * resolving to itself or the wildcard, and equals any instance of its class.
 */
package obp.fiacre.checker.type;

public class CInt extends CType {
    public static final CInt intType = new CInt();

    private CInt() {
    }

    @Override
    public boolean isAssignableFrom(CType type) {
        if (type == null)
            return false;

        type = type.resolve();
        if (type == CAny.anyType)
            return true;

        return type == intType;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CInt;
    }

    @Override
    public String toString() {
        return "int";
    }

}
