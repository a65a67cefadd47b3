/*
 * Record type stored as two parallel lists, with names and types at matching indices in insertion
 * order. Lookup scans the names linearly and throws for an unknown name. Assignability is
 * structural by name: field order is ignored and extra fields in the candidate are allowed.
 * Equality instead requires the same names in the same order with equal types.
 */
package obp.fiacre.checker.type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CRecord extends CType {
    private final List<String> fieldList = new ArrayList<String>();
    private final List<CType> typeList = new ArrayList<CType>();

    public CRecord() {
    	super();
    }

    /**
     * Keeps both lists the same length; duplicate names are stored, and lookups return the first
     * one.
     */
    public void addField(String name, CType type) {
        fieldList.add(name);
        typeList.add(type);
    }

    public CType getField(String name) {
        for (int i = 0; i < fieldList.size(); i++) {
            if (name.equals(fieldList.get(i)))
                return typeList.get(i);
        }

        throw new IllegalArgumentException("Field '" + name + "' doesn't exist in type '" + this + "'.");
    }

    public List<String> getFieldList() {
        // Read-only view over the live list, so fields added later show through it.
        return Collections.unmodifiableList(fieldList);
    }

    @Override
    public boolean isAssignableFrom(CType type) {
        if (type == null)
            return false;
        if (this == type)
            return true;

        type = type.resolve();
        if (type == CAny.anyType)
            return true;

        if (!(type instanceof CRecord))
            return false;

        CRecord other = (CRecord) type;
        // Example: record{a:int} accepts record{b:bool,a:int}, since a is found at index 1 and int
        // accepts int; record{a:int,c:int} rejects it because c is missing.
        for (int i = 0; i < fieldList.size(); i++) {
            String name = fieldList.get(i);
            int otherIndexOf = other.fieldList.indexOf(name);
            if (otherIndexOf < 0)
                return false;

            if (!typeList.get(i).isAssignableFrom(other.typeList.get(otherIndexOf)))
                return false;
        }

        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CRecord) {
            CRecord other = (CRecord) obj;
            if (!fieldList.equals(other.fieldList))
                return false;

            return typeList.equals(other.typeList);
        } else{
            return false;
        }
    }

    @Override
    public String toString() {
        StringBuilder string = new StringBuilder();
        string.append("record{");
        for (int i = 0; i < fieldList.size(); i++) {
            if (i > 0)
                string.append(",");
            string.append(fieldList.get(i));
            string.append(":");
            string.append(typeList.get(i));
        }
        string.append("}");
        return string.toString();
    }

}
