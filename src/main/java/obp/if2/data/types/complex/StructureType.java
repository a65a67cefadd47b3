/*
 * Concrete composite type whose only behavior is visitor dispatch to the structure callback.
 */
package obp.if2.data.types.complex;

import obp.if2.If2Visitor;

public class StructureType extends CompositeType {

	@Override
	public void accept(If2Visitor visitor) {
		visitor.visitStructureType(this);
	}
}
