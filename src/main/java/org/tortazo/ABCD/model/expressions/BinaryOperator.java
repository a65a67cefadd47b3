/*
 * Operators for BinaryExp, each carrying an int code from 0 to 15 in declaration order, so
 * getValue matches ordinal(); blank lines split them into four groups.
 */
package org.tortazo.ABCD.model.expressions;

public enum BinaryOperator {
    BOR             (0),
    BAND            (1),

    BEQ             (2),
    BNE             (3),
    BLT             (4),
    BGT             (5),
    BLE             (6),
    BGE             (7),

    BADD            (8),
    BMINUS          (9),
    BMUL            (10),
    BDIV            (11),
    BMOD            (12),
    
    BNOR            (13),
    BNAND           (14),
    BXOR            (15);
   
    private final int value;

    BinaryOperator(int value) {
         this.value = value;
    }

    public int getValue() {
         return value;
    }
}
