/*
 * Models an include directive whose text is kept in a single data string.
 */
package c.model;

public interface IncludeDeclaration extends PreprocessorDirective {
	
	String getData();
	
	void setData(String value);

} // IncludeDeclaration
