/*
 * Two constants, each storing its own int code (0 and 1), which getValue returns.
 */
package obp.property;

public enum Precedency {
    
    Cannot(0), 
    May(1);
    
    private final int value;
    
    private Precedency(int initValue) {
        this.value = initValue;
    }
    
    public int getValue() {
        return value;
    }
}
