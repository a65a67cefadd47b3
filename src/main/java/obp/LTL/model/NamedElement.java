/*
 * Abstract base that adds a name string. The name is serialized with writeString right after
 * Element's data, which is empty, and is read back at the same position.
 */
package obp.LTL.model;

import org.xid.basics.serializer.Boost;
import org.xid.basics.serializer.BoostObject;

public abstract class NamedElement extends Element implements BoostObject {
    
    private String name;
    
    public NamedElement() {}
    
    protected NamedElement(Boost boost) {
        super(boost);
        name = boost.readString();
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String newValue) {
        // Assigns only when the new name differs by equals, with null handled on either side;
        // setting an equal name leaves the field untouched.
        if(name == null ? newValue != null : !name.equals(newValue)){
            this.name = newValue;
        }
    }
    
    public void writeToBoost(Boost boost) {
        super.writeToBoost(boost);
        boost.writeString(name);
    }
    
    public abstract void accept(ModelVisitor visitor);
    
}
