/*
 * A literal with no value of its own: serialization writes only the Literal base part, and
 * visitors receive it through visitAnyLiteral.
 */
package obp.literal;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class AnyLiteral extends Literal implements BoostObject
{
  
  //------------------------
  // CONSTRUCTOR
  //------------------------
  
  public AnyLiteral()
  {
    super();
  }
  
  /**
   * Deserializing constructor. Literal's constructor registers this instance with Boost before
   * anything else happens.
   */
  protected AnyLiteral(Boost boost)
  {
    super(boost);
  }
  
  //------------------------
  // INTERFACE
  //------------------------
  
  public void writeToBoost(Boost boost)
  {
    super.writeToBoost(boost);
  }
  
  @Override
  public void accept(LiteralVisitor visitor)
  {
    visitor.visitAnyLiteral(this);
  }
}
