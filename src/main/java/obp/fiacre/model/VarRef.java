package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Implementation of VarRef
 */

@SuppressWarnings("all")
public class VarRef implements BoostObject, Pattern, Exp {
  
  private Variable decl;

  /**
   * Creation
   */
  public VarRef() {
    
  }
  
  /**
   * Specific serializer controlled constructor
   */
  protected VarRef(Boost boost) {
    // Registered before reading decl so references that cycle back resolve.
    boost.register(this);
    /* field: decl*/
    this.decl = (Variable) boost.readObject(Variable.class);
  }    
  
  /**
   * Getter of the property <tt>decl</tt>
   * @return Returns the decl.
   */
  public Variable getDecl() {
    return decl;
  }

  /**
   * Setter of the property <tt>decl</tt>
   * @param pDecl The decl to set.
   */
  public void setDecl(Variable pDecl) {
    // Assigns only on a change by equals; null clears the reference.
    if(decl==null?pDecl!=null:!decl.equals(pDecl)) {
      this.decl=pDecl;
    }
    
  }

  /**
   * Serialization writer
   */
  public void writeToBoost(Boost boost) {
    /* field: decl*/
    boost.writeObject(this.decl);
  }

  /**
   * Double dispatch to the visitor's variable reference case.
   */
  public void accept(ModelVisitor visitor) {
    visitor.visitVarRef(this);
  }


}
