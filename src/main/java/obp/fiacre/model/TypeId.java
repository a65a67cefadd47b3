package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Implementation of TypeId
 */

@SuppressWarnings("all")
public class TypeId implements BoostObject, Type {
  
  private TypeDecl decl;

  /**
   * Creation
   */
  public TypeId() {
    
  }
  
  /**
   * Specific serializer controlled constructor
   */
  protected TypeId(Boost boost) {
    // Registered before reading decl so a shared declaration can resolve to existing objects.
    boost.register(this);
    /* field: decl*/
    this.decl = (TypeDecl) boost.readObject(TypeDecl.class);
  }    
  
  /**
   * Getter of the property <tt>decl</tt>
   * @return Returns the decl.
   */
  public TypeDecl getDecl() {
    return decl;
  }

  /**
   * Setter of the property <tt>decl</tt>
   * @param pDecl The decl to set.
   */
  public void setDecl(TypeDecl pDecl) {
    // Assigns only when the value differs by equals; a null declaration is accepted.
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

  public void accept(ModelVisitor visitor) {
    visitor.visitTypeId(this);
  }


}
