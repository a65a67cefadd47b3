/*
 * Port declaration that adds an optional lower bound and an optional upper bound to what PortDecl
 * carries. Both bounds are serialized through Boost, and accept dispatches to visitLocalPortDecl.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class LocalPortDecl extends PortDecl implements BoostObject {
  private MinBound mini;

  private MaxBound maxi;

  public LocalPortDecl() {
  }

  /**
   * Reads the PortDecl part first, then mini, then maxi. writeToBoost writes them in that same
   * order, so the two methods must change together.
   */
  protected LocalPortDecl(Boost boost) {
    super(boost);
    mini = (MinBound) boost.readObject(MinBound.class);
    maxi = (MaxBound) boost.readObject(MaxBound.class);
  }

  public MinBound getMini() {
    return mini;
  }

  public void setMini(MinBound newValue) {
    // Assigns only when the value differs by equals, so an equal but distinct bound leaves the old
    // reference in place; null clears a set bound.
    if (this.mini == null ? newValue != null : ! this.mini.equals(newValue)) {
      this.mini = newValue;
    }
  }

  public MaxBound getMaxi() {
    return maxi;
  }

  public void setMaxi(MaxBound newValue) {
    if (this.maxi == null ? newValue != null : ! this.maxi.equals(newValue)) {
      this.maxi = newValue;
    }
  }

  @Override
  public void writeToBoost(Boost boost) {
    super.writeToBoost(boost);
    boost.writeObject(this.mini);
    boost.writeObject(this.maxi);
  }

  @Override
  public void accept(ModelVisitor visitor) {
    visitor.visitLocalPortDecl(this); 
  }

}
