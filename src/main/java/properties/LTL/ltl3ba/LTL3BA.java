package properties.LTL.ltl3ba;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the outside ltl3ba program on an LTL formula and reads back the transitions of the never
 * claim it prints. The program is the one named by the system property "ltl3ba", else "ltl3ba" on
 * the PATH.
 */
public class LTL3BA {

	/**
	 * @return one {source, target, guard} entry per transition; "true" stands for an unguarded one.
	 */
	public static List<String[]> transform(String formula) {
		String program = System.getProperty("ltl3ba", "ltl3ba");
		List<String> lines = new ArrayList<String>();
		try {
			Process process = new ProcessBuilder(program, "-f", formula).redirectErrorStream(true).start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				lines.add(line.trim());
			}
			reader.close();
			if (process.waitFor() != 0 || !lines.get(0).startsWith("never")) {
				throw new RuntimeException(program + " failed on '" + formula + "': " + String.join("\n", lines));
			}
		} catch (RuntimeException e) {
			// Rethrown unchanged so the failure message built above is not wrapped as "Cannot
			// run".
			throw e;
		} catch (Exception e) {
			throw new RuntimeException("Cannot run " + program + ": " + e.getMessage(), e);
		}

		// Consecutive labels name one state (e.g. "accept_init:" then "T0_init:"); the first one is kept.
		Map<String, String> alias = new HashMap<String, String>();
		List<String[]> transitions = new ArrayList<String[]>();
		String current = null;
		boolean labelBefore = false;
		for (String line : lines) {
			if (line.endsWith(":") && !line.startsWith("::")) {
				String label = line.substring(0, line.length() - 1);
				if (labelBefore) {
					// A label directly after another names the same state, so it maps to the first
					// label of the run.
					alias.put(label, current);
				} else {
					current = label;
				}
				labelBefore = true;
				continue;
			}
			labelBefore = false;
			if (line.startsWith("::")) {
				String body = line.substring(2).trim();
				String guard;
				String target;
				if (body.startsWith("atomic")) {
					// ":: atomic { (g) -> assert(!(g)) }": accepts for good once g holds
					guard = body.substring(body.indexOf('{') + 1, body.indexOf("->")).trim();
					target = "accept_all";
				} else {
					// Example: "(p && q) -> goto T0_S2" gives guard "(p && q)" and target "T0_S2".
					int arrow = body.lastIndexOf("-> goto ");
					guard = body.substring(0, arrow).trim();
					target = body.substring(arrow + "-> goto ".length()).trim();
				}
				String bare = guard.replace("(", "").replace(")", "").trim();
				if (bare.equals("1") || bare.equals("true")) {
					guard = "true";
				} else if (bare.equals("0") || bare.equals("false")) {
					// A false guard can never fire, so the transition is dropped.
					continue;
				}
				transitions.add(new String[] { current, target, guard });
			} else if (line.startsWith("skip")) {
				// "skip" loops on the current state under any input.
				transitions.add(new String[] { current, current, "true" });
			}
		}
		// Aliases are applied only after all lines are read, since a goto may name a label that
		// appears later.
		for (String[] transition : transitions) {
			if (alias.containsKey(transition[1]))
				transition[1] = alias.get(transition[1]);
		}
		return transitions;
	}
}
