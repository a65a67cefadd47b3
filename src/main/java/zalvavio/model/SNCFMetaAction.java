package zalvavio.model;

/**
 * A Meta Action used in Places of META automates.
 *
 */
public class SNCFMetaAction implements SNCFAction {

	public enum Action {
		/** Bad message usage */
		warning,
		/** Blocking error detected */
		cut,
		/** Unexpected event received */
		reject;
	}

	/** Action made by this SNCFMetaAction instance. */
	private final Action action;

	/**
	 * Constructs a new SNCFMetaAction object that will execute the given action.
	 * 
	 * @param action an action to execute.
	 */
	public SNCFMetaAction(Action action) {
		// Fixed at construction; toString prints the enum constant name.
		this.action = action;
	}

	@Override
	public void accept(SNCFModelVisitor visitor) {
		visitor.visitMetaAction(this);
	}

	@Override
	public String toString() {
		return action.toString();
	}

}
