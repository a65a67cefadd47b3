package obp.ui.dot.diagram;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.RGB;

/**
 * Graphviz (X11) colour names used by the project's DOT output, and a few common ones.
 */
public class DotColor {

    /**
     * Keys are stored in lower case because getRGB lowercases each name before the lookup.
     */
    private static final Map<String, RGB> colors = new HashMap<String, RGB>();

    static {
        colors.put("white", new RGB(255, 255, 255));
        colors.put("black", new RGB(0, 0, 0));
        colors.put("red", new RGB(255, 0, 0));
        colors.put("green", new RGB(0, 255, 0));
        colors.put("blue", new RGB(0, 0, 255));
        colors.put("gray", new RGB(190, 190, 190));
        // Both spellings are kept so that either one in DOT text resolves to the same colour.
        colors.put("grey", new RGB(190, 190, 190));
        colors.put("lightgray", new RGB(211, 211, 211));
        colors.put("lightgrey", new RGB(211, 211, 211));
        colors.put("yellow", new RGB(255, 255, 0));
        colors.put("orange", new RGB(255, 165, 0));
        colors.put("steelblue", new RGB(70, 130, 180));
        colors.put("lightblue", new RGB(173, 216, 230));
        // Kept apart from lightblue because it is a distinct X11 shade, not an alias.
        colors.put("lightblue2", new RGB(178, 223, 238));
    }

    /**
     * Returns null for an unknown name.
     */
    public static RGB getRGB(String name) {
        // "Red" and "RED" find the same entry as "red"; a null name throws a NullPointerException
        // from toLowerCase.
        return colors.get(name.toLowerCase());
    }
}
