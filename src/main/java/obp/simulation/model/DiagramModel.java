/*
 * Turns a trace of actions into a sequence diagram, where each atomic action becomes a message or
 * a horizontal line and each behaviour id gets a lifeline. toSequence builds a fresh instance for
 * every trace, because generate accumulates into the instance's own sequence, lifeline map,
 * message queue, x position and order counter. It then passes the result to this instance's
 * observers.
 */
package obp.simulation.model;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.obs.ASynchronousCommunicationAction;
import obp.explorer.runtime.obs.Action;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.InformalAction;
import obp.explorer.runtime.obs.SynchronousCommunicationAction;
import obp.simulation.observer.DiagramObservable;
import obp.simulation.observer.DiagramObserver;
import obp.ui.sequence.HorizontalLine;
import obp.ui.sequence.LifeLine;
import obp.ui.sequence.Message;
import obp.ui.sequence.Sequence;

public class DiagramModel implements DiagramObservable {

	private List<DiagramObserver> observers;

	public Sequence toSequence(List<Action> trace, SymbolsTable symbols) {
		Sequence seq = new DiagramModel(trace, symbols).generate();
		if(seq != null){
			notifyObserver(seq);
		}
		return seq;
	}


	private final Sequence sequence = new Sequence();
	private final List<Action> trace;
	private final SymbolsTable symbols;

	/**
	 * The LinkedHashMap keeps lifelines in creation order, which is also their left-to-right
	 * order.
	 */
	private final HashMap<Short, LifeLine> lifeLineMap = new LinkedHashMap<>();
	/**
	 * Messages of commType 2 that wait for a commType 1 action with the same label, oldest first.
	 */
	private final ArrayDeque<Message> messageMap = new ArrayDeque<>();

	/**
	 * Lifelines are placed at x 50, 200, 350 and so on, one deltaX step for each new behaviour.
	 */
	private int currentX = 50;
	private int deltaX = 150;
	/**
	 * Order of the next item; it rises by one for each message or line created.
	 */
	private int currentOrder = 0;



	public DiagramModel(List<Action> trace, SymbolsTable symbols) {
		this.observers = new ArrayList<>();
		this.trace = trace;
		this.symbols = symbols;
	}

	private Sequence generate() {

		for(Action action : trace) {
			for(AtomicAction atomicAction : action.atomicActions) {

				if (atomicAction instanceof ASynchronousCommunicationAction) {
					ASynchronousCommunicationAction async = (ASynchronousCommunicationAction) atomicAction;
					String label = async.message.toString();
					switch(async.commType)  {
					// Opens a message with only a source and queues it until an action with
					// commType 1 and the same label arrives.
					case 2 :
					 {
						Message message = new Message(sequence, label);
						message.setSource(getOrCreateLifeLine(async.behaviorId));
						message.setSourceOrder(currentOrder);
						messageMap.add(message);
						currentOrder++;
						break;
					}
					case 1 :
					{
						// Completes the oldest queued message with this label; if none is queued,
						// a message with only a target is drawn.
						Message message = retreiveMatchingMessage(label);
						if (message == null) {
							message = new Message(sequence, label);
						}
						message.setTarget(getOrCreateLifeLine(async.behaviorId));
						message.setTargetOrder(currentOrder);
						sequence.addItem(message);
						messageMap.remove(async.message);
						currentOrder++;
						break;
					}
					default :
						System.out.println("Asynchronous communication type '" + async.commType + "' isn't supported.");
					}
				} else if (atomicAction instanceof SynchronousCommunicationAction) {
					SynchronousCommunicationAction sync = (SynchronousCommunicationAction) atomicAction;
					// Both ends get the same order value.
					Message message =  new Message(sequence, symbols.getChannelName(sync.channelId));
					message.setSource(getOrCreateLifeLine(sync.sourceId));
					message.setSourceOrder(currentOrder);
					message.setTarget(getOrCreateLifeLine(sync.targetId));
					message.setTargetOrder(currentOrder);
					sequence.addItem(message);
					currentOrder++;
				} else if (atomicAction instanceof InformalAction) {
					InformalAction informal = (InformalAction) atomicAction;
					HorizontalLine line = new HorizontalLine(sequence, symbols.getInformalName(informal.informalId));
					line.setOrder(currentOrder);
					sequence.addItem(line);
					currentOrder++;
				} else {
					String type = atomicAction == null ? "null" : atomicAction.getClass().getSimpleName();
					System.err.println("AtomicAction type '" + type + "' isn't visible in sequence diagram traces.");
				}
			}
		}

		// Ajout des messages non-consommés
		if (messageMap.size() > 0) {
			// Queued messages that never found a match are added with a source only, after all the
			// other items.
			Iterator<Message> iterator = messageMap.iterator();
			while (iterator.hasNext()) {
				Message message = iterator.next();
				sequence.addItem(message);
				iterator.remove();
			}
		}

		// Ajout des LifeLines utilisées
		for(LifeLine lifeLine : lifeLineMap.values()) {
			sequence.addLine(lifeLine);
		}

		// Ajout des LifeLines qui n'ont aucune action
		for(short i = 0; i < symbols.getObserversStartIndex(); i++) {
			if(!lifeLineMap.containsKey(i)) {
				LifeLine lifeLine = getOrCreateLifeLine(i);
				sequence.addLine(lifeLine);
			}
		}

		return sequence;
	}

	/**
	 * Removes and returns the first queued message whose label equals the given one, or returns
	 * null.
	 */
	private Message retreiveMatchingMessage(String label) {
		Iterator<Message> iterator =  messageMap.iterator();
		while (iterator.hasNext()) {
			Message message = iterator.next();
			if (label.equals(message.getLabel())) {
				iterator.remove();
				return message;
			}
		}
		return null;
	}

	private LifeLine getOrCreateLifeLine(short id) {
		LifeLine result = lifeLineMap.get(id);
		if (result == null) {
			result = new LifeLine(sequence, symbols.getBehaviorName(id), currentX);
			lifeLineMap.put(id, result);
			currentX += deltaX;
		}
		return result;
	}

	@Override
	public void addObserver(DiagramObserver obs) {
		observers.add(obs);
	}

	@Override
	public void removeObserver() {
		observers.clear();
	}

	@Override
	public void notifyObserver(Sequence sequence) {
		for(DiagramObserver obs : observers){
			obs.update(sequence);
		}
	}

}
