package obp;

import java.io.File;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import obp.cc.ConcreteContext;
import obp.cdl.CDLDeclaration;
import obp.cdl.CDLUnit;
import obp.explorer.ExplorerResult;
import obp.explorer.ExplorerResultUtil;
import obp.fiacre.model.Program;
import obp.fiacre.transfo.FiacreScrambler;
import obp.fiacre.util.FiacrePrinter;
import obp.fiacre.util.FiacreUtil;
import obp.transfo.cdl.CDLToConcreteContext;
import obp.util.CDLUtil;
import obp.util.ConcreteContextUtil;
import obp.util.FileUtil;

import org.tortazo.ABCD.fiacre.ABCDUtil;
import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.error.ErrorHandler;
import org.xid.basics.generation.MergerUtil;
import org.xid.basics.progress.ActionMonitor;

/**
 * Model of a verification: program files, CDL, partition settings and exploration results; shared
 * by the command line (obp.OBP) and the window (obp.ui.OBPModel4GUI).
 */
public class OBPModel
{
	/** The integer format. */
	private final NumberFormat integerFormat = DecimalFormat.getIntegerInstance();

	/** Receives log (0) and error (2) messages. */
	private final ErrorHandler errorHandler;

	/** Is the explorable program compiled ? */
	protected boolean compiled = false;

	/** Is it needed to use partition when generating the state-space ? */
	private boolean autoPartition = false;

	/** The step in number of iteration using the first contexts. */
	private int initialStep = 1;

	/** The step in the number of iterations for setting contexts. */
	private int splitStep = 1;

	/** Are resulting configurations saved in a confs file ? */
	private boolean saveConfigurationFile = true;

	/** The CCSL (MoCCML LTS) file, may be null. */
	private File ccslFile;

	/** The CDL file. */
	protected File cdlFile;

	/** The CDL file modification time. */
	private long cdlFileModifiedDate = -1;

	/** The cdl unit (contain all the CDL). */
	private CDLUnit cdlUnit;

	/** The cdl to be used for the exploration. */
	private CDLDeclaration cdl;

	/** The thread counting number of paths in the CDL. */
	private Thread cdlInformationThread;

	/** Is the thread counting paths running ? */
	private boolean computingCdlInformation = false;

	/** Are CDL informations up-to-date ? */
	private boolean cdlInformationUptodate = false;

	/** The concrete context (complete construction). */
	protected ConcreteContext concreteContext;

	/** Number of path in the context. */
	private BigInteger contextPathCount = null;

	/** The complete program file (several files or an ABCD file). */
	private File completeProgramFile;

	/** The program file list. */
	private final List<File> programFileList = new ArrayList<File>();

	/** The program file modification time. */
	private final List<Long> programFileModifiedDate = new ArrayList<Long>();

	/** The fiacre source. */
	private String programSource;

	/** The results of the last verification. */
	private List<ExplorerResult> results;

	public OBPModel(ErrorHandler errorHandler)
	{
		this.errorHandler = errorHandler;
	}

	public CDLDeclaration getCdl()
	{
		return cdl;
	}

	public void setCdl(CDLDeclaration cdl)
	{
		this.cdl = cdl;
		cdlInformationUptodate = false;
		// The context is rebuilt from the current cdlUnit, so cdlUnit must be set before this
		// call. A null declaration leaves no context.
		concreteContext = cdl == null ? null : CDLToConcreteContext.toConcreteContext(cdlUnit, cdl);
	}

	public CDLUnit getCdlUnit()
	{
		return cdlUnit;
	}

	public List<CDLDeclaration> getCdlList()
	{
		if (cdlUnit == null) {
			return Collections.emptyList();
		}
		return CDLUtil.findAllDeclarations(cdlUnit, CDLDeclaration.class);
	}

	public File getCdlFile()
	{
		return cdlFile;
	}

	public void setCdlFile(File cdlFile)
	{
		this.cdlFile = cdlFile;
		// The selected declaration is kept by name after a reload, else the first one is used.
		String oldCdlName = cdl == null ? null : cdl.getName();
		cdlInformationUptodate = false;
		cdlUnit = null;
		cdl = null;
		concreteContext = null;
		if (cdlFile != null) {
			// The date is taken before reading, so a file that fails to parse is read again only
			// once it changes again.
			cdlFileModifiedDate = cdlFile.lastModified();
			try {
				cdlUnit = CDLUtil.readCDLAndResolveReferences(cdlFile);
				CDLDeclaration newCdl = null;
				if (oldCdlName != null) {
					newCdl = CDLUtil.findDeclaration(cdlUnit, oldCdlName, CDLDeclaration.class);
				}
				List<CDLDeclaration> cdls = getCdlList();
				if (newCdl == null && cdls.size() > 0) {
					newCdl = cdls.get(0);
				}
				// Builds the context from the freshly read unit. With no declaration in the unit,
				// the declaration and context stay null.
				setCdl(newCdl);
			}
			catch (Exception e) {
				errorHandler.handleError(2, DiagnosticUtil.createMessage(e) + "\n");
			}
		}
	}

	public void setCCSLFile(File ccslFile)
	{
		this.ccslFile = ccslFile;
	}

	public boolean isAutoPartition()
	{
		return autoPartition;
	}

	public void setAutoPartition(boolean autoPartition)
	{
		this.autoPartition = autoPartition;
	}

	public int getInitialStep()
	{
		return initialStep;
	}

	public void setInitialStep(int initialStep)
	{
		this.initialStep = initialStep;
	}

	public int getSplitStep()
	{
		return splitStep;
	}

	public void setSplitStep(int splitStep)
	{
		this.splitStep = splitStep;
	}

	public void setNoConfs(boolean noConfs)
	{
		saveConfigurationFile = !noConfs;
	}

	public boolean isSaveConfigurationFile()
	{
		return saveConfigurationFile;
	}

	public void setSaveConfigurationFile(boolean saveConfigurationFile)
	{
		this.saveConfigurationFile = saveConfigurationFile;
	}

	public List<File> getProgramFileList()
	{
		return Collections.unmodifiableList(programFileList);
	}

	public void addProgramFile(File programFile)
	{
		programFileList.add(programFile);
		refreshProgramSource();
	}

	public void removeProgramFile(File programFile)
	{
		int index = programFileList.indexOf(programFile);
		if (index >= 0) {
			programFileList.remove(index);
			refreshProgramSource();
		}
	}

	public boolean canUpProgramFile(File programFile)
	{
		return programFile != null && programFileList.indexOf(programFile) > 0;
	}

	public void upProgramFile(File programFile)
	{
		// The file must be in the list and not first (see canUpProgramFile), else the remove or
		// the add goes out of range.
		int index = programFileList.indexOf(programFile);
		programFileList.remove(index);
		programFileList.add(index - 1, programFile);
		refreshProgramSource();
	}

	public boolean canDownProgramFile(File programFile)
	{
		return programFile != null && programFileList.indexOf(programFile) < programFileList.size() - 1;
	}

	public void downProgramFile(File programFile)
	{
		// The file must be in the list and not last, else remove(-1) or the add past the end
		// throws.
		int index = programFileList.indexOf(programFile);
		programFileList.remove(index);
		programFileList.add(index + 1, programFile);
		refreshProgramSource();
	}

	public void clearsProgramFileList()
	{
		programFileList.clear();
		refreshProgramSource();
	}

	/**
	 * Writes the scrambled program as '&lt;name&gt;_scrambled.fcr' next to the explorable file.
	 */
	public void exportScrambledProgram()
		throws Exception
	{
		// Throws when no program file is set, as the explorable file is then null.
		File explorableProgramFile = getExplorableProgramFile();
		String explorableName = explorableProgramFile.getName();
		// Drops a four-character extension: "model.fcr" gives "model_scrambled.fcr".
		String name = explorableName.substring(0, explorableName.length() - 4) + "_scrambled.fcr";
		File scrambled = new File(explorableProgramFile.getParentFile(), name);
		Program program = FiacreUtil.loadProgram(programSource);
		FiacreScrambler.scramble(program);
		MergerUtil.writeFile(scrambled, FiacrePrinter.toString(program), "UTF-8");
		// Reading the files again sets compiled back to false.
		refreshProgramSource();
	}

	public boolean isMoCCMLModel(File file)
	{
		return file != null && file.getName().endsWith(".lts");
	}

	private boolean isABCDModel(File file)
	{
		// No null check: only called with entries of programFileList.
		return file.getName().endsWith(".abcd");
	}

	/**
	 * Reads the program files again; several files, or an ABCD file (translated to Fiacre as
	 * obp.abcd.ABCDCompiler does), are written to a complete Fiacre file that is explored.
	 */
	private void refreshProgramSource()
	{
		// Any change of the list or of a file invalidates the last compilation.
		compiled = false;
		programSource = null;
		completeProgramFile = null;
		if (programFileList.size() > 1) {
			// Several files are joined into OBP_Complete.fcr in the directory of the first file.
			completeProgramFile = new File(programFileList.get(0).getParentFile(), "OBP_Complete.fcr");
		}
		else if (programFileList.size() == 1 && isABCDModel(programFileList.get(0))) {
			File abcdFile = programFileList.get(0);
			// Dots and dashes become underscores: "my-model.abcd" gives "my_model_abcd.fcr".
			completeProgramFile = new File(abcdFile.getParentFile(), abcdFile.getName().replaceAll("[.-]", "_") + ".fcr");
		}

		if (programFileList.size() > 0) {
			StringBuilder source = new StringBuilder();
			// If a file fails to read, the source keeps what was appended before it, and that
			// partial source is still kept and written.
			try {
				for (File programFile : programFileList) {
					source.append(isABCDModel(programFile) ? ABCDUtil.toFiacre(programFile) : FileUtil.loadContents(programFile));
					// Separates the files so that the last line of one does not join the first
					// line of the next.
					source.append(System.getProperty("line.separator"));
				}
			}
			catch (Exception e) {
				errorHandler.handleError(2, DiagnosticUtil.createMessage(e) + "\n");
			}
			programSource = source.toString();

			if (completeProgramFile != null) {
				try {
					MergerUtil.writeFile(completeProgramFile, programSource, "UTF-8");
					errorHandler.handleError(0, "Generated file '" + completeProgramFile + "'.\n");
				}
				catch (Exception e) {
					errorHandler.handleError(2, "Can't create file '" + completeProgramFile + "'.\n");
				}
			}
		}

		// One date per file in list order, also after a failed read. reloadFilesIfNeeded compares
		// them by index, so both lists must keep the same length.
		programFileModifiedDate.clear();
		for (File programFile : programFileList) {
			programFileModifiedDate.add(programFile.lastModified());
		}
	}

	/**
	 * The file that is used for the exploration, null without program.
	 */
	public File getExplorableProgramFile()
	{
		if (programFileList.isEmpty()) {
			return null;
		}
		// A single Fiacre file is explored in place, without a complete file.
		return completeProgramFile == null ? programFileList.get(0) : completeProgramFile;
	}

	public String getProgramSource()
	{
		return programSource;
	}

	/**
	 * Reloads the CDL and program files modified since they were read.
	 * 
	 * @param log
	 * if true, reloads are logged.
	 * @return true if anything was reloaded.
	 */
	public boolean reloadFilesIfNeeded(boolean log)
	{
		boolean reloaded = false;
		// setCdlFile reads the file again and keeps the selected declaration when its name still
		// exists.
		if (cdlFile != null && cdlFile.lastModified() > cdlFileModifiedDate) {
			setCdlFile(cdlFile);
			reloaded = true;
			if (log) {
				errorHandler.handleError(0, "CDL file reloaded.\n");
			}
		}

		boolean modified = false;
		// Indexes programFileModifiedDate in step with programFileList, as refreshProgramSource
		// keeps them parallel.
		for (int i = 0; i < programFileList.size(); i++) {
			if (programFileList.get(i).lastModified() > programFileModifiedDate.get(i)) {
				modified = true;
			}
		}
		if (modified) {
			refreshProgramSource();
			reloaded = true;
			if (log) {
				errorHandler.handleError(0, "Program files reloaded.\n");
			}
		}
		return reloaded;
	}

	public boolean canVerify()
	{
		return !programFileList.isEmpty();
	}

	/**
	 * Compiles the program if needed, then explores it (in the context if any, split when
	 * auto-partition is set) and collects the results; monitor ends with done or canceled.
	 */
	public void verify(final OBPController controller, final ActionMonitor monitor)
	{
		// A new list, filled only when sub reports done or canceled.
		results = new ArrayList<ExplorerResult>();
		final File file = getExplorableProgramFile();
		final ActionMonitor sub = new ActionMonitor.Sub(monitor, -1, -1) {

			@Override
			public void done()
			{
				// On done, every pending result is taken.
				while (controller.hasResult()) {
					results.add(controller.popResult(ExplorerResult.class));
				}
				monitor.done();
			}

			@Override
			public void canceled()
			{
				// On cancel, results are taken only up to the first one that is not an
				// ExplorerResult.
				while (controller.hasResult() && controller.isResult(ExplorerResult.class)) {
					results.add(controller.popResult(ExplorerResult.class));
				}
				monitor.canceled();
			}
		};

		// .lts models skip the Fiacre compilation and the context. Needs canVerify(), as file is
		// null without a program.
		if (isMoCCMLModel(file)) {
			controller.exploreMoCCML(file, saveConfigurationFile, sub);
		}
		else if (compiled) {
			explore(controller, file, sub);
		}
		else {
			// compiled becomes true only on done, so a canceled compilation runs again on the next
			// verify. A cancel here ends the monitor with no results collected.
			controller.compileFiacre(file, new ActionMonitor.Stub() {

				@Override
				public void done()
				{
					compiled = true;
					explore(controller, file, sub);
				}

				@Override
				public void canceled()
				{
					monitor.canceled();
				}
			});
		}
	}

	private void explore(OBPController controller, File file, ActionMonitor sub)
	{
		// Partitioning needs a context: with autoPartition set but no CDL, the plain exploration
		// runs.
		if (autoPartition && concreteContext != null) {
			controller.exploreAutoSplit(file, concreteContext, initialStep, splitStep, ccslFile, saveConfigurationFile, sub);
		}
		else {
			// concreteContext may be null here, and the exploration then runs without a context.
			controller.explore(file, concreteContext, ccslFile, saveConfigurationFile, sub);
		}
	}

	public List<ExplorerResult> getResults()
	{
		return results;
	}

	/**
	 * The description of the last results, null without results.
	 */
	public String getResultDescription()
	{
		StringBuilder header = new StringBuilder();
		header.append("--------------------Informations------------------\n");
		header.append("Exploration: ");
		// The date is that of this call, not of the exploration.
		header.append(SimpleDateFormat.getDateTimeInstance().format(new Date()));
		header.append("\n");
		if (cdlFile != null && cdl != null) {
			header.append("CDL '" + cdl.getName() + "' in file: " + cdlFile.getPath() + ".\n");
		}
		if (autoPartition) {
			header.append("CDL has been split (initial: " + initialStep + ", step: " + splitStep + ").\n");
		}
		header.append("Fiacre file names: \n");
		for (File file : programFileList) {
			header.append("- " + file.getPath() + ".\n");
		}
		return ExplorerResultUtil.toDescription(header.toString(), results);
	}

	public boolean isComputingCdlInformation()
	{
		return computingCdlInformation;
	}

	public void stopComputingCdlInformation()
	{
		if (computingCdlInformation && cdlInformationThread != null) {
			// Interrupting only sets the thread's flag; the flags are cleared when its run ends.
			cdlInformationThread.interrupt();
		}
	}

	/**
	 * Counts the paths of the context in a separate thread.
	 */
	public void computeCdlInfo(final ActionMonitor monitor)
	{
		// Without a CDL, the monitor ends at once and no count is made.
		if (cdl != null && concreteContext != null) {
			cdlInformationUptodate = false;
			computingCdlInformation = true;
			final long startDate = System.nanoTime();
			cdlInformationThread = new Thread(new Runnable() {

				@Override
				public void run()
				{
					try {
						contextPathCount = ConcreteContextUtil.countPaths(concreteContext);
						cdlInformationUptodate = true;
						// Nanoseconds to milliseconds: 3,500,000 ns gives 3.5 ms, printed without
						// decimals.
						float delay = (System.nanoTime() - startDate) / 1.0e6f;
						errorHandler.handleError(0, "Computed CDL informations in " + integerFormat.format(delay) + " ms.\n");
						monitor.done();
					}
					catch (Throwable e) {
						cdlInformationUptodate = false;
						errorHandler.handleError(2, DiagnosticUtil.createMessage(e) + "\n");
						monitor.canceled();
					}
					finally {
						computingCdlInformation = false;
						cdlInformationThread = null;
					}
				}
			});
			cdlInformationThread.start();
		}
		else {
			monitor.done();
		}
	}

	public String getCdlInfoDescription()
	{
		StringBuilder info = new StringBuilder();
		if (cdl != null && concreteContext != null) {
			info.append("Complete concrete context contains ");
			info.append(integerFormat.format(concreteContext.getStateCount()));
			info.append(" st. and ");
			info.append(integerFormat.format(concreteContext.getTransitionCount()));
			info.append(" tr.\n");
			// The count is shown only after a successful run since the last change of CDL.
			if (cdlInformationUptodate) {
				info.append("Counted ");
				info.append(integerFormat.format(contextPathCount));
				info.append(" paths in context.");
			}
			else {
				info.append("Click on 'refresh' to count paths.");
			}
		}
		else {
			info.append("No CDL loaded");
		}
		return info.toString();
	}
}
