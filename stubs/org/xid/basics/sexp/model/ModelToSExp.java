// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.sexp.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xid.basics.sexp.SAtom;
import org.xid.basics.sexp.SExp;

/**
 * Context of a model to S-expression writer: objects are pushed while visited, and references
 * are atoms holding the target's id, filled in when the target is pushed if it comes later.
 */
public class ModelToSExp {
	private final Referencer referencer;
	private final List<Object> stack = new ArrayList<Object>();
	private final Map<Object, String> ids = new IdentityHashMap<Object, String>();
	private final Map<Object, List<Reference>> missing = new IdentityHashMap<Object, List<Reference>>();

	private static class Reference extends SAtom {
		Reference(String value) { super(value); }

		void set(String id) { value = id; }
	}

	public ModelToSExp(Referencer referencer) {
		this.referencer = referencer;
	}

	public void push(Object object) {
		String id = referencer.getId(object, stack);
		if (id == null) id = "#" + ids.size();
		ids.put(object, id);
		List<Reference> references = missing.remove(object);
		if (references != null) for (Reference reference : references) reference.set(id);
		stack.add(object);
	}

	public void pop(Object object) {
		stack.remove(stack.size() - 1);
	}

	public SExp createReference(Object target) {
		Reference reference = new Reference(ids.get(target));
		if (reference.getValue() == null) {
			if (!missing.containsKey(target)) missing.put(target, new ArrayList<Reference>());
			missing.get(target).add(reference);
		}
		return reference;
	}

	/** Referenced objects never pushed. */
	public Set<Object> missingObjects() {
		Set<Object> result = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
		result.addAll(missing.keySet());
		return result;
	}
}
