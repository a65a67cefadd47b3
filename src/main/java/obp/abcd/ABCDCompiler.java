package obp.abcd;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.tortazo.ABCD.fiacre.ABCDUtil;

public class ABCDCompiler {

	File abcdPath = null;
	File outputPath = null;

	/**
	 * Compile ABCD to Fiacre and save the model to a file: if output is not specified
	 * on the command line, the model is saved in a file that resides in the same folder
	 * as the input ABCD, named after the input file with '.' and '-' replaced by '_'
	 * and ".fcr" appended.
	 * 
	 * @throws IOException
	 */
	public void compile() throws IOException {
		// The whole model is produced before any file is touched, so a translation failure leaves
		// no partial output file behind.
		String fiacre = ABCDUtil.toFiacre(abcdPath);
		if (fiacre == null) throw new IOException("Can't translate '" + abcdPath.getPath() + "' to Fiacre.");
		if (outputPath == null) {
			// Both dots and dashes become underscores: "my-model.abcd" is saved as
			// "my_model_abcd.fcr".
			String newName = this.abcdPath.getName().replaceAll("[.-]", "_");
			outputPath = new File(this.abcdPath.getParentFile(), newName + ".fcr");
		}
		// The absolute form is taken so a bare file name still has a parent directory to create.
		outputPath.getAbsoluteFile().getParentFile().mkdirs();
		outputPath.createNewFile();
		BufferedWriter os = new BufferedWriter(new FileWriter(outputPath));
		os.write(fiacre);
		os.close();
	}

	private void usage() {
		System.out.println("Usage: ABCDCompiler <abcd-file-path> [-o output-path]");
		System.out.println("Optional parameters: ");
		System.out.println("\t[--output or -o] path\toutput file.");
		System.out.println();
		System.out.println("Other parameters:");
		System.out.println("\t[--help or -h]\t\t\tPrints this help and exit.");
	}

	/**
	 * @param args
	 *          all arguments
	 * @return true if arguments have successfully been read, false otherwise.
	 */
	public boolean readArguments(String[] args) {
		for (int i = 0; i < args.length; i++) {
			if ("--help".equals(args[i]) || "-h".equals(args[i])) {
				usage();
				return false;
			}
			else if ("--output".equals(args[i]) || "-o".equals(args[i])) {
				// The option consumes the next argument as its value; a trailing "-o" with nothing
				// after it is rejected.
				i = i+1;
				if (i == args.length) {
					System.err.println("Option '--output' needs an argument.");
					return false;
				}
				outputPath = new File(args[i]);
			}
			else {
				// Any other argument is taken as the input path; if several are given, the last
				// one wins.
				this.abcdPath = new File(args[i]);
			}
		}

		if (this.abcdPath == null) {
			System.err.println("missing path to the ABCD file");
			usage();
			return false;
		}
		return true;
	}

	public static void main(String[] args) {
		ABCDCompiler main = new ABCDCompiler();

		try {
			if (main.readArguments(args)) {
				main.compile();
				// Exit status is 0 only after a successful compile; help, bad arguments and
				// exceptions all fall through to status 1.
				System.exit(0);
			}
		} catch (Exception e){
			e.printStackTrace();
		}
		System.exit(1);
	}
}
