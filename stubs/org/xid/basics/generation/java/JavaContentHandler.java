// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.generation.java;

/** Receives Java source structure; see Java for the modifier ints. */
public interface JavaContentHandler {
	/** fileName is relative to the output directory. */
	void beginFile(String fileName);

	void endFile(String fileName);

	/** Where the imports collected for the file go. */
	void markImports();

	void beginClass(int modifiers, String name, String superClass, String interfaces);

	void endClass(String name);

	/** Code or an anonymous class before endAttribute is the initializer. */
	void beginAttribute(int modifiers, String type, String name);

	void endAttribute(String name);

	/** A null returnType gives a constructor. */
	void beginMethod(int modifiers, String returnType, String name, String exceptions, Java.Parameter... parameters);

	void endMethod(String name);

	void beginAnonymousClass(String type, String... arguments);

	void endAnnonymousClass(String type);

	void annotation(String name, String arguments);

	void comment(int kind, int relativeIndent, String text);

	/** Inline code. */
	void code(String code);

	/** A line indented relatively to the current block. */
	void codeln(int relativeIndent, String line);
}
