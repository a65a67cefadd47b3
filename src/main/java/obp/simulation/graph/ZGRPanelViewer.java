/*
 * Wraps a ZGRViewer instance for the simulator. Construction first makes sure the per-user
 * configuration file exists, writing one if it is absent, then creates the viewer and caches its
 * Swing panel and graphics manager. A DOT file is loaded or reloaded through the viewer, and node
 * lookups then go through its logical structure. Focusing, border marking and edge colouring all
 * act on the glyphs of those logical nodes and edges. The node-level methods print to standard
 * error instead of throwing when no structure is loaded or a node is missing.
 */
package obp.simulation.graph;

import fr.inria.zvtm.engine.Camera;
import fr.inria.zvtm.glyphs.Glyph;

import java.awt.Color;
import java.io.File;

import javax.swing.JPanel;

import net.caltaren.zgrviewer.ConfigManager;
import net.caltaren.zgrviewer.GraphicsManager;
import net.caltaren.zgrviewer.LEdge;
import net.caltaren.zgrviewer.LNode;
import net.caltaren.zgrviewer.LogicalStructure;
import net.caltaren.zgrviewer.MyZgrViewer;
import net.caltaren.zgrviewer.Utils;

import obp.dot.util.DotUtil;
import obp.simulation.zgr.Observateur;

import org.apache.xerces.dom.DOMImplementationImpl;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * ZGRPanelViewer est le lecteur ZGRViewer géneré a partir d'un fichier .dot
 * et d'un fichier de configuration de ZGRViewer.
 * On peut y acceder et modifier ce lecteur grace a cette classe cote du développeur
 */

public class ZGRPanelViewer{
	/**
	 * Public so callers can reach the viewer directly; the panel and graphics manager below are
	 * read from it once, in the constructor.
	 */
	public MyZgrViewer zgrViewer ;
	private JPanel panelView;
	private GraphicsManager graphicsManager;

	/**
	 * Constructeur de ZGRPanelViewer
	 */
	public ZGRPanelViewer() {
		// The config file is written only when absent, so an existing user configuration is kept.
		if(!new File(System.getProperty("user.home")+"/.zgrviewer").exists()) {
			System.out.println("le fichier de configuration n'existe pas");
			createConfigFile() ;
		}
		zgrViewer = new MyZgrViewer() ;
		panelView = zgrViewer.getPanelView() ;
		graphicsManager = zgrViewer.getGraphicsManager();
	}
	
	/**
	 * @return le JPanel du lecteur ZGRViewer modifiable
	 */
	public JPanel getPanel() {
		return panelView ;
	}
	
	/**
	 * charge le fichier facilement editable dans un lecteur ZGRViewer
	 * @param dotFile
	 */
	public void loadFile(File dotFile) {
		zgrViewer.setFile(dotFile) ;
		
	}
	
	/**
	 * recharge le fichier charger dans le lecteur
	 * @param withFocus
	 * @param title
	 */
	public void reload(boolean withFocus, String title) {
		// Nothing happens before a file has been opened; with withFocus, the node named title is
		// focused again after the reload.
		if(zgrViewer.getLastFileOpened() != null) {
			zgrViewer.reload() ;
			if(withFocus)
				focusOn(title) ;
		}
	}
	
	/**
	 * renvoie la node qui possede l'id spécifié
	 * @param title
	 * @return
	 */
	public LNode getNode(String title) {
		// Strips one leading zero when the id is longer than one character: "012" becomes "12",
		// "007" becomes "07", and "0" stays "0".
		if(title.startsWith("0") && title.length() > 1)
			title = title.substring(1, title.length());
		LogicalStructure ls = zgrViewer.getLogicalStructure();
		if (ls!= null) {
			// Can still return null when no node has that title.
			return ls.getNode(title);
		}else{
			System.err.println("ZGRPanelViewer.java: Pas de logical structure");
			return null ;
		}
	}
	
	/**
	 * place le lecteur sur le bon curseur
	 * @param title
	 */
	public void focusOn(String title) {
		// Same leading-zero rule as getNode.
		if(title.startsWith("0") && title.length() > 1)
			title = title.substring(1, title.length());
		LogicalStructure ls = zgrViewer.getLogicalStructure();
		if (ls!= null) {
			LNode node = ls.getNode(title);
			if (node!=null){
				// The node's first glyph is the one whose border is coloured.
				Glyph<?> g = node.getGlyphs()[0];
				Camera cam = graphicsManager.getGraphCamera();
				// Clears every border to white first, so only the focused node stays green.
				changeAllBorder(Color.white) ;				
				g.setBorderColor(Color.GREEN) ;
				// Centres the graph camera on the glyph, passing 300 and the configured
				// magnification factor.
				graphicsManager.mainView.centerOnGlyph(g, cam, 300, true, ConfigManager.MAG_FACTOR);
			}else{
				System.err.println("Node "+ title+" Introuvable");
			}	
		}else{
			System.err.println("ZGRPanelViewer.java: Pas de logical structure");
		}
		
	}

	/**
	 * permet de creer un fichier svg en partant du .dot
	 * @param file
	 */
	public void svgExport(File file) {
		zgrViewer.exportSVG(file) ;	
	}

	/**
	 * Met en évidence une node
	 * @param title
	 */
	public void setBorderOn(String title) {
		// Same as focusOn, including the leading-zero stripping, except that the camera is left
		// where it is.
		if(title.startsWith("0") && title.length() > 1)
			title = title.substring(1, title.length());
		LogicalStructure ls = zgrViewer.getLogicalStructure();
		if (ls!= null) {
			LNode node = ls.getNode(title);
			if (node!=null){
				Glyph<?> g = node.getGlyphs()[0];
				changeAllBorder(Color.white) ;	
				g.setBorderColor(Color.GREEN) ;
			}else{
				System.err.println("Node "+ title+" Introuvable");
			}	
		}else{
			System.err.println("ZGRPanelViewer.java: Pas de logical structure");
		}
		
	}
	
	/**
	 * Colours green every edge that runs from node2 into node1, found by scanning node1's incoming
	 * arcs for those whose tail is node2; if either node is missing, nothing changes. For node1 4
	 * and node2 2, only the edge 2 -> 4 is coloured.
	 */
	public void highLigthEdge(int node1, int node2){
		
		// Integer.toString adds no leading zero, so the stripping in getNode leaves these titles
		// as they are.
		LNode nodeTarget = getNode(Integer.toString(node1));
		LNode nodeSource = getNode(Integer.toString(node2));
		
		if (nodeSource!=null && nodeTarget!=null){
			for (LEdge edge : nodeTarget.getIncomingArcs()){
				if (edge.getTail().equals(nodeSource)){
					for (Glyph<?> gl : edge.getGlyphs()){
						gl.setColor(Color.green);
					}
				}
			}
		}
		
	}
	
	/**
	 * Resets every edge glyph to black, undoing highLigthEdge for all edges at once; does nothing
	 * when no graph is loaded.
	 */
	public void unHighLigthAllEdge(){
		if (zgrViewer.getLogicalStructure()!=null){
			for (LEdge edge : zgrViewer.getLogicalStructure().getAllEdges()){
				for (Glyph<?> gl : edge.getGlyphs()){
					gl.setColor(Color.black);
				}
			}
		}
		
	}
	
	/**
	 * Needs a loaded logical structure because it does not check for null; focusOn and setBorderOn
	 * call it only after their own check.
	 */
	public void changeAllBorder(Color color){
		for (LNode node : zgrViewer.getLogicalStructure().getAllNodes()){
			Glyph<?> g = node.getGlyphs()[0];
			g.setBorderColor(color);
		}
	}
	
	/**
	 * ferme le lecteur ZGRViewer
	 */
	public void exit() {
		zgrViewer.exit() ;
	}

	/**
	 * ajoute un observateur aux observateur du lecteur
	 * @param obs
	 */
	public void addObservateur(Observateur obs) {
		zgrViewer.addObservateur(obs);
	}

	/**
	 * cree un fichier de configuration pour que OBP puisse exploiter le lecteur ZGRViewer
	 */
	public void createConfigFile() {
		// Builds the configuration as a namespaced DOM document rooted at zgrv:config, which is
		// serialised to the home-directory file at the end.
		DOMImplementation di= new DOMImplementationImpl();
		Document cfg = di.createDocument
			("http://zvtm.sourceforge.net/zgrviewer",
			 "zgrv:config", null);
		Element rt = cfg.getDocumentElement();
		rt.setAttribute("xmlns:zgrv", "http://zvtm.sourceforge.net/zgrviewer");

		// Directory entries: tmpDir, graphDir and graphvizFontDir stay empty, dot takes its
		// executable path from DotUtil, and neato, circo and twopi are given by bare command name.
		Element dirs = cfg.createElementNS
			("http://zvtm.sourceforge.net/zgrviewer",
			 "zgrv:directories");
		rt.appendChild(dirs);

		Element aDir = cfg.createElementNS
			("http://zvtm.sourceforge.net/zgrviewer",
			 "zgrv:tmpDir");
		dirs.appendChild(aDir);

		aDir = cfg.createElementNS
			("http://zvtm.sourceforge.net/zgrviewer",
			 "zgrv:graphDir");
		dirs.appendChild(aDir);

		aDir = cfg.createElementNS
			("http://zvtm.sourceforge.net/zgrviewer",
			 "zgrv:dot");
		aDir.appendChild(cfg.createTextNode(DotUtil.dotExecutable));
		dirs.appendChild(aDir);

		aDir = cfg.createElementNS
			("http://zvtm.sourceforge.net/zgrviewer",
			 "zgrv:neato");
		aDir.appendChild(cfg.createTextNode("neato"));
		dirs.appendChild(aDir);

		aDir = cfg.createElementNS
			("http://zvtm.sourceforge.net/zgrviewer",
			 "zgrv:circo");
		aDir.appendChild(cfg.createTextNode("circo"));
		dirs.appendChild(aDir);

		aDir = cfg.createElementNS
			("http://zvtm.sourceforge.net/zgrviewer",
			 "zgrv:twopi");
		aDir.appendChild(cfg.createTextNode("twopi"));
		dirs.appendChild(aDir);

		aDir = cfg.createElementNS
			("http://zvtm.sourceforge.net/zgrviewer",
			 "zgrv:graphvizFontDir");
		dirs.appendChild(aDir);

		// The browser is auto-detected and the proxy is disabled, with port 80 stored as its
		// default.
		Element consts = cfg.createElementNS
			("http://zvtm.sourceforge.net/zgrviewer",
			 "zgrv:webBrowser");
		consts.setAttribute("autoDetect", String.valueOf(true));
		consts.setAttribute("path", "");
		consts.setAttribute("options", "");
		rt.appendChild(consts);

		consts = cfg.createElementNS
			("http://zvtm.sourceforge.net/zgrviewer",
			 "zgrv:proxy");
		consts.setAttribute("enable", String.valueOf(false));
		consts.setAttribute("host", "");
		consts.setAttribute("port", "80");
		rt.appendChild(consts);

		consts = cfg.createElementNS
			("http://zvtm.sourceforge.net/zgrviewer",
			 "zgrv:preferences");
		rt.appendChild(consts);
		// Preferences include red, stored as its integer RGB value, as the highlight colour and a
		// magnification factor of 0.5.
		consts.setAttribute("antialiasing", String.valueOf(true));
		consts.setAttribute("dynaspot", String.valueOf(false));
		consts.setAttribute("highlightColor", Integer.toString(Color.RED.getRGB()));
		consts.setAttribute("silent", String.valueOf(true));
		consts.setAttribute("saveWindowLayout", String.valueOf(false));
		consts.setAttribute("sdZoom", String.valueOf(false));
		consts.setAttribute("sdZoomFactor", String.valueOf(2));
		consts.setAttribute("magFactor", String.valueOf(.5));
		consts.setAttribute("cmdL_options", "");



		Element pluginsEL = cfg.createElementNS
			("http://zvtm.sourceforge.net/zgrviewer",
			 "zgrv:plugins");
		rt.appendChild(pluginsEL);

		consts = cfg.createElementNS
			("http://zvtm.sourceforge.net/zgrviewer",
			 "zgrv:commandLines");


		// Any existing file is deleted before Utils.serialize writes the new document.
		File cfgFile = new File(System.getProperty("user.home")+"/.zgrviewer");
		if(cfgFile.exists())
			cfgFile.delete();
		Utils.serialize(cfg, cfgFile);
	}
	
}
