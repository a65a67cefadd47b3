/*
 * Root of predefined types; each subclass dispatches itself to a visitor through accept.
 */
package obp.if2.data.types;

import obp.if2.If2Visitor;

public abstract class PredefinedType {
	public abstract void accept(If2Visitor visitor);
}
