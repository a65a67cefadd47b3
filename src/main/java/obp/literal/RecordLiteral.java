/*
 * A literal made of an ordered list of named fields (LiteralField) plus a type name. Unlike
 * ArrayLiteral, it serializes the list first and the type name second. The Boost constructor reads
 * in that same order, so the two sides must change together. The field list is exposed read-only
 * and changed only through the add, set and remove methods.
 */
package obp.literal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;
import org.xid.basics.serializer.BoostUtil;

public class RecordLiteral extends Literal implements BoostObject
{
  
  //------------------------
  // MEMBER VARIABLES
  //------------------------
  
  //RecordLiteral Associations
  private final List<LiteralField> fieldList;
  
  //RecordLiteral Attributes
  private String typeName;
  
  //------------------------
  // CONSTRUCTOR
  //------------------------
  
  public RecordLiteral()
  {
    super();
    fieldList = new ArrayList<LiteralField>();
  }
  
  protected RecordLiteral(Boost boost)
  {
    super(boost);
    // The list is created after super(boost) has registered this object and before the fields are
    // read into it.
    fieldList = new ArrayList<LiteralField>();
    for(LiteralField oneChild : BoostUtil.readObjectList(boost, LiteralField.class))
    {
      fieldList.add(oneChild);
    }
    typeName = boost.readString();
  }
  
  //------------------------
  // INTERFACE
  //------------------------

  public List<LiteralField> getFieldList()
  {
    // Unmodifiable view backed by the live list, so later changes show through it. Writing through
    // the view throws UnsupportedOperationException.
    return Collections.unmodifiableList(fieldList);
  }

  public int getFieldCount()
  {
    return fieldList.size();
  }

  public LiteralField getField(int index)
  {
    // An out-of-range index returns null here. setField and removeField(int) throw
    // IndexOutOfBoundsException from ArrayList instead.
    if (index >= 0 && index < getFieldCount())
      return fieldList.get(index);
    else
      return null;
  }

  public void addField(LiteralField newValue)
  {
    addField(getFieldCount(), newValue);
  }

  public void addField(int index, LiteralField newValue)
  {
    // index may equal the current count, which appends. Nothing checks for duplicate field names.
    fieldList.add(index, newValue);
  }

  public LiteralField setField(int index, LiteralField newValue)
  {
    // Returns the field that was replaced at that index.
    return fieldList.set(index, newValue);
  }

  public void addAllField(Collection<LiteralField> toAddList)
  {
    for(LiteralField newValue : toAddList)
    {
      addField(getFieldCount(), newValue);
    }
  }

  public void removeField(LiteralField value)
  {
    // indexOf matches with equals. Only the first match is removed, and a field not in the list is
    // silently ignored.
    int index = fieldList.indexOf(value);
    if (index >= 0)
      removeField(index);
  }

  public void removeField(int index)
  {
    fieldList.remove(index);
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
  
  public void writeToBoost(Boost boost)
  {
    super.writeToBoost(boost);
    // The fields are written before the type name, matching the reading constructor.
    BoostUtil.writeObjectCollection(boost, fieldList);
    boost.writeString(typeName);
  }
  
  @Override
  public void accept(LiteralVisitor visitor)
  {
    visitor.visitRecordLiteral(this);
  }
}
