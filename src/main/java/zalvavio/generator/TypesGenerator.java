package zalvavio.generator;

import java.util.ArrayList;
import java.util.List;

import obp.fiacre.model.Constr;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Type;
import obp.fiacre.model.TypeDecl;

import zalvavio.model.SNCFEvent;

/**
 * Generation and management of types for fiacre generation.
 * 
 * @see ZalvaVioGenerator
 */
class TypesGenerator extends AbstractFiacreGenerator {

	/** Size of FIFO declarations. */
	public static final int DEFAULT_FIFO_SIZE = 3;

	/**
	 * Constructs a new TypesGenerator with the information from the given master
	 * generator.
	 * 
	 * @param master the unique generation manager
	 */
	public TypesGenerator(ZalvaVioGenerator master) {
		super(master);
	}

	/** Type associated with generated EventType type declaration. */
	private TypeDecl eventTypeDecl = null;

	/**
	 * Gets the event type as a type reference.
	 * {@value zalvavio.generator.StringsGenerator#EVENT_TYPE_NAME}.
	 * 
	 * @return the event type as a Type for Fiacre
	 */
	public Type getEventType() {
		// Every reference goes through the cached declaration so all uses share one EventType
		// declaration.
		return master.builder.type(getEventTypeDecl());
	}

	/**
	 * Gets the Fiacre type declaration for
	 * {@value zalvavio.generator.StringsGenerator#EVENT_TYPE_NAME}. If the
	 * declaration does not exist, it is generated and stored for further use.
	 * 
	 * @return the event type declaration
	 */
	public TypeDecl getEventTypeDecl() {
		if (eventTypeDecl == null) {
			// Built once from the events present at first call; events added to the model
			// afterwards are not in the union.
			generateEventTypeDecl();
		}
		return eventTypeDecl;
	}

	/**
	 * Generates the declaration of EventType. This union type gathers one
	 * constructor for each event in the corresponding SNCF model.
	 */
	private void generateEventTypeDecl() {
		List<Constr> eventConstructors = new ArrayList<Constr>();
		for (SNCFEvent event : master.model.getEvents()) {
			// Constructor order follows the model's event iteration order.
			eventConstructors.add(master.strings.getEventConstr(event));
		}
		eventTypeDecl = master.builder.typeDecl(StringsGenerator.EVENT_TYPE_NAME,
				master.builder.unionType(eventConstructors));
	}

	/** Type associated with generated FifoType type declaration. */
	private TypeDecl fifoTypeDecl = null;

	/**
	 * Gets the FIFO type as a type reference.
	 * {@value zalvavio.generator.StringsGenerator#FIFO_TYPE_NAME}.
	 * 
	 * @return the FIFO type as a Type for Fiacre
	 */
	public Type getFifoType() {
		return master.builder.type(getFifoTypeDecl());
	}

	/**
	 * Gets the Fiacre type declaration for
	 * {@value zalvavio.generator.StringsGenerator#FIFO_TYPE_NAME}. If the
	 * declaration does not exist, it is generated and stored for further use.
	 * 
	 * @return the FIFO type declaration
	 */
	public TypeDecl getFifoTypeDecl() {
		if (fifoTypeDecl == null) {
			// Building FifoType also forces EventType to be built, since the queue element is the
			// event type.
			generateFifoTypeDecl();
		}
		return fifoTypeDecl;
	}

	/**
	 * Generates the declaration of FifoType. This type is a queue of EventType of
	 * size {@value #DEFAULT_FIFO_SIZE}.
	 */
	private void generateFifoTypeDecl() {
		// Each FIFO holds at most three events.
		Queue queue = master.builder.queueType(master.builder.literal(DEFAULT_FIFO_SIZE), getEventType());
		fifoTypeDecl = master.builder.typeDecl(StringsGenerator.FIFO_TYPE_NAME, queue);
	}

	/** Bool type */
	final Type varType = master.builder.boolType();

	/**
	 * Gets the Fiacre type used to represent boolean variables in the SNCF model.
	 * 
	 * @return the type used for boolean variables (bool by default).
	 */
	public Type getVarType() {
		return varType;
	}
}
