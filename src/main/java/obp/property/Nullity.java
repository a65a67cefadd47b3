/*
 * Two constants carrying explicit int codes 0 and 1, in declaration order, exposed through
 * getValue.
 */
package obp.property;

public enum Nullity {
    
    MayNever(0), 
    Must(1);
    
    private final int value;
    
    private Nullity(int initValue) {
        this.value = initValue;
    }
    
    public int getValue() {
        return value;
    }
}
