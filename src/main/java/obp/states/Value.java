package obp.states;

/**
 * Value<br>
 * <br>
 * Base class for values visited by a {@link StatesVisitor}
 */
public abstract class Value {
    /**
     * Always calls visit(Value). A subclass must override accept to reach visit(ValueArray) and
     * the other specific overloads.
     */
    public void accept(StatesVisitor visite) {
        visite.visit(this);
    }
}
