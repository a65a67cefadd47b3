/*
 * Two constants, each with an explicit int code (0, then 1) that getValue returns.
 */
package obp.property;

public enum Immediacy {
    
    Eventually(0), 
    Immediately(1);
    
    private final int value;
    
    private Immediacy(int initValue) {
        this.value = initValue;
    }
    
    public int getValue() {
        return value;
    }
}
