/*
 * A transition links a from state reference to a to state reference, with a guard expression, a
 * synchronization and a list of assignments as its effect.
 */
package DVE.model;

import org.eclipse.emf.common.util.EList;

public interface Transition extends Declaration {
	StateReference getFrom();
	void setFrom(StateReference value);
	
	StateReference getTo();
	void setTo(StateReference value);
	
	Expression getGuard();
	void setGuard(Expression value);
	
	Synchronization getSync();
	void setSync(Synchronization value);
	
	EList<Assignment> getEffect();
}
