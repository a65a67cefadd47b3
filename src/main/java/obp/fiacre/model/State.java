package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Implementation of State
 */

@SuppressWarnings("all")
public class State implements BoostObject, Element {
  
  private String name;

  /**
   * Creation
   */
  public State() {
    
  }
  
  /**
   * Specific serializer controlled constructor
   */
  protected State(Boost boost) {
    // Registered before the name is read so other objects can refer to this state.
    boost.register(this);
    /* field: name*/
    this.name = boost.readString();
  }    
  
  /**
   * Getter of the property <tt>name</tt>
   * @return Returns the name.
   */
  public String getName() {
    return name;
  }

  /**
   * Setter of the property <tt>name</tt>
   * @param pName The name to set.
   */
  public void setName(String pName) {
    // Assigns only on a change by equals; a null name is allowed.
    if(name==null?pName!=null:!name.equals(pName)) {
      this.name=pName;
    }
    
  }

  /**
   * Serialization writer
   */
  public void writeToBoost(Boost boost) {
    /* field: name*/
    boost.writeString(this.name);
  }

  /**
   * Double dispatch to the visitor's state case.
   */
  public void accept(ModelVisitor visitor) {
    visitor.visitState(this);
  }


}
