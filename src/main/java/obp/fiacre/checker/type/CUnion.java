/*
 * Union type held as parallel lists of constructor names and payload types, with null marking a
 * constructor without payload. Assignability requires every constructor of this union to appear by
 * name in the candidate with a compatible payload, so a narrower union accepts a wider one but not
 * the reverse. Equality requires identical constructor order and equal payload types.
 */
package obp.fiacre.checker.type;

import java.util.ArrayList;
import java.util.List;

public class CUnion extends CType {
    private final List<String> constrList = new ArrayList<String>();
    private final List<CType> typeList = new ArrayList<CType>();

    /**
     * The inferrer also calls this on an existing union to merge in a second constructor literal,
     * so instances change after creation.
     */
    public void addConstr(String constr, CType type) {
        constrList.add(constr);
        typeList.add(type);
    }

    public CType getConstr(String name) {
        for (int i = 0; i < constrList.size(); i++) {
            if (name.equals(constrList.get(i)))
                return typeList.get(i);
        }

        throw new IllegalArgumentException("Constr '" + name + "' doesn't exist in type '" + this + "'.");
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

        if (!(type instanceof CUnion))
            return false;

        CUnion other = (CUnion) type;
        // Example: union{A} accepts union{A,B of int}, but union{A,B of int} rejects union{A}
        // because B is absent.
        for (int i = 0; i < constrList.size(); i++) {
            String name = constrList.get(i);
            int otherIndexOf = other.constrList.indexOf(name);
            if (otherIndexOf < 0)
                return false;

            CType constrType = typeList.get(i);
            CType otherConstrType = other.typeList.get(otherIndexOf);
            // A constructor without payload matches only one without payload; a payload type must
            // accept the candidate's, and it rejects a missing one, since these types return false
            // for null.
            if ((constrType == null && otherConstrType != null) || (constrType != null && !constrType.isAssignableFrom(otherConstrType)))
                return false;
        }

        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CUnion) {
            CUnion other = (CUnion) obj;
            if (!constrList.equals(other.constrList))
                return false;

            return typeList.equals(other.typeList);
        } else{
            return false;
        }
    }

    @Override
    public String toString() {
        StringBuilder string = new StringBuilder();
        string.append("union{");
        for (int i = 0; i < constrList.size(); i++) {
            if (i > 0)
                string.append(",");
            string.append(constrList.get(i));
            
            CType type = typeList.get(i);
            if (type != null) {
                string.append(" of ");
                string.append(type);
            }
        }
        string.append("}");
        return string.toString();
    }

}
