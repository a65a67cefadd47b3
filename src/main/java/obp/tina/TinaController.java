package obp.tina;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import obp.aut.Aut;
import obp.aut.Edge;
import obp.aut.LTSDotPrinter;
import obp.aut.parser.AutParser;
import obp.cc.ConcreteContext;
import obp.cc2fiacre.ConcreteContextToFiacre;
import obp.dot.Graph;
import obp.dot.util.DotUtil;
import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.ComponentDecl;
import obp.fiacre.model.Composition;
import obp.fiacre.model.Declaration;
import obp.fiacre.model.Instance;
import obp.fiacre.model.InterfacedComp;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.NodeDecl;
import obp.fiacre.model.Par;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Program;
import obp.fiacre.model.RefArg;
import obp.fiacre.util.FiacrePrinter;
import obp.fiacre.util.FiacreUtil;
import obp.fiacre.util.FracBranch;
import obp.partition.AutoSplitPartitioner;
import obp.result.ExplorationResultInfo;
import obp.tool.ToolController;
import obp.util.ConcreteContextUtil;

import org.xid.basics.Basics;
import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.generation.MergerUtil;
import org.xid.basics.progress.ActionMonitor;

/**
 * Used this class to control the execution of tina's tools.
 * Contains both scheduling methods and commands to run.
 */
public class TinaController extends ToolController {

	private final String separator = System.getProperty("file.separator");
	private final OBPtConfiguration configuration;
	/**
	 * Set by each explore method and read when each command is built, so every path from
	 * getFilenameInTts names the files of the latest exploration; check() does nothing while it is
	 * null.
	 */
	private String baseName;
	
	private boolean analyseSource;
	private Program program;
	private Map<String, FracBranch> transitions;
	
	public TinaController(OBPtConfiguration configuration, PrintWriter out, PrintWriter err) {
		super(out, err);
		this.configuration = configuration;
	}
	
	public boolean isAnalyseSource() {
		return analyseSource;
	}

	public void setAnalyseSource(boolean analyseSource) {
		this.analyseSource = analyseSource;
		// With analysis off, the parsed program and its branches are dropped, so
		// getTransitionBranch returns null and graph labels keep only the transition ids.
		if (! analyseSource) {
			program = null;
			transitions = null;
		}
	}

	/**
	 * Get a file in the "tts" subdirectory of the exploration directory,
	 * with base name {@link #baseName}.
	 * @param suffix suffix of the file to fetch
	 * @return a File object to designate the file
	 */
	public File getFileInTts(String suffix) {
		return new File(getWorkingDirectory(), getFilenameInTts(suffix));
	}
	
	private String getFilenameInTts(String suffix) {
		// Relative to the working directory; for baseName "model", suffix ".ktz" and separator "/"
		// this gives "model.tts/model.ktz".
		return baseName + ".tts" + separator + baseName + suffix;
	}

	/**
	 * Explore a fiacre file directly, without partitioning.
	 * @param fiacreFile source fiacre file
	 * @param monitor monitor in charge of stopping the process
	 */
	public void exploreFiacre(File fiacreFile, ActionMonitor monitor) {
		scheduleClearResult();
		exploreAlone(fiacreFile, monitor);
	}

	private void exploreAlone(File fiacreFile, ActionMonitor monitor) {
		// The steps below pass bare names such as "model.fcr", so they depend on the file's
		// directory being scheduled first.
		schedule(fiacreFile.getParentFile());
		baseName = getBaseName(fiacreFile);
		frac();
		compile();
		tina(null);
		globalMonitor(monitor);
	}

	/**
	 * Explore a fiacre file with a given context.
	 * @param fiacreFile source fiacre file
	 * @param context context to apply
	 * @param monitor monitor in charge of stopping the process
	 */
	public void exploreFiacre(File fiacreFile, ConcreteContext context, ActionMonitor monitor) {
		scheduleClearResult();
		exploreWithContext(fiacreFile, context, monitor);
	}
	
	private void exploreWithContext(File fiacreFile, ConcreteContext context, ActionMonitor monitor) {
		// For file "model.fcr" and context "C1" this gives "modelAndC1.fcr"; with
		// erasePreviousResult every context writes the same "modelAndContext.fcr" instead.
		String name = getBaseName(fiacreFile) + "And" + context.getName() + ".fcr";
		if (configuration.isErasePreviousResult()) {
			name = getBaseName(fiacreFile) + "AndContext.fcr";
		}
		File simulatedFile = new File(fiacreFile.getParentFile(), name);
		// Reads fiacreFile and writes simulatedFile (the parameter names are the other way round);
		// it must run before frac, which reads that written file.
		scheduleComposition(fiacreFile, context, simulatedFile);
		schedule(simulatedFile.getParentFile());
		baseName = getBaseName(simulatedFile);
		frac();
		compile();
		tina(context);
		globalMonitor(monitor);
	}

	/**
	 * Explores a fiacre file, adapting automatically the context.
	 * @param fiacreFile source fiacre file
	 * @param context maximal (most permissive) context
	 * @param initialSplit initial split
	 * @param splitStep size of each split step
	 * @param monitor external monitor, used to stop process
	 */
	public void exploreFiacreAutoSplit(File fiacreFile, ConcreteContext context, int initialSplit, int splitStep, ActionMonitor monitor) {
		scheduleClearResult();
		AutoSplitPartitioner partitioner = new AutoSplitPartitioner(context, initialSplit, splitStep);
		exploreAutoSplit(fiacreFile, partitioner, monitor);
	}
	
	private void exploreAutoSplit(File fiacreFile, AutoSplitPartitioner partitioner, ActionMonitor monitor) {
		// The loop runs through scheduled tasks: each step's next-step task calls this method
		// again, and it ends once the partitioner has no context left.
		if (partitioner.hasNext()) {
			ConcreteContext context = partitioner.next();
			String name = getBaseName(fiacreFile) + "And" + context.getName() + ".fcr";
			if (configuration.isErasePreviousResult()) {
				name = getBaseName(fiacreFile) + "AndContext.fcr";
			}
			File simulatedFile = new File(fiacreFile.getParentFile(), name);
			scheduleComposition(fiacreFile, context, simulatedFile);
			schedule(simulatedFile.getParentFile());
			baseName = getBaseName(simulatedFile);
			frac();
			compile();
			tina(context);
			
			// Must follow tina, since it peeks at the exploration result that tina's analyzer
			// fills in.
			scheduleNextStep(fiacreFile, context, partitioner, monitor);
			globalMonitor(monitor);
		}
	}
	
	private void composeContext(Program program, ProcessDecl context) {
		NodeDecl root = program.getRoot();
		
		// Stays -1 if no declaration has the root's name; when several match, the last one wins.
		int contextIndex = -1;
		for (int i = 0; i < program.getDeclarationCount(); i ++) {
			Declaration decl = program.getDeclaration(i);
			if (decl.getName().equals(root.getName())) {
				contextIndex = i;
			}
		}
		// The context is inserted at the root's index, ahead of the root that instantiates it;
		// this happens before the component check, so the program is already changed when that
		// check throws.
		program.addDeclaration(contextIndex, context);
		
		if (! (root instanceof ComponentDecl)) {
			String message = "Root node isn't a component, can't compose with context.";
			getErrorHandler().handleError(2, message + "\n");
			throw new RuntimeException(message);
		}
		ComponentDecl component = (ComponentDecl) root;
		
		Instance contextInstance = new Instance();
		contextInstance.setType(context);
		// Each context argument is bound by name to the first root variable with that name; an
		// argument with no matching variable gets no RefArg.
		for (ArgumentVariable argument : context.getArgList()) {
			String name = argument.getName();
			for (LocalVariable rootVariable : root.getVarList()) {
				if (rootVariable.getName().equals(name)) {
					RefArg arg = new RefArg();
					arg.setRef(rootVariable);
					contextInstance.addArg(arg);
					break;
				}
			}
		}
		InterfacedComp interfacedComp = new InterfacedComp();
		interfacedComp.setComposition(contextInstance);
		
		Composition composition = component.getBody();
		// A Par body gets the context as one more branch; a single Instance is wrapped with the
		// context in a new Par; any other body is rejected.
		if (composition instanceof Par) {
			Par par = (Par) composition;
			par.addArg(interfacedComp);
		}
		else if (composition instanceof Instance) {
			Par par = new Par();
			InterfacedComp compositionInterfacedComp = new InterfacedComp();
			compositionInterfacedComp.setComposition((Instance) composition);
			par.addArg(compositionInterfacedComp);
			par.addArg(interfacedComp);
			component.setBody(par);
		}
		else {
			String message = "Internal error, composition isn't a Par or an Instance.";
			getErrorHandler().handleError(2, message + "\n");
			throw new RuntimeException(message);
		}
	}
	
	private void scheduleComposition(final File simulatedFile, final ConcreteContext context, final File sourceFile) {
		// schedule a task to:
		// - create a new fiacre file, based on "simulatedFile" with concrete context for "context"
		// - then load the file and store it
		schedule(new Runnable() {
			public void run() {
				println("---------------------------------------------------");
				println("---> Exploring for context '" + context.getName() + "' (" + context.getStateCount() + " states and " + context.getTransitionCount() + " transitions).");
				try {
					Program program = FiacreUtil.loadProgram(simulatedFile);
					ProcessDecl contextProcess = ConcreteContextToFiacre.toProcess(context, program);
					// The name is fixed, so every composed file declares the same "Context"
					// process whatever the context's own name.
					contextProcess.setName("Context");
					composeContext(program, contextProcess);
					MergerUtil.writeFile(sourceFile, FiacrePrinter.toString(program), "UTF-8");
				} catch (Exception e) {
					String message = DiagnosticUtil.createMessage(e);
					getErrorHandler().handleError(2, message + "\n");
					// Rethrown after reporting so the task fails instead of letting frac run on a
					// file that was not written.
					throw new RuntimeException(e);
				}
 
				if (isAnalyseSource()) {
					try {
						// Reparses the composed file so transition ids match what frac sees; a
						// parse failure only drops labelling (level 1) and does not stop the
						// exploration.
						program = FiacreUtil.loadProgram(sourceFile);
						transitions = FiacreUtil.identifyAllFracBranches(program);
					} catch (Exception e) {
						getErrorHandler().handleError(1, "Couldn't parse Fiacre program.\n");
						program = null;
						transitions = null;
					}
				}
			}
		});
	}
	
	private void scheduleNextStep(final File fiacreFile, final ConcreteContext context, final AutoSplitPartitioner partitioner, final ActionMonitor monitor) {
		// schedule a task perform the next step :
		// - check exploration's result,
		// - if it's Complete, the exploration has finished.
		// - if it's Incomplete, then notify the "partitioner" for failure, and start for the new step.
		schedule(new Runnable() {
			public void run() {
				// Peeked, not popped, so the result stays available after this step.
				ExplorationResultInfo result = peekResult(ExplorationResultInfo.class);
				
				if (result.isComplete()) {
					println("---> Exploration of context '" + context.getName() + "' succeeded.");
				}
				else {
					// A context with a single path cannot be split, so the partitioner is not told
					// of the failure and the next call simply moves on to its next context.
					if (ConcreteContextUtil.hasOnePath(context)) {
						println("---> Exploration of context '" + context.getName() + "' failed!\t\t***CANNOT SPLIT CONTEXT*** because the context has only one path.");
					}
					else {
						println("---> Exploration of context '" + context.getName() + "' failed, split it.");
						partitioner.explorationFailed();
					}
				}
				exploreAutoSplit(fiacreFile, partitioner, monitor);
			}
		});
	}
	
	/**
	 * Apply frac on baseName.fcr after having cleaned outfile
	 */
	private void frac() {
		// Run in the model's directory: frac reads baseName.fcr and writes into the baseName.tts
		// directory used by getFilenameInTts.
		String[] command = {
				configuration.getFracDirectory() + separator + (Basics.isWindows() ? "frac.exe" : "frac"),
				baseName + ".fcr",
				baseName + ".tts"
		};
		schedule(command);
		schedulePopResult();
	}
	
	/**
	 * Apply gcc on the C code generated by frac, producing a dynamic library.
	 */
	private void compile() {
		List<String> command = new ArrayList<String>();
		command.add(configuration.getGcc());
		// The library must match tina's architecture, for example "-m32" on Mac OS X, otherwise
		// tina cannot load it.
		command.add("-m" + tinaArchitecture());
		command.add("-O2");
		command.add("-shared");
		for (String flag : cflags()) {
			command.add(flag);
		}
		command.add("-o");
		// Output goes next to the C file that frac generated, e.g. "model.tts/model" plus the
		// platform's library extension.
		command.add(getFilenameInTts("." + dynamicLibraryExtension()));
		command.add("-I");
		command.add(configuration.getFracDirectory() + separator + "lib");
		command.add("-I");
		command.add(configuration.getFracDirectory() + separator + "lib" + separator + "avl");
		command.add(getFilenameInTts(".c"));
		schedule(command.toArray(new String[command.size()]));
		schedulePopResult();
	}
	
	/**
	 * Apply tina
	 */
	private void tina(ConcreteContext context) {
		String ktzFile = getFilenameInTts(".ktz");
		ExplorationResultInfo result = new ExplorationResultInfo(context, null, new File(ktzFile));
		// Scheduled ahead of the tina command so it reads that command's output and its exit
		// status.
		schedule(new TinaResultAnalyzer(result));
		
		List<String> command = new ArrayList<String>();
		command.add(configuration.getTinaDirectory() + separator + "bin" + separator + (Basics.isWindows() ? "tina.exe" : "tina"));
		command.add("-ktz");
		String options = configuration.getTinaOptions();
		if (options != null && options.length() > 0) {
			// Options are split on each single space and passed as separate arguments, ahead of
			// the input and output files.
			for (String option : options.split(" ")) {
				command.add(option);
			}
		}
		command.add(baseName + ".tts");
		command.add(ktzFile);
		schedule(command.toArray(new String[command.size()]));
	}

	/**
	 * Check an LTL property against exploration
	 * @param ltlFile file containing a LTL formula
	 * @param useDescription if true, use transition descriptions in the output
	 * @param monitor monitor in charge of stopping the whole process
	 */
	public void check(File ltlFile, boolean useDescription, ActionMonitor monitor) {
		if (baseName == null) {
			return;
		}
		scheduleClearResult();
		// Reads the .ktz of the last exploration, so baseName must still name that model.
		selt(ltlFile, useDescription);
		schedule(monitor);
	}
	
	private void selt(File ltlFile, boolean useDescription) {
		schedule(new SeltResultAnalyzer(this, useDescription));

		List<String> command = new ArrayList<String>();
		command.add(configuration.getTinaDirectory() + separator + "bin" + separator + (Basics.isWindows() ? "selt.exe" : "selt"));
		String options = configuration.getSeltOptions();
		if (options != null && options.length() > 0) {
			for (String option : options.split(" ")) {
				command.add(option);
			}
		}
		// Options go first, then the optional prelude, then the .ktz file and the formula file.
		if (configuration.getPreludeFile() != null) {
			command.add("-prelude");
			command.add(configuration.getPreludeFile());
		}
		command.add(getFilenameInTts(".ktz"));
		command.add(ltlFile.getAbsolutePath());
		schedule(command.toArray(new String[command.size()]));
	}

	/**
	 * Apply ktzio on the exploration graph
	 * @param options options to apply to ktzio
	 * @param monitor monitor in charge of stopping the process
	 */
	public void ktzio(String options, ActionMonitor monitor) {
		scheduleClearResult();
		List<String> command = new ArrayList<String>();
		command.add(configuration.getTinaDirectory() + separator + "bin" + separator + (Basics.isWindows() ? "ktzio.exe" : "ktzio"));
		command.add("-KTZ");
		command.add(getFilenameInTts(".ktz"));
		// A null options string adds nothing after the .ktz file.
		if (options != null) {
			command.addAll(Arrays.asList(options.split(" ")));
		}
		schedule(command.toArray(new String[command.size()]));
		schedule(monitor);
	}
	
	/**
	 * Extract an exploration graph
	 * @param useDescription if true, display Frac actions, else FCR code
	 * @param monitor monitor in charge of stopping the process
	 */
	public void extractExplorationGraph(final boolean useDescription, ActionMonitor monitor) {
		scheduleClearResult();
		
		final String autFilename = getFilenameInTts(".aut");
		
		List<String> command = new ArrayList<String>();
		command.add(configuration.getTinaDirectory() + separator + "bin" + separator + (Basics.isWindows() ? "ktzio.exe" : "ktzio"));
		command.add("-KTZ");
		command.add(getFilenameInTts(".ktz"));
		command.add("-aut");
		command.add(autFilename);
		schedule(command.toArray(new String[command.size()]));		
		
		schedule(new Runnable() {
			public void run() {
				Aut aut = null;
				try {
					File autFile = new File(getWorkingDirectory(), autFilename);
					AutParser parser = new AutParser(new BufferedInputStream(new FileInputStream(autFile)));
					parser.parse();
					aut = parser.getGraph();
					
					FiacrePrinter printer = new FiacrePrinter();
					// Inside dot labels a line break is the two characters backslash and n, not a
					// real newline.
					printer.setSeparator("\\n");
					for (Edge edge : aut.getEdgeList()) {
						String label = edge.getLabel();
						// Labels that do not decompose into frac transitions are left unchanged.
						String[] ids = FiacreUtil.decomposeFracTransition(label);
						if (ids != null) {
							StringBuilder newLabel = new StringBuilder();
							for (String id : ids) {
								if (newLabel.length() > 0) {
									newLabel.append("\n");
								}
								newLabel.append(id);
								newLabel.append(": ");
								FracBranch transitionBranch = getTransitionBranch(id);
								if (transitionBranch != null) {
									if (useDescription) {
										newLabel.append(transitionBranch.getDescription());
									}
									else {
										if (newLabel.length() > 0) {
											// In code mode the printed action follows the id on
											// the next rendered line.
											newLabel.append("\\n");
										}
										newLabel.append(printer.print(transitionBranch.getAction()));
									}
								}
							}
							edge.setLabel(newLabel.toString());
						}
					}
					// clear input string (only one copy must be kept).
					popResult(String.class);
					// Only the laid-out graph is pushed; on any error below, nothing is pushed and
					// only the message is reported.
					Graph explorationGraph = DotUtil.layoutDot(LTSDotPrinter.toDot(aut));
					pushResult(explorationGraph);
				} catch (Exception e) {
					getErrorHandler().handleError(1, DiagnosticUtil.createMessage(e));
				}
			}
		});
		schedule(monitor);
	}

	/**
	 * Find the Frac branch of a transition.
	 * @param id transition id, as used by TTS
	 * @return the corresponding branch as a FracBranch, or null
	 */
	public FracBranch getTransitionBranch(String id) {
		if (transitions == null) {
			return null;
		}
		String[] fragments = FiacreUtil.decomposeFracDescription(id);
		if (fragments == null) {
			return null;
		}
		// The key joins the first and fourth fragments; for fragments "P", "x", "y", "2" it is
		// "P_t2".
		return transitions.get(fragments[0] + "_t" + fragments[3]);
	}

	/**
	 * Executed graphviz dot on a graph file
	 * @param sourceFile file containing the graph
	 * @param options options to apply to dot
	 * @param destinationFile file to save the result
	 * @param monitor monitor enabling to stop execution
	 */
	public void dot(File sourceFile, String options, File destinationFile, ActionMonitor monitor) {
		scheduleClearResult();
		List<String> command = new ArrayList<String>();
		command.add(configuration.getTinaDirectory() + separator + "bin" + separator + (Basics.isWindows() ? "dot.exe" : "dot"));
		if (options != null) {
			command.addAll(Arrays.asList(options.split(" ")));
		}
		command.add(sourceFile.getAbsolutePath());
		command.add("-o");
		command.add(destinationFile.getAbsolutePath());
		schedule(command.toArray(new String[command.size()]));
		schedule(monitor);
	}

	private static String[] cflags() {
		String os = System.getProperty("os.name");
		// Mac OS X needs no extra flag, Windows gets -DMINGW, Linux gets position-independent code
		// for the shared library, and any other system gets none.
		if (os.contains("Mac OS X")) {
			return new String[0];
		}
		if (os.contains("Windows")) {
			return new String[]{"-DMINGW"};
		}
		if (os.contains("Linux")) {
			return new String[]{"-fPIC", "-fpic"};
		}
		return new String[0];
	}
	
	public static String tinaArchitecture() {
		String os = System.getProperty("os.name");
		if (os.contains("Mac OS X")) {
			// Always 32-bit architecture on Mac OS X
			return "32";
		}
		// The JVM's data model, "32" or "64", becomes the gcc -m flag.
		return System.getProperty("sun.arch.data.model");
	}
	
}
