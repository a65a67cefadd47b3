/*
 * Abstract base of every literal kind. It writes nothing itself, registers each deserialized
 * instance with Boost, and requires each subclass to dispatch to its own LiteralVisitor method.
 */
package obp.literal;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public abstract class Literal implements BoostObject
{
  
  //------------------------
  // CONSTRUCTOR
  //------------------------
  
  public Literal()
  {
    super();
  }
  
  protected Literal(Boost boost)
  {
    // This runs before any subclass field is read, because subclass constructors call super(boost)
    // first.
    boost.register(this);
  }
  
  //------------------------
  // INTERFACE
  //------------------------
  
  public void writeToBoost(Boost boost)
  {
  }
  
  public abstract void accept(LiteralVisitor visitor);
}
