package obp.predicate;

/**
 * <p>Enumerator for the different operations of the boolean logic.</p>
 */
public enum LogicOperator {
    /**
     * Boolean logic not operation, the value is 0. It has exactly 1 operand.<br/>
     * This is the negation of a predicate. It can be represented as:<br/>
     * [op] = NOT ( [predicate] )
     */
    NOT ( 0),

    /**
     * Boolean logic or operation, the value is 1. It has exactly 2 operands.<br/>
     * This is the disjunction of 2 predicates. It can be represented as:<br/>
     * [op] = OR ( [LChild], [RChild] )
     */
    OR ( 1),

    /**
     * Boolean logic and operation, the value is 2. It has exactly 2 operands.<br/>
     * This is the conjunction of 2 predicates. It can be represented as:<br/>
     * [op] = AND ( [LChild], [RChild] )
     */
    AND ( 2),

    /**
     * Boolean logic implication operation, the value is 9. It has exactly 2 operands.
     * This is the implication of the right side by the left side (or left ==> right)
     */
    IMPLICATION (9),

    /**
     * Boolean logic equivalence operation, the value is 10. It has exactly 2 operands: left and right.
     * This is the equivalence of the left and right side.
     */
    EQUIVALENCE (10);

    // Inner constructs --------------------------------------------------------
    private final int value;

    /**
     * Constructor of the enumerator element from it number value.
     *
     * @param value Number value of the enumerator element.
     */
    private LogicOperator(int value) {
        // The number is fixed per constant and not taken from ordinal(), so the values keep their
        // gaps: 0, 1, 2, 9, 10. Reordering the constants does not change any value.
        this.value  = value;
    }

    // Getters / Setters -------------------------------------------------------
    /**
     * Get the number representation of the element.
     * @return the number value of the enumerator element.
     */
    public int getValue() {
        // Callers relying on this number must not use ordinal(), which would give 3 and 4 for the
        // last two constants.
        return this.value;
    }
}
