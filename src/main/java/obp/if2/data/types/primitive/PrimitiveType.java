package obp.if2.data.types.primitive;

import obp.if2.If2Visitor;
import obp.if2.data.Type;
import obp.if2.data.types.PredefinedType;

/**
 *  Abstract base class for builtin data types
 *  
 */
public abstract class PrimitiveType extends PredefinedType implements Type {

	/**
	 * Each builtin type must call its own visitor method; a new subclass needs a matching visit
	 * method.
	 */
	public abstract void accept(If2Visitor visitor);

}
