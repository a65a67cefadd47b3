package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Implementation of Rule
 */

@SuppressWarnings("all")
public class Rule implements BoostObject, Element {
  
  private Pattern lhs;

  private Statement action;

  /**
   * Creation
   */
  public Rule() {
    
  }
  
  /**
   * Specific serializer controlled constructor
   */
  protected Rule(Boost boost) {
    // The object is registered before its fields are read, so nested reads that point back to this
    // rule can resolve to it.
    boost.register(this);
    /* field: lhs*/
    this.lhs = (Pattern) boost.readObject(Pattern.class);
    /* field: action*/
    this.action = (Statement) boost.readObject(Statement.class);
  }    
  
  /**
   * Getter of the property <tt>lhs</tt>
   * @return Returns the lhs.
   */
  public Pattern getLhs() {
    return lhs;
  }

  /**
   * Setter of the property <tt>lhs</tt>
   * @param pLhs The lhs to set.
   */
  public void setLhs(Pattern pLhs) {
    // Assigns only when the value differs by equals; null is accepted and clears the field.
    if(lhs==null?pLhs!=null:!lhs.equals(pLhs)) {
      this.lhs=pLhs;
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
   * Serialization writer
   */
  public void writeToBoost(Boost boost) {
    /* field: lhs*/
    boost.writeObject(this.lhs);
    /* field: action*/
    boost.writeObject(this.action);
  }

  /**
   * Dispatches to the visitor's rule case, so a visitor handles rules without type tests.
   */
  public void accept(ModelVisitor visitor) {
    visitor.visitRule(this);
  }


}
