/*
 * View of one configuration that builds its component once and redraws it on each configuration
 * update.
 */
package obp.simulation.component;

import java.awt.Component;
import java.util.List;

import obp.explorer.runtime.Configuration;

public interface ConfigurationViewer {
	public Component buildComponent();
	public void updateComponent(Configuration config);
	public void setObserverList(List<ObserverDialog> obsViewerList);
}
