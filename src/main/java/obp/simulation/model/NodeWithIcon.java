/*
 * Pairs a display string with an icon and an optional ObserverDialog that starts as null; toString
 * returns the string, so Swing components that render items through toString show it.
 */
package obp.simulation.model;

import javax.swing.ImageIcon;

import obp.simulation.component.ObserverDialog;

public class NodeWithIcon {

	private String value;
	private ImageIcon icon;
	private ObserverDialog obs;


	public NodeWithIcon(String value, ImageIcon icon){
		this.value = value;
		this.icon = icon;
		this.obs=null;
	}

	public ImageIcon getIcon(){
		return icon;
	}

	@Override
	public String toString(){
		return value;
	}

	public ObserverDialog getObs(){
		return this.obs;
	}

	public void setObs(ObserverDialog obs){
		this.obs=obs;
	}

}
