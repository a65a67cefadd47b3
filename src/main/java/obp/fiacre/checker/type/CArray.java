/*
 * Fixed-size array type made of an element type and a length. Assignability returns true at once
 * for the same instance. Otherwise it resolves the candidate and accepts the wildcard. Any other
 * candidate must be an array of exactly the same length whose element type this element type
 * accepts.
 */
package obp.fiacre.checker.type;

public class CArray extends CType {
    private final CType inner;
    private final int size;

    public CArray(CType inner, int size) {
    	super();
        this.inner = inner;
        this.size = size;
    }

    public CType getInner() {
        return inner;
    }

    public int getSize() {
        return size;
    }

    @Override
    public boolean isAssignableFrom(CType type) {
        if (type == null)
            return false;
        if (this == type)
            return true;

        type = type.resolve();
        if (type == CAny.anyType)
            return true;

        if (!(type instanceof CArray))
            return false;

        CArray other = (CArray) type;
        // Lengths must match exactly: array 3 of int rejects array 4 of int even though the
        // elements agree.
        if (other.size != size)
            return false;

        return inner.isAssignableFrom(other.inner);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CArray) {
            CArray other = (CArray) obj;
            return inner.equals(other.inner) && size == other.size;
        } else{
        	return false;
        }
    }

    @Override
    public String toString() {
        return "array " + size + " of " + inner;
    }

}
