/*
 * Three constants with explicit int codes 0, 1 and 2, held in a field apart from ordinal() and
 * returned by getValue.
 */
package obp.property;

public enum Occurrence {
    
    An(0), 
    AllOrdered(1), 
    AllCombined(2);
    
    private final int value;
    
    private Occurrence(int initValue) {
        this.value = initValue;
    }
    
    public int getValue() {
        return value;
    }
}
