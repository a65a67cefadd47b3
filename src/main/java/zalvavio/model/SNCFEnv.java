package zalvavio.model;

import java.util.HashMap;
import java.util.Map;

/**
 * An Environment automate, as described in the SNCF model structure. It has a
 * unique behavior with generic names for local states and transitions.
 * 
 *
 */
public class SNCFEnv extends SNCFAutomate {

	@Override
	public void accept(SNCFModelVisitor visitor) {
		visitor.visitEnv(this);
	}

	/** Name of the environment automate */
	private static final String ENV_AUTOMATE_NAME = "Environment";

	/** Place used in Env model to be initialized */
	private static final int PLACE_INIT = 0;

	/** Place used in Env model after initialization */
	private static final int PLACE_ACTIVE = 1;

	@Override
	public String getName() {
		// The name is fixed and the name field is ignored.
		return ENV_AUTOMATE_NAME;
	}

	/** Init transition of Env */
	private SNCFSendEvent initializationProcess = new SNCFSendEvent();

	/** Active place of Env, active options on request */
	private final SNCFPlace active;

	/** Default Env constructor */
	public SNCFEnv() {
		// Init
		active = new SNCFPlace(PLACE_ACTIVE, this);
		// Places register themselves through their constructor, so active (1) and init (0) end up
		// sorted with init first as the initial place.
		SNCFPlace init = new SNCFPlace(PLACE_INIT, this);
		SNCFTransition initialization = new SNCFTransition(init, active);
		// The init transition fires unconditionally and sends whatever event setInitEvent
		// supplied.
		initialization.setCondition(SNCFBooleanExp.EMPTY);
		// Storing the actions
		initialization.setAction(initializationProcess);
		this.setKind(Kind.Env);
	}

	/**
	 * Sets the event sent by the env initialization transition.
	 * 
	 * @param init initiation Event of the Env model
	 */
	public void setInitEvent(SNCFEvent init) {
		initializationProcess.setEvent(init);
	}

	/**
	 * Map used to store options and not to duplicate them. Option transitions
	 * from active to active are single from their start, so that using the
	 * SNCFIdentifier as index is safe.
	 */
	private final Map<SNCFIdentifier, SNCFTransition> options = new HashMap<SNCFIdentifier, SNCFTransition>();

	/**
	 * Adds a transition option to the environment of this model. The environment
	 * transitions starts from the active place to the active place, being the
	 * activation of an option that may be set to true or false by the environment.
	 * 
	 * When a state change occurs within an environment variable, the (new) value of
	 * this variable as well as a notification event are sent from Env.
	 * 
	 * @param option           the identifier to add as an option
	 * @param notificationName the notification to send when the option is executed.
	 */
	public void addOption(SNCFIdentifier option, SNCFEvent notificationName) {
		// Only CTL identifiers become options, and each identifier at most once.
		if (option.getPrefix() != SNCFPrefix.CTL || options.get(option) != null) {
			// Either the option is wrongly set or it has already been set.
			return;
		}

		// Retrieve the option's variable.
		SNCFBooleanVariable variable = option.getMatchingVariable();
		// Add this variable to the accessed variables of this automate
		this.addVariable(variable);
		/*
		 * Build the option transition from active to active, enabled while the
		 * variable does not hold the option's value.
		 */
		SNCFTransition optionTransition = new SNCFTransition(active, active);
		// Condition tests the variable against the opposite of the option's value
		SNCFBooleanTestVariable condition = new SNCFBooleanTestVariable();
		condition.setVariable(variable);
		// Enabled only while the variable differs from the option's value, so an option cannot
		// fire twice in a row.
		condition.setValue(!variable.getValue(option));
		optionTransition.setCondition(condition);
		/* Action changes value and sends the notification */
		SNCFActionSequence action = new SNCFActionSequence();
		// Option value is updated to the option's value.
		SNCFVariableAssignment changeValue = new SNCFVariableAssignment();
		changeValue.setVariable(variable);
		// The assignment precedes the notification in the sequence, so listeners see the new
		// value.
		changeValue.setValue(variable.getValue(option));
		action.getActionList().add(changeValue);
		// Notification is sent.
		SNCFSendEvent sendNotification = new SNCFSendEvent();
		sendNotification.setEvent(notificationName);
		action.getActionList().add(sendNotification);
		optionTransition.setAction(action);
		// Store the option.
		options.put(option, optionTransition);
	}

}
