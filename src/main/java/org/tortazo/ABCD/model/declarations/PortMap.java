package org.tortazo.ABCD.model.declarations;

import java.util.IdentityHashMap;

import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.model.kernel.Declaration;
import org.tortazo.ABCD.model.kernel.Expression;

/**
 * Binds a formal port, by name, to an actual expression.
 */
public class PortMap implements Declaration {
  /**
   * The cached value of the '{@link #getFormal() <em>Formal</em>}' reference.
   *
   * @see #getFormal()
   */
  private Port formal;

  /**
   * The cached value of the '{@link #getFormalName() <em>Formal Name</em>}' attribute.
   *
   * @see #getFormalName()
   */
  private String formalName;

  /**
   * The cached value of the '{@link #getActual() <em>Actual</em>}' containment reference.
   *
   * @see #getActual()
   */
  private Expression actual;

  /**
   * Returns the value of the '<em><b>Formal</b></em>' reference.
   *
   * @return the value of the '<em>Formal</em>' reference.
   */
  public Port getFormal() {
    return formal;
  }

  /**
   * Sets the cached value of '{@link #getFormal() <em>Formal</em>}' reference.
   *
   * @param newValue the new cached value of the '{@link #getFormal() <em>Formal</em>}' reference.
   */
  public void setFormal(Port newValue) {
    // Compares by identity, so a different Port object with an equal name and direction is
    // still stored.
    if (formal != newValue)
      formal = newValue;
  }

  /**
   * Returns the value of the '<em><b>Formal Name</b></em>' attribute.
   *
   * @return the value of the '<em>Formal Name</em>' attribute.
   */
  public String getFormalName() {
    return formalName;
  }

  /**
   * Sets the cached value of '{@link #getFormalName() <em>Formal Name</em>}' attribute.
   *
   * @param newValue the new cached value of the '{@link #getFormalName() <em>Formal Name</em>}' attribute.
   */
  public void setFormalName(String newValue) {
    if (formalName == null ? newValue != null : !formalName.equals(newValue))
      formalName = newValue;
  }

  /**
   * Returns the value of the '<em><b>Actual</b></em>' reference.
   *
   * @return the value of the '<em>Actual</em>' reference.
   */
  public Expression getActual() {
    return actual;
  }

  /**
   * Sets the cached value of '{@link #getActual() <em>Actual</em>}' reference.
   *
   * @param newValue the new cached value of the '{@link #getActual() <em>Actual</em>}' reference.
   */
  public void setActual(Expression newValue) {
    if (actual == null ? newValue != null : !actual.equals(newValue))
      actual = newValue;
  }

  @Override
  public void accept(ABCDVisitor visitor) {
    visitor.visitPortMap(this);

  }

  @Override
  public boolean equals(Object that) {
    return equalsCached(that, new IdentityHashMap<Object, Object>());
  }

  @Override
  public boolean equalsCached(final Object that, final IdentityHashMap<Object, Object> cache) {
    if (this == that) {
      cache.put(that, this);
      return true;
    }

    if (!(that instanceof PortMap)) return false;

    // Pairings made earlier in the same comparison decide the result without looking at fields
    // again.
    Object o1 = cache.get(this);
    if (o1 != null)
      return o1 == that;
    o1 = cache.get(that);
    if (o1 != null)
      return o1 == this;

    if (!equalsFeatures((PortMap) that, cache)) return false;

    return true;
  }

  protected boolean equalsFeatures(final PortMap that, final IdentityHashMap<Object, Object> cache) {
    // Only the formal name and the actual expression count; the formal Port reference is ignored,
    // and a null formalName or actual only matches null.
    if (formalName == null ? that.formalName != null : !formalName.equals(that.formalName)) return false;

    // The shared cache is passed down so cycles inside the expression end.
    if (actual == null ? that.actual != null : !actual.equalsCached(that.actual, cache)) return false;

    return true;
  }
}
