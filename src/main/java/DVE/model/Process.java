/*
 * A process is a composite declaration holding its owning system, its states, its initial,
 * accepting and commited state references, and its transitions.
 */
package DVE.model;

import org.eclipse.emf.common.util.EList;

public interface Process extends CompositeDeclaration {
	System getSystem();
	void setSystem(System value);
	
	EList<State> getStates();
	
	EList<StateReference> getAccepting();
	
	EList<StateReference> getCommited();
	
	StateReference getInitial();
	void setInitial(StateReference value);
	
	EList<Transition> getTransitions();
}
