/*
 * A literal holding one int, zero until set. It is serialized after the Literal base part as a
 * single int and read back by the Boost constructor in that order. Visitors reach it through
 * visitIntegerLiteral.
 */
package obp.literal;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class IntegerLiteral extends Literal implements BoostObject
{
  
  //------------------------
  // MEMBER VARIABLES
  //------------------------
  
  //IntegerLiteral Attributes
  private int value;
  
  //------------------------
  // CONSTRUCTOR
  //------------------------
  
  public IntegerLiteral()
  {
    super();
  }
  
  protected IntegerLiteral(Boost boost)
  {
    super(boost);
    value = boost.readInt();
  }
  
  //------------------------
  // INTERFACE
  //------------------------
  
  public int getValue()
  {
    return value;
  }
  
  public void setValue(int newValue)
  {
    if (value != newValue)
    {
      value = newValue;
    }
  }
  
  public void writeToBoost(Boost boost)
  {
    super.writeToBoost(boost);
    boost.writeInt(value);
  }
  
  @Override
  public void accept(LiteralVisitor visitor)
  {
    visitor.visitIntegerLiteral(this);
  }
}
