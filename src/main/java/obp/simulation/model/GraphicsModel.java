/*
 * Writes the state graph into the dot file through a DotWriter and, after each addition, tells the
 * observers which node to focus on.
 */
package obp.simulation.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import obp.simulation.graph.DotWriter;
import obp.simulation.observer.GraphicsObservable;
import obp.simulation.observer.GraphicsObserver;

public class GraphicsModel implements GraphicsObservable {

	private List<GraphicsObserver> observers;
	private DotWriter writer;

	/**
	 * init runs here, so the file is prepared before the first addToGraph.
	 */
	public GraphicsModel(File dotFile) {
		this.observers = new ArrayList<>();
		writer = new DotWriter(dotFile, false);
		writer.init();

	}


	/**
	 * An edge notifies the observers with its destination node as the focus.
	 */
	public void addToGraph(String noeud1, String noeud2, String label) {
		writer.newLine(noeud1, noeud2, label);
		notifyObserver(noeud2);
	}

	public void addToGraph(String noeud){
		writer.newLine(noeud);
		notifyObserver(noeud);
	}

	/**
	 * Restarts the writer without notifying the observers.
	 */
	public void reset(){
		writer.init();
	}

	@Override
	public void addObserver(GraphicsObserver obs) {
		observers.add(obs);
	}

	@Override
	public void removeObserver() {
		observers.clear();
	}

	@Override
	public void notifyObserver(String focusOn) {
		for(GraphicsObserver obs : observers){
			obs.graphChange(focusOn);
		}
	}

	public void exit() {
		writer.exit();
	}


	public File getFile() {
		return writer.getFile();
	}



}
