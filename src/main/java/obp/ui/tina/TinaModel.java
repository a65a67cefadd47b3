package obp.ui.tina;

import java.io.File;
import java.math.BigInteger;
import java.text.DateFormat;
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
import obp.fiacre.model.Program;
import obp.fiacre.transfo.FiacreScrambler;
import obp.fiacre.transfo.FiacreTransitionLabeller;
import obp.fiacre.util.FiacrePrinter;
import obp.fiacre.util.FiacreUtil;
import obp.result.ExplorationResultInfo;
import obp.tina.SeltResult;
import obp.tina.TinaController;
import obp.transfo.cdl.CDLToConcreteContext;
import obp.util.CDLUtil;
import obp.util.ConcreteContextUtil;
import obp.util.FileUtil;

import org.xid.basics.error.DiagnosticUtil;
import org.xid.basics.generation.MergerUtil;
import org.xid.basics.progress.ActionMonitor;

/**
 * Graphical application model.
 */
public class TinaModel
{
	/** The integer format. */
	private final NumberFormat integerFormat = DecimalFormat.getIntegerInstance();

	/** The decimal format. */
	private final NumberFormat decimalFormat = DecimalFormat.getNumberInstance();

	/** The application user interface. */
	private final OBPt ui;

	// /////////////////////////////////////////////////////////////////////////
	// Data to explore
	// /////////////////////////////////////////////////////////////////////////

	/** Is it needed to use partition when generating the state-space ? */
	private boolean autoPartition = false;

	/** The step in number of iteration using the first contexts. */
	private int initialStep = 1;

	/** The step in the number of iterations for setting contexts. */
	private int splitStep = 1;

	// /////////////////////////////////////////////////////////////////////////
	// CDL data
	// /////////////////////////////////////////////////////////////////////////

	/** The CDL file. */
	private File cdlFile;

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
	private ConcreteContext concreteContext;

	/** Number of path in the context. */
	private BigInteger contextPathCount = null;

	// /////////////////////////////////////////////////////////////////////////
	// Program data
	// /////////////////////////////////////////////////////////////////////////

	/** The complete program file. */
	private File completeProgramFile;

	/** The program file list. */
	private final List<File> programFileList = new ArrayList<File>();

	/** The program file modification time. */
	private final List<Long> programFileModifiedDate = new ArrayList<Long>();

	/** The fiacre source. */
	private String programSource;

	// /////////////////////////////////////////////////////////////////////////
	// Formulas data
	// /////////////////////////////////////////////////////////////////////////

	/** The formulas file. */
	private File formulasFile;

	/** The formulas file modification time. */
	private long formulasFileModifiedDate = -1;

	/** The formulas source. */
	private String formulas;

	// /////////////////////////////////////////////////////////////////////////
	// Tina informations
	// /////////////////////////////////////////////////////////////////////////

	/** Is the last exploration complete ? */
	private boolean explorationComplete;

	/** The result of the exploration with tina. */
	private List<ExplorationResultInfo> tinaResults;

	/** The exploration complete result description. */
	private String resultDescription;

	/**
	 * The result of the seltool.
	 */
	private List<SeltResult> seltResults;

	// /////////////////////////////////////////////////////////////////////////
	//
	// /////////////////////////////////////////////////////////////////////////

	/**
	 * Constructor.
	 * 
	 * @param ui
	 * the ui.
	 */
	public TinaModel(OBPt ui)
	{
		this.ui = ui;
	}

	/**
	 * Initialization of CDL cache attributes (to recompute).
	 */
	private void initCdlAttributes()
	{
		// The path count and the CDL file are not reset here.
		cdlInformationUptodate = false;
		cdlUnit = null;
		cdl = null;
		concreteContext = null;
	}

	/**
	 * Accessor.
	 * 
	 * @return the cdl.
	 */
	public CDLDeclaration getCdl()
	{
		return cdl;
	}

	/**
	 * Modifier.
	 * 
	 * @param cdl
	 * the cdl to set.
	 */
	public void setCdl(CDLDeclaration cdl)
	{
		this.cdl = cdl;
		if (cdl != null) {
			// This needs cdlUnit to be set first, because the context is built from the unit
			// together with the declaration.
			concreteContext = CDLToConcreteContext.toConcreteContext(cdlUnit, cdl);
		}
		else {
			concreteContext = null;
		}
	}

	/**
	 * Accessor.
	 * 
	 * @return the cdlUnit.
	 */
	public CDLUnit getCdlUnit()
	{
		return cdlUnit;
	}

	/**
	 * Accessor.
	 * 
	 * @return the cdlList.
	 */
	public List<CDLDeclaration> getCdlList()
	{
		// An empty list is returned when no CDL unit is loaded.
		if (cdlUnit == null) {
			return Collections.emptyList();
		}

		return CDLUtil.findAllDeclarations(cdlUnit, CDLDeclaration.class);
	}

	/**
	 * Accessor.
	 * 
	 * @return the cdlFile.
	 */
	public File getCdlFile()
	{
		return cdlFile;
	}

	/**
	 * Modifier.
	 * 
	 * @param cdlFile
	 * the cdlFile to set
	 */
	public void setCdlFile(File cdlFile)
	{
		this.cdlFile = cdlFile;

		// The old declaration name is read before initCdlAttributes clears cdl, so after a reload
		// the same declaration can be selected again by name. If the name is missing, the first
		// declaration is used instead.
		String oldCdlName = cdl == null ? null : cdl.getName();

		// Clearing the unit, declaration and context first means a failed read leaves them all
		// null instead of holding stale data.
		initCdlAttributes();
		if (cdlFile != null) {
			// The date is recorded before parsing, so a file that fails to parse is read again
			// only once it is modified again.
			cdlFileModifiedDate = cdlFile.lastModified();
			try {
				cdlUnit = CDLUtil.readCDLAndResolveReferences(cdlFile);

				CDLDeclaration newCdl = null;

				if (oldCdlName != null) {
					newCdl = CDLUtil.findDeclaration(cdlUnit, oldCdlName, CDLDeclaration.class);
				}

				List<CDLDeclaration> cdls = getCdlList();
				// If the earlier name was not found, the first declaration in the file is used. An
				// empty file leaves no declaration selected.
				if (newCdl == null && cdls.size() > 0) {
					newCdl = cdls.get(0);
				}
				setCdl(newCdl);
			}
			catch (Exception e) {
				ui.error(DiagnosticUtil.createMessage(e) + "\n");
			}
		}
	}

	/**
	 * Accessor.
	 * 
	 * @return the autoPartition.
	 */
	public boolean isAutoPartition()
	{
		return autoPartition;
	}

	/**
	 * Modifier.
	 * 
	 * @param autoPartition
	 * the autoPartition to set.
	 */
	public void setAutoPartition(boolean autoPartition)
	{
		this.autoPartition = autoPartition;
	}

	/**
	 * Accessor.
	 * 
	 * @return the initialStep.
	 */
	public int getInitialStep()
	{
		return initialStep;
	}

	/**
	 * Modifier.
	 * 
	 * @param initialStep
	 * the initialStep to set.
	 */
	public void setInitialStep(int initialStep)
	{
		this.initialStep = initialStep;
	}

	/**
	 * Accessor.
	 * 
	 * @return the step.
	 */
	public int getSplitStep()
	{
		return splitStep;
	}

	/**
	 * Modifier.
	 * 
	 * @param splitStep
	 * the splitStep to set
	 */
	public void setSplitStep(int splitStep)
	{
		this.splitStep = splitStep;
	}

	/**
	 * Accessor.
	 * 
	 * @return the programFileList.
	 */
	public List<File> getProgramFileList()
	{
		// Callers get a read-only view. Changes must go through the add, remove and move methods
		// so the source is refreshed.
		return Collections.unmodifiableList(programFileList);
	}

	/**
	 * Adds a program file to the list.
	 * 
	 * @param programFile
	 * a program file.
	 */
	public void addProgramFile(File programFile)
	{
		programFileList.add(programFile);
		refreshProgramSource();
	}

	/**
	 * Removes a program file to the list.
	 * 
	 * @param programFile
	 * a program file.
	 */
	public void removeProgramFile(File programFile)
	{
		// Only the first equal entry is removed, and an absent file leaves everything unchanged.
		int index = programFileList.indexOf(programFile);
		if (index >= 0) {
			programFileList.remove(index);
			refreshProgramSource();
		}
	}

	/**
	 * Can we move up this program file ?
	 * 
	 * @param programFile
	 * a program file.
	 * @return true if it's possible.
	 */
	public boolean canUpProgramFile(File programFile)
	{
		if (programFile == null) {
			return false;
		}
		int index = programFileList.indexOf(programFile);
		// This is false for the first file and for a file not in the list.
		return index > 0;
	}

	/**
	 * Move up this program file.
	 * 
	 * @param programFile
	 * a program file.
	 */
	public void upProgramFile(File programFile)
	{
		// The file must be in the list and not first, as checked by canUpProgramFile.
		int index = programFileList.indexOf(programFile);
		programFileList.remove(index);
		programFileList.add(index - 1, programFile);
		refreshProgramSource();
	}

	/**
	 * Can we move down this program file ?
	 * 
	 * @param programFile
	 * a program file.
	 * @return true if it's possible.
	 */
	public boolean canDownProgramFile(File programFile)
	{
		if (programFile == null) {
			return false;
		}
		int index = programFileList.indexOf(programFile);
		return index < programFileList.size() - 1;
	}

	/**
	 * Move down this program file.
	 * 
	 * @param programFile
	 * a program file.
	 */
	public void downProgramFile(File programFile)
	{
		// The file must be in the list and not last, as checked by canDownProgramFile.
		int index = programFileList.indexOf(programFile);
		programFileList.remove(index);
		programFileList.add(index + 1, programFile);
		refreshProgramSource();
	}

	/**
	 * Clears the list.
	 */
	public void clearsProgramFileList()
	{
		programFileList.clear();
		refreshProgramSource();
	}

	/**
	 * Generate the scrambled program.
	 * 
	 * @throws Exception
	 * if the program can't be parsed or the file can't be written.
	 */
	public void exportScrambledProgram()
		throws Exception
	{
		File explorableProgramFile = getExplorableProgramFile();
		String explorableName = explorableProgramFile.getName();
		// The last four characters are dropped as the extension. For example, "model.fcr" becomes
		// "model_scrambled.fcr" in the same directory.
		String name = explorableName.substring(0, explorableName.length() - 4) + "_scrambled.fcr";
		File scrambled = new File(explorableProgramFile.getParentFile(), name);
		// The program is parsed from the merged source held in memory, not from the file. At least
		// one program file must be listed, or getExplorableProgramFile returns null.
		Program program = FiacreUtil.loadProgram(programSource);

		FiacreScrambler.scramble(program);

		MergerUtil.writeFile(scrambled, FiacrePrinter.toString(program), "UTF-8");
		// The exported file is not added to the list. The sources are re-read and the model is
		// marked unexplored.
		refreshProgramSource();
	}

	/**
	 * Generate the labelled program.
	 * 
	 * @throws Exception
	 * if the program can't be parsed or the file can't be written.
	 */
	public void exportLabelledProgram()
		throws Exception
	{
		File explorableProgramFile = getExplorableProgramFile();
		String explorableName = explorableProgramFile.getName();
		// The name is derived as for the scrambled export. For example, "model.fcr" becomes
		// "model_labelled.fcr".
		String name = explorableName.substring(0, explorableName.length() - 4) + "_labelled.fcr";
		File scrambled = new File(explorableProgramFile.getParentFile(), name);
		Program program = FiacreUtil.loadProgram(programSource);

		FiacreTransitionLabeller.label(program);

		MergerUtil.writeFile(scrambled, FiacrePrinter.toString(program), "UTF-8");
		refreshProgramSource();
	}

	/**
	 * Update the program source and the complete file if necessary.
	 */
	private void refreshProgramSource()
	{
		// Any change to the program list invalidates the previous exploration.
		ui.setExplored(false);

		programSource = null;
		completeProgramFile = null;

		// With a single file, that file is explored directly. Two or more files are merged into
		// one file in the first file's directory.
		if (programFileList.size() > 1) {
			// Several files: they are merged into a complete file.
			File parent = programFileList.get(0).getParentFile();
			completeProgramFile = new File(parent, "OBPt_Complete.fcr");
		}

		if (programFileList.size() > 0) {
			StringBuilder source = new StringBuilder();
			for (File programFile : programFileList) {
				source.append(FileUtil.loadContents(programFile));
				// A line separator follows each file, so the last line of one file never joins the
				// first line of the next.
				source.append(System.getProperty("line.separator"));
			}
			programSource = source.toString();

			if (completeProgramFile != null) {
				try {
					MergerUtil.writeFile(completeProgramFile, programSource, "UTF-8");
				}
				catch (Exception e) {
					ui.error("Can't create file '" + completeProgramFile + "'.\n");
					// On a write failure the method stops here after recording the modification
					// dates of the current list, so programSource stays set.
					programFileModifiedDate.clear();
					for (File programFile : programFileList) {
						programFileModifiedDate.add(programFile.lastModified());
					}
					return;
				}
				ui.log("Generated file '" + completeProgramFile + "'.\n");
			}
		}

		// Modification dates are kept in step with programFileList by index, and
		// reloadFilesIfNeeded reads them by the same index.
		programFileModifiedDate.clear();
		for (File programFile : programFileList) {
			programFileModifiedDate.add(programFile.lastModified());
		}
	}
	
	/**
	 * The file that is used for the exploration.
	 * 
	 * @return a file.
	 */
	public File getExplorableProgramFile()
	{
		// This returns null when no program file is listed.
		if(programFileList.isEmpty()){
			return null;
		}
		
		// With no complete file, which is the single-file case, the only listed file is explored.
		if(completeProgramFile == null){
			return programFileList.get(0);
		}
		
		return completeProgramFile;
	}

	/**
	 * Accessor.
	 * 
	 * @return the programSource.
	 */
	public String getProgramSource()
	{
		return programSource;
	}

	/**
	 * Accessor.
	 * 
	 * @return the formulasFile.
	 */
	public File getFormulasFile()
	{
		return formulasFile;
	}

	/**
	 * Modifier.
	 * 
	 * @param formulasFile
	 * the formulasFile to set
	 */
	public void setFormulasFile(File formulasFile)
	{
		this.formulasFile = formulasFile;
		if (formulasFile != null) {
			formulasFileModifiedDate = formulasFile.lastModified();
			formulas = FileUtil.loadContents(formulasFile);
		}
		else {
			// Clearing the file also clears the formulas, but the recorded date is kept.
			formulas = null;
		}
	}

	/**
	 * Accessor.
	 * 
	 * @return the formulas.
	 */
	public String getFormulas()
	{
		return formulas;
	}

	/**
	 * Accessor.
	 * 
	 * @return the tinaResults.
	 */
	public List<ExplorationResultInfo> getTinaResults()
	{
		return tinaResults;
	}

	/**
	 * Accessor.
	 * 
	 * @return the seltResults.
	 */
	public List<SeltResult> getSeltResults()
	{
		return seltResults;
	}

	/**
	 * Reload CDL file, program file or formulas file if it has been
	 * modified.
	 */
	public void reloadFilesIfNeeded()
	{
		if (cdlFile != null) {
			// A reload happens only for a strictly newer date. setCdlFile records the new date
			// again.
			if (cdlFile.lastModified() > cdlFileModifiedDate) {
				setCdlFile(cdlFile);

				ui.log("CDL file reloaded.\n");
				ui.refreshFilesFields();
				ui.refreshCdlFields();
			}
		}

		boolean modified = false;
		// A newer date on any one file reloads the whole list and rewrites the complete file.
		for (int i = 0; i < programFileList.size(); i++) {
			File programFile = programFileList.get(i);
			long date = programFileModifiedDate.get(i);
			if (programFile.lastModified() > date) {
				modified = true;
			}
		}
		
		if(modified){
			refreshProgramSource();

			ui.log("Program files reloaded.\n");
			ui.refreshProgramFields();
		}

		if (formulasFile != null) {
			if (formulasFile.lastModified() > formulasFileModifiedDate) {
				setFormulasFile(formulasFile);

				ui.log("Formulas file reloaded.\n");
				ui.refreshFormulasFields();
			}
		}
	}

	/**
	 * Explore using the controller.
	 * 
	 * @param controller
	 * the controller.
	 * @param monitor
	 * the action monitor.
	 * @return true if call to controller was successful.
	 */
	public boolean explore(final TinaController controller, final ActionMonitor monitor)
	{
		// Results are reset before the controller starts. Clearing resultDescription makes
		// getResultDescription rebuild its cached text.
		explorationComplete = false;
		tinaResults = new ArrayList<ExplorationResultInfo>();
		resultDescription = null;

		ActionMonitor sub = new ActionMonitor.Sub(monitor, -1, -1) {

			@Override
			public void done()
			{
				explorationComplete = true;
				// On normal completion every pending result is popped as an ExplorationResultInfo.
				while (controller.hasResult()) {
					tinaResults.add(controller.popResult(ExplorationResultInfo.class));
				}
				monitor.done();
			}

			@Override
			public void canceled()
			{
				// On cancel, draining stops at the first pending result that is not an
				// ExplorationResultInfo, and later results are left in the controller.
				while (controller.hasResult() && controller.isResult(ExplorationResultInfo.class)) {
					tinaResults.add(controller.popResult(ExplorationResultInfo.class));
				}
				monitor.canceled();
			}
		};

		// Without a context the program is explored alone. With auto-partition the context is
		// split using initialStep and splitStep.
		if (concreteContext != null) {
			if (isAutoPartition()) {
				controller.exploreFiacreAutoSplit(getExplorableProgramFile(), concreteContext, initialStep, splitStep, sub);
			}
			else {
				controller.exploreFiacre(getExplorableProgramFile(), concreteContext, sub);
			}
		}
		else {
			controller.exploreFiacre(getExplorableProgramFile(), sub);
		}

		// The result is always true, because exploration runs through the monitor callbacks.
		return true;
	}

	/**
	 * Execute check with seltool.
	 * 
	 * @param controller
	 * the controller.
	 * @param monitor
	 * the action monitor.
	 */
	public void check(final TinaController controller, final ActionMonitor monitor)
	{
		controller.check(formulasFile, ui.isUseDescription(),  new ActionMonitor.Sub(monitor, -1, -1) {

			@Override
			public void done()
			{
				// The popped result is assigned as a list of SeltResult.
				seltResults = controller.popResult(List.class);
				monitor.done();
			}
		});
	}

	/**
	 * Accessor.
	 * 
	 * @return true if CDL information are currently computing.
	 */
	public boolean isComputingCdlInformation()
	{
		return computingCdlInformation;
	}

	/**
	 * Try to stop computing paths.
	 */
	public void stopComputingCdlInformation()
	{
		if (computingCdlInformation && cdlInformationThread != null) {
			// Interrupting only requests a stop. The counting code must notice the interrupt for
			// it to take effect.
			cdlInformationThread.interrupt();
		}
	}

	/**
	 * Compute CDL informations in a separate thread.
	 * 
	 * @param monitor
	 * the action monitor.
	 */
	public void computeCdlInfo(final ActionMonitor monitor)
	{
		if (cdl != null && concreteContext != null) {
			cdlInformationUptodate = false;
			computingCdlInformation = true;

			// The start time is taken before the thread starts, so the measured delay includes
			// thread startup.
			final long startDate = System.nanoTime();
			cdlInformationThread = new Thread(new Runnable() {

				@Override
				public void run()
				{
					try {
						contextPathCount = ConcreteContextUtil.countPaths(concreteContext);

						cdlInformationUptodate = true;

						long endDate = System.nanoTime();
						// Nanoseconds are divided by one million to give milliseconds, printed
						// without fraction. For example, 2,400,000 ns gives 2.4, shown as "2".
						float delay = (endDate - startDate) / 1.0e6f;
						ui.log("Computed CDL informations in " + integerFormat.format(delay) + " ms.\n");
						monitor.done();
					}
					catch (Throwable e) {
						cdlInformationUptodate = false;
						ui.error(DiagnosticUtil.createMessage(e) + "\n");
						monitor.canceled();
					}
					finally {
						// Both the success and failure paths clear the running flag and the thread
						// reference.
						computingCdlInformation = false;
						cdlInformationThread = null;
					}
				}
			});
			cdlInformationThread.start();
			// Thread will monitor action monitor.
		}
		else {
			// With nothing to count, the monitor is completed at once so callers still see the
			// action end.
			monitor.done();
		}
	}

	/**
	 * Accessor.
	 * 
	 * @return the description of the CDL informations.
	 */
	public String getCdlInfoDescription()
	{
		StringBuilder info = new StringBuilder();

		if (cdl != null && concreteContext != null) {
			info.append("Complete concrete context contains ");
			info.append(integerFormat.format(concreteContext.getStateCount()));
			info.append(" st. and ");
			info.append(integerFormat.format(concreteContext.getTransitionCount()));
			info.append(" tr.\n");

			// Path counts are shown only after a counting thread has finished successfully.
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

	/**
	 * Accessor.
	 * 
	 * @return true if exploration has results.
	 */
	public boolean hasResults()
	{
		return tinaResults != null && tinaResults.size() > 0;
	}

	/**
	 * Accessor.
	 * 
	 * @return the resultDescription.
	 */
	public String getResultDescription()
	{
		// The description is built once and cached until the next explore call clears it.
		if (resultDescription == null) {
			if (tinaResults == null || tinaResults.isEmpty()) {
				return "No result";
			}

			// A single result gets a detailed report, and several results from split contexts get
			// a summary.
			if (tinaResults.size() == 1) {
				ExplorationResultInfo result = tinaResults.get(0);
				StringBuilder description = new StringBuilder();

				resultDescriptionHeader(description);

				description.append("Explored ");
				if (result.getConfigurationCount() != null) {
					description.append(integerFormat.format(result.getConfigurationCount()));
				}
				else {
					description.append("??");
				}
				description.append(" states and ");
				if (result.getActionCount() != null) {
					description.append(integerFormat.format(result.getActionCount()));
				}
				else {
					description.append("??");
				}
				description.append(" transitions in ");
				description.append(decimalFormat.format(result.getDuration()));
				description.append(" seconds.");
				description.append("\n");

				if (!result.isComplete()) {
					description.append("Exploration is INCOMPLETE.\n");
				}

				if (result.getContext() != null) {
					description.append("Context '");
					description.append(result.getContext().getName());
					description.append("' contained ");
					// The path count appears only if it has been computed at least once.
					if (contextPathCount != null) {
						description.append(integerFormat.format(contextPathCount));
						description.append(" paths, ");
					}
					description.append(integerFormat.format(result.getContext().getStateCount()));
					description.append(" states, and ");
					description.append(integerFormat.format(result.getContext().getTransitionCount()));
					description.append(" transitions.");
					description.append("\n");
				}

				resultDescription = description.toString();
			}
			else {
				BigInteger stateCountAll = BigInteger.ZERO;
				BigInteger transitionCountAll = BigInteger.ZERO;
				double durationAll = 0.0;
				BigInteger stateCountEfficient = BigInteger.ZERO;
				BigInteger transitionCountEfficient = BigInteger.ZERO;
				double durationEfficient = 0.0;
				// Complete results count as efficient, and the rest count as split. For example, 5
				// results with 3 complete give 3 efficient and 2 split contexts.
				long efficient = 0;

				for (ExplorationResultInfo result : tinaResults) {
					if (result.getConfigurationCount() != null) {
						stateCountAll = stateCountAll.add(result.getConfigurationCount());
					}
					if (result.getActionCount() != null) {
						transitionCountAll = transitionCountAll.add(result.getActionCount());
					}
					durationAll += result.getDuration();

					if (result.isComplete()) {
						efficient++;
						if (result.getConfigurationCount() != null) {
							stateCountEfficient = stateCountEfficient.add(result.getConfigurationCount());
						}
						if (result.getActionCount() != null) {
							transitionCountEfficient = transitionCountEfficient.add(result.getActionCount());
						}
						durationEfficient += result.getDuration();
					}
				}

				StringBuilder description = new StringBuilder();
				resultDescriptionHeader(description);

				// With several results, completeness comes from the monitor reaching done, not
				// from each result's isComplete flag.
				if (!explorationComplete) {
					description.append("Exploration is INCOMPLETE.\n");
				}

				description.append("-> With split contexts:\n");
				description.append("Explored ");
				description.append(integerFormat.format(stateCountAll));
				description.append(" states and ");
				description.append(integerFormat.format(transitionCountAll));
				description.append(" transitions in ");
				description.append(decimalFormat.format(durationAll));
				description.append(" seconds.");
				description.append("\n\n");
				description.append("-> Only efficient contexts:\n");
				description.append("Explored ");
				description.append(integerFormat.format(stateCountEfficient));
				description.append(" states and ");
				description.append(integerFormat.format(transitionCountEfficient));
				description.append(" transitions in ");
				description.append(decimalFormat.format(durationEfficient));
				description.append(" seconds.");
				description.append("\n\n");

				description.append("Total number of contexts: ");
				description.append(integerFormat.format(tinaResults.size()));
				description.append("\n");
				description.append("Number of efficient contexts: ");
				description.append(integerFormat.format(efficient));
				description.append("\n");
				description.append("Number of split contexts: ");
				description.append(integerFormat.format(tinaResults.size() - efficient));
				description.append("\n\n");

				// Results are listed from the last one to the first.
				for (int i = tinaResults.size() - 1; i >= 0; i--) {
					ExplorationResultInfo result = tinaResults.get(i);

					description.append("- ");
					if (!result.isComplete()) {
						description.append("[split] ");
					}
					// In the multi-result report, each result is expected to carry a context.
					description.append(result.getContext().getName());
					description.append("(");
					description.append(integerFormat.format(result.getContext().getStateCount()));
					description.append(" states and ");
					description.append(integerFormat.format(result.getContext().getTransitionCount()));
					description.append(" transitions) Explored in ");
					description.append(decimalFormat.format(result.getDuration()));
					description.append(" seconds: ");
					if (result.getConfigurationCount() != null) {
						description.append(integerFormat.format(result.getConfigurationCount()));
					}
					else {
						description.append("??");
					}
					description.append(" states and ");
					if (result.getActionCount() != null) {
						description.append(integerFormat.format(result.getActionCount()));
					}
					else {
						description.append("??");
					}
					description.append(" transitions.\n");
				}

				resultDescription = description.toString();
			}
		}

		return resultDescription;
	}

	/**
	 * Generates the header for results.
	 * 
	 * @param description
	 * the description buffer.
	 */
	private void resultDescriptionHeader(StringBuilder description)
	{
		description.append("--------------------Informations------------------");
		description.append("\n");
		description.append("Exploration: ");
		// The timestamp is taken when the description is first built, not when the exploration
		// ran.
		DateFormat format = SimpleDateFormat.getDateTimeInstance();
		description.append(format.format(new Date()));
		description.append("\n");
		if (getCdlFile() != null && cdl != null) {
			description.append("CDL '");
			description.append(cdl.getName());
			description.append("' ");
			description.append("in file: ");
			description.append(getCdlFile().getPath());
			description.append(".\n");
		}
		if (isAutoPartition()) {
			description.append("CDL has been split (initial: ");
			description.append(getInitialStep());
			description.append(", step: ");
			description.append(getSplitStep());
			description.append(").\n");
			description.append("\n");
		}
		description.append("Fiacre file names: \n");
		for (File file : getProgramFileList()) {
			description.append("- ");
			description.append(file.getPath());
			description.append(".\n");
		}
		description.append(ui.getVersionString());
		description.append("\n");
		description.append("--------------------Synthesis---------------------");
		description.append("\n");
	}
}
