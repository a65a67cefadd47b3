/*
 * Turns an explorer trace into a sequence diagram. toSequence builds a one-shot instance, and its
 * generate pass walks every atomic action of every trace step in order, adding messages and
 * horizontal lines to a new Sequence. Asynchronous sends wait in a queue until a receive with the
 * same label claims them. Synchronous communications become a complete message at once. Lifelines
 * are created lazily per behavior id and placed left to right, and a shared order counter fixes
 * the vertical position of each item.
 */
package obp.ui.explorer;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.obs.ASynchronousCommunicationAction;
import obp.explorer.runtime.obs.Action;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;
import obp.explorer.runtime.obs.InformalAction;
import obp.explorer.runtime.obs.SynchronousCommunicationAction;
import obp.ui.sequence.HorizontalLine;
import obp.ui.sequence.LifeLine;
import obp.ui.sequence.Message;
import obp.ui.sequence.Sequence;

public class TraceToSequence {
	
	/**
	 * Each call uses a fresh instance, because the counters, queue and lifeline map are single-use
	 * state filled by generate.
	 */
	public static Sequence toSequence(List<Action> trace, SymbolsTable symbols) {
		return new TraceToSequence(trace, symbols).generate();
	}

	private final List<Action> trace;
	private final SymbolsTable symbols;

	private TraceToSequence(List<Action> trace, SymbolsTable symbols) {
		this.trace = trace;
		this.symbols = symbols;
	}

	private final Sequence sequence = new Sequence();
	/**
	 * Insertion-ordered, so lifelines are added to the diagram in the order their behaviors first
	 * appear in the trace.
	 */
	private final HashMap<Short,LifeLine> lifeLineMap = new LinkedHashMap<Short, LifeLine>();
	/**
	 * Pending asynchronous sends that no receive has claimed yet, oldest first.
	 */
	private final ArrayDeque<Message> messageMap = new ArrayDeque<Message>();

	/**
	 * Horizontal position for the next new lifeline. Each new lifeline moves it right by deltaX,
	 * so the first three lifelines sit at 50, 200 and 350.
	 */
	private int currentX = 50;
	private int deltaX = 150;
	/**
	 * Vertical slot of the next drawn item. Only sends, receives, synchronous messages and
	 * informal lines advance it; delays do not.
	 */
	private int currentOrder = 0;
	
	private Sequence generate() {
		for (Action action: trace) {
			for (AtomicAction atomicAction: action.atomicActions) {
				if (atomicAction instanceof ASynchronousCommunicationAction) {
					final ASynchronousCommunicationAction async = (ASynchronousCommunicationAction) atomicAction;
					final String label = async.message.toString();
					switch (async.commType) {
					case 1:
						// A receive claims the oldest pending send with the same label. Without
						// one, a message with only a target is drawn.
						Message message = retreiveMatchingMessage(label);
						if (message == null)
							message = new Message(sequence, label);
						message.setTarget(getOrCreateLifeLine(async.behaviorId));
						// Target order is the receive's own slot, so a send at order 0 received at
						// order 3 is drawn sloping down across three steps.
						message.setTargetOrder(currentOrder);
						sequence.addItem(message);
						messageMap.remove(async.message);
						currentOrder++;
						break;
					case 2:
						message = new Message(sequence, label);
						message.setSource(getOrCreateLifeLine(async.behaviorId));
						message.setSourceOrder(currentOrder);
						// A send is not added to the sequence yet. It is added when a receive
						// claims it, or after the whole trace as an unmatched message.
						messageMap.add(message);
						currentOrder++;
						break;
					default:
						System.out.println("Asynchronous communication type '" + async.commType +"' isn't supported.");
					}
				} else {
					if (atomicAction instanceof SynchronousCommunicationAction) {
						final SynchronousCommunicationAction sync = (SynchronousCommunicationAction) atomicAction;
						// Sender and receiver share one order value, so a synchronous message is
						// drawn level, and it is labelled with the channel name.
						final Message message = new Message(sequence, symbols.getChannelName(sync.channelId));
						message.setSource(getOrCreateLifeLine(sync.sourceId));
						message.setSourceOrder(currentOrder);
						message.setTarget(getOrCreateLifeLine(sync.targetId));
						message.setTargetOrder(currentOrder);
						sequence.addItem(message);
						currentOrder++;
					} else {
						if (atomicAction instanceof InformalAction) {
							final InformalAction informal = (InformalAction) atomicAction;
							final HorizontalLine line = new HorizontalLine(sequence, symbols.getInformalName(informal.informalId));
							line.setOrder(currentOrder);
							sequence.addItem(line);
							currentOrder++;
						} else if (atomicAction instanceof DelayAction) {
							// do nothing
						} else {
							// Any other action kind, including a null entry, stops the conversion
							// with an exception.
							final String type = atomicAction == null ? "null" : atomicAction.getClass().getSimpleName();
							throw new IllegalArgumentException("AtomicAtion type '"+type+"' isn't supported in traces.");
						}
					}
				}
			}
		}
		// Sends that were never received are still drawn, with a source but no target, after a
		// console notice.
		if (messageMap.size() > 0) {
			Iterator<Message> iterator = messageMap.iterator();
			while(iterator.hasNext()) {
				Message message = iterator.next();
				System.out.println("No matching message for ! '"+message.getLabel()+"'.");
				sequence.addItem(message);
				iterator.remove();
			}
		}
		
		for(LifeLine lifeLine: lifeLineMap.values())
			sequence.addLine(lifeLine);

		// Behaviors below the observers start index that never acted still get a lifeline, placed
		// to the right of those created by the trace.
		for(short i = 0; i < symbols.getObserversStartIndex(); i++) 
			if (!lifeLineMap.containsKey(i)) {
				LifeLine lifeLine = getOrCreateLifeLine(i);
				sequence.addLine(lifeLine);
			}

		return sequence;
	}
	
	/**
	 * Scans from head to tail and removes the first label match, so repeated sends with one label
	 * pair with receives in FIFO order. Prints a notice and returns null when nothing matches.
	 */
	private Message retreiveMatchingMessage(String label) {
		Iterator<Message> iterator = messageMap.iterator();
		while(iterator.hasNext()) {
			final Message message = iterator.next();
			if (label.equals(message.getLabel())) {
				iterator.remove();
				return message;
			}
		}
		System.out.println("No matching message for ? '"+label+"'.");
		return null;
	}
	
	/**
	 * Looks up the lifeline for a behavior id, creating it at currentX on first use and naming it
	 * from the symbols table.
	 */
	private LifeLine getOrCreateLifeLine(short id) {
		LifeLine result = lifeLineMap.get(id);
		if (result == null) {
			result = new LifeLine(sequence, symbols.getBehaviorName(id), currentX);
			lifeLineMap.put(id, result);
			currentX+= deltaX;
		}
		return result;
	}

}
