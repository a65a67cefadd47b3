/*
 * Runs the explorer as a separate Java process and gathers its result. Each public entry point
 * clears earlier results first. It then schedules an ExplorerResultAnalyzer, an optional
 * standard-input stream holding the serialized concrete context, and the command line. Last it
 * schedules a runnable that gives the analyzer's short summary to the error handler, and passes
 * the monitor to globalMonitor. The auto-split path repeats this for each partition and picks the
 * next partition inside a scheduled runnable, once the previous result can be inspected. The
 * MoCCML path builds a similar command for a model file instead of a compiled program.
 */
package obp.explorer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.ProgramLoader;
import obp.explorer.runtime.core.PastFreeZeContextDrivenExplorer;
import obp.partition.AutoSplitPartitioner;
import obp.result.ExplorationResultInfo;
import obp.tool.ToolController;
import obp.transfo.cc.ConcreteContextTopological;
import obp.util.ConcreteContextUtil;

import org.xid.basics.Basics;
import org.xid.basics.progress.ActionMonitor;

public class ExplorerController extends ToolController {
    private final String fileSeparator = System.getProperty("file.separator");

    /**
     * Main class started in the child process; the child's classpath comes from classPath(), so
     * this class must be on this JVM's classpath.
     */
    private final String explorerMainClassQualifiedName = "obp.explorer.Explorer";

    private final ExplorerConfiguration configuration;

    public ExplorerController(ExplorerConfiguration configuration, PrintWriter out, PrintWriter err) {
        super(out, err);
        this.configuration = configuration;
    }

    /**
     * Builds the path of the running JVM's launcher, e.g. <java.home>/bin/java, with .exe added on
     * Windows, so the child uses the same runtime.
     */
    private String javaExecutable() {
        StringBuilder executable = new StringBuilder();
        executable.append(System.getProperty("java.home"));
        executable.append(fileSeparator);
        executable.append("bin");
        executable.append(fileSeparator);
        executable.append("java");
        if (Basics.isWindows()) {
            executable.append(".exe");
        }
        return executable.toString();
    }

    /**
     * The same heap size goes to both -Xms and -Xmx, so the child starts at its maximum heap; the
     * classpath is this JVM's own, so the child can load the explorer main class.
     */
    private String[] vmArgs() {
        String heapSize = configuration.getVMHeapOption();
        return new String[] { "-Xms" + heapSize, "-Xmx" + heapSize, "-XX:+UseParallelGC", "-XX:NewRatio=20", "-classpath", classPath() };
    }

    private String classPath() {
        return System.getProperty("java.class.path");
    }

    /**
     * The configurationsFile argument is passed on and used as the directory for a <context>.confs
     * output file; null means no --out option.
     */
    public void explore(File programClassPathFile, String programQualifiedName, ConcreteContext cc, File ccsl, File configurationsFile,
            ActionMonitor monitor) {
        scheduleClearResult();
        exploreWithContext(programClassPathFile, programQualifiedName, cc, ccsl, configurationsFile, monitor);
    }

    private void exploreWithContext(File programClassPathFile, String programQualifiedName, ConcreteContext cc, File ccslFile,
            File configurationsDirectory, ActionMonitor monitor) {
        // The output name follows the context, e.g. a context named c1 gives c1.confs, and a null
        // context gives no_context.confs.
        String confsFileName = (cc != null ? cc.getName() : "no_context") + ".confs";
        File configurationsFile = configurationsDirectory != null ? new File(configurationsDirectory, confsFileName) : null;
        ProgramLoader loader = new ProgramLoader.FromClass(programQualifiedName, programClassPathFile);
        ExplorerResult resultInfo = new ExplorerResult(loader, cc, ccslFile, configurationsFile);
        ExplorerResultAnalyzer analyzer = new ExplorerResultAnalyzer(resultInfo);
        // The analyzer collects the child's output lines and parses them into an ExplorerResult
        // when the process ends.
        schedule(analyzer);
        List<String> command = new ArrayList<>();
        command.add(javaExecutable());
        for (String arg : vmArgs()) {
            command.add(arg);
        }
        // The program's class path also serves as the child's native library path.
        command.add("-Djava.library.path=" + programClassPathFile);
        command.add(explorerMainClassQualifiedName);
        command.add("--boost");

        // The ID comes from calling the static getExplorerID of the chosen class, which is the
        // context-driven explorer whenever the configuration is context-directed; if the lookup or
        // call throws, the stack trace is printed and the ID stays 0.
        Integer explorerID = 0;
        try {
            Class c = configuration.isContextDirected() ? PastFreeZeContextDrivenExplorer.class : configuration.getExplorerClass();
            Method m = c.getDeclaredMethod("getExplorerID");
            explorerID = (Integer) m.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        byte[] ccBuffer = cc == null ? null : ConcreteContextUtil.writeCC(cc);
        // IDs 1 and 2 become 0 when there is no serialized context (cc null or writeCC returned
        // null): no context with ID 2 gives "--context-driven 0", while a context with ID 2 gives
        // "--context-driven 2".
        if (ccBuffer == null && (explorerID == 1 || explorerID == 2)) {
            command.add("--context-driven");
            command.add("0");
        } else {
            command.add("--context-driven");
            command.add(explorerID.toString());
        }
        if (ccBuffer != null) {
            // stream given to the process through standard input
            schedule(new ByteArrayInputStream(ccBuffer));
            // The "-" path pairs with the stream scheduled just above, which goes to the process's
            // standard input.
            command.add("--cc");
            command.add("-");
        }
        if (ccslFile != null) {
            command.add("--ccsl");
            command.add(ccslFile.getAbsolutePath());
        }
        command.add("--program-path");
        command.add(programClassPathFile.getAbsolutePath());
        if (configurationsFile != null) {
            command.add("--out");
            command.add(configurationsFile.getAbsolutePath());
        }
        // The program's qualified name goes last, after every option.
        command.add(programQualifiedName);
        schedule(command.toArray(new String[command.size()]));
        // Scheduled after the command; it passes the analyzer's result summary to the error
        // handler.
        schedule(new Runnable() {
            @Override
            public void run() {
                getErrorHandler().handleError(0, analyzer.getResult().toShortString());
            }
        });
        globalMonitor(monitor);
    }

    /**
     * Explores a context piece by piece: the partitioner, built from the whole context and the two
     * step sizes, yields sub-contexts, and each failed piece that can still be split is reported
     * back to it. Results are cleared once here, not for each piece.
     */
    public void exploreAutoSplit(File programClassPathFile, String programQualifiedName, ConcreteContext cc, int initialStep, int splitStep,
            File ccslFile, File configurationsDirectory, ActionMonitor monitor) {
        scheduleClearResult();
        AutoSplitPartitioner partitioner = new AutoSplitPartitioner(cc, initialStep, splitStep);
        exploreAutoSplit(programClassPathFile, programQualifiedName, partitioner, ccslFile, configurationsDirectory, monitor);
    }

    private void exploreAutoSplit(File programClassPathFile, String programQualifiedName, AutoSplitPartitioner partitioner, File ccslFile,
            File configurationsDirectory, ActionMonitor monitor) {
        // Recursion ends when the partitioner has no piece left; each round schedules one
        // exploration plus a runnable that starts the next round.
        if (partitioner.hasNext()) {
            ConcreteContext ccToExplore = partitioner.next();
            // The piece goes through ConcreteContextTopological.orderCC, and the returned context
            // is the one used by the banner, the exploration and the outcome check.
            ConcreteContext context = ConcreteContextTopological.orderCC(ccToExplore);
            schedule(new Runnable() {
                @Override
                public void run() {
                    println("---------------------------------------------------");
                    println("---> Exploring for context '" + context.getName() + "' (" + context.getStateCount() + " states and " + context.getTransitionCount() + " transitions).");
                }
            });
            exploreWithContext(programClassPathFile, programQualifiedName, context, ccslFile, configurationsDirectory, monitor);
            schedule(new Runnable() {
                @Override
                public void run() {
                    ExplorationResultInfo result = peekResult(ExplorationResultInfo.class);
                    // An incomplete result leads to a split only if the context has more than one
                    // path; a single-path context is reported as not splittable and is not handed
                    // back to the partitioner.
                    if (result.isComplete()) {
                        println("---> Exploration of context '" + context.getName() + "' succeeded.");
                    } else {
                        if (ConcreteContextUtil.hasOnePath(context)) {
                            println("---> Exploration of context '" + context.getName() + "' failed!\t\t***CANNOT SPLIT CONTEXT*** because the context has only one path.");
                        } else {
                            println("---> Exploration of context '" + context.getName() + "' failed, split it.");
                            partitioner.explorationFailed();
                        }
                    }
                    // Called from inside the runnable, so the next piece is chosen only after this
                    // outcome is known, including any split requested just above.
                    exploreAutoSplit(programClassPathFile, programQualifiedName, partitioner, ccslFile, configurationsDirectory,
                            monitor);
                }
            });
        }
    }

    /**
     * Explores a MoCCML model with no concrete context: the configurations directory is created if
     * missing, the program path is the current working directory, and the model file plus a fixed
     * root class name take the place of a compiled program.
     */
    public void exploreMoCCML(File mocfile, String programClassPathFile, File configurationsDirectory, ActionMonitor monitor) {
        scheduleClearResult();
        String confsFileName = "no_context.confs";
        if (configurationsDirectory != null && !configurationsDirectory.exists()) configurationsDirectory.mkdirs();

        File configurationsFile = configurationsDirectory != null ? new File(configurationsDirectory, confsFileName) : null;
        ProgramLoader loader = new ProgramLoader.FromMoCCML(mocfile);
        ExplorerResult resultInfo = new ExplorerResult(loader, null, null, configurationsFile);
        ExplorerResultAnalyzer analyzer = new ExplorerResultAnalyzer(resultInfo);
        schedule(analyzer);
        List<String> command = new ArrayList<>();
        command.add(javaExecutable());
        for (String arg : vmArgs()) {
            command.add(arg);
        }

        command.add(explorerMainClassQualifiedName);
        command.add("--boost");

        Integer explorerID = 0;
        try {
            // Here the context-directed setting is ignored and the configured explorer class is
            // always used.
            Class c = configuration.getExplorerClass();
            Method m = c.getDeclaredMethod("getExplorerID");
            explorerID = (Integer) m.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no context, IDs 1 and 2 always become 0, as in the no-context case of
        // exploreWithContext; other IDs pass through unchanged.
        if (explorerID == 1 || explorerID == 2) {
            command.add("--context-driven");
            command.add("0");
        } else {
            command.add("--context-driven");
            command.add(explorerID.toString());
        }

        command.add("--program-path");
        command.add(new File(".").getAbsolutePath());

        if (configurationsFile != null) {
            command.add("--out");
            command.add(configurationsFile.getAbsolutePath());
        }

        command.add("--moccml");
        command.add(mocfile.getAbsolutePath());
        command.add("obp.languages.MoCCML.runtime.MoCCMLRoot");

        schedule(command.toArray(new String[command.size()]));
        schedule(new Runnable() {
            @Override
            public void run() {
                getErrorHandler().handleError(0, analyzer.getResult().toShortString());
            }
        });
        globalMonitor(monitor);
    }
}
