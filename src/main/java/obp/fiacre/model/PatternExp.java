/*
 * Expression pairing an expression with a pattern, both optional. It writes exp then pattern, and
 * the constructor reads them back in that order after registering itself with the reader.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class PatternExp implements BoostObject, Exp {
  private Exp exp;

  private Pattern pattern;

  public PatternExp() {
  }

  protected PatternExp(Boost boost) {
    boost.register(this);
    exp = (Exp) boost.readObject(Exp.class);
    pattern = (Pattern) boost.readObject(Pattern.class);
  }

  public Exp getExp() {
    return exp;
  }

  /**
   * Assigns only on inequality; setting null clears a non-null exp, and an equal but distinct
   * object leaves the old reference in place.
   */
  public void setExp(Exp newValue) {
    if (this.exp == null ? newValue != null : ! this.exp.equals(newValue)) {
      this.exp = newValue;
    }
  }

  public Pattern getPattern() {
    return pattern;
  }

  public void setPattern(Pattern newValue) {
    if (this.pattern == null ? newValue != null : ! this.pattern.equals(newValue)) {
      this.pattern = newValue;
    }
  }

  public void writeToBoost(Boost boost) {
    boost.writeObject(this.exp);
    boost.writeObject(this.pattern);
  }

  @Override
  public void accept(ModelVisitor visitor) {
    visitor.visitPatternExp(this); 
  }

}
