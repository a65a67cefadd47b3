// Stand-in for the org.xid.basics library, written from this project's callers.
package org.xid.basics.sexp.model;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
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
	private final Map<String, Object> objects = new HashMap<String, Object>();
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
		if (id == null || objects.containsKey(id) && objects.get(id) != object) id = placeOf(object);
		ids.put(object, id);
		objects.put(id, object);
		List<Reference> references = missing.remove(object);
		if (references != null) for (Reference reference : references) reference.set(id);
		stack.add(object);
	}

	/**
	 * The id of an unnamed object, or of one whose id is taken: the parent's id, then the parent's
	 * getter giving the object, then its index if the getter gives a list (SExpToModel follows it).
	 */
	private String placeOf(Object object) {
		if (stack.isEmpty()) return "";
		Object parent = stack.get(stack.size() - 1);
		Method[] methods = parent.getClass().getMethods();
		Arrays.sort(methods, (a, b) -> a.getName().compareTo(b.getName()));
		for (Method method : methods) {
			if (!method.getName().startsWith("get") || method.getParameterTypes().length > 0) continue;
			String place = ids.get(parent) + "/" + method.getName().substring(3);
			try {
				Object value = method.invoke(parent);
				if (value == object) return place;
				if (value instanceof List) {
					for (int i = 0; i < ((List<?>) value).size(); i++) {
						if (((List<?>) value).get(i) == object) return place + "/" + i;
					}
				}
			} catch (Exception e) {
				// not a plain getter
			}
		}
		return ids.get(parent) + "/?";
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
