package obp.aut;

/**
 * The "Edge" structure inside an AUT file.
 * 
 */
public class Edge {
	/**
	 * Identifier of the structure.
	 */
	protected int id;

	public int getId() {
		return this.id;
	}

	public void setId(int newValue) {
		this.id = newValue;
	}

	/**
	 * Edge's source state.
	 */
	protected int source;

	public int getSource() {
		return this.source;
	}

	public void setSource(int newValue) {
		this.source = newValue;
	}

	/**
	 * Same value as getSource.
	 */
	public int getSourceId() {
		return this.source;
	}

	/**
	 * Edge's target state.
	 */
	protected int target;

	public int getTarget() {
		return this.target;
	}

	public void setTarget(int newValue) {
		this.target = newValue;
	}

	/**
	 * Same value as getTarget.
	 */
	public int getTargetId() {
		return this.target;
	}

	/**
	 * Edge's label.
	 */
	protected String label;

	public String getLabel() {
		return this.label;
	}

	public void setLabel(String newValue) {
		this.label = newValue;
	}
}
