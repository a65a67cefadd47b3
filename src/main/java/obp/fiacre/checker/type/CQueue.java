/*
 * Queue type with an element type and a capacity, where a negative capacity means unknown. The
 * shared empty instance, which has no element type, stands for an inline empty queue and is
 * compatible with every queue in either direction.
 */
package obp.fiacre.checker.type;

public class CQueue extends CType {
    public static final CQueue empty = new CQueue(null);
    private final CType inner;
    private final int size;

    public CQueue(CType inner, int size) {
    	super();
        this.inner = inner;
        this.size = size;
    }

    public CQueue(CType type) {
        // Capacity -1 marks an unknown size; capacities are compared only when both are known.
        this(type, -1);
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

        type = type.resolve();
        if (this == type)
            return true;
        if (type == CAny.anyType)
            return true;

        if (!(type instanceof CQueue))
            return false;

        CQueue other = (CQueue) type;
        if (this == empty || other == empty)
            return true;

        // Example: queue 2 of int accepts queue -1 of int, but rejects queue 3 of int.
        if (size >= 0 && other.size >= 0 && other.size != size)
            return false;

        return inner.isAssignableFrom(other.inner);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CQueue) {
            CQueue other = (CQueue) obj;
            return inner.equals(other.inner) && size == other.size;
        } else{
            return false;
        }
    }

    @Override
    public String toString() {
        return "queue " + size + " of " + inner;
    }

}
