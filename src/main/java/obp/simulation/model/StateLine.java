/*
 * Keeps a position, a width and an ordered list of graph cells whose first cell is set at
 * construction. addState appends a cell and records its label as the current state.
 */
package obp.simulation.model;

import com.mxgraph.model.mxCell;

import java.util.ArrayList;
import java.util.List;

public class StateLine {
	
	
	private double x, y;
	private String currentState = "";
	private List<mxCell> state;
	private Double width;
	
	
	public StateLine(double x, double y, Double width, mxCell firstState) {
		state = new ArrayList<mxCell>();
		this.x = x;
		this.y = y;
		this.width = width;
		this.state.add(firstState);
	}
	
	public void addState(mxCell newState, String label) {
		state.add(newState);
		currentState = label;
	}
	
	public List<mxCell> getStateList() {
		return state;
	}
	
	public mxCell getFirstState() {
		return state.get(0);
	}
	
	public mxCell getLastState() {
		return state.get(state.size()-1);
	}
	
	public String getCurrentState() {
		return currentState;
	}
	
	public double getX() {
		return x;
	}
	
	public double getY() {
		return y;
	}
	
	public Double getWidth() {
		return width;
	}
	
	/**
	 * Drops every cell except the first and leaves currentState as it was.
	 */
	public void clear() {
		mxCell tmp = state.get(0);
		state.clear();
		state.add(tmp);
		
	}

}
