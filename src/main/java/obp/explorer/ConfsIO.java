/*
 * Reads a file of explored configurations and their outgoing actions back in and prints it in one
 * of several forms. `readArguments` must succeed before `read` runs, because `read` uses the
 * program path, class name, optional concrete context and CCSL file that parsing stores in fields.
 * `read` builds an `ExplorerResult` from these and picks a handler: `ConfsFile2MTX` to write a
 * matrix-market file, or `ConfsFileHandler` for the interactive, AUT, summary and default modes.
 * The handler is shared with the print helpers, which render configurations and actions through
 * it, and it is always closed at the end of `read`.
 */
package obp.explorer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProgramLoader;
import obp.explorer.runtime.obs.Action;
import obp.util.ConcreteContextUtil;
import obp.util.PredicateUtil;

import org.xid.basics.error.DiagnosticUtil;

public class ConfsIO {
	
	/**
	 * The output form chosen by the options; when several mode options are given, the last one
	 * wins.
	 */
	private enum Mode {Default, Summary, Interactive, Aut, MatrixMarket}

	private Mode mode = Mode.Default;
	
	private File confsFile;                // embs.confs format file to read configurations from
	
	private String programClassName;       // Full name of the program class
	private File programPath;              // Path (.jar or directory) where the program class was found
	private InputStream ccStream;          // Concrete context file or null if no CC
	private File ccslFile;                 // Optional file containing CCSL relations associated with class
	
	
	/**
	 * Created in `read` and used by every mode method and by `outConfigurationAndActions`, so
	 * those may only run after `read` has assigned it.
	 */
	private ConfsFileHandler confsFileHandler = null;
	
	/**
	 * Only set together with `Mode.MatrixMarket`; stays null in every other mode.
	 */
	private File matrixMarketFile = null;
	
	private void usage() {
		outln("Usage: ConfsIO [options] -p|--programpath programclass confsfile.");
		outln("Mandatory parameters: ");
		outln("\t[--programpath or -p] path\tPath to search for Program class.");
		outln();
		outln("Context parameters:");
		outln("\t[--cc or -c] (cc_file|-)\t\tPath to associated concrete context file, '-' for stdin.");
		outln();
		outln("CCSL parameters:");
		outln("\t[--ccsl] (ccsl_file)\t\tPath to associated ccsl file");
		outln();
		outln("Optional parameters: ");
		outln("\t[--summary or -s]\t\tSumarizes results.");
		outln("\t[--interactive or -i]\t\tInteractive mode.");
		outln("\t[--aut]\t\t\t\tPrints AUT format.");
		outln("\t[--matrix-market or -mm] mtx-file\tExtracts the graph in matrix-market format.");
		outln("\t[--quiet or -q]\t\t\tNo outputs on stdio.");		
		outln("\t[--help or -h]\t\t\tPrints this help and exit.");
	}
	
	private void interactiveUsage() {
		outln("Available commands:");
		outln("[conf or c] id\t\tShow configuration 'id'.");
		outln("[quit or q]\t\tQuit interactive mode.");
		outln("[help or h]\t\tShow this help.");
	}
	
	/**
	 * Scans the arguments left to right; options that take a value advance `i` past that value.
	 * Any error prints a message and returns false at once, and `--help` also returns false, so
	 * the caller does no reading. The checks after the loop require the class name, the program
	 * path and the confs file.
	 */
	public boolean readArguments(String[] args) {
		for(int i = 0; i < args.length; i++) {
			if("--programpath".equals(args[i]) || "-p".equals(args[i])) {
				i++;
				if(i == args.length) {
					System.err.println("Option '--programpath' needs an argument.");
					return false;
				}
				// A value that is empty or starts with '-' is rejected, so a following option is
				// never taken as the path.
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
				// '-' reads the concrete context from standard input, which the interactive mode
				// also reads its commands from.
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
				if(args[i].length() == 0 || args[i].startsWith("-")) {
					System.err.println("Invalid file/path name '" + args[i] + "'.");
					return false;
				}
				ccslFile = new File(args[i]);
				if(!ccslFile.exists()) {
					System.err.println("CCSL path '" + args[i] + "' doesn't exist.");
					return false;
				}
				if(!ccslFile.canRead()) {
					System.err.println("CCSL path '" + args[i] + "' isn't accessible.");
					return false;
				}
			} else if("--summary".equals(args[i]) || "-s".equals(args[i])) {
				mode = Mode.Summary;
			} else if("--interactive".equals(args[i]) || "-i".equals(args[i])) {
				mode = Mode.Interactive;
			} else if("--aut".equals(args[i])) {
				mode = Mode.Aut;
			} else if("--matrix-market".equals(args[i]) || "-mm".equals(args[i])) {
				i++;
				if(i == args.length) {
					System.err.println("Option '-mm' needs an argument.");
					return false;
				}
				// The path is not checked here; its parent directories and the file itself are
				// created in `matrixMarketMode`.
				matrixMarketFile = new File(args[i]);
				mode = Mode.MatrixMarket;
			} else if("--help".equals(args[i]) || "-h".equals(args[i])) {
				usage();
				return false;
			} else if(args[i].startsWith("-")) {
				System.err.println("Unknown option '" + args[i] + "'.");
				usage();
				return false;
			} else {
				// The first bare argument is the class name and the second is the confs file; any
				// further bare arguments are ignored.
				if(programClassName == null) {
					programClassName = args[i];
				} else if(confsFile == null) {
					confsFile = new File(args[i]);
					if(!confsFile.exists()) {
						System.err.println("Confs file '" + args[i] + "' doesn't exist.");
						return false;
					}
					if(!confsFile.canRead()) {
						System.err.println("Confs file '" + args[i] + "' isn't accessible.");
						return false;
					}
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
		if(confsFile == null) {
			System.err.println("Confs file is missing (option -i).");
			usage();
			return false;
		}
		return true;
	}
	
	/**
	 * Loads the program and the optional concrete context, then runs the selected mode over the
	 * confs file.
	 */
	public void read() throws Exception {
		try {
			ProgramLoader loader = new ProgramLoader.FromClass(programClassName, programPath);
			// With no context, `result.initialize` is skipped, so no observer or assert
			// descriptions are set.
			ConcreteContext cc = ccStream == null ? null : ConcreteContextUtil.loadCC(ccStream);
			ExplorerResult result = new ExplorerResult(loader, cc, ccslFile, confsFile);
			if(cc != null) {
				String[] observerDescriptions = new String[cc.getObserverCount()];
				for(int i = 0; i < observerDescriptions.length; i++) {
					// Each observer is described by its name wrapped as "{name}1"; for example, an
					// observer named obs becomes "{obs}1".
					observerDescriptions[i] = "{" + cc.getObserver(i).getName() + "}1";
				}
				String[] assertDescriptions = new String[cc.getAssertCount()];
				for(int i = 0; i < assertDescriptions.length; i++) {
					assertDescriptions[i] = PredicateUtil.printPredicate(cc.getAssert(i));
				}
				result.initialize(observerDescriptions, assertDescriptions);
			}
			
			if(mode == Mode.MatrixMarket) {
				confsFileHandler = new ConfsFile2MTX(result);
				matrixMarketMode();
			} 
			else {
				confsFileHandler = new ConfsFileHandler(result);
				 
				if(mode == Mode.Interactive) {
					interactiveMode();
				}
				else if(mode == Mode.Aut) {
					autMode();
				}
				else {
				
					// The do-while renders whatever the handler holds before the first `readOnce`
					// call, then one entry per successful `readOnce`, stopping when it returns
					// false. Summary mode runs the same loop only to advance the handler, printing
					// nothing until the counts below.
					do {
						if(mode == Mode.Default) {
							outConfigurationAndActions(confsFileHandler.getLastReadConfiguration(), confsFileHandler.getLastReadActions());
						}
					} while(confsFileHandler.readOnce());
				}	
			}
				
		} catch(FileNotFoundException e) {
			System.err.println("Can't read confs file '" + confsFile.getPath() + "'.");
			return;
		} finally {
			// The handler is closed even when reading throws; a missing confs file is reported and
			// returns before the summary.
			if(confsFileHandler != null) {
				confsFileHandler.close();
			}
		}
		
		
		// The counts are read after `close`, so they reflect everything the loop consumed.
		if(mode == Mode.Summary) {
			outln("Read configurations " + confsFileHandler.getConfigurationCount() + " and " + confsFileHandler.getActionCount() + " actions.");
		}
	}
	
	/**
	 * Shows configuration 0 first, then reads commands line by line until "quit" or the end of
	 * standard input.
	 */
	private void interactiveMode() throws Exception {
		outln("Entering interactive mode (type 'help' for help).");
		outConfigurationAndActions(confsFileHandler.getConfiguration(0), confsFileHandler.getActionsFrom(0));
		out("> ");
		BufferedReader inReader = new BufferedReader(new InputStreamReader(System.in));
		String line = inReader.readLine();
		while(line != null) {
			// The line is split on single spaces, so an empty line gives one empty token and falls
			// through to the invalid-command message.
			String[] cmdArray = line.trim().split(" ");
			if(cmdArray.length > 0) {
				if("quit".equals(cmdArray[0]) || "q".equals(cmdArray[0])) {
					break;
				} else if("help".equals(cmdArray[0]) || "h".equals(cmdArray[0])) {
					interactiveUsage();
				} else if("conf".equals(cmdArray[0]) || "c".equals(cmdArray[0])) {
					if(cmdArray.length > 1) {
						// Every id after the command is handled on its own; for "c 3 x 5",
						// configurations 3 and 5 are shown and 'x' is reported as invalid.
						for(int i = 1 ; i < cmdArray.length; i++) {
							try {
								int confId = Integer.parseInt(cmdArray[i]);
								Configuration configuration = confsFileHandler.getConfiguration(confId);
								if(configuration != null) {
									outConfigurationAndActions(configuration, confsFileHandler.getActionsFrom(confId));
								} else {
									outln("Invalid configuration id '" + cmdArray[i] + "'.");
								}
							} catch(NumberFormatException e) {
								outln("Invalid configuration id '" + cmdArray[i] + "'.");
							}
						}
					} else {
						outln("Invalid 'conf' command needs arguments.");
					}
				} else {
					outln("Invalid command '" + line + "', try 'help'.");
				}
			}
			out("> ");
			line = inReader.readLine();
		}
	}
	
	/**
	 * Reads the whole file into the handler first, because `toAut` renders the complete graph.
	 */
	private void autMode() {
		confsFileHandler.readAll();
		outln(confsFileHandler.toAut());
	}
	

	private void matrixMarketMode() {
		// Parent directories are created first so that `createNewFile` can succeed for a nested
		// path.
		matrixMarketFile.getAbsoluteFile().getParentFile().mkdirs();
		
		try {
			// A failure here is only printed; `toMatrixMarket` is still called with the same file.
			matrixMarketFile.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}		
		confsFileHandler.toMatrixMarket(matrixMarketFile);		
	}
	
	/**
	 * Prints the configuration on a "- " line, followed by one "-- " line per action giving its
	 * text and target id.
	 */
	public void outConfigurationAndActions(Configuration configuration, List<Action> localActions) {
		outln("- " + confsFileHandler.configurationToString(configuration));
		for(Action action:localActions) {
			outln("-- " + confsFileHandler.actionToString(action) + " -> " + action.targetId);
		}
	}
	
	public void out(String message) {
		System.out.print(message);
	}
	
	public void outln(String message) {
		System.out.println(message);
	}
	
	public void outln() {
		System.out.println();
	}
	
	/**
	 * Returns true only when the arguments are valid and `read` finishes without throwing;
	 * exceptions are reported through `DiagnosticUtil`.
	 */
	public static boolean read(String[] args) {
		ConfsIO main = new ConfsIO();
		boolean result = false;
		try {
			if(main.readArguments(args)) {
				main.read();
				result = true;
			}
		} catch(Exception e) {
			System.err.println(DiagnosticUtil.createMessage(e));
		}
		return result;
	}
	
	public static void main(String[] args) {
		// Exit status 0 on success and 1 otherwise, including after `--help`.
		System.exit(read(args) ? 0 : 1);
	}
	

}
