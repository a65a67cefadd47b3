package obp.states;

/**
 * Element<br>
 * <br>
 * Base class for elements visited by a {@link StatesVisitor}
 */
public abstract class Element {
    /**
     * Always calls visit(Element). Overloads are picked from the static type, so a subclass must
     * override accept to reach its own visit method.
     */
    public void accept(StatesVisitor visite) {
        visite.visit(this);
    }
}
