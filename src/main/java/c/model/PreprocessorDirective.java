/*
 * Groups preprocessor directives as declarations, so they can sit among other declarations.
 */
package c.model;

public interface PreprocessorDirective extends Declaration {

} // PreprocessorDirective
