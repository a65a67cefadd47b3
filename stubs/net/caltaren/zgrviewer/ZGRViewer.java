// Stand-in for ZGRViewer (net.caltaren.zgrviewer, a graph viewer on ZVTM), written from this project's callers:
// a panel showing the graph of one dot file. exit() closes the viewer's windows only; it never ends the JVM.
package net.caltaren.zgrviewer;

import java.io.File;

import javax.swing.JPanel;

public class ZGRViewer {

	GraphicsManager grMngr;
	ConfigManager cfgMngr;
	GVLoader gvLdr;

	public ZGRViewer() {
		initGUI(false, true);
	}

	void initGUI(boolean acc, boolean viewOnJPanel) {
		grMngr = new GraphicsManager();
		cfgMngr = new ConfigManager();
		gvLdr = new GVLoader(grMngr);
	}

	public JPanel getPanelView() {
		return grMngr.panel;
	}

	public GraphicsManager getGraphicsManager() {
		return grMngr;
	}

	public void setFile(File f) {
		gvLdr.loadFile(f);
	}

	public File getLastFileOpened() {
		return gvLdr.file;
	}

	public LogicalStructure getLogicalStructure() {
		return gvLdr.lstruct;
	}

	public void exportSVG(File f) {
		grMngr.exportSVG(f);
	}

	public void exit() {
		grMngr.exit();
	}
}
