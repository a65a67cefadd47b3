package obp.fiacre.checker.type;

/**
 * Custom type for Fiacre, used by internal checks.
 */
public abstract class CType {
	
    /**
     * Tells whether a value of the given type can be used where this type is expected.
     */
    public abstract boolean isAssignableFrom(CType cType);

    /**
     * Wrapper types override this to return the underlying structural type; concrete types return
     * themselves.
     */
    public CType resolve() {
        return this;
    }

}
