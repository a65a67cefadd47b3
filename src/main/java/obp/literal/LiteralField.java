/*
 * A named slot that pairs a field name with a Literal value; RecordLiteral stores these as its
 * fields. It is not a Literal, so it registers itself with Boost directly, then reads the name and
 * the value in the order writeToBoost writes them. Visitors reach it through visitLiteralField.
 */
package obp.literal;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class LiteralField implements BoostObject
{
  
  //------------------------
  // MEMBER VARIABLES
  //------------------------
  
  //LiteralField Attributes
  private String name;
  
  //LiteralField Associations
  private Literal value;
  
  //------------------------
  // CONSTRUCTOR
  //------------------------
  
  public LiteralField()
  {
    super();
  }
  
  protected LiteralField(Boost boost)
  {
    super();
    boost.register(this);
    name = boost.readString();
    // The value comes last in the stream and is cast to Literal.
    value = (Literal) boost.readObject(Literal.class);
  }
  
  //------------------------
  // INTERFACE
  //------------------------
  
  public String getName()
  {
    return name;
  }
  
  public void setName(String newValue)
  {
    if ((name == null ? newValue != null : !name.equals(newValue)))
    {
      name = newValue;
    }
  }

  public Literal getValue()
  {
    return value;
  }

  public void setValue(Literal newValue)
  {
    // Literals do not override equals here, so this compares identity; only a different instance
    // replaces the value.
    if ((value == null ? newValue != null : !value.equals(newValue)))
    {
      value = newValue;
    }
  }
  
  public void writeToBoost(Boost boost)
  {
    boost.writeString(name);
    boost.writeObject(value);
  }
  
  public void accept(LiteralVisitor visitor)
  {
    visitor.visitLiteralField(this);
  }
}
