/*
 * Resolution starts at visitCDLUnit, which passes each declaration of the unit to the matching
 * visit method through accept. Names in activities, guards and references are handled by visit
 * methods. Names inside predicates, events and properties are handled by the private resolve
 * overloads, which call back into accept for event references. Each lookup goes through find,
 * which sets nothing itself: callers store its result, possibly null, on the reference node.
 * Diagnostics pile up in errors, so a caller reads getErrors after the unit has been visited.
 */
package obp.cdl.parser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import obp.LTL.model.Atom;
import obp.LTL.model.FormulaReference;
import obp.cdl.Activity;
import obp.cdl.ActivityDeclaration;
import obp.cdl.ActivityReference;
import obp.cdl.AltActivity;
import obp.cdl.Assignment;
import obp.cdl.AtomicGuard;
import obp.cdl.CDLDeclaration;
import obp.cdl.CDLUnit;
import obp.cdl.CdlVisitor;
import obp.cdl.ComposedGuard;
import obp.cdl.Declaration;
import obp.cdl.EventDeclaration;
import obp.cdl.EventReference;
import obp.cdl.Guard;
import obp.cdl.LTLDeclaration;
import obp.cdl.ParActivity;
import obp.cdl.PredicateDeclaration;
import obp.cdl.PropertyDeclaration;
import obp.cdl.PropertyReference;
import obp.cdl.RestrictionDeclaration;
import obp.cdl.RestrictionReference;
import obp.cdl.SeqActivity;
import obp.cdl.VariableDeclaration;
import obp.cdl.VariableReference;
import obp.event.Event;
import obp.event.PredicateEvent;
import obp.obs.Transition;
import obp.predicate.LogicPredicate;
import obp.predicate.Predicate;
import obp.predicate.PredicateReference;
import obp.property.NullityExpression;
import obp.property.OccurrenceEvent;
import obp.property.OccurrenceExpression;
import obp.property.PrecedencyExpression;
import obp.property.Property;
import obp.property.PropertyAbsence;
import obp.property.PropertyBuchi;
import obp.property.PropertyExistence;
import obp.property.PropertyObserver;
import obp.property.PropertyPrecedenceResponse;
import obp.util.CDLUtil;

import org.xid.basics.error.Diagnostic;

/**
 * Links every name used in a unit to its declaration; each name that cannot be found is reported
 * once, as an error diagnostic.
 */
public class CDLReferenceResolver extends CdlVisitor.Stub {

	private final CDLUnit unit;
	private final List<Diagnostic> errors = new ArrayList<>();
	/**
	 * Keys join kind and name with a space, so one name missing both as an event and as a variable
	 * gives two diagnostics, while a second use of the same missing event gives none.
	 */
	private final Set<String> reported = new HashSet<>();

	public CDLReferenceResolver(CDLUnit unit) {
		this.unit = unit;
	}

	public List<Diagnostic> getErrors() {
		return errors;
	}

	/**
	 * Returns the declaration of type T with this name, or null. Example: two references to an
	 * undeclared event 'e' add "Unknown event 'e'." once, because the second reported.add returns
	 * false.
	 */
	private <T extends Declaration> T find(String kind, String name, Class<T> type) {
		T result = CDLUtil.findDeclaration(unit, name, type);
		if (result == null && reported.add(kind + " " + name)) {
			errors.add(new Diagnostic.Stub(2, "Unknown " + kind + " '" + name + "'."));
		}
		return result;
	}

	// Declarations

	@Override
	public void visitCDLUnit(CDLUnit toVisit) {
		for (Declaration declaration : toVisit.getDeclarationList()) {
			declaration.accept(this);
		}
	}

	@Override
	public void visitEventDeclaration(EventDeclaration toVisit) {
		resolve(toVisit.getIs());
	}

	@Override
	public void visitActivityDeclaration(ActivityDeclaration toVisit) {
		toVisit.getIs().accept(this);
	}

	@Override
	public void visitPredicateDeclaration(PredicateDeclaration toVisit) {
		resolve(toVisit.getIs());
	}

	@Override
	public void visitPropertyDeclaration(PropertyDeclaration toVisit) {
		resolve(toVisit.getIs());
	}

	@Override
	public void visitRestrictionDeclaration(RestrictionDeclaration toVisit) {
		resolve(toVisit.getIs());
	}

	@Override
	public void visitLTLDeclaration(LTLDeclaration toVisit) {
		for (Atom atom : toVisit.getIs().getAtomsList()) {
			resolve(atom.getIs());
		}
	}

	@Override
	public void visitCDLDeclaration(CDLDeclaration toVisit) {
		for (FormulaReference ltl : toVisit.getLtlList()) {
			// An LTL reference is linked to the declared formula itself (getIs), not to its
			// declaration.
			LTLDeclaration declaration = find("ltl formula", ltl.getName(), LTLDeclaration.class);
			// Unlike the other references, an unknown formula leaves the previous link untouched
			// instead of setting null.
			if (declaration != null)
				ltl.setRef(declaration.getIs());
		}
		for (RestrictionReference restriction : toVisit.getRestrictionList()) {
			restriction.accept(this);
		}
		for (PropertyReference property : toVisit.getPropertyList()) {
			property.accept(this);
		}
		for (Predicate predicate : toVisit.getAssertList()) {
			resolve(predicate);
		}
		// A missing folding predicate is harmless: resolve(Predicate) does nothing on null,
		// because instanceof is false for null.
		resolve(toVisit.getFoldingPredicate());
		// The init activity is optional, but main is visited without a null check.
		if (toVisit.getInit() != null)
			toVisit.getInit().accept(this);
		toVisit.getMain().accept(this);
	}

	// Activities

	private void visitChildren(List<Activity> activities) {
		for (Activity activity : activities) {
			activity.accept(this);
		}
	}

	@Override
	public void visitParActivity(ParActivity toVisit) {
		visitChildren(toVisit.getActivityList());
	}

	@Override
	public void visitSeqActivity(SeqActivity toVisit) {
		visitChildren(toVisit.getActivityList());
	}

	@Override
	public void visitAltActivity(AltActivity toVisit) {
		for (Guard guard : toVisit.getGuardList()) {
			// Null entries in the guard list are skipped; the activities are still visited.
			if (guard != null)
				guard.accept(this);
		}
		visitChildren(toVisit.getActivityList());
	}

	@Override
	public void visitAssignment(Assignment toVisit) {
		toVisit.getVariable().accept(this);
	}

	@Override
	public void visitActivityReference(ActivityReference toVisit) {
		toVisit.setReference(find("activity", toVisit.getName(), ActivityDeclaration.class));
	}

	@Override
	public void visitEventReference(EventReference toVisit) {
		// A null reference marks an event used by name, to be looked up in the unit.
		if (toVisit.getReference() == null) {
			toVisit.setReference(find("event", toVisit.getName(), EventDeclaration.class));
		} else {
			// an anonymous event: its declaration is not in the unit, so its contents are resolved here
			resolve(toVisit.getReference().getIs());
		}
	}

	@Override
	public void visitVariableReference(VariableReference toVisit) {
		toVisit.setReference(find("variable", toVisit.getName(), VariableDeclaration.class));
	}

	@Override
	public void visitPropertyReference(PropertyReference toVisit) {
		toVisit.setReference(find("property", toVisit.getName(), PropertyDeclaration.class));
	}

	@Override
	public void visitRestrictionReference(RestrictionReference toVisit) {
		toVisit.setReference(find("restriction", toVisit.getName(), RestrictionDeclaration.class));
	}

	@Override
	public void visitAtomicGuard(AtomicGuard toVisit) {
		// Only checks that the guarded variable is declared; the guard keeps no link to the
		// declaration, so the effect is at most a diagnostic.
		find("variable", toVisit.getLeft(), VariableDeclaration.class);
	}

	@Override
	public void visitComposedGuard(ComposedGuard toVisit) {
		for (Guard guard : toVisit.getChildList()) {
			guard.accept(this);
		}
	}

	// Predicates, events and properties

	private void resolve(Predicate predicate) {
		// Predicates of any other kind, and null, have no names to resolve here and are left as
		// they are.
		if (predicate instanceof PredicateReference) {
			PredicateReference reference = (PredicateReference) predicate;
			reference.setReference(find("predicate", reference.getName(), PredicateDeclaration.class));
		} else if (predicate instanceof LogicPredicate) {
			// Both operands are resolved recursively, so nested logic predicates are walked down
			// to their references.
			resolve(((LogicPredicate) predicate).getLeft());
			resolve(((LogicPredicate) predicate).getRight());
		}
	}

	private void resolve(Event event) {
		// Only predicate events hold names to resolve; other event kinds are ignored.
		if (event instanceof PredicateEvent) {
			resolve(((PredicateEvent) event).getPredicate());
		}
	}

	private void resolve(List<EventReference> events) {
		for (EventReference event : events) {
			event.accept(this);
		}
	}

	private void resolve(OccurrenceExpression expression) {
		// Patterns may omit their occurrence expressions, hence the null check.
		if (expression == null)
			return;
		for (OccurrenceEvent event : expression.getOccurrenceEventList()) {
			event.getEvent().accept(this);
		}
	}

	private void resolve(Property property) {
		// The scope predicate is resolved for every kind of property, before the kind-specific
		// parts.
		if (property.getScope() != null) {
			resolve(property.getScope().getPredicate());
		}
		if (property instanceof PropertyAbsence) {
			resolve(((PropertyAbsence) property).getOccurrenceExpression());
			resolve(((PropertyAbsence) property).getEventList());
		} else if (property instanceof PropertyExistence) {
			resolve(((PropertyExistence) property).getOccurrenceExpression());
			resolve(((PropertyExistence) property).getEventList());
		} else if (property instanceof PropertyPrecedenceResponse) {
			PropertyPrecedenceResponse pattern = (PropertyPrecedenceResponse) property;
			resolve(pattern.getPreExpression());
			resolve(pattern.getPostExpression());
			resolve(pattern.getEventList());
			for (NullityExpression nullity : pattern.getNullityExpressionList()) {
				// Nullity expressions hold a single event each, visited directly rather than
				// through a list.
				nullity.getEvent().accept(this);
			}
			for (PrecedencyExpression precedency : pattern.getPrecedencyExpressionList()) {
				resolve(precedency.getPreEventList());
				resolve(precedency.getPostEventList());
			}
		} else if (property instanceof PropertyObserver) {
			// Observer transitions carry both a guard predicate and a list of events.
			for (Transition transition : ((PropertyObserver) property).getObserver().getTransitionList()) {
				resolve(transition.getGuard());
				resolve(transition.getEventsList());
			}
		} else if (property instanceof PropertyBuchi) {
			// Büchi transitions are of another Transition type and have only their guard resolved.
			for (obp.buchi.Transition transition : ((PropertyBuchi) property).getBuchi().getTransitionList()) {
				resolve(transition.getGuard());
			}
		}
	}
}
