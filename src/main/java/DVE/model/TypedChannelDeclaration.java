/*
 * A typed channel lists its value types and a buffer size expression.
 */
package DVE.model;

import org.eclipse.emf.common.util.EList;

public interface TypedChannelDeclaration extends ChannelDeclaration {
	EList<Type> getTypes();
	
	Expression getBufferSize();
	void setBufferSize(Expression value);
}
