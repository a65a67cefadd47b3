/*
 * Graph view of an observer whose highlighted state changes by name.
 */
package obp.simulation.component;

import java.awt.Component;

public interface ObserverViewer {
	public Component buildComponent();
	public void updateComponent(String state);
}
