// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.sexp.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xid.basics.model.AbstractCloner;
import org.xid.basics.sexp.SAtom;
import org.xid.basics.sexp.SExp;
import org.xid.basics.sexp.SVariable;
import org.xid.basics.sexp.VariableResolver;

/**
 * Context of an S-expression to model reader: pushed objects get ids as in ModelToSExp, and
 * references are set (set/add&lt;Feature&gt; by reflection) as soon as their target is known.
 */
public class SExpToModel {
	private final Referencer referencer;
	private final VariableResolver resolver;
	private final List<Object> stack = new ArrayList<Object>();
	private final Map<String, Object> objects = new HashMap<String, Object>();
	private final Map<String, List<Object[]>> unresolved = new LinkedHashMap<String, List<Object[]>>();

	public SExpToModel(Referencer referencer, VariableResolver resolver) {
		this.referencer = referencer;
		this.resolver = resolver;
	}

	public void push(Object object) throws IOException {
		String id = referencer.getId(object, stack);
		if (id == null && stack.isEmpty()) id = "";
		stack.add(object);
		if (id == null || objects.containsKey(id)) return;
		objects.put(id, object);
		List<Object[]> waiting = unresolved.remove(id);
		if (waiting != null) {
			for (Object[] r : waiting) AbstractCloner.setFeature(r[0], (String) r[1], (Boolean) r[2], object);
		}
	}

	public void pop(Object object) throws IOException {
		stack.remove(stack.size() - 1);
	}

	public void registerReference(Object owner, String feature, boolean many, SExp reference) throws IOException {
		if (reference.isVariable()) {
			Object value = resolver.resolve(((SVariable) reference).getName(), Object.class);
			AbstractCloner.setFeature(owner, feature, many, value);
			return;
		}
		if (!(reference instanceof SAtom)) throw new IOException("Invalid reference '" + reference + "'.");
		String id = ((SAtom) reference).getValue();
		if (objects.containsKey(id)) {
			AbstractCloner.setFeature(owner, feature, many, objects.get(id));
		} else {
			if (!unresolved.containsKey(id)) unresolved.put(id, new ArrayList<Object[]>());
			unresolved.get(id).add(new Object[] { owner, feature, many });
		}
	}

	/** Ids referenced but never pushed nor found along their path (see ModelToSExp). */
	public Set<String> unresolvedReferences() {
		for (Iterator<Map.Entry<String, List<Object[]>>> i = unresolved.entrySet().iterator(); i.hasNext();) {
			Map.Entry<String, List<Object[]>> entry = i.next();
			Object target = find(entry.getKey());
			if (target == null) continue;
			for (Object[] r : entry.getValue()) AbstractCloner.setFeature(r[0], (String) r[1], (Boolean) r[2], target);
			i.remove();
		}
		return new LinkedHashSet<String>(unresolved.keySet());
	}

	private Object find(String id) {
		if (objects.containsKey(id)) return objects.get(id);
		int slash = id.lastIndexOf('/');
		if (slash < 0) return null;
		Object parent = find(id.substring(0, slash));
		String step = id.substring(slash + 1);
		try {
			if (parent instanceof List) return ((List<?>) parent).get(Integer.parseInt(step));
			return parent.getClass().getMethod("get" + step).invoke(parent);
		} catch (Exception e) {
			return null;
		}
	}
}
