/*
 * Create-or-get action that names a Signalroute, inheriting lhs and parameters, and dispatches to
 * visitForkSignalrouteAction.
 */
package obp.if2.behaviour.actions;

import obp.if2.If2Visitor;
import obp.if2.structure.Signalroute;

public class ForkSignalrouteAction extends CreateOrGetAction {
	private Signalroute signalRoute;
	
	public Signalroute getSignalRoute() {
		return signalRoute;
	}

	/**
	 * Assigns only when the value differs by equals.
	 */
	public void setSignalRoute(Signalroute newValue) {
		if (signalRoute == null ? newValue != null
						: !signalRoute.equals(newValue)) {
			signalRoute = newValue;
		}
	}

	@Override
	public void accept(If2Visitor v) {
		v.visitForkSignalrouteAction(this);
	}
}
