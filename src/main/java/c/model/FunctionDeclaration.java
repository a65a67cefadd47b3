/*
 * Models a function: a return type with free text before and after it, ordered arguments and a
 * statement body. It also acts as the container for nested nodes.
 */
package c.model;

import java.util.List;

public interface FunctionDeclaration extends Declaration, TypedNode, Container {
	
	String getBeforeReturn();
	
	void setBeforeReturn(String value);
	
	String getAfterReturn();
	
	void setAfterReturn(String value);
	
	List<ArgumentDeclaration> getArguments();
	
	List<Statement> getBody();

} // FunctionDeclaration
