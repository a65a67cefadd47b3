/*
 * Variable with an optional initializing expression, serialized after the inherited Variable data
 * and read back in that same order.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class LocalVariable extends Variable implements BoostObject {
  private Exp initializer;

  public LocalVariable() {
  }

  protected LocalVariable(Boost boost) {
    super(boost);
    initializer = (Exp) boost.readObject(Exp.class);
  }

  public Exp getInitializer() {
    return initializer;
  }

  public void setInitializer(Exp newValue) {
    // Assigns only when the value differs by equals; passing null clears a set initializer, since
    // equals(null) is false.
    if (this.initializer == null ? newValue != null : ! this.initializer.equals(newValue)) {
      this.initializer = newValue;
    }
  }

  @Override
  public void writeToBoost(Boost boost) {
    super.writeToBoost(boost);
    boost.writeObject(this.initializer);
  }

  @Override
  public void accept(ModelVisitor visitor) {
    visitor.visitLocalVariable(this); 
  }

}
