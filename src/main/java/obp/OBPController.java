/*
 * Drives the toolchain for one model file. Each public entry point clears earlier results, queues
 * its work as Runnables through schedule, and then hands the caller's monitor to globalMonitor. It
 * wraps an ExplorerController and a BasicShell; the overridden setters pass their settings on to
 * the explorer, and for the working directory and error handler also to the shell. Exploration
 * tasks derive an output layout from the input's base name, run the explorer, join it, and move
 * its results onto this controller's result queue.
 */
package obp;

import java.io.File;
import java.io.PrintWriter;

import obp.cc.ConcreteContext;
import obp.explorer.ExplorerConfiguration;
import obp.explorer.ExplorerController;
import obp.explorer.ExplorerResult;
import obp.fiacre.compiler.FiacreCompiler;
import obp.fiacre.compiler.ProgramGenerator;
import obp.result.ExplorationResultInfo;
import obp.tool.ToolController;

import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.error.ErrorHandler;
import org.xid.basics.progress.ActionMonitor;
import org.xid.basics.system.BasicShell;

public class OBPController extends ToolController {
	
	/**
	 * Suffix of the per-model output directory: for an input whose base name is m, outputs go into
	 * m.obp beside the input file.
	 */
	public static final String directoryExtension = ".obp" ;
	public static final String javaDirectoryName = "java" ;
	/**
	 * null is passed as the base package both to the Fiacre compiler and to
	 * getProgramQualifiedName.
	 */
	public static final String javaBasePackage = null ;
	public static final String classDirectoryName = "bin" ;
	/**
	 * Subdirectory for saved configurations, created only when a run asks to save them.
	 */
	public static final String confsDirectoryName = "confs" ;
	
	private final ExplorerController explorerController ;
	private final BasicShell shell ;
	
	public OBPController(ExplorerConfiguration configuration, PrintWriter out, PrintWriter err) {
		super(out, err);
		explorerController = new ExplorerController(configuration, out, err) ;
		// The shell starts in the working directory known at construction time, and
		// setWorkingDirectory later moves it with cd; it stays non-verbose because setVerbose does
		// not reach it.
		shell = new BasicShell(getWorkingDirectory(), out, err) ;
		shell.setVerbose(false);
	}
	
	@Override
	public void setWorkingDirectory(File workingDirectory) {
		super.setWorkingDirectory(workingDirectory);
		explorerController.setWorkingDirectory(workingDirectory);
		// Keeps the shell's current directory in line with the controller and the explorer.
		shell.cd(workingDirectory.getAbsolutePath());
	}
	
	@Override
	public void setEnv(String [] env) {
		super.setEnv(env);
		// The environment goes to the explorer only, not to the shell.
		explorerController.setEnv(env);
	}
	
	@Override
	public void setErrorHandler(ErrorHandler errorHandler) {
		super.setErrorHandler(errorHandler);
		explorerController.setErrorHandler(errorHandler);
		shell.setErrorHandler(errorHandler);
	}
	
	@Override
	public void setVerbose(boolean verbose) {
		super.setVerbose(verbose);
		// Verbosity goes only to the explorer; the shell keeps the false set in the constructor.
		explorerController.setVerbose(verbose);
	}
	
	@Override
	public void interrupt() {
		super.interrupt();
		// Forwarded so that the wrapped explorer receives the same interrupt as this controller.
		explorerController.interrupt();
	}
	
	@Override
	public void stop() {
		super.stop();
		explorerController.stop();
	}
	
	/** Compile a FIACRE file.
	 * @param fiacreFile the path to the Fiacre file to compile.
	 * @param monitor for operation control and feedback.
	 */
	public void compileFiacre(final File fiacreFile, ActionMonitor monitor) {
		// Clears results, then queues Fiacre-to-Java generation ahead of Java compilation; both
		// steps use the same java directory name, and the Java step is queued second.
		scheduleClearResult();
		compileFiacre(fiacreFile);
		compileJava(fiacreFile);
		globalMonitor(monitor);
	}
	
	private void compileFiacre(final File fiacreFile) {
		schedule(new Runnable() {
			@Override
			public void run() {
				// Runs only when the task executes. Output goes to the shell's streams, and
				// getErrorHandler is evaluated at that point, not when the task was scheduled.
				new FiacreCompiler() .compileFiacre(fiacreFile, directoryExtension, javaDirectoryName, javaBasePackage, shell.getOut(), shell.getErr(), getErrorHandler());
			}
		});
	}
	
	private void compileJava(final File fiacreFile) {
		schedule(new Runnable() {
			@Override
			public void run() {
				new FiacreCompiler() .compileJava(fiacreFile, directoryExtension, javaDirectoryName, classDirectoryName, shell.getOut(), shell.getErr(), getErrorHandler());
			}
		});
	}
	
	
	public void explore(final File fiacreFile,
			final ConcreteContext concreteContext,
			final File ccslFile,
			final boolean saveConfigurationInFile,
			ActionMonitor monitor) {
		scheduleClearResult();
		schedule(new Runnable() {
			@Override
			public void run() {
				// The whole layout is computed inside the task, so it reflects the file as it is
				// when the task runs.
				String baseName = getBaseName(fiacreFile);
				String programName = baseName;
				// Example: for an input in /models with base name m, outputDirectory is
				// /models/m.obp, classDirectory /models/m.obp/bin and the confs directory
				// /models/m.obp/confs.
				File outputDirectory = new File(fiacreFile.getParentFile(), baseName + directoryExtension);
				File classDirectory = new File(outputDirectory, classDirectoryName);
				File configDirectory = null ;
				if(saveConfigurationInFile) {
					configDirectory = new  File(outputDirectory, confsDirectoryName);
					if(!configDirectory.exists()) {
						// mkdir creates only this one level and its result is not checked, so it
						// relies on the output directory already existing.
						configDirectory.mkdir();
					}
				}
				final File confsDirectory = configDirectory ;
				String programQualifiedName = ProgramGenerator.getProgramQualifiedName(javaBasePackage, programName);
				try {
					// The inner call gets ActionMonitor.empty; the caller's monitor is not passed
					// down to the explorer.
					explorerController.explore(classDirectory, programQualifiedName, concreteContext, ccslFile, confsDirectory, ActionMonitor.empty);
					explorerController.join();
					// The result is taken only after join returns, and just one ExplorerResult is
					// moved here, whereas exploreAutoSplit drains every result.
					ExplorerResult explorerResult = explorerController.popResult(ExplorerResult.class);
					pushResult(explorerResult);
				} catch (Exception e) {
					// Any exception is reported at level 2 to the error handler with a trailing
					// newline, then rethrown wrapped in RuntimeException, which ends the task.
					String message = DiagnosticUtil.createMessage(e);
					getErrorHandler().handleError(2, message + "\n");
					throw new RuntimeException(e);
				}
			}
		});
		globalMonitor(monitor);
	}
	
	
	/**
	 * Same layout and flow as explore, but passes initial and step on to the explorer's auto-split
	 * run and moves every result it produces.
	 */
	public void exploreAutoSplit(final File fiacreFile,
			final ConcreteContext concreteContext,
			final int initial,
			final int step,
			final File ccslFile,
			final boolean saveConfigurationInFile,
			ActionMonitor monitor) {
		scheduleClearResult();
		schedule(new Runnable() {
			@Override
			public void run() {
				String baseName = getBaseName(fiacreFile);
				String programName = baseName;
				File outputDirectory = new File(fiacreFile.getParentFile(), baseName + directoryExtension);
				File classDirectory = new File(outputDirectory, classDirectoryName);
				File configDirectory = null ;
				if(saveConfigurationInFile) {
					configDirectory = new  File(outputDirectory, confsDirectoryName);
					if(!configDirectory.exists()) {
						configDirectory.mkdir();
					}
				}
				final File confsDirectory = configDirectory ;
				String programQualifiedName = ProgramGenerator.getProgramQualifiedName(javaBasePackage, programName);
				try {
					explorerController.exploreAutoSplit(classDirectory, programQualifiedName, concreteContext, initial, step, ccslFile, confsDirectory, ActionMonitor.empty);
					explorerController.join();
					// Drains the explorer while hasResult reports more, pushing each
					// ExplorationResultInfo in the order it is popped.
					while(explorerController.hasResult()) {
						ExplorationResultInfo explorationResultInfo = explorerController.popResult(ExplorationResultInfo.class);
						pushResult(explorationResultInfo);
					}
				} catch (InterruptedException e) {
					String message = DiagnosticUtil.createMessage(e);
					getErrorHandler().handleError(2, message + "\n");
					throw new RuntimeException(e);
				}
			}
		});
		
		globalMonitor(monitor);
	}
	
	
/**
 * Explores a MoCCML file directly, with no class directory; the explorer instead gets the path of
 * the system class loader's root resource.
 */
public void exploreMoCCML(final File mocfile, final boolean saveConfigurationInFile, ActionMonitor monitor) {
		
		scheduleClearResult();
		schedule(new Runnable() {
			@Override
			public void run() {
				String baseName = getBaseName(mocfile);
				String programName = baseName;
				File outputDirectory = new File(mocfile.getParentFile(), baseName + directoryExtension);
				File configDirectory = null ;
				if(saveConfigurationInFile) {
					configDirectory = new  File(outputDirectory, confsDirectoryName);
					if(!configDirectory.exists()) {
						configDirectory.mkdir();
					}
				}
				final File confsDirectory = configDirectory ;
				
				// A second creation attempt that acts only when the directory still does not exist
				// after the block above.
				if(confsDirectory != null && !confsDirectory.exists()){
					confsDirectory.mkdir() ;
				}
				String programQualifiedName = ProgramGenerator.getProgramQualifiedName(javaBasePackage, programName);
				try {
					// getResource returns null when "." is not found as a resource; getPath then
					// throws, and the catch below reports and rethrows it.
					explorerController.exploreMoCCML(mocfile,ClassLoader.getSystemClassLoader().getResource(".").getPath(), confsDirectory, ActionMonitor.empty);
					explorerController.join();
					// As in explore, a single ExplorerResult is moved after join returns.
					ExplorerResult explorerResult = explorerController.popResult(ExplorerResult.class);
					pushResult(explorerResult);
				} catch (Exception e) {
					String message = DiagnosticUtil.createMessage(e);
					getErrorHandler().handleError(2, message + "\n");
					throw new RuntimeException(e);
				}
			}
		});
		
		globalMonitor(monitor);
	}
}
