package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Implementation of UnExp
 */

@SuppressWarnings("all")
public class UnExp implements BoostObject, Exp {
  
  private Exp exp;

  private UnOp unop;

  /**
   * Creation
   */
  public UnExp() {
    
  }
  
  /**
   * Specific serializer controlled constructor
   */
  protected UnExp(Boost boost) {
    // Reads the operand and then the operator, the same order writeToBoost writes them.
    boost.register(this);
    /* field: exp*/
    this.exp = (Exp) boost.readObject(Exp.class);
    /* field: unop*/
    this.unop = (UnOp) boost.readEnum(UnOp.class);
  }    
  
  /**
   * Getter of the property <tt>exp</tt>
   * @return Returns the exp.
   */
  public Exp getExp() {
    return exp;
  }

  /**
   * Setter of the property <tt>exp</tt>
   * @param pExp The exp to set.
   */
  public void setExp(Exp pExp) {
    if(exp==null?pExp!=null:!exp.equals(pExp)) {
      this.exp=pExp;
    }
    
  }

  /**
   * Getter of the property <tt>unop</tt>
   * @return Returns the unop.
   */
  public UnOp getUnop() {
    return unop;
  }

  /**
   * Setter of the property <tt>unop</tt>
   * @param pUnop The unop to set.
   */
  public void setUnop(UnOp pUnop) {
    // Assigns only when the value differs by equals; null clears the operator.
    if(unop==null?pUnop!=null:!unop.equals(pUnop)) {
      this.unop=pUnop;
    }
    
  }

  /**
   * Serialization writer
   */
  public void writeToBoost(Boost boost) {
    /* field: exp*/
    boost.writeObject(this.exp);
    /* field: unop*/
    boost.writeEnum(this.unop);
  }

  /**
   * Double dispatch to the visitor's unary expression case.
   */
  public void accept(ModelVisitor visitor) {
    visitor.visitUnExp(this);
  }


}
