/*
 * Singleton boolean type; it accepts a candidate only when the candidate resolves to this
 * singleton or to the wildcard, so wrappers of declared bool types pass.
 */
package obp.fiacre.checker.type;

public class CBool extends CType {
    public static final CBool boolType = new CBool();

    private CBool() {
    }

    @Override
    public boolean isAssignableFrom(CType type) {
        if (type == null)
            return false;

        type = type.resolve();
        if (type == CAny.anyType)
            return true;

        return type == boolType;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == boolType;
    }

    @Override
    public String toString() {
        return "bool";
    }

}
