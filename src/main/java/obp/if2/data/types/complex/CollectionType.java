/*
 * Abstract base for derived collection types; each concrete subclass supplies its visitor
 * dispatch.
 */
package obp.if2.data.types.complex;

import obp.if2.If2Visitor;

public abstract class CollectionType extends DerivedType {
	@Override
	public abstract void accept(If2Visitor visitor);
}
