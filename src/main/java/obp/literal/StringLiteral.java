/*
 * A literal holding one string, null until set. It serializes the Literal base part followed by
 * the string, and the Boost constructor reads it back from that position. Visitors reach it
 * through visitStringLiteral.
 */
package obp.literal;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class StringLiteral extends Literal implements BoostObject
{
  
  //------------------------
  // MEMBER VARIABLES
  //------------------------
  
  //StringLiteral Attributes
  private String value;
  
  //------------------------
  // CONSTRUCTOR
  //------------------------
  
  public StringLiteral()
  {
    super();
  }
  
  protected StringLiteral(Boost boost)
  {
    super(boost);
    value = boost.readString();
  }
  
  //------------------------
  // INTERFACE
  //------------------------
  
  public String getValue()
  {
    return value;
  }
  
  public void setValue(String newValue)
  {
    // Null-safe inequality: two nulls count as equal, otherwise String.equals decides.
    if ((value == null ? newValue != null : !value.equals(newValue)))
    {
      value = newValue;
    }
  }
  
  public void writeToBoost(Boost boost)
  {
    super.writeToBoost(boost);
    boost.writeString(value);
  }
  
  @Override
  public void accept(LiteralVisitor visitor)
  {
    visitor.visitStringLiteral(this);
  }
}
