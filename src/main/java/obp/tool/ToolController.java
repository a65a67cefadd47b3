package obp.tool;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.error.ErrorHandler;
import org.xid.basics.progress.ActionMonitor;

/**
 * Runs scheduled commands one at a time, in order, on its own thread. Results go on a stack whose
 * top is index 0. An input stream or analyzer applies only to the next String[] command.
 */
public abstract class ToolController implements Runnable {
    /**
     * Printer of the toolController.
     */
    private final PrintWriter out;

    /**
     * Error printer.
     */
    private final PrintWriter err;

    /**
     * The working directory.
     */
    private File workingDirectory;

    /**
     * Error handler: simple by default.
     */
    private ErrorHandler errorHandler;

    /**
     * The current input stream to push to the
     * program.
     */
    private InputStream inContentsStream;

    /**
     * Tells if the toolController must too print information (what is sent to out).
     */
    private boolean verbose = true;

    private OutputAnalyzer<?> analyzer;
    
    /**
     * The toolController is running commands until calling the stop method or
     * if an exception occurs.
     */
    private boolean running = true;

    /**
     * The internal thread that execute the command pipe.
     */
    private final Thread internalThread = new Thread(this, this.getClass().getSimpleName());

    /**
     * A monitor that was sent to the toolController and not already finished.
     * This monitor start to be consider as cancelled if the toolController is
     * interrupted and quit.
     */
    private ActionMonitor globalMonitor = null;

    /**
     * Pipe that contains processable commands (executable programs or functions).
     */
    private final List<Object> commandsPipe = Collections.synchronizedList(new LinkedList<Object>());

    /**
     * Each executed command adds a new results in this list. New result is always added first.
     * Note that there is the method "popResult"
     */
    private final List<Object> resultsStack = Collections.synchronizedList(new LinkedList<Object>());

    /**
     * The current environment.
     */
    private String[] env = null;

    /**
     * Runnable used to clear all results.
     */
    private final Runnable clearResultsRunnable = new Runnable() {

        @Override
        public void run() {
            // Locks the controller so the change is atomic with hasResult, isResult and popResult.
            synchronized (ToolController.this) {
                resultsStack.clear();
            }
        }
    };

    /**
     * Runnable used to remove the last result.
     */
    private final Runnable popResultRunnable = new Runnable() {

        @Override
        public void run() {
            synchronized (ToolController.this) {
                // Runs on the worker thread in pipe order, so it removes the result of the command
                // scheduled just before it.
                resultsStack.remove(0);
            }
        }
    };


    /**
     *
     * @param out the toolController printer.
     * @param err the toolController error printer.
     */
    public ToolController(PrintWriter out, PrintWriter err) {
        this.out = out;
        this.err = err;
        this.workingDirectory = new File(System.getProperty("user.dir"));
        // The worker starts before any subclass constructor body runs, and it handles commands as
        // soon as they are scheduled.
        this.internalThread.start();
    }



    public boolean isVerbose() {
        return this.verbose;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public ErrorHandler getErrorHandler() {
        // A null handler falls back to ErrorHandler.simple.
        return this.errorHandler == null ? ErrorHandler.simple : this.errorHandler;
    }

    public void setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     *
     * @return the current used working directory.
     */
    public File getWorkingDirectory() {
        return this.workingDirectory;
    }

    public void setWorkingDirectory (File workingDirectory) {
        this.workingDirectory = workingDirectory;
    }


    public String[] getEnv() {
        return env;
    }

    public void setEnv(String[] env) {
        this.env = env;
    }

    /**
     *
     * @param message Argument of the println of the out member.
     */
    public void println(String message) {
        out.println(message);
    }



    /**
     * This method adds a command in the pipe (external command).
     * Executed commands are:
     *      - String[], that represents the command to execute
     *                  (run in the "workingDirectory").
     *      - File, the new working directory to use for command.
     *      - InputStream, the input stream to used for the next command.
     *      - OutputAnalyzer, to analyse the next command.
     *      - Runnable, a method to run.
     *      - ActionMonitor, a monitor to mark as done.
     *
     * @param command
     *          As described above.
     */
    protected synchronized void schedule(Object command) {
        this.commandsPipe.add(command);
    }

    /**
     * Only one monitor can be global in the toolController. It is marked as
     * done once the commands pipe is empty.
     *
     * @param monitor
     *              The new monitor.
     */
    protected synchronized void globalMonitor(ActionMonitor monitor) {
        // Replaces any previous global monitor without completing or cancelling it.
        this.globalMonitor = monitor;
    }

    /**
     * Removes and returns the next command of the pipe.
     */
    private synchronized Object command() {
        return this.commandsPipe.remove(0);
    }



    /**
     * @return
     * A verified result is computed.
     */
    public synchronized boolean hasResult() {
        return resultsStack.size() > 0;
    }

    /**
     *
     * @param type
     * @return
     * True if the next result (if it exists) corresponds to the given type.
     */
    public synchronized <T> boolean isResult(Class<T> type) {
        // Throws if the stack is empty; check hasResult first.
        return type.isInstance(resultsStack.get(0));
    }

    /**
     *
     * @return
     * The result of the last command. It is always the top of the result stack
     * and it is removed from the stack.
     */
    public synchronized <T> T popResult(Class<T> type) {
        // Removes the top result. It throws if the stack is empty or the result is not of the
        // given type.
        return type.cast(resultsStack.remove(0));
    }

    /**
     * Schedules the removal of all results.
     */
    protected void scheduleClearResult() {
        schedule(this.clearResultsRunnable);
    }

    protected void schedulePopResult() {
        schedule(this.popResultRunnable);
    }


    protected synchronized void pushResult (Object result) {
        this.resultsStack.add(0, result);
    }

    protected synchronized <T> T peekResult(Class<T> type) {
        return type.cast(this.resultsStack.get(0));
    }

    /**
     * Returns after the worker's next notifyAll, which happens only while the pipe is empty.
     */
    public synchronized void join() throws InterruptedException {
        this.wait();
    }

    public void interrupt() {
        this.internalThread.interrupt();
    }

    /**
     * running is cleared before the interrupt so the woken loop exits instead of waiting again.
     */
    public void stop() {
    	this.running = false;
        this.out.flush();
        this.err.flush();
        this.interrupt();
    }

    /**
     * This is the main loop of the toolController.
     */
    @Override
    public void run() {
        while (this.running) {
            try {
                // Wait for a command.
                while (this.commandsPipe.isEmpty()) {
                    synchronized (this) {
                        if (this.globalMonitor != null) {
                            ActionMonitor monitor = this.globalMonitor;
                            this.globalMonitor = null;
                            monitor.done();
                        }
                        this.notifyAll();
                    }
                    Thread.sleep(40);
                }

                Object commandObject = this.command();

                if (commandObject instanceof String[]) {
                    String[] command = (String[]) commandObject;
                    if (!this.execProcess(command)) {
                        // A failed command is turned into an InterruptedException so the catch
                        // below drops every pending command and cancels the monitors. Anything
                        // scheduled after a failing program never runs.
                        throw new InterruptedException("Command failed.");
                    }
                } else if (commandObject.getClass() == File.class) {
                    this.setWorkingDirectory((File)commandObject);
                } else if (commandObject instanceof Runnable) {
                    ((Runnable) commandObject).run();
                } else if (commandObject instanceof InputStream) {
                    this.inContentsStream = (InputStream) commandObject;
                } else if (commandObject instanceof OutputAnalyzer) {
                    this.analyzer = (OutputAnalyzer<?>) commandObject;
                } else if (commandObject instanceof ActionMonitor) {
                    ((ActionMonitor) commandObject).done();
                }
            } catch (Throwable e) {
                this.err.println("Interruped cause by: " + DiagnosticUtil.createMessage(e));
                this.err.flush();
                this.clearCommandsPipe();
                this.cancelMonitor();
            }
        }
    }

    /**
     * Execute the given command.
     *
     * @param command
     *              The command to execute.
     * @return
     *              True if the command succeeds.
     * @throws InterruptedException
     *              If command execution was interrupted.
     */
    private boolean execProcess(String[] command) throws InterruptedException {
        StringBuilder commandToPrint = new StringBuilder();
        commandToPrint.append("[");
        for (String arg : command) {
            // Separators are added only after the first argument, e.g. {"ls","-l"} prints "[ls
            // -l]".
            if (commandToPrint.length() > 1) {
                commandToPrint.append(" ");
            }
            commandToPrint.append(arg);
        }
        commandToPrint.append("]");
        out.println("Exec: " + commandToPrint);

        boolean booleanStatus = false;

        Process currentProcess = null;
        final StringBuilder outBuffer = new StringBuilder();

        try {
            final long processStartDate = System.currentTimeMillis();
            currentProcess = Runtime.getRuntime().exec(
                    command,
                    this.env,
                    this.getWorkingDirectory());


            final BufferedReader outReader = new BufferedReader(new InputStreamReader(currentProcess.getInputStream()));
            final BufferedReader errReader = new BufferedReader(new InputStreamReader(currentProcess.getErrorStream()));


            // Stdout and stderr are drained on separate threads so a process filling one pipe
            // cannot block waiting on the other.
            Thread pumperOut = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String line = outReader.readLine();
                        while (line != null) {
                            if (ToolController.this.analyzer != null) {
                                ToolController.this.analyzer.analyze(line);
                            }
                            outBuffer.append(line);
                            outBuffer.append("\n");
                            // The line is printed only when verbose and the analyzer does not hide
                            // output. The analyzer and outBuffer still get every line.
                            if (ToolController.this.verbose && !(ToolController.this.analyzer != null && ToolController.this.analyzer.hideOutput())) {
                                ToolController.this.out.println(line);
                            }
                            line = outReader.readLine();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToolController.this.out.flush();
                }
            });
            pumperOut.start();

            Thread pumperErr = new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        String line = errReader.readLine();
                        while (line != null) {
                            ToolController.this.err.println(line);
                            line = errReader.readLine();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToolController.this.err.flush();
                }
            });
            pumperErr.start();


            Thread pumperIn = null;
            if (this.inContentsStream != null) {
                final BufferedInputStream bufferedInContentsStream = new BufferedInputStream(this.inContentsStream);
                final BufferedOutputStream bufferedInStream = new BufferedOutputStream(currentProcess.getOutputStream());

                pumperIn = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            byte[] buffer = new byte[1024];
                            int read = 0;

                            // read starts at 0, so the first write writes nothing. The loop stops
                            // at -1 (end of stream). The finally closes the process stdin, which
                            // gives the program end of input.
                            while (read >= 0) {
                                bufferedInStream.write(buffer, 0, read);
                                read = bufferedInContentsStream.read(buffer);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finally {
                            try {
                                bufferedInContentsStream.close();
                                bufferedInStream.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                pumperIn.start();

                // The stream is consumed by this one command and not reused.
                this.inContentsStream = null;
            } else {
                currentProcess.getOutputStream().close();
            }

            // Synchronize on all thread end.
            if (pumperIn!= null) {
                pumperIn.join();
            }
            pumperOut.join();
            currentProcess.waitFor();
            pumperErr.join();

            final long processEndDate = System.currentTimeMillis();

            // Milliseconds to seconds, e.g. 1500 ms gives 1.5.
            double duration = (processEndDate - processStartDate) / 1000.;
            int status = currentProcess.exitValue();
            if (analyzer != null) {
            	// With an analyzer, success is whatever ended() returns and its getResult() is
            	// pushed. Without one, success means exit status 0 and the whole stdout text is
            	// pushed.
            	booleanStatus = analyzer.ended(status, duration);
            	pushResult(analyzer.getResult());
            }
            else {
            	booleanStatus = (status == 0);
                this.pushResult(outBuffer.toString());
            }
            analyzer = null;
            out.print("Process last " + duration + "s and exit with " + status + ".\n");
            out.flush();
        } catch (InterruptedException e) {
            if (currentProcess != null) {
                currentProcess.destroy();
            }
            throw e;
        } catch (Exception e) {
            out.println(outBuffer.toString());
            this.analyzer = null;
            this.inContentsStream = null;
            this.getErrorHandler().handleError(1, e.getMessage() + ".\n");
            currentProcess = null;
            return false;
        }
        
        currentProcess = null;
        return booleanStatus;
    }

    /**
     * Clear the toolController commands pipe.
     */
    private void clearCommandsPipe() {
        // Only ActionMonitors get a notification (canceled); every other pending command is
        // discarded.
        while (!this.commandsPipe.isEmpty()) {
            Object command = this.command();
            if (command instanceof ActionMonitor) {
                System.err.println("ActionMonitor in the pipe (canceled).");
                ((ActionMonitor)command).canceled();
            }
        }
    }

    /**
     * If a ActionMonitor is waiting for something when this method is called
     * then the action monitor is cancelled (this processes "canceled").
     */
    private synchronized void cancelMonitor() {
        if (this.globalMonitor != null) {
            this.globalMonitor.canceled();
            this.globalMonitor = null;
        }
    }


    @Override
    protected void finalize() throws Throwable {
        this.stop();
        super.finalize();
    }

    /**
     *
     * @return
     * The extension that have to be used for the current system to build dynamic library.
     */
    public static String dynamicLibraryExtension() {
        String os = System.getProperty("os.name");
        if (os.contains("Windows")) {
            return "dll";
        } else if (os.contains("Mac OS X")) {
            return "dylib";
        } else {
            return "so";
        }
    }
    
    
    /**
     * Strips only the last extension, e.g. "a.b.c" gives "a.b". Because index must be above 0,
     * ".profile" and names without a dot are returned whole.
     */
    public static String getBaseName(File fiacreFile) {
    	String name = fiacreFile.getName();
    	int index = name.lastIndexOf('.');
    	if (index > 0) {
    		name = name.substring(0, index);
    	}
    	return name;
    }
}
