/*
 * Shapes a Node can take; a new Node starts as ellipse.
 */
package obp.dot;

public enum NodeShape {
	box,
	rect,
	rectangle,
	square,
	ellipse,
	circle,
	point,
	triangle,
	invtriangle,
	none,
	plaintext,
	polygon,
	pentagon,
	diamond,
	octagon,
	septagon,
	hexagon
}
