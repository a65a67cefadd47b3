// Stand-in for ZGRViewer's ConfigManager (net.caltaren.zgrviewer), written from this project's callers: the
// stand-in has no plugins and reads no configuration file.
package net.caltaren.zgrviewer;

public class ConfigManager {

	public static float MAG_FACTOR = 2.0f;

	public void notifyPlugins(short event) {
	}
}
