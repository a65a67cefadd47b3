package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Implementation of SingleAssignment
 */

@SuppressWarnings("all")
public class SingleAssignment implements BoostObject, Element {
  
  private Pattern lhs;

  private Exp rhs;

  /**
   * Creation
   */
  public SingleAssignment() {
    
  }
  
  /**
   * Specific serializer controlled constructor
   */
  protected SingleAssignment(Boost boost) {
    // Registration happens before reading lhs and rhs so references back to this object resolve.
    boost.register(this);
    /* field: lhs*/
    this.lhs = (Pattern) boost.readObject(Pattern.class);
    /* field: rhs*/
    this.rhs = (Exp) boost.readObject(Exp.class);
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
    // Assigns only when the value differs by equals; null clears the field.
    if(lhs==null?pLhs!=null:!lhs.equals(pLhs)) {
      this.lhs=pLhs;
    }
    
  }

  /**
   * Getter of the property <tt>rhs</tt>
   * @return Returns the rhs.
   */
  public Exp getRhs() {
    return rhs;
  }

  /**
   * Setter of the property <tt>rhs</tt>
   * @param pRhs The rhs to set.
   */
  public void setRhs(Exp pRhs) {
    if(rhs==null?pRhs!=null:!rhs.equals(pRhs)) {
      this.rhs=pRhs;
    }
    
  }

  /**
   * Serialization writer
   */
  public void writeToBoost(Boost boost) {
    /* field: lhs*/
    boost.writeObject(this.lhs);
    /* field: rhs*/
    boost.writeObject(this.rhs);
  }

  /**
   * Double dispatch to the visitor's single assignment case.
   */
  public void accept(ModelVisitor visitor) {
    visitor.visitSingleAssignment(this);
  }


}
