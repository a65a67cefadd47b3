package obp.fiacre.model;

/**
 * Binary operators, each with an explicit integer code equal to its declaration position, from BOR
 * 0 to APPEND 14.
 */
public enum BinOp {

   BOR(0),

   BAND(1),

   BEQ(2),

   BNE(3),

   BLT(4),

   BGT(5),

   BLE(6),

   BGE(7),

   BADD(8),

   BMINUS(9),

   BMUL(10),

   BDIV(11),

   BMOD(12),

   ENQUEUE(13),

   APPEND(14);

   private final int value;

   BinOp(int value) {
      this.value = value;
   }

   public int getValue() {
      return value;
   }

}
