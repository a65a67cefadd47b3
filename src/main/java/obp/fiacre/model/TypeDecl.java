package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Implementation of TypeDecl
 */

@SuppressWarnings("all")
public class TypeDecl extends Declaration implements BoostObject {
  
  private Type is;

  /**
   * Creation
   */
  public TypeDecl() {
    
  }
  
  /**
   * Specific serializer controlled constructor
   */
  protected TypeDecl(Boost boost) {
    // The parent's fields are read first, then is, mirroring writeToBoost.
    super(boost);
    /* field: is*/
    this.is = (Type) boost.readObject(Type.class);
  }
  
  /**
   * Getter of the property <tt>is</tt>
   * @return Returns the is.
   */
  public Type getIs() {
    return is;
  }

  /**
   * Setter of the property <tt>is</tt>
   * @param pIs The is to set.
   */
  public void setIs(Type pIs) {
    if(is==null?pIs!=null:!is.equals(pIs)) {
      this.is=pIs;
    }
    
  }

  /**
   * Serialization writer
   */
  public void writeToBoost(Boost boost) {
    // Parent fields are written before is, which the reading constructor relies on.
    super.writeToBoost(boost);
    /* field: is*/
    boost.writeObject(this.is);
  }

  public void accept(ModelVisitor visitor) {
    visitor.visitTypeDecl(this);
  }


}
