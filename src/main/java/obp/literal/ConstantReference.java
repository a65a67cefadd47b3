/*
 * A literal that refers to a constant by name instead of holding a value; the name is null until
 * set. writeToBoost emits the Literal base part and then the name, and the Boost constructor reads
 * the name back from the same position. Visitors receive it through visitConstantReference.
 */
package obp.literal;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class ConstantReference extends Literal implements BoostObject
{
  
  //------------------------
  // MEMBER VARIABLES
  //------------------------
  
  //ConstantReference Attributes
  private String name;
  
  //------------------------
  // CONSTRUCTOR
  //------------------------
  
  public ConstantReference()
  {
    super();
  }
  
  protected ConstantReference(Boost boost)
  {
    super(boost);
    name = boost.readString();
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
    // Null-safe inequality: two nulls count as equal, otherwise String.equals decides.
    if ((name == null ? newValue != null : !name.equals(newValue)))
    {
      name = newValue;
    }
  }
  
  public void writeToBoost(Boost boost)
  {
    super.writeToBoost(boost);
    boost.writeString(name);
  }
  
  @Override
  public void accept(LiteralVisitor visitor)
  {
    visitor.visitConstantReference(this);
  }
}
