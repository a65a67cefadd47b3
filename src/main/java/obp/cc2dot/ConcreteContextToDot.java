/*
 * Exports a concrete context, loaded from a file, to a Graphviz dot file named after the context.
 * It follows the same flow as the splitter: readArguments fills the fields from the command line,
 * and only if it returns true does defaultSplit create the output directory, load the context and
 * call cc2dot. The export is the simple form unless --actions is given, in which case cc2dot uses
 * the full export.
 */
package obp.cc2dot;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import obp.cc.ConcreteContext;
import obp.transfo.cc.ConcreteContextExport;
import obp.util.ConcreteContextUtil;

/**
 * Convert ConcreteContext to dot
 * 
 *
 */
public class ConcreteContextToDot  {

	File concreteContextPath = null;

	File dotDirectory = null;

	/**
	 * true selects the simple export; only --actions sets it to false.
	 */
	boolean simpleDot = true;

	/**
	 * Export a ConcreteContext to dot
	 * 
	 * @param cc
	 *            the cc to export
	 * @param dotDirectory
	 *            : the output directory ie where the dot file is saved, the current directory if null
	 * @param isSimple
	 *            whether to export without actions
	 * @return the written dot file
	 */

	public File cc2dot(ConcreteContext cc, File dotDirectory, boolean isSimple) throws IOException {
		File file ;
		// A null directory means the current working directory; a context named "ctx" is written
		// to "./ctx.dot".
		if (dotDirectory == null) {
			file = new File("./" + cc.getName() + ".dot");
		} else {
			// output the current ConcreteContext in a file (name + .dot)
			file = new File(dotDirectory, cc.getName() + ".dot");
			
		}
		BufferedWriter bw = null;
		try {
			// FileWriter truncates any existing file with the same name.
			bw = new BufferedWriter(new FileWriter(file));
			// The whole dot text is built in memory before anything is written.
			String res = isSimple ? ConcreteContextExport.toSimpleDot(cc) : ConcreteContextExport.toDot(cc);
			bw.write(res);

		} finally {
			// bw is null only when opening the file failed. close() flushes the buffered text, so
			// skipping it could leave the file incomplete.
			if (bw != null) {
				bw.close();
			}
		}
		
		return file;

	}

	private void usage() {
		System.out.println("Usage: ConcreteContextToDot [options] concrete-context-path");

		System.out.println("Mandatory parameters: ");
		System.out.println("\t[--dot-directory or -o] path\tdestination Path for generated dot.");
		System.out.println();
		
		System.out.println("Optional parameters: ");
		System.out.println("\t[--actions or -a] \t represent actions in dot.");
		System.out.println();

		System.out.println("Other parameters:");
		System.out.println("\t[--help or -h]\t\t\tPrints this help and exit.");
	}

	/**
	 * Same scanning rules as the splitter: -o consumes the next argument, -a takes no value, and
	 * the first plain argument becomes the context path. Help, a missing path or a missing output
	 * directory make it return false.
	 */
	public boolean readArguments(final String[] args) {
		for (int i = 0; i < args.length; i++) {
			if ("--dot-directory".equals(args[i]) || "-o".equals(args[i])) {
				i++;

				if (i == args.length) {
					System.err.println("Option '--dot-directory' needs an argument.");
					return false;
				}
				if (args[i].length() == 0 || args[i].startsWith("-")) {
					System.err.println("Invalid file name '" + args[i] + "'.");
					return false;
				}
				dotDirectory = new File(args[i]);
			} else 	if ("--actions".equals(args[i]) || "-a".equals(args[i])) {
				simpleDot = false;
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
		} else if (dotDirectory == null) {
			System.err.println("Missing dot directory path (--dot-directory)");
			usage();
			return false;
		}

		return true;
	}

	/**
	 * Exports rather than splits. It needs readArguments to have succeeded, or dotDirectory is
	 * null and exists() throws.
	 */
	public void defaultSplit() {

		if (!dotDirectory.exists()) {
			dotDirectory.mkdirs();
		}

		try {
			ConcreteContext cc = ConcreteContextUtil.loadCC(concreteContextPath);

			File dotFile = cc2dot(cc, dotDirectory, simpleDot);

			System.out.println("Context " + cc.getName() + " exporte to dot in :");
			System.out.println("\t- " + dotFile.getPath());

		} catch (IOException e) {
			// IOExceptions from loading or writing are printed and the method returns normally, so
			// main exits with 0 even then.
			e.printStackTrace();
		}

	}

	public static void main(final String[] args) {

		// Read the command line argument and create the exporter
		final ConcreteContextToDot main = new ConcreteContextToDot();
		try {

			if (main.readArguments(args)) {
				main.defaultSplit();
				System.exit(0);
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}
		// Reached when the arguments are rejected, help is printed, or an exception escapes.
		System.exit(1);
	}

}
