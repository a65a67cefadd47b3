/*
 * Declares one visit method for each property model type. Each shown type's accept method calls
 * the matching method with itself, so a visitor gets double dispatch without instanceof checks.
 * Stub implements every method with an empty body.
 */
package obp.property;

public interface PropertyVisitor {
	/**
	 * None of the shown accept methods walks children, so a visitor that needs nested parts must
	 * call their accept methods itself.
	 */
	public void visitNullityExpression(NullityExpression toVisit);
	public void visitOccurrenceEvent(OccurrenceEvent toVisit);
	public void visitOccurrenceExpression(OccurrenceExpression toVisit);
	public void visitPrecedencyExpression(PrecedencyExpression toVisit);
	public void visitPropertyAbsence(PropertyAbsence toVisit);
	public void visitPropertyExistence(PropertyExistence toVisit);
	public void visitPropertyPrecedence(PropertyPrecedence toVisit);
	public void visitPropertyResponse(PropertyResponse toVisit);
	public void visitPropertyObserver(PropertyObserver toVisit);
	public void visitPropertyBuchi(PropertyBuchi propertyBuchi);
	public void visitTempGuard(TempGuard toVisit);
	public void visitTemporalOperator(TemporalOperator toVisit);
	public void visitTimeConstrain(TimeConstrain toVisit);
	public void visitScope(Scope toVisit);
	
	/**
	 * Extend Stub to handle only the types of interest; any method that is not overridden does
	 * nothing. Adding a method to the interface also means adding an empty body here.
	 */
	public static class Stub implements PropertyVisitor {

		public void visitNullityExpression(NullityExpression toVisit) {
		}

		public void visitOccurrenceEvent(OccurrenceEvent toVisit) {
		}

		public void visitOccurrenceExpression(OccurrenceExpression toVisit) {
		}

		public void visitPrecedencyExpression(PrecedencyExpression toVisit) {
		}

		public void visitPropertyAbsence(PropertyAbsence toVisit) {
		}

		public void visitPropertyExistence(PropertyExistence toVisit) {
		}

		public void visitPropertyPrecedence(PropertyPrecedence toVisit) {
		}

		public void visitPropertyResponse(PropertyResponse toVisit) {
		}
		
		public void visitPropertyObserver(PropertyObserver toVisit) {
		}
		
		public void visitPropertyBuchi(PropertyBuchi toVisit) {
		}

		public void visitTempGuard(TempGuard toVisit) {
		}

		public void visitTemporalOperator(TemporalOperator toVisit) {
		}

		public void visitTimeConstrain(TimeConstrain toVisit) {
		}

		public void visitScope(Scope toVisit) {
		}
	}
}
