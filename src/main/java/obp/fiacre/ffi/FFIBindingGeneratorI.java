/*
 * Contract for generators that turn external function declarations into native bindings and write
 * them out.
 */
package obp.fiacre.ffi;

import java.io.File;

import obp.fiacre.model.ExternalFunctionDecl;

public interface FFIBindingGeneratorI {
	boolean hasArray();

	void generateBindings(ExternalFunctionDecl externalFctDecl);

	void emitBindings(File packagePath);
}
