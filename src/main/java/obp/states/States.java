package obp.states;

/**
 * States<br>
 * <br>
 * Une structure enregristrant les differents processes/composant en execution lors d'une simulation
 */

public class States {
	protected State[] stateList;
	
	/**
	 * Leaves stateList null, so getStateCount and getState fail until it is set.
	 */
	protected States() { this(null); }
	
	/**
	 * Construit une nouvelle entite etat
	 * @param stateList Une liste d'etats
	 */
	public States(State[] stateList) {
		this.stateList = stateList;
	}

	/**
	 * Retourne la liste des etats
	 * @return La liste des etats
	 */
	public State[] getStateList() {
		return this.stateList;
	}
	
	/**
	 * Retourne le nombre d'etat dans la liste
	 * @return Le nombre d'etat dans la liste
	 */
	public int getStateCount() {
		return this.stateList.length;
	}
	
	/**
	 * Retourne l'etat demande
	 * @param id L'identifiant de l'etat demande
	 * @return L'etat demande, ou null
	 */
	public State getState(int id) {
		// Fast path for when an id equals its array index; otherwise falls back to a linear scan.
		// The id must be non-negative, or stateList[id] throws.
		if(stateList.length > id && stateList[id].id == id)
			return stateList[id];
		for(State state : stateList)
			if(state.id == id)
				return state;
		return null;
	}
	
	public void accept(StatesVisitor visite) {
		visite.visit(this);
	}
}
