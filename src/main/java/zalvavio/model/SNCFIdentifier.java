package zalvavio.model;

/**
 * Element of the Coordination Model which is identified as by an Identifier in
 * the SNCF structure of models.
 *
 */
public class SNCFIdentifier extends AbstractSNCFPrefixedModelObject {

	/** Separator used in name of identifiers */
	public static final String SEPARATOR = "_";

	/** Start of param */
	public static final String START_PARAM = "(";

	/** End of param */
	public static final String END_PARAM = ")";

	/** Prefix of the identifier (abreviated from SNCF structure of element) */
	private SNCFPrefix prefix;

	/**
	 * Body of the identifier (if EN_GARE, garage name, if PSVGEV or MAR, switch
	 * name, if CDV, track circuit name, if CTL, environment control name)
	 */
	private String body;

	/** Suffix of the identifier (if any) */
	private String suffix = null;

	/** Parameter of the identifier preceded by START_PARAM and followed by END_PARAM */
	private String param = null;

	/** Variable associated with this identifier (prefix == CTL) */
	private SNCFBooleanVariable matchingVariable = null;

	@Override
	public SNCFPrefix getPrefix() {
		return prefix;
	}

	public void setPrefix(SNCFPrefix prefix) {
		this.prefix = prefix;
	}

	@Override
	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public SNCFBooleanVariable getMatchingVariable() {
		return matchingVariable;
	}

	public void setMatchingVariable(SNCFBooleanVariable matchingVariable) {
		this.matchingVariable = matchingVariable;
	}

	/**
	 * Creates the name of this identifier, using prefix and body, as well as
	 * suffix and param, if needed.
	 * 
	 */
	@Override
	public String getName() {
		// Example: prefix CDV, body "12", suffix "A", param "3", with both required, give
		// "CDV_12_A(3)"; unrequired parts are skipped even if set.
		return getPrefixedName() + (!getPrefix().requiresSuffix() ? "" : SEPARATOR + suffix)
				+ (!getPrefix().requiresParam() ? "" : START_PARAM + param + END_PARAM);
	}

	/**
	 * Checks whether the given String is well-formed indicating it is not null and
	 * not empty.
	 *
	 * @param s the String to check
	 * @return {@code true} if {@code s} is well-formed
	 */
	private static boolean stringIsWellFormed(String s) {
		// Null and empty both count as missing.
		return (s != null) && (s.length() != 0);
	}

	/**
	 * States whether this SNCFIdentifier is well formed, i.e. contains a non empty
	 * prefix, body, suffix and param string (each found if they are set).
	 * 
	 * @return {@code true} if, and only if, this identifier is well-formed
	 */
	public boolean isWellFormed() {
		// Suffix and param are checked only when the prefix requires them.
		return (getPrefix() != null) && stringIsWellFormed(getBody())
				&& (!getPrefix().requiresSuffix() || stringIsWellFormed(getSuffix()))
				&& (!getPrefix().requiresParam() || stringIsWellFormed(getParam()));
	}

	@Override
	public void accept(SNCFModelVisitor visitor) {
		visitor.visitIdentifier(this);
	}

}
