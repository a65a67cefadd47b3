// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.generation.java;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Writes the Java source files under a directory, with the imports the DependencyManager collected. */
public class JavaWriter implements JavaContentHandler {
	private final File directory;
	private final DependencyManager dependencyManager;
	private StringBuilder text = new StringBuilder();
	private int importsPosition;
	private int level;
	private boolean lineOpen;
	private boolean attributeOpen;

	public JavaWriter(File directory, DependencyManager dependencyManager) {
		this.directory = directory;
		this.dependencyManager = dependencyManager;
	}

	private void startLine(int indent) {
		if (lineOpen) text.append('\n');
		for (int i = 0; i < indent; i++) text.append('\t');
		lineOpen = true;
	}

	private void endLine() {
		text.append('\n');
		lineOpen = false;
	}

	/** An attribute waiting for its initializer gets " = ". */
	private void continueLine() {
		if (attributeOpen) text.append(" = ");
		attributeOpen = false;
		if (!lineOpen) startLine(level);
	}

	public void beginFile(String fileName) {
		text = new StringBuilder();
		importsPosition = 0;
		level = 0;
		lineOpen = false;
		attributeOpen = false;
	}

	public void endFile(String fileName) {
		if (lineOpen) endLine();
		StringBuilder imports = new StringBuilder();
		for (String name : dependencyManager.getImports()) imports.append("import ").append(name).append(";\n");
		text.insert(importsPosition, imports.length() > 0 ? imports.append('\n') : imports);
		File file = new File(directory, fileName);
		try {
			if (file.getParentFile() != null) file.getParentFile().mkdirs();
			Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new RuntimeException("Can't write '" + file.getPath() + "'.", e);
		}
	}

	public void markImports() {
		if (lineOpen) endLine();
		importsPosition = text.length();
	}

	public void beginClass(int modifiers, String name, String superClass, String interfaces) {
		startLine(level);
		text.append(Java.modifiers(modifiers)).append("class ").append(name);
		if (superClass != null) text.append(" extends ").append(superClass);
		if (interfaces != null) text.append(" implements ").append(interfaces);
		text.append(" {");
		endLine();
		level++;
	}

	public void endClass(String name) {
		level--;
		startLine(level);
		text.append('}');
		endLine();
	}

	public void beginAttribute(int modifiers, String type, String name) {
		startLine(level);
		text.append(Java.modifiers(modifiers)).append(type).append(' ').append(name);
		attributeOpen = true;
	}

	public void endAttribute(String name) {
		attributeOpen = false;
		if (!lineOpen) text.setLength(text.length() - 1);
		text.append(';');
		endLine();
	}

	public void beginMethod(int modifiers, String returnType, String name, String exceptions, Java.Parameter... parameters) {
		startLine(level);
		text.append(Java.modifiers(modifiers));
		if (returnType != null) text.append(returnType).append(' ');
		text.append(name).append('(');
		for (int i = 0; parameters != null && i < parameters.length; i++) text.append(i > 0 ? ", " : "").append(parameters[i]);
		text.append(')');
		if (exceptions != null) text.append(" throws ").append(exceptions);
		text.append(" {");
		endLine();
		level++;
	}

	public void endMethod(String name) {
		endClass(name);
	}

	public void beginAnonymousClass(String type, String... arguments) {
		continueLine();
		text.append("new ").append(type).append('(').append(String.join(", ", arguments)).append(") {");
		endLine();
		level++;
	}

	/** Leaves the line open for what follows the closing brace. */
	public void endAnnonymousClass(String type) {
		level--;
		startLine(level);
		text.append('}');
	}

	public void annotation(String name, String arguments) {
		startLine(level);
		text.append('@').append(name);
		if (arguments != null) text.append('(').append(arguments).append(')');
		endLine();
	}

	public void comment(int kind, int relativeIndent, String comment) {
		startLine(level + relativeIndent);
		text.append("// ").append(comment.replace("\n", " "));
		endLine();
	}

	public void code(String code) {
		continueLine();
		text.append(code);
	}

	public void codeln(int relativeIndent, String line) {
		if (attributeOpen || lineOpen) {
			continueLine();
		} else {
			startLine(level + relativeIndent);
		}
		text.append(line);
		endLine();
	}
}
