// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.generation.java;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

/** Collects the imports of one generated file. */
public class DependencyManager {
	private final Map<String, String> imports = new HashMap<String, String>();

	public DependencyManager() { }

	/** Records the import and returns the simple name, or the qualified one if the simple name is taken. */
	public String getShortName(String qualifiedName) {
		String simpleName = qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1);
		if (simpleName.equals(qualifiedName)) return qualifiedName;
		String known = imports.get(simpleName);
		if (known == null) imports.put(simpleName, qualifiedName);
		return known == null || known.equals(qualifiedName) ? simpleName : qualifiedName;
	}

	public void clear() {
		imports.clear();
	}

	/** The qualified names to import, sorted. */
	public Collection<String> getImports() {
		return new TreeSet<String>(imports.values());
	}
}
