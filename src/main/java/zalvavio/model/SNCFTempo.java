package zalvavio.model;

/**
 * Model part for Counters since they are not read from the models
 * 
 * 
 */
public class SNCFTempo extends SNCFAutomate {

	@Override
	public void accept(SNCFModelVisitor visitor) {
		visitor.visitTempo(this);
	}

	/*
	 * identifier body read from the first tempo related event
	 */
	private String identifierBody;

	private static final int PLACE_IDLE = 0;

	private static final int PLACE_ACTIVE = 1;

	private final static String TEMPO_PREFIX = "Tempo_";

	/**
	 * Both places are built during field initialisation and register themselves with this tempo,
	 * holding ids 0 and 1.
	 */
	private final SNCFPlace idle = new SNCFPlace(SNCFTempo.PLACE_IDLE, this);

	private final SNCFPlace active = new SNCFPlace(SNCFTempo.PLACE_ACTIVE, this);

	@Override
	public String getName() {
		return SNCFTempo.TEMPO_PREFIX + this.identifierBody;
	}

	public SNCFTempo() {
		this.identifierBody = null;

		this.setKind(Kind.Tempo);
	}

	/**
	 * Update the tempo : start, stop or notify the end
	 * 
	 * @param event
	 *            a tempo related event
	 */
	public void addEvent(SNCFEvent event) {
		SNCFIdentifier identifier = event.getIdentifier();
		// Events with non tempo prefixes are ignored, and the first tempo event fixes the body;
		// later events with another body are dropped.
		if (identifier.getPrefix().isNotTempoRelated())
			return;

		if (this.identifierBody == null)
			this.identifierBody = identifier.getBody();
		else if (!this.identifierBody.equals(identifier.getBody()))
			return;

		SNCFTransition start, stop, notifyEnd;
		SNCFSendEvent action;
		switch (identifier.getPrefix()) {
		case DTP:
			// Each call creates a new transition, so repeated events add further transitions
			// between the same places.
			start = new SNCFTransition(this.idle, this.active);
			start.setAction(SNCFAction.EMPTY);
			// The start event is recorded in the entry language and attached to the transition.
			this.getEntryLanguage().add(event);
			start.getEvents().add(event);
			start.setCondition(SNCFBooleanExp.EMPTY);
			break;
		case ATP:
			stop = new SNCFTransition(this.active, this.idle);
			stop.setAction(SNCFAction.EMPTY);
			this.getEntryLanguage().add(event);
			stop.getEvents().add(event);
			stop.setCondition(SNCFBooleanExp.EMPTY);
			break;
		case FTP:
			notifyEnd = new SNCFTransition(this.active, this.idle);
			notifyEnd.setCondition(SNCFBooleanExp.EMPTY);
			// A new transition has a null action, so a send action is always created here and then
			// given the event.
			action = (SNCFSendEvent) notifyEnd.getAction();
			if (action == null) {
				action = new SNCFSendEvent();
				notifyEnd.setAction(action);
			}
			action.setEvent(event);
			break;
		default:
			break;
		}
	}
}
