package zalvavio.model;

/**
 * The intial pre-fix of all identifier
 * 
 * 
 */
@SuppressWarnings("javadoc")
public enum SNCFPrefix {

	CTL,

	CMD,

	ACT,

	IND,

	MSG, PTL,

	VER,

	FCI, AFF,

	ALA,

	DTP,

	ATP,

	FTP;

	/**
	 * does it require a suffix to become an identifier
	 * 
	 * @return boolean flag
	 */
	public boolean requiresSuffix() {
		// Only CTL and IND need a suffix; every other prefix falls through to false.
		switch (this) {
		case CTL:
		case IND:
			return true;
		default:
		}
		return false;
	}

	/**
	 * does it create a variable when detected in the data stream
	 * 
	 * @return boolean flag
	 */
	public boolean inducesVariable() {
		switch (this) {
		case CTL:
		case IND:
			return true;
		default:
		}
		return false;
	}

	/**
	 * does it require a parameter in the command language
	 * 
	 * @return boolean flag
	 */
	public boolean requiresParam() {
		// Only FCI and DTP take a parameter in the command language.
		switch (this) {
		case FCI:
		case DTP:
			return true;
		default:
		}
		return false;
	}

	/**
	 * is it unrelated to counters
	 * 
	 * @return boolean flag
	 */
	public boolean isNotTempoRelated() {
		// DTP, ATP and FTP are the tempo prefixes; every other prefix answers true.
		switch (this) {
		case DTP:
		case ATP:
		case FTP:
			return false;
		default:
		}
		return true;
	}
}
