package zalvavio.model;

/**
 * Representation of a boolean variable with a pair of identifiers related to
 * its true and false values.
 *
 */
public class SNCFBooleanVariable extends AbstractSNCFPrefixedModelObject {

	/** Pair of identifiers for this variable */
	private SNCFIdentifier[] relatedIdentifiers = new SNCFIdentifier[2];

	@Override
	public SNCFPrefix getPrefix() {
		// The variable's prefix and body come from its true identifier; both throw
		// NullPointerException while it is unset.
		return getIdentifier(true).getPrefix();
	}

	@Override
	public String getBody() {
		SNCFIdentifier identifierMatchingTrue = getIdentifier(true);
		return identifierMatchingTrue.getBody() + "_" + identifierMatchingTrue.getSuffix();
	}

	@Override
	public String getName() {
		SNCFIdentifier trueIdentifier = getIdentifier(true);
		// Only getName guards the missing true identifier with a descriptive exception.
		if (trueIdentifier == null) {
			throw new IllegalArgumentException(
					"Accessing a variable name before it is fully defined (missing true identifier).");
		}
		return getIdentifier(true).getName();
	}

	/**
	 * Gets the index in {@link #relatedIdentifiers} for the given boolean value,
	 * i.e. false -> 0, true -> 1.
	 * 
	 * @param value a boolean value
	 * @return the index in {@link #relatedIdentifiers}
	 */
	private static int getIndex(boolean value) {
		return value ? 1 : 0;
	}

	/**
	 * Gets the unique identifier related to this boolean variable that matches the
	 * given value, if it exists.
	 * 
	 * @param value a given value
	 * @return the corresponding identifier or <tt>null</tt>
	 */
	public SNCFIdentifier getIdentifier(Boolean value) {
		// Unboxed, so a null Boolean throws NullPointerException.
		return relatedIdentifiers[getIndex(value)];
	}

	/**
	 * Gets the value of the boolean variable concerned by the given identifier, if
	 * there is any. Otherwise, returns {@value null}.
	 * 
	 * @param identifier an identifier concerning this param
	 * @return {@value true} if this identifier is the one where the variable has to
	 *         be true, {@value false} if it is the one where the variable has to be
	 *         false, {@value null} otherwise.
	 */
	public Boolean getValue(SNCFIdentifier identifier) {
		// Reference comparison: an equal but distinct identifier yields null.
		if (getIdentifier(true) == identifier) {
			return true;
		} else if (getIdentifier(false) == identifier) {
			return false;
		} else {
			// No identifier found.
			return null;
		}
	}

	/**
	 * Sets one of the identifiers for this variable, identified by its value
	 * <tt>(boolValue)</tt>. *
	 * 
	 * @param identifier an instance of SNCFIdentifier related to this Variable
	 * @param value      a value (true, false) corresponding to the identifier
	 */
	public void setIdentifier(SNCFIdentifier identifier, boolean value) {
		SNCFIdentifier previousIdentifier = getIdentifier(value);
		// Setting the same identifier again is a no-op; a different one for an occupied slot is
		// rejected, so a slot is written at most once.
		if (previousIdentifier != null && !previousIdentifier.equals(identifier)) {
			throw new IllegalArgumentException(value + " value conflict: " + previousIdentifier + ", " + identifier);
		}
		// Store identifier.
		if (previousIdentifier == null) {
			relatedIdentifiers[getIndex(value)] = identifier;
		}
	}

	@Override
	public void accept(SNCFModelVisitor visitor) {
		visitor.visitVariable(this);
	}

}
