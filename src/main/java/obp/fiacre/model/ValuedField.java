package obp.fiacre.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

/**
 * Implementation of ValuedField
 */

@SuppressWarnings("all")
public class ValuedField implements BoostObject, Element {
  
  private String field;

  private Exp value;

  /**
   * Creation
   */
  public ValuedField() {
    
  }
  
  /**
   * Specific serializer controlled constructor
   */
  protected ValuedField(Boost boost) {
    // Field name is read before value, matching writeToBoost.
    boost.register(this);
    /* field: field*/
    this.field = boost.readString();
    /* field: value*/
    this.value = (Exp) boost.readObject(Exp.class);
  }    
  
  /**
   * Getter of the property <tt>field</tt>
   * @return Returns the field.
   */
  public String getField() {
    return field;
  }

  /**
   * Setter of the property <tt>field</tt>
   * @param pField The field to set.
   */
  public void setField(String pField) {
    // Assigns only when the value differs by equals; null is allowed.
    if(field==null?pField!=null:!field.equals(pField)) {
      this.field=pField;
    }
    
  }

  /**
   * Getter of the property <tt>value</tt>
   * @return Returns the value.
   */
  public Exp getValue() {
    return value;
  }

  /**
   * Setter of the property <tt>value</tt>
   * @param pValue The value to set.
   */
  public void setValue(Exp pValue) {
    if(value==null?pValue!=null:!value.equals(pValue)) {
      this.value=pValue;
    }
    
  }

  /**
   * Serialization writer
   */
  public void writeToBoost(Boost boost) {
    /* field: field*/
    boost.writeString(this.field);
    /* field: value*/
    boost.writeObject(this.value);
  }

  /**
   * Double dispatch to the visitor's valued field case.
   */
  public void accept(ModelVisitor visitor) {
    visitor.visitValuedField(this);
  }


}
