// Stand-in for the Tina toolbox programs frac, tina, selt and ktzio (outside verification toolbox, not
// served by any registry), written from what obp.tina.TinaController passes them and what
// TinaResultAnalyzer, SeltResultAnalyzer and obp.aut.parser.AutParser read back. Run through the
// scripts in stubs/tina/bin. The state space is the interleaving of the processes' control states
// (data, guards and synchronisations are not interpreted); selt decides a small LTL fragment on it.
package tina;

import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obp.fiacre.model.ComponentDecl;
import obp.fiacre.model.Instance;
import obp.fiacre.model.InterfacedComp;
import obp.fiacre.model.Par;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Program;
import obp.fiacre.util.FiacreUtil;
import obp.fiacre.util.FracBranch;

public class TinaTools {

	public static void main(String[] args) throws Exception {
		String tool = args[0];
		args = Arrays.copyOfRange(args, 1, args.length);
		try {
			if (tool.equals("frac")) frac(args);
			else if (tool.equals("tina")) tina(args);
			else if (tool.equals("selt")) selt(args);
			else ktzio(args);
		} catch (Exception e) {
			System.err.println(tool + ": " + e.getMessage());
			System.exit(1);
		}
	}

	// ---------------- frac <name>.fcr <name>.tts ----------------

	/** Writes <name>.tts/<name>.net (one "instance" line per process instance, one "trans" line per branch) and the same table as C. */
	static void frac(String[] args) throws Exception {
		File tts = new File(args[1]);
		String base = tts.getName().replaceAll("\\.tts$", "");
		Program program = FiacreUtil.loadProgram(new File(args[0]));
		List<ProcessDecl> instances = new ArrayList<ProcessDecl>();
		collect(program.getRoot(), instances);
		Map<String, Integer> counts = new HashMap<String, Integer>();
		StringBuilder net = new StringBuilder();
		StringBuilder c = new StringBuilder("/* written by the frac stand-in from " + args[0] + " */\nconst char *tts_net =\n");
		for (ProcessDecl process : instances) {
			Integer n = counts.get(process.getName());
			n = n == null ? 1 : n + 1;
			counts.put(process.getName(), n);
			String instance = process.getName() + "_" + n;
			// branches in the order of their ids P_t0, P_t1, ...; the init branches come last
			Map<String, FracBranch> branches = FiacreUtil.identifyAllFracBranches(process);
			StringBuilder lines = new StringBuilder();
			String init = null;
			for (int k = 0; k < branches.size(); k++) {
				FracBranch branch = branches.get(process.getName() + "_t" + k);
				if (branch.getFrom().equals(FiacreUtil.fiacreInitialStateName)) {
					if (init == null) init = branch.getTo();
				} else {
					lines.append("trans ").append(instance).append("_t").append(k).append(" ").append(branch.getFrom()).append(" ").append(branch.getTo()).append("\n");
				}
			}
			net.append("instance ").append(instance).append(" ").append(init).append("\n").append(lines);
		}
		for (String line : net.toString().split("\n")) c.append("\t\"").append(line).append("\\n\"\n");
		c.append("\t;\n");
		tts.mkdirs();
		Files.writeString(new File(tts, base + ".net").toPath(), net);
		Files.writeString(new File(tts, base + ".c").toPath(), c);
		System.out.println("frac stand-in: " + instances.size() + " process instance(s) written to " + tts);
	}

	static void collect(Object node, List<ProcessDecl> instances) {
		if (node instanceof ProcessDecl) instances.add((ProcessDecl) node);
		else if (node instanceof ComponentDecl) collect(((ComponentDecl) node).getBody(), instances);
		else if (node instanceof Instance) collect(((Instance) node).getType(), instances);
		else if (node instanceof Par) {
			for (InterfacedComp comp : ((Par) node).getArgList()) collect(comp.getComposition(), instances);
		}
	}

	// ---------------- tina -ktz [-S] [-t s] [-c n] <name>.tts <ktz> ----------------

	static void tina(String[] args) throws Exception {
		long limitMillis = Long.MAX_VALUE, limitStates = Long.MAX_VALUE;
		List<String> files = new ArrayList<String>();
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("-t")) limitMillis = Long.parseLong(args[++i]) * 1000;
			else if (args[i].equals("-c")) limitStates = Long.parseLong(args[++i]);
			else if (!args[i].startsWith("-")) files.add(args[i]);
		}
		File tts = new File(files.get(0));
		String base = tts.getName().replaceAll("\\.tts$", "");
		if (!new File(tts, base + ".so").exists()) throw new Exception("cannot load " + new File(tts, base + ".so"));
		List<String> names = new ArrayList<String>();
		List<String> initial = new ArrayList<String>();
		List<String[]> trans = new ArrayList<String[]>(); // id, instance index, from, to
		for (String line : Files.readAllLines(new File(tts, base + ".net").toPath())) {
			String[] f = line.split(" ");
			if (f[0].equals("instance")) {
				names.add(f[1]);
				initial.add(f[2]);
			} else {
				trans.add(new String[] { f[1], String.valueOf(names.size() - 1), f[2], f[3] });
			}
		}
		// breadth-first exploration of the tuples of control states
		long start = System.currentTimeMillis();
		Map<List<String>, Integer> index = new HashMap<List<String>, Integer>();
		List<List<String>> states = new ArrayList<List<String>>();
		List<String> edges = new ArrayList<String>();
		index.put(initial, 0);
		states.add(initial);
		int expanded = 0, dead = 0;
		while (expanded < states.size() && states.size() < limitStates && System.currentTimeMillis() - start < limitMillis) {
			List<String> state = states.get(expanded);
			int out = 0;
			for (String[] t : trans) {
				int p = Integer.parseInt(t[1]);
				if (!state.get(p).equals(t[2])) continue;
				List<String> next = new ArrayList<String>(state);
				next.set(p, t[3]);
				Integer target = index.get(next);
				if (target == null) {
					target = states.size();
					index.put(next, target);
					states.add(next);
				}
				edges.add(expanded + " " + t[0] + " " + target);
				out++;
			}
			if (out == 0) dead++;
			expanded++;
		}
		boolean complete = expanded == states.size();
		// This file is written as text lines, whereas Tina writes a binary .ktz, so only readKtz
		// below can read it back.
		try (PrintWriter ktz = new PrintWriter(files.get(1))) {
			ktz.println("ktz " + states.size() + " " + edges.size());
			for (int i = 0; i < states.size(); i++) {
				StringBuilder description = new StringBuilder();
				for (int p = 0; p < names.size(); p++) description.append(" ").append(names.get(p)).append("_s").append(states.get(i).get(p));
				ktz.println("state " + i + description);
			}
			for (String edge : edges) ktz.println("edge " + edge);
		}
		String total = complete ? String.valueOf(states.size()) : "?";
		String totalEdges = complete ? String.valueOf(edges.size()) : "?";
		System.out.println("Tina stand-in: " + names.size() + " instance(s), " + trans.size() + " transition(s) in the net " + base);
		System.out.println("# states " + states.size() + " " + expanded + " " + dead + " " + total + " " + total + " #");
		System.out.println("# transitions " + edges.size() + " " + edges.size() + " " + edges.size() + " " + totalEdges + " " + totalEdges + " #");
	}

	// ---------------- the .ktz written by tina ----------------

	static List<String> descriptions = new ArrayList<String>();
	static List<List<int[]>> successors = new ArrayList<List<int[]>>(); // {label index, target}
	static List<String> labels = new ArrayList<String>();

	static void readKtz(String file) throws Exception {
		for (String line : Files.readAllLines(new File(file).toPath())) {
			String[] f = line.split(" ", 3);
			if (f[0].equals("state")) {
				descriptions.add(f[2]);
				successors.add(new ArrayList<int[]>());
			} else if (f[0].equals("edge")) {
				String[] g = f[2].split(" ");
				labels.add(g[0]);
				successors.get(Integer.parseInt(f[1])).add(new int[] { labels.size() - 1, Integer.parseInt(g[1]) });
			}
		}
	}

	// ---------------- ktzio -KTZ <ktz> [-aut <file>] ----------------

	static void ktzio(String[] args) throws Exception {
		readKtz(args[1]);
		StringBuilder out = new StringBuilder();
		if (args.length > 3 && args[2].equals("-aut")) {
			out.append("des(0,").append(labels.size()).append(",").append(descriptions.size()).append(")\n");
			for (int s = 0; s < descriptions.size(); s++) {
				for (int[] e : successors.get(s)) out.append("(" + s + ",\"" + labels.get(e[0]) + "\"," + e[1] + ")\n");
			}
			Files.writeString(new File(args[3]).toPath(), out);
			System.out.println("ktzio stand-in: wrote " + args[3]);
			return;
		}
		out.append(descriptions.size() + " states, " + labels.size() + " transitions\n");
		for (int s = 0; s < descriptions.size(); s++) {
			out.append("state " + s + ": " + descriptions.get(s) + "\n");
			for (int[] e : successors.get(s)) out.append("  -" + labels.get(e[0]) + "-> " + e[1] + "\n");
		}
		System.out.print(out);
	}

	// ---------------- selt [-c|-p] [-prelude <ltl>] <ktz> <ltl> ----------------

	/**
	 * Formulas end with ';'. Atoms: a state fragment such as Pinger_1_sidle, dead, true, false; operators
	 * - /\ \/ => [] <>; "op name = formula;" defines a name (prelude or formula file). Decided: a state
	 * formula p, [] p, <> p, []<> p, <>[] p and [](p => <> q), p and q without temporal operators.
	 */
	static void selt(String[] args) throws Exception {
		Map<String, Object> ops = new HashMap<String, Object>();
		String ktz = null, ltl = null;
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("-prelude")) formulas(new String(Files.readAllBytes(new File(args[++i]).toPath())), ops);
			else if (args[i].startsWith("-")) continue;
			else if (ktz == null) ktz = args[i];
			else ltl = args[i];
		}
		readKtz(ktz);
		System.out.println("Selt version 0 (stand-in)");
		long start = System.nanoTime();
		for (Object formula : formulas(new String(Files.readAllBytes(new File(ltl).toPath())), ops)) {
			long formulaStart = System.nanoTime();
			List<Integer> path = counterExample((Object[]) formula);
			System.out.println(String.format(Locale.ROOT, "%.3fs", (System.nanoTime() - formulaStart) / 1e9));
			System.out.println(path == null ? "TRUE" : "FALSE");
			for (int i = 0; path != null && i < path.size(); i++) {
				int s = path.get(i);
				System.out.println("state " + s + ": " + descriptions.get(s));
				if (i + 1 < path.size()) System.out.println("  -" + label(s, path.get(i + 1)) + "->");
			}
		}
		System.out.println(String.format(Locale.ROOT, "%.3fs", (System.nanoTime() - start) / 1e9));
	}

	static final Pattern token = Pattern.compile("\\s*(\\[\\]|<>|/\\\\|\\\\/|=>|[-();=]|[A-Za-z0-9_]+)");

	/** Parses the formulas of a file; a formula is {operator, operand...} or {"atom", name}. */
	static List<Object> formulas(String text, Map<String, Object> ops) throws Exception {
		List<String> tokens = new ArrayList<String>();
		text = text.replaceAll("#[^\n]*", "");
		Matcher m = token.matcher(text);
		while (m.lookingAt()) {
			tokens.add(m.group(1));
			m.region(m.end(), text.length());
		}
		if (!text.substring(m.regionStart()).isBlank()) throw new Exception("cannot read " + text.substring(m.regionStart()).trim());
		List<Object> result = new ArrayList<Object>();
		ArrayDeque<String> in = new ArrayDeque<String>(tokens);
		while (!in.isEmpty()) {
			if (in.peek().equals("op")) {
				in.pop();
				String name = in.pop();
				in.pop(); // =
				ops.put(name, implies(in, ops));
			} else {
				result.add(implies(in, ops));
			}
			if (!";".equals(in.poll())) throw new Exception("';' expected");
		}
		return result;
	}

	static Object implies(ArrayDeque<String> in, Map<String, Object> ops) throws Exception {
		Object left = binary(in, ops, "\\/");
		if ("=>".equals(in.peek())) {
			in.pop();
			return new Object[] { "=>", left, implies(in, ops) };
		}
		return left;
	}

	static Object binary(ArrayDeque<String> in, Map<String, Object> ops, String op) throws Exception {
		Object left = op.equals("\\/") ? binary(in, ops, "/\\") : unary(in, ops);
		while (op.equals(in.peek())) {
			in.pop();
			left = new Object[] { op, left, op.equals("\\/") ? binary(in, ops, "/\\") : unary(in, ops) };
		}
		return left;
	}

	static Object unary(ArrayDeque<String> in, Map<String, Object> ops) throws Exception {
		String t = in.pop();
		if (t.equals("-") || t.equals("[]") || t.equals("<>")) return new Object[] { t, unary(in, ops) };
		if (t.equals("(")) {
			Object inner = implies(in, ops);
			in.pop(); // )
			return inner;
		}
		if (ops.containsKey(t)) return ops.get(t);
		if (!t.matches("[A-Za-z0-9_]+")) throw new Exception("unexpected '" + t + "'");
		return new Object[] { "atom", t };
	}

	/** True if f has no temporal operator and holds in state s. */
	static boolean holds(Object[] f, int s) throws Exception {
		switch ((String) f[0]) {
		case "atom":
			if (f[1].equals("true")) return true;
			if (f[1].equals("false")) return false;
			if (f[1].equals("dead")) return successors.get(s).isEmpty();
			return (" " + descriptions.get(s) + " ").contains(" " + f[1] + " ");
		case "-": return !holds((Object[]) f[1], s);
		case "/\\": return holds((Object[]) f[1], s) && holds((Object[]) f[2], s);
		case "\\/": return holds((Object[]) f[1], s) || holds((Object[]) f[2], s);
		case "=>": return !holds((Object[]) f[1], s) || holds((Object[]) f[2], s);
		// A formula outside the fragment ends the whole run through main with exit status 1. Selt
		// itself checks any formula of its LTL.
		default: throw new Exception("formula not in the supported fragment");
		}
	}

	/** Returns a path refuting the formula (a lasso repeats its loop state at the end), or null when it holds. */
	static List<Integer> counterExample(Object[] f) throws Exception {
		String op = (String) f[0];
		Object[] a = op.equals("[]") || op.equals("<>") ? (Object[]) f[1] : null;
		if (op.equals("[]") && a[0].equals("<>")) { // []<> p: a reachable loop of states without p
			Object[] p = (Object[]) a[1];
			for (int s : reachable()) {
				List<Integer> lasso = holds(p, s) ? null : lasso(s, p);
				if (lasso != null) return join(path(0, s), lasso);
			}
			return null;
		}
		if (op.equals("<>") && a[0].equals("[]")) { // <>[] p: a reachable loop through a state without p
			Object[] p = (Object[]) a[1];
			for (int s : reachable()) {
				List<Integer> loop = holds(p, s) ? null : cycle(s, null);
				if (loop != null) return join(path(0, s), loop);
			}
			return null;
		}
		if (op.equals("[]") && a[0].equals("=>") && ((Object[]) a[2])[0].equals("<>")) { // [](p => <> q)
			Object[] p = (Object[]) a[1], q = (Object[]) ((Object[]) a[2])[1];
			for (int s : reachable()) {
				List<Integer> lasso = holds(p, s) && !holds(q, s) ? lasso(s, q) : null;
				if (lasso != null) return join(path(0, s), lasso);
			}
			return null;
		}
		if (op.equals("[]")) { // [] p: a reachable state without p
			for (int s : reachable()) {
				if (!holds(a, s)) return path(0, s);
			}
			return null;
		}
		if (op.equals("<>")) { // <> p: a loop of states without p from the initial state
			return holds(a, 0) ? null : lasso(0, a);
		}
		return holds(f, 0) ? null : Arrays.asList(0);
	}

	static List<Integer> reachable() {
		List<Integer> order = new ArrayList<Integer>();
		boolean[] seen = new boolean[descriptions.size()];
		seen[0] = true;
		order.add(0);
		for (int i = 0; i < order.size(); i++) {
			for (int[] e : successors.get(order.get(i))) {
				if (!seen[e[1]]) {
					seen[e[1]] = true;
					order.add(e[1]);
				}
			}
		}
		return order;
	}

	/** A path from s through states where p does not hold, ending in a loop of such states. */
	static List<Integer> lasso(int s, Object[] p) throws Exception {
		Map<Integer, Integer> parent = new HashMap<Integer, Integer>();
		ArrayDeque<Integer> queue = new ArrayDeque<Integer>();
		parent.put(s, -1);
		queue.add(s);
		while (!queue.isEmpty()) {
			int u = queue.poll();
			List<Integer> loop = cycle(u, p);
			if (loop != null) {
				List<Integer> prefix = new ArrayList<Integer>();
				for (int v = u; v != -1; v = parent.get(v)) prefix.add(0, v);
				return join(prefix, loop);
			}
			for (int[] e : successors.get(u)) {
				if (!parent.containsKey(e[1]) && !holds(p, e[1])) {
					parent.put(e[1], u);
					queue.add(e[1]);
				}
			}
		}
		return null;
	}

	/** A path from u back to u through states where p does not hold (any state when p is null); a dead state loops on itself. */
	static List<Integer> cycle(int u, Object[] p) throws Exception {
		if (successors.get(u).isEmpty()) return Arrays.asList(u, u);
		Map<Integer, Integer> parent = new HashMap<Integer, Integer>();
		ArrayDeque<Integer> queue = new ArrayDeque<Integer>();
		queue.add(u);
		parent.put(u, -1);
		while (!queue.isEmpty()) {
			int v = queue.poll();
			for (int[] e : successors.get(v)) {
				if (e[1] == u) {
					List<Integer> loop = new ArrayList<Integer>();
					loop.add(u);
					for (int w = v; w != u; w = parent.get(w)) loop.add(1, w);
					loop.add(u);
					return loop;
				}
				if (!parent.containsKey(e[1]) && (p == null || !holds(p, e[1]))) {
					parent.put(e[1], v);
					queue.add(e[1]);
				}
			}
		}
		return null;
	}

	/** The shortest path from s to t. */
	static List<Integer> path(int s, int t) {
		Map<Integer, Integer> parent = new HashMap<Integer, Integer>();
		ArrayDeque<Integer> queue = new ArrayDeque<Integer>();
		parent.put(s, -1);
		queue.add(s);
		while (!parent.containsKey(t)) {
			int u = queue.poll();
			for (int[] e : successors.get(u)) {
				if (!parent.containsKey(e[1])) {
					parent.put(e[1], u);
					queue.add(e[1]);
				}
			}
		}
		List<Integer> result = new ArrayList<Integer>();
		for (int v = t; v != -1; v = parent.get(v)) result.add(0, v);
		return result;
	}

	static List<Integer> join(List<Integer> prefix, List<Integer> rest) {
		List<Integer> result = new ArrayList<Integer>(prefix);
		result.addAll(rest.subList(1, rest.size()));
		return result;
	}

	/** The label of an edge from s to t; "deadlock" for the loop of a dead state. */
	static String label(int s, int t) {
		for (int[] e : successors.get(s)) {
			if (e[1] == t) return labels.get(e[0]);
		}
		return "deadlock";
	}
}
