/*
 * Changes the case of the first character only; an empty name throws
 * StringIndexOutOfBoundsException.
 */
package obp.explorer.runtime.util;

public class NameUtil {

	public static String capName(String name) {
		return Character.toUpperCase(name.charAt(0)) + name.substring(1);
	}

	public static String uncapName(String name) {
		return Character.toLowerCase(name.charAt(0)) + name.substring(1);
	}
}
