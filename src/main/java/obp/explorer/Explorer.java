/*
 * Explores a model from the command line and reports the result. `readArguments` fills the fields,
 * then `explore` loads the model, from a MoCCML graph when one is given and otherwise from the
 * program class. It then builds one exploration strategy chosen by an integer option and runs it.
 * The result is written to standard output either as a Boost-serialized object or as readable
 * text, and it is returned so that `main` can derive the exit status from its completeness.
 */
package obp.explorer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.ProgramLoader;
import obp.explorer.runtime.core.AbstractExplorer;
import obp.explorer.runtime.core.BFSExplorer;
import obp.explorer.runtime.core.DFSExplorer;
import obp.explorer.runtime.core.NaiveContextDrivenExplorer;
import obp.explorer.runtime.core.PastFreeZeContextDrivenExplorer;
import obp.result.ExplorationResultInfo;
import obp.transfo.cc.ConcreteContextTopological;
import obp.util.ConcreteContextUtil;

import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.serializer.JBoost;

public class Explorer {
	
	private File confsFile;                // embs.confs format file to output results
	
	private String programClassName;       // Full name of the program class
	private File   programPath;            // Path (.jar or directory) where the program class was found
	private InputStream ccStream;          // Concrete context file or null if no CC
	private String ccslPath;               // Optional Path of CCSL relations associated with class
	private String moccmlGraphPath;        // Path of a MOCCML graph
	
	private boolean boostOutput;           // If true, the result is printed in boost format
	private boolean quiet = false;
	
	/**
	 * Selects the strategy in `explore`: 1 is naive context-driven, 2 is past-free context-driven,
	 * 3 is DFS, and 0 or any other value is BFS.
	 */
	private int isContextDriven = 0;
	
	
	private void usage() {
		System.out.println("Usage: Explorer [options] -p|--programpath programclass.");
		System.out.println("Mandatory parameters: ");
		System.out.println("\t[--program-path or -p] path\tPath to search for Program class.");
		System.out.println();
		System.out.println("Context parameters:");
		System.out.println("\t[--cc or -c] (cc_file|-)\t\tPath to associated concrete context file, '-' for stdin.");
		System.out.println("\t[--context-driven or -cd]\t\t int");
		System.out.println();
		System.out.println("CCSL parameters:");
		System.out.println("\t[--ccsl] ccsl_lts_file\t\tPath to associated ccsl exploration result file.");
		System.out.println("\t[--moccml] moccml_graph_lts_file\t\tPath to associated MoCCML exploration result file.");
		System.out.println();
		System.out.println("Output parameters:");
		System.out.println("\t[--boost or -b]\t\tPrint results in Boost format");
		System.out.println("\t[--out or -o] confs_file\tLTS output as confs file.");
		System.out.println();
		System.out.println("Other parameters:");
		System.out.println("\t[--quiet]\t\t\tQuiet mode.");
		System.out.println("\t[--help or -h]\t\t\tPrints this help and exit.");
	}
	
	/**
	 * Parses the options in order, returning false on the first error or on `--help`. A program
	 * class and a program path are both required, even when a MoCCML graph will replace the class
	 * as the model source.
	 */
	public boolean readArguments(String[] args) {
		for(int i = 0; i < args.length; i++) {
			if("--out".equals(args[i]) || "-o".equals(args[i])) {
				i++;
				if(i == args.length) {
					System.err.println("Option '--out' needs an argument.");
					return false;
				}
				if(args[i].length() == 0 || args[i].startsWith("-")) {
					System.err.println("Invalid file name '" + args[i] + "'.");
					return false;
				}
				confsFile = new File(args[i]);
			} else if("--program-path".equals(args[i]) || "-p".equals(args[i])) {
				i++;
				if(i == args.length) {
					System.err.println("Option '--program-path' needs an argument.");
					return false;
				}
				if(args[i].length() == 0 || args[i].startsWith("-")) {
					System.err.println("Invalid file/path name '" + args[i] + "'.");
					return false;
				}
				programPath = new File(args[i]);
				if(!programPath.exists()) {
					System.err.println("Program path '" + args[i] + "' doesn't exist.");
					return false;
				}
				if(!programPath.canRead()) {
					System.err.println("Program path '" + args[i] + "' isn't accessible.");
					return false;
				}
			} else if("--cc".equals(args[i]) || "-c".equals(args[i])) {
				i++;
				if(i == args.length) {
					System.err.println("Option '--cc' needs an argument.");
					return false;
				}
				if(args[i].equals("-")) {
					ccStream = System.in;
				} else {
					try {
						ccStream = new FileInputStream(args[i]);
					} catch(FileNotFoundException e) {
						System.err.println("Concrete context file '" + args[i] + "' doesn't exist.");
						return false;
					}
				}
			} else if("--ccsl".equals(args[i])) {
				i++;
				if(i == args.length) {
					System.err.println("Option '--ccsl' needs an argument.");
					return false;
				}
				// Only the path string is kept; unlike the program path, it is not checked for
				// existence here.
				ccslPath = args[i];
			} else if("--moccml".equals(args[i])) {
				i++;
				if (i == args.length) {
					System.err.println("Option '--moccml' needs an argument.");
					return false;
				}
				// The path is not checked for existence here.
				moccmlGraphPath = args[i];
			 } else if("--context-driven".equals(args[i]) || "-cd".equals(args[i])) {
				i++;
				if(i == args.length) {
					System.err.println("Option '--context-driven' needs an argument.");
					return false;
				}
				// A value that is not an integer throws `NumberFormatException`, which the static
				// `explore` catches and turns into a null result.
				isContextDriven = Integer.parseInt(args[i]);
			
			} else if("--boost".equals(args[i]) || "-b".equals(args[i])) {
				boostOutput = true;
			} else if ("--quiet".equals(args[i])) {
				quiet = true;
			} else if("--help".equals(args[i]) || "-h".equals(args[i])) {
				usage();
				return false;
			} else if(args[i].startsWith("-")) {
				System.err.println("Unknown option '" + args[i] + "'.");
				usage();
				return false;
			} else {
				// Only the first bare argument is used; later ones are ignored.
				if(programClassName == null) {
					programClassName = args[i];
				}
			}
		}
		if(programClassName == null) {
			System.err.println("Program class is missing.");
			usage();
			return false;
		}
		if(programPath == null) {
			System.err.println("Program path is missing (option -p).");
			usage();
			return false;
		}
		return true;
	}
	
	/**
	 * Builds the loader, context and strategy from the parsed fields, runs the exploration once
	 * and prints the result.
	 */
	public ExplorerResult explore() throws Exception {
		ProgramLoader loader;
		if (moccmlGraphPath != null) // MOCCML has the high priority
			loader = new ProgramLoader.FromMoCCML(new File(moccmlGraphPath));
		else
			loader = new ProgramLoader.FromClass(programClassName, programPath);
		
		// The context stream is read fully at this point; with no `--cc` option the context stays
		// null.
		ConcreteContext cc = ccStream==null ? null : ConcreteContextUtil.loadCC(ccStream);
		File ccsl = ccslPath==null ? null : new File(ccslPath);
		AbstractExplorer explorer;
		// Both context-driven strategies get the context passed through
		// `ConcreteContextTopological.orderCC` before construction; DFS and BFS use it as loaded.
		switch(isContextDriven) 
		{
		case 1: 
			cc = ConcreteContextTopological.orderCC(cc);
			explorer = new NaiveContextDrivenExplorer(loader, cc, ccsl);
			break;
	    case 2: 
	    	cc = ConcreteContextTopological.orderCC(cc);		
	    	explorer = new PastFreeZeContextDrivenExplorer(loader,cc,ccsl);
	    	break;
	    case 3: 
	    	explorer = new DFSExplorer(loader, cc, ccsl);
	    	break;
	    case 0: 
		default: 
			explorer = new BFSExplorer(loader, cc, ccsl);
			break;
		}
		// Enabled for every strategy, whichever one the switch selected.
		explorer.setStopOnMinimumAvailableMemory(true);
		if(confsFile != null) {
			explorer.setConfigurationOutputFile(confsFile);
		}
		ExplorerResult result = explorer.explore();
		// Boost output goes to standard output and takes precedence over quiet mode; quiet only
		// suppresses the text report.
		if(boostOutput) {
			JBoost boost = new JBoost("ExplorerResult", 1);
			boost.initializeWriting(System.out);
			boost.writeObject(result);
			boost.close();
		} else	if(!quiet){
			StringBuilder message = new StringBuilder();
			message.append("Exploring program '");
			message.append(programClassName);
			message.append("'");
			if(cc != null) {
				message.append(" with '");
				message.append(cc.getName());
				message.append("'");
			}
			message.append(".");
			System.out.println(message);
			// The text of a complete result goes to standard output, and that of an incomplete one
			// to standard error.
			if(result.isComplete()) {
				System.out.println(result.toString());
			} else {
				System.err.println(result.toString());
			}
		}
		return result;
	}
	
	/**
	 * Explore the model using the command line arguments.
	 * @param args The command line arguments
	 * @return The exploration result information or null in case of error
	 */
	public static ExplorationResultInfo explore(String[] args) {
		// Argument errors return null without a stack trace, while exceptions print both the trace
		// and a diagnostic message.
		Explorer main = new Explorer();
		try {
			if(main.readArguments(args)) {
				return main.explore();
			} else {
				return null;
			}
		} catch(Exception e) {
			e.printStackTrace();
			System.err.println(DiagnosticUtil.createMessage(e));
		}
		return null;
	}
	
	public static void main(String[] args) {
		ExplorationResultInfo result = explore(args);
		// The exit status is 1 for a result that is not complete. Argument errors and
		// exceptions yield null and therefore 1 as well.
		System.exit(result == null || !result.isComplete() ? 1 : 0);
	}

}
