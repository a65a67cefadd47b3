/*
 * A literal holding a single boolean, false until set. It serializes the Literal base part
 * followed by one boolean, and the Boost constructor reads it back in that order. Visitors reach
 * it through visitBooleanLiteral.
 */
package obp.literal;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class BooleanLiteral extends Literal implements BoostObject
{
  
  //------------------------
  // MEMBER VARIABLES
  //------------------------
  
  //BooleanLiteral Attributes
  private boolean value;
  
  //------------------------
  // CONSTRUCTOR
  //------------------------
  
  public BooleanLiteral()
  {
    super();
  }
  
  protected BooleanLiteral(Boost boost)
  {
    super(boost);
    value = boost.readBoolean();
  }
  
  //------------------------
  // INTERFACE
  //------------------------
  
  public boolean isValue()
  {
    return value;
  }
  
  public void setValue(boolean newValue)
  {
    if (value != newValue)
    {
      value = newValue;
    }
  }
  
  public void writeToBoost(Boost boost)
  {
    super.writeToBoost(boost);
    boost.writeBoolean(value);
  }
  
  @Override
  public void accept(LiteralVisitor visitor)
  {
    visitor.visitBooleanLiteral(this);
  }
}
