/*
 * Unary operators held by UnExp, each numbered by its declaration position.
 */
package obp.fiacre.model;

/**
 * Enumeration UnOp
 */

@SuppressWarnings("all")
public enum UnOp {
  UMINUS,  UDOLLAR,  UNOT,  UFULL,  UEMPTY,  DEQUEUE,  FIRST,  LENGTH;

  private final int value;

  UnOp() {
    // Reordering the constants renumbers them; as declared, UNOT is 2.
    this.value = ordinal();
  }

  public int getValue() {
    return this.value;
  }

}
