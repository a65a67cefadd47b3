/*
 * Builds and runs the IFx toolchain for one IF model, producing a state-space exploration.
 * exploreIF schedules the steps in order: if2m4 with any observers, two m4 runs whose text output
 * is popped by the runnables after them and written as the .h and .C files, a g++ compile and
 * link, then a run of the built explorer. All file names come from the shared baseName field,
 * which clean also reads, so clean only removes something after exploreIF has set it.
 */
package obp.ifx;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import obp.tool.ToolController;

import org.xid.basics.Basics;
import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.generation.MergerUtil;
import org.xid.basics.progress.ActionMonitor;

/**
 * IFxController
 *
 */
public class IFxController extends ToolController {

    /**
     * The separator
     */
    private final String separator;

    /**
     * The configuration.
     */
    private final IFxConfiguration configuration;

    /**
     * The base name
     */
    private String baseName;

    /**
     * Constructor.
     *
     * @param configuration the configuration
     * @param out           the output stream
     * @param err           the error stream
     */
    public IFxController(IFxConfiguration configuration, PrintWriter out, PrintWriter err) {
        super(out, err);
        separator = System.getProperty("file.separator");
        this.configuration = configuration;
        setVerbose(false);
    }

    /**
     * Explore an IF model.
     *
     * @param ifFile    the IF file
     * @param observers the observer files
     * @param monitor   the progression monitor
     */
    public void exploreIF(File ifFile, List<File> observers, ActionMonitor monitor) {
        // Clears any result left by a previous run before this one's steps are scheduled.
        scheduleClearResult();
        monitor.setTaskName("Translating IF to m4");

        // The commands below use bare relative names such as baseName + ".if", so the model's
        // folder is scheduled before any of them.
        schedule(ifFile.getParentFile());

        // The runnables scheduled below read this field when they run, not now, so a second
        // exploreIF call before they finish changes the names they use.
        baseName = getBaseName(ifFile);
        if2m4(observers);

        monitor.setTaskName("Compiling");
        compile();

        monitor.setTaskName("Exploring model");
        explore();

        schedule(monitor);
    }

    private void if2m4(List<File> observers) {
        final List<String> command = new ArrayList<String>();
        // Resolves to ifxDirectory/bin/<arch>/if2m4, with ".exe" added on Windows, for example
        // <ifx>/bin/iX86/if2m4 on Linux.
        command.add(configuration.getIfxDirectory() + separator + "bin" + separator + arch() + separator
                + (Basics.isWindows() ? "if2m4.exe" : "if2m4"));
        if (configuration.getIf2m4Options() != null) {
            // Splitting on a single space means that "a  b" yields three arguments, "a", "" and
            // "b".
            for (String s : configuration.getIf2m4Options().split(" ")) {
                command.add(s);
            }
        }

        if (observers != null) {
            for (File f : observers) {
                // Each observer gets its own flag, so two files give "-obs A -obs B".
                command.add("-obs");
                command.add(f.getAbsolutePath());
            }
        }

        command.add(baseName + ".if");

        schedule(command.toArray(new String[command.size()]));
        // Discards what if2m4 left as a result, so that the .h step's popResult gets the m4 output
        // instead.
        scheduleClearResult();
    }

    private void compile() {
        // .h
        String[] commandH = {configuration.getM4(), "-I",
                configuration.getIfxDirectory() + separator + "src" + separator + "code",
                "-D_CTYPE_=h", baseName + ".m4"};
        // m4 with -D_CTYPE_=h generates the header from the same .m4 file that the .C step uses
        // below.
        schedule(commandH);
        schedule(new Runnable() {
            @Override
            public void run() {
                // Takes the output of the m4 command just scheduled; a write failure is reported
                // with level 2 through the error handler instead of being thrown.
                String fileContent = popResult(String.class);
                File headerFile = new File(getWorkingDirectory(), baseName + ".h");
                try {
                    MergerUtil.writeFile(headerFile, fileContent, "UTF-8");
                } catch (Exception e) {
                    getErrorHandler().handleError(2, DiagnosticUtil.createMessage(e));
                }
            }
        });

        // .C
        String[] commandC = {configuration.getM4(), "-I",
                configuration.getIfxDirectory() + separator + "src" + separator + "code",
                "-D_CTYPE_=C", baseName + ".m4"};
        // Same m4 call with -D_CTYPE_=C, giving the C++ source that g++ compiles below.
        schedule(commandC);
        schedule(new Runnable() {
            @Override
            public void run() {
                String fileContent = popResult(String.class);
                File headerFile = new File(getWorkingDirectory(), baseName + ".C");
                try {
                    MergerUtil.writeFile(headerFile, fileContent, "UTF-8");
                } catch (Exception e) {
                    getErrorHandler().handleError(2, DiagnosticUtil.createMessage(e));
                }
            }
        });

        // g++ compile
        List<String> compileObject = new ArrayList<String>();
        compileObject.add(configuration.getGplusplus());
        // Built-in OS options come before the user's compile options; on Mac OS X these are "-arch
        // i386".
        for (String option : compileOptions()) {
            compileObject.add(option);
        }
        if (configuration.getCompileOptions() != null) {
            for (String option : configuration.getCompileOptions().split(" ")) {
                compileObject.add(option);
            }
        }

        // Compiles only, to baseName.o, against the IFx simulator and simulator-t headers.
        compileObject.add("-c");
        compileObject.add("-o");
        compileObject.add(baseName + ".o");
        compileObject.add("-I" + configuration.getIfxDirectory() + separator + "src" + separator + "simulator");
        compileObject.add("-I" + configuration.getIfxDirectory() + separator + "src" + separator + "simulator-t");
        compileObject.add(baseName + ".C");

        schedule(compileObject.toArray(new String[compileObject.size()]));

        // g++ link
        List<String> compileExe = new ArrayList<String>();
        compileExe.add(configuration.getGplusplus());
        for (String option : linkOptions()) {
            compileExe.add(option);
        }
        if (configuration.getLinkOptions() != null) {
            for (String option : configuration.getLinkOptions().split(" ")) {
                compileExe.add(option);
            }
        }
        compileExe.add("-o");
        // The executable name must match the one that explore and clean expect: baseName.exe on
        // Windows, bare baseName elsewhere.
        compileExe.add(Basics.isWindows() ? baseName + ".exe" : baseName);
        compileExe.add(baseName + ".o");
        compileExe.add("-L" + configuration.getIfxDirectory() + separator + "bin" + separator + arch());
        compileExe.add("-L" + configuration.getXercesDirectory());
        // The library flags follow the object file, since the GNU linker resolves a library only
        // for objects listed before it.
        for (String option : linkLibraries()) {
            compileExe.add(option);
        }
        if (configuration.getExtraLibOptions() != null) {
            for (String option : configuration.getExtraLibOptions().split(" ")) {
                compileExe.add(option);
            }
        }

        schedule(compileExe.toArray(new String[compileExe.size()]));
    }

    private void explore() {
        // On Windows the explorer is given by its full path in the working directory; elsewhere it
        // is run as "./baseName".
        String explorer = Basics.isWindows() ? getWorkingDirectory() + separator + baseName + ".exe" : "." + separator + baseName;
        // Breadth-first exploration whose outputs are baseName.aut and baseName.states, which
        // clean later deletes.
        String[] explore = {explorer, "-bfs", "-t", baseName + ".aut", "-q", baseName + ".states"};
        schedule(explore);
    }

    /**
     * Clean the exploration results.
     *
     * @param monitor the progression monitor
     */
    public void clean(ActionMonitor monitor) {
        scheduleClearResult();
        // If baseName is null because exploreIF has not run yet, nothing is deleted, but the
        // result clear and the monitor are still scheduled.
        if (baseName != null) {
            schedule(new Runnable() {
                public void run() {
                    File[] toRemove = new File[]{
                            new File(getWorkingDirectory(), baseName + ".m4"),
                            new File(getWorkingDirectory(), baseName + ".h"),
                            new File(getWorkingDirectory(), baseName + ".C"),
                            new File(getWorkingDirectory(), baseName + ".o"),
                            new File(getWorkingDirectory(), Basics.isWindows() ? baseName + ".exe" : baseName),
                            new File(getWorkingDirectory(), baseName + ".aut"),
                            new File(getWorkingDirectory(), baseName + ".states")};

                    for (File oneFile : toRemove) {
                        // Missing files are skipped, and the boolean returned by delete is
                        // ignored, so a file that cannot be removed goes unreported.
                        if (oneFile.exists()) {
                            oneFile.delete();
                        }
                    }
                }
            });
        }
        schedule(monitor);
    }

    /**
     * Detect the OS type.
     *
     * @return the OS type, such as iX86, Mac_iX86, win32
     */
    public static String arch() {
        // Checks run in order on os.name: any name containing "Windows" gives "win32", "Mac OS X"
        // gives "Mac_iX86", and anything else, Linux for example, gives "iX86".
        String os = System.getProperty("os.name");
        if (os.contains("Windows")) {
            return "win32";
        }
        if (os.contains("Mac OS X")) {
            return "Mac_iX86";
        }
        return "iX86";
    }

    /**
     * @return the compile option list
     */
    public static String[] compileOptions() {
        // Only Mac OS X gets extra flags; the Windows branch returns the same empty array as the
        // default.
        String os = System.getProperty("os.name");
        if (os.contains("Windows")) {
            return new String[0];
        }
        if (os.contains("Mac OS X")) {
            return new String[]{"-arch", "i386"};
        }
        return new String[0];
    }

    /**
     * @return the link option list
     */
    public static String[] linkOptions() {
        // Mirrors compileOptions so that compiling and linking target the same architecture on Mac
        // OS X.
        String os = System.getProperty("os.name");
        if (os.contains("Windows")) {
            return new String[0];
        }
        if (os.contains("Mac OS X")) {
            return new String[]{"-arch", "i386"};
        }
        return new String[0];
    }

    /**
     * @return the link library list
     */
    public static String[] linkLibraries() {
        String os = System.getProperty("os.name");
        if (os.contains("Windows")) {
            // The three libraries are the same on all systems; only the Xerces library name
            // differs, with "27.dll" on Windows and ".27" elsewhere.
            return new String[]{"-lsimulator", "-lexplorator", "-lxerces-c" + "27.dll"};
        }
        return new String[]{"-lsimulator", "-lexplorator", "-lxerces-c" + ".27"};
    }
}
