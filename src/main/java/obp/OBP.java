/*
 * Command-line front end for verifying a Fiacre program, optionally driven by a CDL context. main
 * hands the arguments to the static verify, which runs readArguments to fill the option fields and
 * check the input files. Only on success does it call the instance verify. That method builds an
 * OBPModel, loads and selects the CDL declaration when a CDL file was given, and configures the
 * explorer and output writers. It then starts model.verify with a monitor that prints the result
 * and stops the controller when done.
 */
package obp;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

import obp.cdl.CDLDeclaration;
import obp.explorer.ExplorerConfiguration;
import obp.util.CDLUtil;

import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.error.ErrorHandler;
import org.xid.basics.progress.ActionMonitor;

/**
 * An OBP front-end.
 */
public class OBP {
	
	/** Start file. */
	private File fiacreProgramPath;
	
	/** CDL file. */
	private File cdlFile;
	
	/** CDL name to use. */
	private String cdlName;
	
	/** Split flag. */
	private boolean split = false;
	
	/** Initial split size when split set. */
	private int initSplit = 1;
	
	/** Step split size when split set. */
	private int stepSplit = 1;
	
	/** Memory limit. */
	private String memoryLimit = null;
	
	/** If true, no confs file is created.  Default is false. */
	private boolean noConfs = false;
	
	/** If true, nothing except result is printed.  Default is false. */
	private boolean quiet = false;

	
	/** Error handler. */
	private final ErrorHandler errorHandler = ErrorHandler.simple;
	
	/** Is context-driven set. */
	private boolean isContextDriven = false;
	
	
	/**
	 * Printed for --help, for an unknown option and when the Fiacre file is missing.
	 */
	private void usage() {
		System.out.println("Usage: obp [options] fiacre_file.");
		System.out.println();
		System.out.println("Context parameters:");
		System.out.println("\t" + "[--cdl or -c] (cdl_file)\t" + "Path to associated CDL file.");
		System.out.println("\t" + "[--name or -n] (cdl_name)\t" + "CDL name to use, mandatory when using a CDL file.");
		System.out.println("\t" + "[--split or -s] (init,step)\t" + "Split with parameters.");
		System.out.println("\t" + "[--context-driven or -cd]\t\t");
		System.out.println();
		System.out.println("Output parameters:");
		System.out.println("\t" + "[--no-confs]\t\t\t" + "If set, no confs file is created.");
		System.out.println();
		System.out.println("Exploration parameters:");
		System.out.println("\t" + "[--memory or -m] (memory)\t" + "Configure memory limit for explorer (by default maximum available).");
		System.out.println();
		System.out.println("Other parameters:");
		System.out.println("\t" + "[--quiet]\t\t\t" + "Quiet mode, just presents results a the end.");
		System.out.println("\t" + "[--help or -h]\t\t\t" + "Prints this help and exit.");
	}
	
	/**
	 * Options taking a value advance i past it and fail when nothing follows. Returns false on any
	 * parse or validation error and after help, so the caller then runs nothing.
	 */
	public boolean readArguments(String[] args) {
		for (int i = 0; i < args.length; ++i) {
			if ("--cdl".equals(args[i]) || "-c".equals(args[i])) {
				++i;
				if (i == args.length) {
					System.err.println("Option '--cdl|-c' needs an argument.");
					return false;
				}
				cdlFile = new File(args[i]);
			} else if ("--context-driven".equals(args[i]) || "-cd".equals(args[i])) {
				if (i == args.length) {
					System.err.println("Option '--context-driven|-cd' needs an argument.");
					return false;
				}
				isContextDriven = true;
			} else if ("--name".equals(args[i]) || "-n".equals(args[i])) {
				++i;
				if (i == args.length) {
					System.err.println("Option '--name|-n' needs an argument.");
					return false;
				}
				cdlName = args[i];
			} else if ("--split".equals(args[i]) || "-s".equals(args[i])) {
				++i;
				if (i == args.length) {
					System.err.println("Option '--split|-s' needs an argument.");
					return false;
				}
				// The value must be two comma-separated integers: "3,2" sets initSplit to 3 and
				// stepSplit to 2, while "3" or "3,2,1" is rejected.
				String[] splitArgs = args[i].split(",");
				if (splitArgs.length != 2) {
					System.err.println("Split argument must be like '1,1'.");
					return false;
				}
				split = true;
				try {
					initSplit = Integer.parseInt(splitArgs[0]);
				} catch (NumberFormatException e) {
					System.err.println("Init split argument must be an integer.");
					return false;
				}
				try {
					stepSplit = Integer.parseInt(splitArgs[1]);
				} catch (NumberFormatException e) {
					System.err.println("Step split argument must be an integer.");
					return false;
				}
			} else if ("--memory".equals(args[i]) || "-m".equals(args[i])) {
				++i;
				if (i == args.length) {
					System.err.println("Option '--memory|-m' needs an argument.");
					return false;
				}
				memoryLimit = args[i];
			} else if ("--no-confs".equals(args[i])) {
				noConfs = true;
			} else if ("--quiet".equals(args[i])) {
				quiet = true;
			} else if ("--help".equals(args[i]) || "-h".equals(args[i])) {
				usage();
				return false;
			} else if (args[i].startsWith("-")) {
				System.err.println("Unknown option '" + args[i] + "'.");
				usage();
				return false;
			} else if (fiacreProgramPath == null) {
				fiacreProgramPath = new File(args[i]);
			}
		}
		// Checks run in order and only the first failure is reported. The CDL file checks apply
		// only when --cdl was given.
		if (fiacreProgramPath == null) {
			System.err.println("Fiacre program file is missing.");
			usage();
			return false;
		} else if (!fiacreProgramPath.exists()) {
			System.err.println("Fiacre file '" + fiacreProgramPath.getPath() + "' doesn't exist.");
			return false;
		} else if (!fiacreProgramPath.isFile()) {
			System.err.println("Fiacre file '" + fiacreProgramPath.getPath() + "' isn't a file.");
			return false;
		} else if (!fiacreProgramPath.canRead()) {
			System.err.println("Fiacre file '" + fiacreProgramPath.getPath() + "' can't be read.");
			return false;
		} else if (cdlFile != null && cdlName == null) {
			System.err.println("A CDL name ('--name|-n') is needed.");
			return false;
		} else if (cdlFile != null && !cdlFile.exists()) {
			System.err.println("CDL file '" + cdlFile.getPath() + "' doesn't exist.");
			return false;
		} else if (cdlFile != null && !cdlFile.isFile()) {
			System.err.println("CDL file '" + cdlFile.getPath() + "' isn't a file.");
			return false;
		} else if (cdlFile != null && !cdlFile.canRead()) {
			System.err.println("CDL file '" + cdlFile.getPath() + "' can't be read.");
			return false;
		} else {
			return true;
		}
	}
	
	public void verify() throws Exception {
		OBPModel model = new OBPModel(errorHandler);
		model.addProgramFile(fiacreProgramPath);
		if (cdlFile != null) {
			model.setCdlFile(cdlFile);
			// A CDL file that can't be read was reported by the model and ends the run.
			if (model.getCdlUnit() == null) {
				return;
			}
			// Looks up the declaration named by --name inside the parsed CDL unit.
			CDLDeclaration cdlDeclaration = CDLUtil.findDeclaration(model.getCdlUnit(), cdlName, CDLDeclaration.class);
			if (cdlDeclaration == null) {
				errorHandler.handleError(2,
						"CDL '" + cdlName + "' doesn't in CDL file '" + cdlFile.getPath() + "'.");
				return;
			}
			model.setCdl(cdlDeclaration);
			// Split settings are applied only together with a CDL file; without one, --split is
			// parsed but has no effect here.
			model.setAutoPartition(split);
			model.setInitialStep(initSplit);
			model.setSplitStep(stepSplit);
		}
		model.setNoConfs(noConfs);
		ExplorerConfiguration configuration = new ExplorerConfiguration();
		configuration.setContextDirected(isContextDriven);
		configuration.setMemoryLimit(memoryLimit);
		// Quiet mode routes the controller's output into a string buffer that is discarded. The
		// final result is still printed, because done writes it to System.out directly.
		PrintWriter out = quiet ? createEmptyWriter() : new PrintWriter(System.out);
		PrintWriter err = new PrintWriter(System.err);
		OBPController controller = new OBPController(configuration, out, err);
		// Both outcomes close the error writer and stop the controller; only a finished run prints
		// the result description.
		model.verify(controller, new ActionMonitor.Stub() {			
			@Override
			public void done() {
				System.out.println(model.getResultDescription());
				err.close();
				controller.stop();
			}

			@Override
			public void canceled() {
				err.close();
				controller.stop();
			}
		});
	}

	/**
	 * Creates an empty writer
	 * @return an empty writer
	 */
	private PrintWriter createEmptyWriter() {
		return new PrintWriter(new StringWriter());
	}


	/**
	 * Launches Obp main with file args.
	 */
	public static void verify(String[] args) {
		// Exceptions thrown while verifying are printed with a stack trace and a diagnostic
		// message and are not rethrown.
		OBP main = new OBP();
		try {
			if (main.readArguments(args)) {
				main.verify();
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println(DiagnosticUtil.createMessage(e));
		}
	}

	/**
	 * Main launcher.
	 */
	public static void main(String[] args) {
		verify(args);
	}

}
