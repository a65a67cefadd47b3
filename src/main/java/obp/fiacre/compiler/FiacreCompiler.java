/*
 * Compiles a Fiacre source file in two stages: it parses the file into a Program and generates
 * Java sources into a fresh directory beside the input (for example model.fcr gives
 * model.obp/java), building a native library with gcc when the generated program uses FFI. The
 * second stage compiles those sources with the Eclipse batch compiler into a sibling class
 * directory. compileJava finds its directories again by the same naming rule, so compileFiacre
 * must run first with matching names. The command-line entry reads one path, runs both stages and
 * exits with 0 on success or 1 otherwise.
 */
package obp.fiacre.compiler;

import java.io.File;
import java.io.PrintWriter;

import obp.fiacre.model.Program;
import obp.fiacre.util.FiacreUtil;
import obp.tool.ToolController;

import org.eclipse.jdt.core.compiler.batch.BatchCompiler;
import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.error.ErrorHandler;

public class FiacreCompiler {
    /**
     * Set by readArguments from the first argument that is not a help flag; defaultCompile needs
     * it non-null.
     */
    private File fcrPath;

    /**
     * Strips the text from the last dot only when that dot is not the first character: "model.fcr"
     * gives "model", "a.b.fcr" gives "a.b", and ".hidden" stays ".hidden".
     */
    public String getBaseName(File fiacreFile) {
        String name = fiacreFile.getName();
        int index = name.lastIndexOf('.');
        if (index > 0) {
            name = name.substring(0, index);
        }
        return name;
    }

    /**
     * Removes children depth-first, since a directory can only be deleted once empty; a missing
     * path counts as success, and the result is true only if every deletion succeeded.
     */
    public boolean deleteRecursive(File dir) {
        if (dir.exists()) {
            if (dir.isDirectory()) {
                boolean result = true;
                for (File f : dir.listFiles()) {
                    // Using &= rather than returning early means the remaining children are still
                    // attempted after one fails.
                    result &= deleteRecursive(f);
                }
                return result && dir.delete();
            } else {
                return dir.delete();
            }
        }
        return true;
    }

    public File ensureDirectories(
            File fiacreFile,
            String dirExtension,
            String javaDirName) {
        String baseName = getBaseName(fiacreFile);

        // (0) Create the output directory if it does not
        //     exist.
        File outputDirectory =
            new File(fiacreFile.getParentFile(), baseName + dirExtension);
        if (!outputDirectory.exists()) {
            outputDirectory.mkdir();
        }

        // (1) Create the directory that will contains the
        //     Java files generated. If this directory
        //     already exists, then it is cleaned up
        //     before any compilation takes place.
        File javaDirectory = new File(outputDirectory, javaDirName);
        // Wiping old output matters because compileJava compiles the whole directory, so stale
        // files from an earlier run would be compiled too.
        if (javaDirectory.exists()) {
            deleteRecursive(javaDirectory);
        }
        javaDirectory.mkdir();

        return javaDirectory;
    }

    public String compileFiacre(
            File fiacreFile,
            String dirExtension,
            String javaDirName,
            String javaBasePackage,
            PrintWriter out,
            PrintWriter err,
            ErrorHandler errorHandler) {
        File javaDirectory = ensureDirectories(fiacreFile, dirExtension, javaDirName);

        // (2) Translate the Fiacre file into Java files.
        out.println("Compiling Fiacre file '" + fiacreFile.getPath() + "'.");
        Program program = null;
        try {
            // A load failure is reported to the error handler and then rethrown wrapped, so no
            // generation is attempted on a null program.
            program = FiacreUtil.loadProgram(fiacreFile);
        } catch (Exception e) {
            errorHandler.handleError(
                    2,
                    DiagnosticUtil.createMessage(e) + "\n");
            throw new RuntimeException(e);
        }

        // Delegates to the overload that takes an already loaded Program, so callers that parsed
        // the file themselves can skip loading.
        return compileFiacre(program, fiacreFile, javaBasePackage, javaDirectory, out, err, errorHandler);
    }

    public String compileFiacre(
        Program program,
        File fiacreFile,
        String javaBasePackage,
        File javaDirectory,
        PrintWriter out,
        PrintWriter err,
        ErrorHandler errorHandler) {

        ProgramGenerator generator = new ProgramGenerator(errorHandler, javaDirectory, javaBasePackage);
        // usesFFI is read only after generate returns, so the FFI check must stay after this call.
        String programName = generator.generate(fiacreFile, program);

        // (3) If the program uses FFI, then compile the C bindings
        //     into a library in the 'bin' directory.
        if (generator.usesFFI) {
            compileFFIBindings(javaDirectory, out, err, errorHandler);
        }
        return programName;
    }

    public String compileFiacre(File fiacreFile) {
        // Defaults: the output directory gets the ".obp" suffix, sources go into "java", no base
        // package, and auto-flushing console writers.
        return compileFiacre(fiacreFile, ".obp", "java", null,
                new PrintWriter(System.out, true),
                new PrintWriter(System.err, true),
                ErrorHandler.simple);
    }

    /**
     * Gives the ecj source level: "1.8.0_292" gives "1.8", while "17.0.2" and "21" give "17" and
     * "21", which compileJava turns into "-1.8" or "-17".
     */
    private String getJavaByteCodeVersion() {
        String version = System.getProperty("java.version");
        if (version.startsWith("1.")) {
            return version.substring(0, 3);
        }
        // Since Java 9 the version starts with the major number alone.
        int end = 0;
        while (end < version.length() && Character.isDigit(version.charAt(end))) {
            end++;
        }
        return version.substring(0, end);
    }

    public File compileFFIBindings(
            File javaDirectory,
            PrintWriter out,
            PrintWriter err,
            ErrorHandler errorHandler) {
        // create directories "../bin" and "../bindings" if not exists.
        File binF = new File(javaDirectory, "../bin");
        if (!binF.exists()) {binF.mkdir();}
        File bindF = new File(javaDirectory, "../bindings");
        if (!bindF.exists()) {bindF.mkdir();}

        // Compile the file
        String osName = System.getProperty("os.name");
        // Slot 0 holds the shared-library flag, slot 1 the library suffix, and slots 2 and 3 the
        // two JNI include directories.
        String[] options = new String[4];
        if (osName.startsWith("Windows")) {
            System.err.println("FFI calls on Windows are not supported yet!\n");
            System.out.println("FFI calls on Windows are not supported yet!\n");
            return null;
        } else { if (osName.startsWith("Mac")) {
            options[0] = "-dynamiclib";
            options[1] = ".dylib";
            String includeJniPath = System.getProperty("java.home");
            // When java.home points at a "jre" directory, the JNI headers live one level up in the
            // JDK's include directory.
            if (includeJniPath.endsWith("jre")) {
                includeJniPath += "/../include";
            } else {
                includeJniPath += "/include";
            }
            String includeJniMDPath = includeJniPath + "/darwin";
            options[2] = "-I" + includeJniPath;
            options[3] = "-I" + includeJniMDPath;
            // Renaming to "Darwin" selects the Darwin directory for linkPath and makes the Linux
            // branch below fail for Mac.
            osName = "Darwin";
        }}
        if (osName.startsWith("Linux")) {
            options[0] = "-shared";
            options[1] = ".so";
            String includeJniPath = System.getProperty("java.home");
            if (includeJniPath.endsWith("jre")) {
                includeJniPath += "/../include";
            } else {
                includeJniPath += "/include";
            }
            String includeJniMDPath = includeJniPath + "/linux";
            options[2] = "-I" + includeJniPath;
            options[3] = "-I" + includeJniMDPath;
        }

        String linkPath = null;
        String userDir = System.getProperty("user.dir");
        // Chooses the prebuilt loader library by data model: a 64-bit Linux JVM links against
        // userDir/ffi/common/Linux_x86_64, and any other value picks the "_i686" directory.
        if (System.getProperty("sun.arch.data.model").equals("64")) {
            linkPath = userDir + "/ffi/common/" + osName + "_x86_64";
        } else {
            linkPath = userDir + "/ffi/common/" + osName + "_i686";
        }
        // Builds bindings/ffi_bindings.c into bin/libprimitivesImplementation with the chosen
        // suffix, linking the loader library from linkPath.
        String[] command = {
            "gcc", options[0], options[2], options[3], "-fPIC", "-std=c99",
            "-I" + userDir + "/ffi",
            new File(javaDirectory, "../bindings/ffi_bindings.c").getPath(),
            "-g", "-o", new File(javaDirectory, "../bin/libprimitivesImplementation" + options[1]).getPath(),
            "-L" + linkPath, "-lloader" };
        // The gcc command runs through the tool controller's schedule, with its result cleared
        // before and popped after; the controller is stopped once gcc is done.
        var gcc = new ToolController(out, err) {
            public void compileFFI(String[] comm) {
                scheduleClearResult();
                schedule(comm);
                schedulePopResult();
            }
        };
        gcc.compileFFI(command);
        try {
            // Waits for the scheduled gcc run; on interrupt the flag is restored and the
            // controller is still stopped below.
            gcc.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        gcc.stop();

        // no error for the moment.
        return null;
    }

    /**
     * Creates no directories itself: it relies on the java directory produced by compileFiacre,
     * while ecj writes classes into classDirName under the same output directory.
     */
    public File compileJava(
        File fiacreFile,
        String dirExtension,
        String javaDirName,
        String classDirName,
        PrintWriter out,
        PrintWriter err,
        ErrorHandler errorHandler) {
        String baseName = getBaseName(fiacreFile);

        // (0) Locate the output directory.
        File outputDirectory =
            new File(fiacreFile.getParentFile(), baseName + dirExtension);

        // (1) Locate the directories of the generated Java
        //     files and of the compiled classes.
        File javaDirectory = new File(outputDirectory, javaDirName);
        File classDirectory = new File(outputDirectory, classDirName);


        // (2) Compile the generated Java files with ecj
        String[] command = new String[] {
                "-" + getJavaByteCodeVersion(),
                "-d",
                classDirectory.getPath(),
                "-warn:none",
                javaDirectory.getPath()};
        {
            StringBuilder commandToPrint = new StringBuilder();
            commandToPrint.append("Exec: [ecj ");
            for (String arg : command) {
                if (commandToPrint.length() > 1) {
                    commandToPrint.append(" ");
                }
                commandToPrint.append(arg);
            }
            commandToPrint.append("]");
            out.println(commandToPrint.toString());
        }
        // BatchCompiler.compile returns false when compilation reports errors; that failure is
        // passed to the error handler and then thrown, so callers never receive a class directory
        // from a failed build.
        boolean succeeded = BatchCompiler.compile(command, out, err, null);
        if (!succeeded) {
            String message = "Java Compilation failed.";
            errorHandler.handleError(
                    2,
                    message);
            throw new RuntimeException(message);
        }
        return classDirectory;
    }

    public File compileJava(File fiacreFile) {
        return compileJava(fiacreFile, ".obp", "java", "bin",
                new PrintWriter(System.out, true),
                new PrintWriter(System.err, true),
                ErrorHandler.simple);
    }

    /**
     * The order is required, since compileJava compiles the sources that compileFiacre generates.
     */
    public File compile(File fiacreFile) {
        compileFiacre(fiacreFile);
        return compileJava(fiacreFile);
    }

    private void usage() {
        System.out.println("Usage: FiacreCompiler <fiacre-file-path>");
        System.out.println();
        System.out.println("Other parameters:");
        System.out.println("\t[--help or -h]" + "\t\t\t" + "Prints this help and exit.");
    }

    /**
     * A help flag anywhere wins, even after a path: ["a.fcr", "-h"] prints usage and returns
     * false. Only the first other argument is kept, and later ones are ignored.
     */
    public boolean readArguments(String[] args) {
        for (int i = 0; i < args.length; i++) {
            if ("--help".equals(args[i]) || "-h".equals(args[i])) {
                usage();
                return false;
            }
            if (fcrPath == null) {
                fcrPath = new File(args[i]);
            }
        }

        if (fcrPath == null) {
            System.err.println("missing path to the fiacre file");
            usage();
            return false;
        }

        return true;
    }

    public void defaultCompile() {
        File result = compile(fcrPath);
        // Passes a null base package to match the null that the default compileFiacre gives to the
        // generator.
        String programQualifiedName = ProgramGenerator.getProgramQualifiedName(null, getBaseName(fcrPath));
        System.out.println("Compiled fiacre file in: \n" +
            "\t- " + result.getPath() + " [" + programQualifiedName + "]");
    }

    /**
     * Exit code 0 is reached only after a successful compile; help, a missing path or any
     * exception fall through to exit code 1.
     */
    public static void main(String[] args) {
        final FiacreCompiler main = new FiacreCompiler();
        try {
            if (main.readArguments(args)) {
                main.defaultCompile();
                System.exit(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.exit(1);
    }
}
