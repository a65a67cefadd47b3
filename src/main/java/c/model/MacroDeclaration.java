/*
 * Models a macro directive, holding its argument names and its body lines as strings.
 */
package c.model;

import java.util.List;

public interface MacroDeclaration extends PreprocessorDirective {
	
	List<String> getArguments();
	
	List<String> getBody();

} // MacroDeclaration
