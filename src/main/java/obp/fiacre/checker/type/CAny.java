/*
 * Singleton wildcard type that accepts any non-null type; the other types' checks also accept it,
 * and it equals only itself.
 */
package obp.fiacre.checker.type;

public class CAny extends CType {
    public static final CAny anyType = new CAny();

    private CAny() {
    }

    @Override
    public boolean isAssignableFrom(CType other) {
        if (other == null)
            return false;
            
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == anyType;
    }

    @Override
    public String toString() {
        return "any";
    }

}
