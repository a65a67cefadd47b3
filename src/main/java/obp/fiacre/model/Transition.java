package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Implementation of Transition
 */

@SuppressWarnings("all")
public class Transition implements BoostObject, Element {
  
  private State from;

  private Statement action;

  private String name;

  /**
   * Creation
   */
  public Transition() {
    
  }
  
  /**
   * Specific serializer controlled constructor
   */
  protected Transition(Boost boost) {
    // Registered before its fields so the source state and action can refer back to it.
    boost.register(this);
    /* field: from*/
    this.from = (State) boost.readObject(State.class);
    /* field: action*/
    this.action = (Statement) boost.readObject(Statement.class);
    /* field: name*/
    this.name = boost.readString();
  }    
  
  /**
   * Getter of the property <tt>from</tt>
   * @return Returns the from.
   */
  public State getFrom() {
    return from;
  }

  /**
   * Setter of the property <tt>from</tt>
   * @param pFrom The from to set.
   */
  public void setFrom(State pFrom) {
    // Assigns only when the value differs by equals; null clears it.
    if(from==null?pFrom!=null:!from.equals(pFrom)) {
      this.from=pFrom;
    }
    
  }

  /**
   * Getter of the property <tt>action</tt>
   * @return Returns the action.
   */
  public Statement getAction() {
    return action;
  }

  /**
   * Setter of the property <tt>action</tt>
   * @param pAction The action to set.
   */
  public void setAction(Statement pAction) {
    if(action==null?pAction!=null:!action.equals(pAction)) {
      this.action=pAction;
    }
    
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
    if(name==null?pName!=null:!name.equals(pName)) {
      this.name=pName;
    }
    
  }

  /**
   * Serialization writer
   */
  public void writeToBoost(Boost boost) {
    /* field: from*/
    boost.writeObject(this.from);
    /* field: action*/
    boost.writeObject(this.action);
    /* field: name*/
    boost.writeString(this.name);
  }

  /**
   * Double dispatch to the visitor's transition case.
   */
  public void accept(ModelVisitor visitor) {
    visitor.visitTransition(this);
  }


}
