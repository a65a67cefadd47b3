package zalvavio.generator;

import java.util.HashMap;
import java.util.Map;

import obp.fiacre.model.Constr;
import obp.fiacre.model.Exp;
import obp.fiacre.model.Pattern;

import zalvavio.model.SNCFAutomate;
import zalvavio.model.SNCFBooleanVariable;
import zalvavio.model.SNCFEvent;

/**
 * Generation and management of string for types and automata generation.
 * 
 * @see ZalvaVioGenerator
 */
class StringsGenerator extends AbstractFiacreGenerator {

	/** Connector for managing flatten namespaces as in RER D Coordination models. */
	private static final String NAMESPACE_CONNECTOR = "__";

	/** Unique name for EventType type */
	public static final String EVENT_TYPE_NAME = "EventType";

	/** Unique name for FifoType type */
	public static final String FIFO_TYPE_NAME = "FifoType";

	/** Suffix used for FIFO in declarations of places arguments */
	private static final String FIFO_VAR_NAME_SUFFIX = "_Fifo";

	/**
	 * Checks whether NAMESPACE_CONNECTOR is "." or not.
	 * 
	 * @return {@value true} iff NAMESPACE_CONNECTOR is "."
	 */
	private static boolean useDotMode() {
		// The connector is a compile-time constant, so only one branch of every caller is ever
		// live; switching to "." moves the EventType qualification from the stored name to the
		// pattern and expression prefix.
		return ".".equals(NAMESPACE_CONNECTOR);
	}

	/**
	 * Returns theName without the part between parenthesis.
	 * FIXME: this is used to remove the number stored as a suffix to get the
	 * actual identifier.
	 * 
	 * @param theName the full name of an event, i.e. with the parameter inside
	 *               parentheses.
	 * @return the name of the event without the parameter part.
	 * 
	 */
	private static String getParentLessName(String theName) {
		int parentIndex = theName.indexOf("(");
		// A "(" at index 0 is not stripped, so a name starting with a parenthesis is returned
		// whole. Example: "CDV_12_A(3)" gives "CDV_12_A".
		if (parentIndex > 0) {
			return theName.substring(0, parentIndex);
		}
		return theName;
	}

	/**
	 * Construct a new instance for the given master generator.
	 * 
	 * @param master the unique generation manager
	 */
	public StringsGenerator(ZalvaVioGenerator master) {
		super(master);
	}

	/** Map of events strings per instances of SNCFEvent */
	private Map<SNCFEvent, String> eventStringMap = new HashMap<SNCFEvent, String>();

	/**
	 * Gets strings representing an SNCFEvent event in Fiacre.
	 * 
	 * @param event    an event of the SNCF model.
	 * @param prefixed whether or not the answer should include the EventType prefix
	 * @return Fiacre representation of the event
	 */
	public String getEventString(SNCFEvent event, boolean prefixed) {
		// Cached per event instance, so two distinct SNCFEvent objects with equal names get
		// separate but equal entries.
		String result = eventStringMap.get(event);
		if (result == null) {
			String name = getParentLessName(event.getName());
			// FIXME remove special characters?
			result = useDotMode() ? name : EVENT_TYPE_NAME + NAMESPACE_CONNECTOR + name;
			eventStringMap.put(event, result);
		}
		// The prefix is applied outside the cache so the same stored string serves both the
		// qualified and unqualified forms.
		String prefix = (prefixed && useDotMode()) ? EVENT_TYPE_NAME + "." : "";
		return prefix + result;
	}

	/**
	 * Gets to the corresponding Fiacre top-level constructor for an occurrence of
	 * event in an SNCF model.
	 * 
	 * @param event an event of the SNCF model.
	 * @return Fiacre constructor of the event
	 */
	public Constr getEventConstr(SNCFEvent event) {
		String eventString = getEventString(event, false);
		// Declaration constructors use the unprefixed form; patterns and literals use the prefixed
		// one so they resolve to the same constructor.
		return master.builder.unionField(eventString, null);
	}

	/**
	 * Gets the corresponding Fiacre pattern for matching event in an SNCF model.
	 * 
	 * @param event an event of the SNCF model.
	 * @return Fiacre pattern of the event
	 */
	public Pattern getEventPattern(SNCFEvent event) {
		return master.builder.unionPattern(getEventString(event, true));
	}

	/**
	 * Gets the corresponding Fiacre expressions for an occurrence of event in an
	 * SNCF model.
	 * 
	 * @param event an event of the SNCF model.
	 * @return Fiacre expression of the event
	 */
	public Exp getEventExp(SNCFEvent event) {
		return master.builder.literal(getEventString(event, true), null);
	}

	/**
	 * Get the string used in generated Fiacre to represent FIFO of the given
	 * automate.
	 * 
	 * @param automate an automate
	 * @return the Fiacre string used to represent the FIFO for the automate
	 */
	public String getFifoName(SNCFAutomate automate) {
		return automate.getName() + FIFO_VAR_NAME_SUFFIX;
	}

	/**
	 * Gets the string used in generated Fiacre to represent the given SNCF boolean
	 * variable.
	 * 
	 * @param var an SNCF boolean variable
	 * @return its name
	 */
	public String getVarName(SNCFBooleanVariable var) {
		return var.getName();
	}

	/**
	 * Gets the generated Fiacre root name from the model root name. If the model
	 * name contains no '.', the input model name is used. Otherwise it is
	 * truncated at the first occurrence of '.'.
	 * 
	 * @return the Fiacre root name.
	 */
	public String getRootName() {
		// getModel().getName().replace('à', 'a') removes all occurrences of character
		// more complex strings are not supported.
		String result = master.model.getName().replace('à', 'a').replace("à", "a").replace(" ", "_");
		// Only the first "." counts and a leading "." at index 0 is kept. Example: "Ligne.D.v2"
		// gives "Ligne".
		int dotIndex = result.indexOf(".");
		if (dotIndex > 0) {
			return result.substring(0, dotIndex);
		}
		return result;
	}
}
