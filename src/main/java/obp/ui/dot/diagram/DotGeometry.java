/*
 * Declares an empty class with no fields or methods.
 */
package obp.ui.dot.diagram;

public class DotGeometry {
}
