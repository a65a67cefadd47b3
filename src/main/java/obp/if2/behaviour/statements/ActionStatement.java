/*
 * Abstract statement that also carries a name, held in one field; each concrete subclass supplies
 * accept to pick its own visitor case.
 */
package obp.if2.behaviour.statements;

import obp.if2.If2Visitor;
import obp.if2.NamedElement;
import obp.if2.behaviour.Statement;

public abstract class ActionStatement extends Statement implements NamedElement {

    private String name;

    public String getName() {
        return this.name;
    }

    public void setName(String newValue) {
        if(!(this.name == null ? newValue == null : this.name.equals(newValue))) {
            this.name = newValue;
        }
    }

    public abstract void accept(If2Visitor visitor);

}
