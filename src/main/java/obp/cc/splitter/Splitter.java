/*
 * Loads a concrete context from a file, cuts it into subcontexts with a partitioner, and writes
 * each subcontext to its own ".cc" file in an output directory. main calls readArguments first,
 * which fills the three fields from the command line. Only when it returns true does defaultSplit
 * run: it creates the output directory if needed, loads the context and passes the fields to
 * split. split reads only its parameters, so it can also be called directly without going through
 * the command line.
 */
package obp.cc.splitter;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import obp.cc.ConcreteContext;
import obp.partition.SimplePartitioner;
import obp.transfo.cc.ConcreteContextTopological;
import obp.util.ConcreteContextUtil;

/**
 * Split a concrete context to separates subcontexts.
 * 
 *
 */
public class Splitter  {

	File concreteContextPath = null;

	File ctxDirectory = null;

	/**
	 * Stays 0 when no --step option is given, and is handed to the partitioner unchanged.
	 */
	int splitStep = 0;

	/**
	 * Split a ConcreteContext in several contexts
	 * 
	 * @param cc
	 *            the cc to split
	 * @param splitStep
	 *            the split step given to the partitioner
	 * @param contextDirectory
	 *            : the output directory ie where contexts are saved
	 * @return the files the contexts were saved to
	 */

	public List<File> split(ConcreteContext cc, int splitStep, File contextDirectory) {
		// The partitioner works as an iterator: each next() yields one subcontext until hasNext()
		// is false.
		SimplePartitioner partitioner = new SimplePartitioner(cc, splitStep);
		List<File> contextPaths = new ArrayList<File>();

		while (partitioner.hasNext()) {
			ConcreteContext currentCtx = partitioner.next();
			try {
				// output the current ConcreteContext in a file (name + .cc)
				File file = new File(contextDirectory, currentCtx.getName() + ".cc");

				// The path is added before saveCC runs, so it stays in the returned list even if
				// saving throws.
				contextPaths.add(file);
				ConcreteContextUtil.saveCC(currentCtx, file);
				// print the number of linear paths in the current context
				currentCtx = ConcreteContextTopological.orderCC(currentCtx);
				// The file was already saved from the context as the partitioner returned it; the
				// reordered context from orderCC is used only for this path count.
				System.out.println(currentCtx.getName() + " has " + ConcreteContextUtil.countPathsLinear(currentCtx).toString() + " paths");
			} catch (FileNotFoundException e) {
				// The error is printed and the loop continues with the next subcontext, so one
				// failed save does not stop the split.
				e.printStackTrace();

			}
		}
		return contextPaths;
	}

	private void usage() {
		System.out.println("Usage: Splitter [options] concrete-context-path");

		System.out.println("Mandatory parameters: ");
		System.out.println("\t[--context-directory or -o] path\tdestination Path for generated contexts.");
		System.out.println();

		System.out.println("Context parameters:");
		System.out.println("\t[--step or -s] int\t\t The split step value");
		System.out.println();

		System.out.println("Other parameters:");
		System.out.println("\t[--help or -h]\t\t\tPrints this help and exit.");
	}

	/**
	 * Scans left to right, and each option with a value consumes the next argument. The first
	 * argument that is not a known option becomes the context path, and later ones are ignored.
	 * For example, ["-s", "3", "in.cc", "-o", "out"] sets splitStep to 3, the path to in.cc and
	 * the directory to out. A non-numeric step makes Integer.parseInt throw NumberFormatException,
	 * which propagates to main.
	 */
	public boolean readArguments(final String[] args) {
		for (int i = 0; i < args.length; i++) {
			if ("--context-directory".equals(args[i]) || "-o".equals(args[i])) {
				i++;

				if (i == args.length) {
					System.err.println("Option '--context-directory' needs an argument.");
					return false;
				}
				// Any value starting with "-" is rejected here, so a negative step such as "-2"
				// never reaches parseInt.
				if (args[i].length() == 0 || args[i].startsWith("-")) {
					System.err.println("Invalid file name '" + args[i] + "'.");
					return false;
				}
				ctxDirectory = new File(args[i]);
			} else if ("--step".equals(args[i]) || "-s".equals(args[i])) {
				i++;
				if (i == args.length) {
					System.err.println("Option '--step' needs an argument.");
					return false;
				}
				if (args[i].length() == 0 || args[i].startsWith("-")) {
					System.err.println("Invalid split parameter '" + args[i] + "'.");
					return false;
				}
				splitStep = Integer.parseInt(args[i]);

			}
			else if ("--help".equals(args[i]) || "-h".equals(args[i])) {
				usage();
				return false;
			} else if (concreteContextPath == null) {
				concreteContextPath = new File(args[i]);
			}
		}

		if (concreteContextPath == null) {
			System.err.println("missing path to the concrete context file");
			usage();
			return false;
		} else if (ctxDirectory == null) {
			System.err.println("Missing context directory path (--context-directory)");
			usage();
			return false;
		}

		return true;
	}

	/**
	 * Needs a successful readArguments first; otherwise ctxDirectory is null and the exists() call
	 * throws.
	 */
	public void defaultSplit() {

		if (!ctxDirectory.exists()) {
			ctxDirectory.mkdirs();
		}

		try {
			ConcreteContext cc = ConcreteContextUtil.loadCC(concreteContextPath);

			List<File> contextPaths = split(cc, splitStep, ctxDirectory);

			System.out.println("Context " + cc.getName() + " splitted in " + contextPaths.size() + " contexts.");
			for (File file : contextPaths) {
				System.out.println("\t- " + file.getPath());
			}

		} catch (FileNotFoundException e) {
			// A missing input file is only printed, so the method returns normally and main still
			// exits with 0.
			e.printStackTrace();
		}

	}

	public static void main(final String[] args) {

		// Read the command line argument and create the Splitter
		final Splitter main = new Splitter();
		try {

			if (main.readArguments(args)) {
				main.defaultSplit();
				System.exit(0);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		// Reached when readArguments rejects the arguments or prints help, or when an exception
		// escapes defaultSplit.
		System.exit(1);
	}

}
