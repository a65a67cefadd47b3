/*
 * Loads every Swing icon used by the simulation views once, when the class is first initialized,
 * from image files in the icones folder beside this package on the classpath. Each public constant
 * is a ready ImageIcon that other code reads directly, and nothing here is created or changed
 * later.
 */
package obp.simulation.resource;

import javax.swing.ImageIcon;

public class SimulationResources {
	/**
	 * Static fields initialize in text order, so clazz, resourcePath and loader must stay above
	 * the icon constants, which read them while the class loads.
	 */
	static Class<SimulationResources> clazz = SimulationResources.class;
	/**
	 * The package name becomes a slash path, so obp.simulation.resource yields
	 * obp/simulation/resource/icones/, a path relative to the classpath root as
	 * ClassLoader.getResource expects.
	 */
	static final String resourcePath = clazz.getPackage().getName().replace('.', '/') +"/icones/";
	static ClassLoader loader = clazz.getClassLoader();	
	
	/**
	 * If an image file is absent, getResource returns null and the ImageIcon URL constructor fails
	 * on it, so the whole class fails to initialize and no icon is usable.
	 */
	public static final ImageIcon loadIcon = new ImageIcon(loader.getResource(resourcePath + "newfolder_wiz.gif"));
	public static final ImageIcon saveIcon = new ImageIcon(loader.getResource(resourcePath + "save_edit.gif"));
	public static final ImageIcon saveAsIcon = new ImageIcon(loader.getResource(resourcePath + "saveas_edit.gif"));
	public static final ImageIcon prefIcon = new ImageIcon(loader.getResource(resourcePath + "debugtt_obj.gif"));
	public static final ImageIcon exportIcon = new ImageIcon(loader.getResource(resourcePath + "export_wiz.gif"));
	public static final ImageIcon exitIcon = new ImageIcon(loader.getResource(resourcePath + "progress_stop.gif"));
	public static final ImageIcon traceIcon = new ImageIcon(loader.getResource(resourcePath + "datasheet.gif"));
	public static final ImageIcon observerIconO = new ImageIcon(loader.getResource(resourcePath + "sections_open.gif"));
	public static final ImageIcon observerIconH = new ImageIcon(loader.getResource(resourcePath + "sections_close.gif"));
	public static final ImageIcon clearIcon = new ImageIcon(loader.getResource(resourcePath + "clear.gif"));
	public static final ImageIcon simulationIcon = new ImageIcon(loader.getResource(resourcePath + "index.jpg"));
	public static final ImageIcon consoleIcon = new ImageIcon(loader.getResource(resourcePath + "console_view.gif"));
	public static final ImageIcon graphIcon = new ImageIcon(loader.getResource(resourcePath + "test.png"));
	public static final ImageIcon export_co = new ImageIcon(loader.getResource(resourcePath + "export_co.gif"));
	public static final ImageIcon observerIcon = new ImageIcon(loader.getResource(resourcePath + "sections.gif"));
	public static final ImageIcon restartIcon = new ImageIcon(loader.getResource(resourcePath + "reset.gif"));
	public static final ImageIcon previousIcon = new ImageIcon(loader.getResource(resourcePath + "nav_backward.gif"));
	public static final ImageIcon nextIcon = new ImageIcon(loader.getResource(resourcePath + "forward_nav.gif"));
	public static final ImageIcon nextRandomIcon = new ImageIcon(loader.getResource(resourcePath + "random.png"));
	public static final ImageIcon startIcon = new ImageIcon(loader.getResource(resourcePath + "start_task.gif"));
	public static final ImageIcon pauseIcon = new ImageIcon(loader.getResource(resourcePath + "suspend_co.gif"));
	/**
	 * Loads the same file as exitIcon into a separate ImageIcon instance.
	 */
	public static final ImageIcon stopIcon = new ImageIcon(loader.getResource(resourcePath + "progress_stop.gif"));
	/**
	 * Loads the same file as traceIcon into a separate ImageIcon instance.
	 */
	public static final ImageIcon trace = new ImageIcon(loader.getResource(resourcePath + "datasheet.gif"));
	
	/**
	 * The constants from here down follow the same pattern, so adding one only needs the file name
	 * of an image placed in the icones folder.
	 */
	public static final ImageIcon configIcon = new ImageIcon(loader.getResource(resourcePath + "tree_mode.gif"));
	public static final ImageIcon componentIcon = new ImageIcon(loader.getResource(resourcePath + "th_vertical.gif"));
	public static final ImageIcon processIcon = new ImageIcon(loader.getResource(resourcePath + "thread_obj.gif"));
	public static final ImageIcon contextIcon = new ImageIcon(loader.getResource(resourcePath + "history_list.gif"));
	public static final ImageIcon assertIcon = new ImageIcon(loader.getResource(resourcePath + "conflict_stat.gif"));
	public static final ImageIcon clockIcon = new ImageIcon(loader.getResource(resourcePath + "config_obj.gif"));
	public static final ImageIcon channelsIcon = new ImageIcon(loader.getResource(resourcePath + "call_hierarchy.gif"));
	public static final ImageIcon chanLeafIcon = new ImageIcon(loader.getResource(resourcePath + "call_hierarchy2.gif"));
	
	
}
