/*
 * Communication subtype with no fields of its own; it reuses the parent's serialized layout and
 * differs only in which visitor method it calls.
 */
package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Implementation of Synchronization
 */

@SuppressWarnings("all")
public class Synchronization extends Communication implements BoostObject {
  
  /**
   * Creation
   */
  public Synchronization() {
    
  }
  
  /**
   * Specific serializer controlled constructor
   */
  protected Synchronization(Boost boost) {
    super(boost);
  }    
  
  /**
   * Serialization writer
   */
  public void writeToBoost(Boost boost) {
    super.writeToBoost(boost);
  }

  public void accept(ModelVisitor visitor) {
    // Double dispatch: the visitor picks its behaviour by this concrete type.
    visitor.visitSynchronization(this);
  }


}
