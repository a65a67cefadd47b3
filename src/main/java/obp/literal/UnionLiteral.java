/*
 * A union literal: a name, a type name and one nested Literal value. writeToBoost writes the name,
 * the type name and then the value, and the Boost constructor reads the same three in the same
 * order, so changing either side means changing both. Visitors get it through visitUnionLiteral,
 * and the nested value is not visited automatically.
 */
package obp.literal;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public class UnionLiteral extends Literal implements BoostObject
{
  
  //------------------------
  // MEMBER VARIABLES
  //------------------------
  
  //UnionLiteral Associations
  private Literal value;
  
  //UnionLiteral Attributes
  private String name;
  private String typeName;
  
  //------------------------
  // CONSTRUCTOR
  //------------------------
  
  public UnionLiteral()
  {
    super();
  }
  
  protected UnionLiteral(Boost boost)
  {
    super(boost);
    name = boost.readString();
    typeName = boost.readString();
    // The nested value is the last item in the stream and is cast to Literal after reading.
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
    // Null-safe inequality: two nulls count as equal, otherwise String.equals decides.
    if ((name == null ? newValue != null : !name.equals(newValue)))
    {
      name = newValue;
    }
  }
  
  public String getTypeName()
  {
    return typeName;
  }
  
  public void setTypeName(String newValue)
  {
    if ((typeName == null ? newValue != null : !typeName.equals(newValue)))
    {
      typeName = newValue;
    }
  }

  public Literal getValue()
  {
    return value;
  }

  public void setValue(Literal newValue)
  {
    // Literals do not override equals here, so this is an identity check; only a different
    // instance replaces the nested value.
    if ((value == null ? newValue != null : !value.equals(newValue)))
    {
      value = newValue;
    }
  }
  
  public void writeToBoost(Boost boost)
  {
    super.writeToBoost(boost);
    boost.writeString(name);
    boost.writeString(typeName);
    boost.writeObject(value);
  }
  
  @Override
  public void accept(LiteralVisitor visitor)
  {
    visitor.visitUnionLiteral(this);
  }
}
