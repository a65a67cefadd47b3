// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.ui;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Images, colours and fonts of a display. Images are found by name next to the class, then next to its
 * superclasses; a missing image gives null.
 */
public class Resources {
	private static final Map<Class<?>, Resources> instances = new HashMap<Class<?>, Resources>();
	private static final Map<Class<?>, Integer> counts = new HashMap<Class<?>, Integer>();

	private final Display display;
	private final Map<String, Image> images = new HashMap<String, Image>();
	private final Map<RGB, Color> colors = new HashMap<RGB, Color>();
	private final Map<FontData, Font> fonts = new HashMap<FontData, Font>();

	public Resources(Display display) {
		this.display = display;
	}

	/** One shared instance per class, built through its (Display) constructor and counted. */
	@SuppressWarnings("unchecked")
	public static synchronized <T extends Resources> T getInstance(Class<T> type) {
		Resources resources = instances.get(type);
		if (resources == null) {
			Display display = Display.getCurrent() != null ? Display.getCurrent() : Display.getDefault();
			try {
				resources = type.getConstructor(Display.class).newInstance(display);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			instances.put(type, resources);
			counts.put(type, 0);
		}
		counts.put(type, counts.get(type) + 1);
		return (T) resources;
	}

	/** Forgets the instance at count 0; its images stay valid for the widgets still showing them. */
	public static synchronized void releaseInstance(Class<? extends Resources> type) {
		Integer count = counts.get(type);
		if (count == null)
			return;
		if (count > 1) {
			counts.put(type, count - 1);
		} else {
			counts.remove(type);
			instances.remove(type);
		}
	}

	public Image getImage(String path) {
		if (images.containsKey(path))
			return images.get(path);
		Image image = null;
		for (Class<?> c = getClass(); image == null && c != Object.class; c = c.getSuperclass()) {
			try (InputStream stream = c.getResourceAsStream(path)) {
				if (stream != null)
					image = new Image(display, stream);
			} catch (Exception e) {
				image = null;
			}
		}
		images.put(path, image);
		return image;
	}

	public Color getColor(RGB rgb) {
		Color color = colors.get(rgb);
		if (color == null)
			colors.put(rgb, color = new Color(display, rgb));
		return color;
	}

	public Color getSystemColor(int id) {
		return display.getSystemColor(id);
	}

	public Font getFont(FontData data) {
		Font font = fonts.get(data);
		if (font == null)
			fonts.put(data, font = new Font(display, data));
		return font;
	}

	public Font getSystemFont() {
		return display.getSystemFont();
	}
}
