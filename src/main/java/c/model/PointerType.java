/*
 * Models a pointer type by the type it points to.
 */
package c.model;

public interface PointerType extends Type {
	
	Type getPointee();
	
	void setPointee(Type value);

} // PointerType
