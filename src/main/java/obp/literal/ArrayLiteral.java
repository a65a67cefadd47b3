/*
 * A literal holding an ordered list of element literals plus a type name. The Boost constructor
 * reads the type name and then the element list, the same order writeToBoost writes them, so the
 * two must change together. Callers see the list read-only and change it only through the add, set
 * and remove methods.
 */
package obp.literal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class ArrayLiteral extends Literal implements BoostObject
{
  
  //------------------------
  // MEMBER VARIABLES
  //------------------------
  
  //ArrayLiteral Attributes
  private String typeName;
  
  //ArrayLiteral Associations
  private final List<Literal> valueList;
  
  //------------------------
  // CONSTRUCTOR
  //------------------------
  
  public ArrayLiteral()
  {
    super();
    valueList = new ArrayList<Literal>();
  }
  
  protected ArrayLiteral(Boost boost)
  {
    super(boost);
    // The list must be created before the elements are read into it. The fields are read only
    // after super(boost) has registered this object.
    valueList = new ArrayList<Literal>();
    typeName = boost.readString();
    for(Literal oneChild : BoostUtil.readObjectList(boost, Literal.class))
    {
      valueList.add(oneChild);
    }
  }
  
  //------------------------
  // INTERFACE
  //------------------------
  
  public String getTypeName()
  {
    return typeName;
  }
  
  public void setTypeName(String newValue)
  {
    // Null-safe inequality: two nulls count as equal, otherwise String.equals decides.
    if ((typeName == null ? newValue != null : !typeName.equals(newValue)))
    {
      typeName = newValue;
    }
  }

  public List<Literal> getValueList()
  {
    // Unmodifiable view backed by the live list, so later additions show through it. Writing
    // through the view throws UnsupportedOperationException.
    return Collections.unmodifiableList(valueList);
  }

  public int getValueCount()
  {
    return valueList.size();
  }

  public Literal getValue(int index)
  {
    // An out-of-range index returns null here. setValue and removeValue(int) throw
    // IndexOutOfBoundsException from ArrayList instead.
    if (index >= 0 && index < getValueCount())
      return valueList.get(index);
    else
      return null;
  }

  public void addValue(Literal newValue)
  {
    addValue(getValueCount(), newValue);
  }

  public void addValue(int index, Literal newValue)
  {
    // index may equal the current count, which appends. A larger or negative index throws.
    valueList.add(index, newValue);
  }

  public Literal setValue(int index, Literal newValue)
  {
    return valueList.set(index, newValue);
  }

  public void addAllValue(Collection<Literal> toAddList)
  {
    for(Literal newValue : toAddList)
    {
      addValue(getValueCount(), newValue);
    }
  }

  public void removeValue(Literal value)
  {
    // indexOf matches with equals. Only the first match is removed, and a value not in the list is
    // silently ignored.
    int index = valueList.indexOf(value);
    if (index >= 0)
      removeValue(index);
  }

  public void removeValue(int index)
  {
    valueList.remove(index);
  }
  
  public void writeToBoost(Boost boost)
  {
    super.writeToBoost(boost);
    boost.writeString(typeName);
    // Must stay after the type name to match the reading constructor.
    BoostUtil.writeObjectCollection(boost, valueList);
  }
  
  @Override
  public void accept(LiteralVisitor visitor)
  {
    visitor.visitArrayLiteral(this);
  }
}
