/*
 * Holds the current list of transitions and pushes the whole list to the observers whenever it is
 * replaced or cleared.
 */
package obp.simulation.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import obp.explorer.runtime.core.Transition;
import obp.simulation.observer.TransitionObservable;
import obp.simulation.observer.TransitionObserver;

public class TransitionModel implements TransitionObservable {

	private List<TransitionObserver> observers;

	protected List<Transition> transitions;

	public TransitionModel(){
		observers = new ArrayList<>();
		transitions = new ArrayList<>();
	}

	public List<Transition> getTransitions() {
		return transitions;
	}

	/**
	 * Observers are still notified, with the empty list.
	 */
	public void clear() {
		transitions.clear();
		notifyObserver(transitions);
	}

	public void newTransitions(List<Transition> newTransitions) {
		// The caller's list is kept rather than copied, so a later clear empties that same list.
		transitions = newTransitions;
		notifyObserver(transitions);
	}

	/**
	 * Picks a uniformly random index, for example 0 to 2 for three transitions, and returns null
	 * when the list is empty.
	 */
	public Transition getRandomTransition() {
		Random rand = new Random();
		if(transitions.size() > 0) {
			int randomIndex = rand.nextInt(transitions.size());
			return transitions.get(randomIndex);
		}
		return null;
	}


	@Override
	public void addObserver(TransitionObserver obs) {
		observers.add(obs);
	}

	@Override
	public void removeObserver() {
		observers = new ArrayList<>();
	}

	@Override
	public void notifyObserver(List<Transition> transitions) {
		for(TransitionObserver obs : observers){
			obs.update(transitions);
		}
	}


}
