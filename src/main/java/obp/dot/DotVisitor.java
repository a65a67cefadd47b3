/*
 * Visitor over the three model types; each model object's accept calls the matching visit
 * overload.
 */
package obp.dot;

public interface DotVisitor {
	public abstract void visit(Graph toVisit);
	public abstract void visit(Node toVisit);
	public abstract void visit(Edge toVisit);
	/**
	 * Does nothing on every visit, so a subclass overrides only the overloads it needs.
	 */
	public static class Stub implements DotVisitor {
		public void visit(Graph toVisit) { }
		public void visit(Node toVisit) { }
		public void visit(Edge toVisit) { }
	}
}
