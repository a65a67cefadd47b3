package obp.explorer;

import java.awt.Point;
import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import obp.cc.ConcreteContext;
import obp.explorer.runtime.Behavior;
import obp.explorer.runtime.Component;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.ProgramLoader;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.ccsl.CCSLBehavior;
import obp.explorer.runtime.ccsl.CCSLConfigurationGraph;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.evaluator.Evaluator;
import obp.explorer.runtime.evaluator.Tester;
import obp.explorer.runtime.fiacre.ConcreteContextEnvFactory;
import obp.explorer.runtime.fiacre.PredicateToEvaluator;
import obp.explorer.runtime.obs.Action;
import obp.explorer.runtime.obs.ObsBehavior;
import obp.explorer.runtime.util.ActionUtil;
import obp.explorer.runtime.util.ConfigurationUtil;
import obp.predicate.Predicate;
import obp.predicate.SystemAccess;
import obp.util.PredicateUtil;

import org.xid.basics.serializer.JBoost;

/**
 * This class handles a program with its concrete context and provides exploration facilities.
 *
 */
public class ConfsFileHandler implements ExplorationContext {

	/** Exploration result associated to this handler. */
	private final ExplorerResult explorerResult;
	/** Program associated to this handler. */
	private Program program;
	/** Behaviors associated to this handler. */
	private Behavior[] behaviors;
	/** Assertions (Testers) associated to this handler. */
	private Tester[] asserts;
	/** Channels associated to this handler. */
	private Channel[] channels;
	/** OBP symbol table associated to this handler. */
	private SymbolsTable symbols;
	/** Object Boost instance if the confs file is being read. */
	private JBoost boost;
	/** Number of read or stored configurations in this handler. */
	private int configurationCount = -1;
	/** Number of read or stored actions in this handler. */
	private int actionCount;

	/** Last read configuration. */
	protected Configuration lastReadConfiguration;
	/** Last read actions. */
	protected List<Action> lastReadActions;
	/** Configurations that have been read or stored in this handler. */
	private List<Configuration> configurations;
	/** Lists of actions starting from each element of configurations. */
	private List<List<Action>> actions;

	/** Create a new handler from an existing exploration result. */
	public ConfsFileHandler(ExplorerResult explorerResult) throws Exception {
		this.explorerResult = explorerResult;
		init();
	}

	/** Create a new handler for a program in source and a confs file. */
	public ConfsFileHandler(ProgramLoader programLoader, File resultFile) throws Exception {
		this(programLoader, null, null, resultFile);
	}

	/** Create a new handler for a program in source, a concrete context, a CCSL file and a confs file. */
	public ConfsFileHandler(ProgramLoader programLoader, ConcreteContext context, File ccslFile, File resultFile) throws
			Exception {
		this(new ExplorerResult(programLoader, context, ccslFile, resultFile));
	}

	/**
	 * If the loader yields no program, every other field stays null and the handler is unusable.
	 */
	private void init() throws Exception {
		ProgramLoader programLoader = this.explorerResult.getProgramLoader();
		this.program = programLoader.loadProgram();
		if(this.program == null){
			return;
		}

		// Lists exist even without a result file, so configurations can still be stored through
		// doOnConfiguration.
		this.configurations = new ArrayList<>();
		this.actions = new ArrayList<>();

		symbols = SymbolsTable.createInstance();
		Component root = program.getRoot(symbols);

		computeProgram(root);

		if(this.explorerResult.getResultFile() == null){
			return;
		}

		boost = new JBoost("Explorer", 1, programLoader.getClassLoader());
		try{
			try {
				// Opening as a ZipFile only probes the format. A ZipException means the confs file
				// is read as a plain stream.
				new ZipFile(explorerResult.getResultFile());
				ZipInputStream stream = new ZipInputStream(new FileInputStream(explorerResult.getResultFile()));
				boost.initializeZippedReading(stream, "configurations.txt");
			}
			catch(ZipException ze){
				BufferedInputStream stream = new BufferedInputStream(new FileInputStream(explorerResult.getResultFile()));
				boost.initializeReading(stream);
			}

			// The counts leave -1 only once a result file has been opened for reading.
			this.configurationCount = 0;
			this.actionCount = 0;
			this.configurations = new ArrayList<>();
			this.actions = new ArrayList<>();

			// init=true bypasses the "already exhausted" check, since nothing has been read yet.
			this.readOnce(true);
		}
		catch(FileNotFoundException e){
			System.err.println("Can't read confs file '" + explorerResult.getResultFile().getPath() + "'.");
		}
	}

	/**
	 * Behaviors are collected in a fixed order: program, then CCSL, then environment, then
	 * observers. endOfBehaviors is called after each group except the observers.
	 */
	private void computeProgram(Component root) {
		ConcreteContextEnvFactory envFactory = null;
		if(explorerResult.getContext()!=null){
			envFactory = new ConcreteContextEnvFactory(explorerResult.getContext());
		}

		List<Behavior> behaviorList = new ArrayList<>();
		root.collectBehaviors(behaviorList);
		symbols.endOfBehaviors();

		if(explorerResult.getCCSLFile()!=null){
			ProcessBehavior ccsl = new CCSLBehavior(new CCSLConfigurationGraph(explorerResult.getCCSLFile()), symbols);
			behaviorList.add(ccsl);
			symbols.endOfBehaviors();
		}

		if(envFactory!=null){
			ProcessBehavior env = envFactory.createEnv(this, symbols);
			if(env!=null){
				behaviorList.add(env);
				symbols.endOfBehaviors();
			}
			ObsBehavior[] obsBehaviors = envFactory.createObservers(this, symbols);
			if(obsBehaviors!=null){
				for(ObsBehavior obsBehavior: obsBehaviors){
					behaviorList.add(obsBehavior);
				}
			}
		}

		// Each behavior is stored at its own id, so ids must cover 0..size-1 exactly once.
		behaviors = new Behavior[behaviorList.size()];
		for(Behavior process: behaviorList){
			behaviors[process.id] = process;
		}

		if(envFactory!=null){
			asserts = envFactory.createAsserts(this, symbols);
		}
		else{
			asserts = new Tester[0];
		}

		List<Channel> channelList = new ArrayList<>();
		root.collectChannels(channelList);
		channels = new Channel[channelList.size()];
		// Channels likewise are indexed by their id, not by collection order.
		for(Channel channel: channelList){
			channels[channel.id] = channel;
		}
		// Linking comes last, so the handler passed in already has its behaviors, asserts and
		// channels filled.
		for(Behavior process: behaviorList){
			process.link(this, symbols);
		}
	}

	/** Do something when a configuration has been read or stored in this handler. */
	void doOnConfiguration(Configuration conf, List<Action> newActions){
		this.configurations.add(conf);
		this.actions.add(newActions);
	}


	/** Read a new configuration from the result file. */
	synchronized boolean readOnce(boolean init){
		// A null last configuration after the first read means the stream ended and boost was
		// released.
		if(!init && lastReadConfiguration==null){
			return false;		
		}

		lastReadConfiguration = ConfigurationUtil.read(boost, behaviors);
		// Each record holds a configuration followed by the list of its outgoing actions.
		lastReadActions = ActionUtil.readList(boost);

		if(lastReadConfiguration != null){
			this.doOnConfiguration(lastReadConfiguration, lastReadActions);

			configurationCount++;
			actionCount += lastReadActions.size();
		}
		else{
			// At end of stream boost is closed and nulled, so close() does not close it twice.
			boost.close();
			boost = null;
		}

		return lastReadConfiguration != null;
	}

	/** Read a new configuration from the result file. */
	public boolean readOnce(){
		return this.readOnce(false);
	}

	/** Read all configurations from the result file. */
	public int readAll(){
		while(this.readOnce(false)){
		}

		return this.configurationCount;
	}

	/** Stop reading the result file. */
	public void close() {
		if(this.boost != null) this.boost.close();
	}

	/** Return the last configuration read from this handler. */
	public Configuration getLastReadConfiguration(){
		return this.lastReadConfiguration;
	}

	/** Return the actions starting from the last configuration read from this handler. */
	public List<Action> getLastReadActions(){
		return this.lastReadActions;
	}

	/** Return the i-th configuration of this handler. */
	public Configuration getConfiguration(int id){
		// && binds tighter than ||, so an id beyond the count is rejected only when nothing has
		// been read yet.
		if(id < 0 || this.lastReadActions == null && id > this.configurationCount){
			return null;
		}

		// Reads lazily until the id is stored. With 3 stored and id 5, three more configurations
		// are read.
		while(id > this.configurationCount - 1){
			if(!this.readOnce(false)){
				return null;
			}
		}

		return this.configurations.get(id);
	}

	/** Return the symbols table of this handler. */
	public SymbolsTable getSymbols(){
		return this.symbols;
	}

	/** Return the exploration result associated to this handler. */
	public ExplorerResult getExplorerResult(){
		return this.explorerResult;
	}

	// ------------------------------------------------

	/** Return a string describing a given configuration. */
	public String configurationToString(Configuration configuration){
		StringBuilder text = new StringBuilder();

		text.append("config: ");
		text.append(configuration.id);
		text.append(" {\n");

		for(int i=0; i<behaviors.length; i++){
			text.append("- ");
			text.append(behaviors[i].toStringConfiguration(configuration.behaviorConfigurations[i]));
			text.append("\n");
		}

		if(configuration.dbm != null){
			text.append("- time: ");
			text.append(DBM.toConstrainString(configuration.dbm));
			text.append("\n");
		}

		if(channels.length > 0){
			text.append("- channels: ");
			// Remembers where the list starts, so a separator is added only after the first name.
			int length = text.length();
			for(int i=0; i<channels.length; i++){
				Channel channel = channels[i];
				if(text.length() > length){
					text.append(", ");
				}
				text.append(channel.name);
				if(channel.clockId >= 0){
					text.append("{clock:");
					text.append(channel.clockId);
					text.append("}");
				}
			}
			text.append("\n");
		}

		if(asserts.length > 0){
			text.append("- violated asserts: ");
			int length = text.length();
			for(int i=0; i<asserts.length; i++){
				if(!asserts[i].test(configuration)){
					if(text.length() > length){
						text.append(", ");
					}
					// Descriptions are indexed in parallel with asserts.
					text.append(this.explorerResult.getAssertDescriptions()[i]);
				}
			}
			// Nothing was appended, so no assert is violated.
			if(text.length() == length){
				text.append("none");
			}
			text.append("\n");
		}

		text.append("}");

		return text.toString();
	}


	/** Return a string describing a given configuration. */
	public String configurationToDotString(Configuration configuration){
		StringBuilder text = new StringBuilder();

		text.append(configuration.id);
		// Writes a literal backslash-n, which DOT turns into a line break inside a label.
		text.append("\\n");

		for(int i=0; i<behaviors.length; i++){
			text.append(behaviors[i].toDotStringConfiguration(configuration.behaviorConfigurations[i]));
			text.append("\\n");
		}

		if(configuration.dbm != null){
			text.append("Time ");
			text.append(DBM.toConstrainString(configuration.dbm));
			text.append("\\n");
		}

		if(channels.length > 0){
			text.append("- Channels ");
			int length = text.length();
			for(int i=0; i<channels.length; i++){
				Channel channel = channels[i];
				if(text.length() > length){
					text.append(", ");
				}
				text.append(channel.name);
				if(channel.clockId >= 0){
					text.append("{clock:");
					text.append(channel.clockId);
					text.append("}");
				}
			}
			text.append("\\n");
		}

		return text.toString();
	}

	/** Return the number of read/stored configurations in this handler. */
	public int getConfigurationCount(){
		return this.configurationCount;
	}

	/** Return the list of actions starting from a given configuration. */
	public List<Action> getActionsFrom(int id){
		// Same bounds rule and lazy reading as getConfiguration.
		if(id < 0 || this.lastReadActions == null && id > this.configurationCount){
			return null;
		}

		while(id > this.configurationCount - 1){
			if(!this.readOnce(false)){
				return null;
			}
		}

		return this.actions.get(id);
	}


	/** Return a string describing a given action. */
	public String actionToStringForGraph(Action action){
		return action.toFancyStringForGraph(this.getSymbols());
	}

	/** Return a string describing a given action. */
	public String actionToString(Action action){
		return action.toFancyString(this.getSymbols());
	}

	/** Return the number of actions. */
	public int getActionCount() {
		return this.actionCount;
	}

	// Useful methods to compute paths between configurations.

	/** Return the id of the closest lower-numbered configuration having an action to the given one, or -1 if none. */
	public int getClosestPredecessor(int id){
		if(id <= 0){
			return -1;
		}

		// Scanning downward finds the nearest lower id first.
		for(int predecessor=id-1; predecessor>=0; predecessor--){
			for(Action action: this.actions.get(predecessor)){
				if(action.targetId==id){
					return predecessor;
				}
			}
		}

		return -1;
	}

	/** Return the id of the farthest lower-numbered configuration having an action to the given one, or -1 if none. */
	public int getFarthestPredecessor(int id){
		if(id <= 0){
			return -1;
		}

		// Scanning upward from 0 finds the lowest id first.
		for(int predecessor=0; predecessor<id; predecessor++){
			for(Action action: this.actions.get(predecessor)){
				if(action.targetId==id){
					return predecessor;
				}
			}
		}

		return -1;
	}

	/** Return a trace which is the fastest one to compute to reach a given configuration from the initial configuration. */
	public List<Action> getFastestToComputeTrace(int toId){
		if(toId<=0 || toId>=this.getConfigurationCount()){
			return Collections.emptyList();
		}

		ArrayList<Action> trace = new ArrayList<>();
		for(int predecessor=toId-1; predecessor>=0; predecessor--){
			for(Action action: this.actions.get(predecessor)){
				if(action.targetId==toId){
					// The search goes on below the new target, so the pass never revisits higher
					// ids.
					toId = predecessor;
					trace.add(action);
					break;
				}
			}
		}
		Collections.reverse(trace);
		return trace;
	}


	/** Return a shortest trace to reach a given configuration from the initial configuration. */
	public List<Action> getShortestTrace(int toId){
		if(toId<=0 || toId>=this.getConfigurationCount()){
			return Collections.emptyList();
		}

		ArrayList<Action> trace = new ArrayList<>();
		while(toId>0){
			int predecessor = 0;
			boolean keepGoing = true;
			while(keepGoing){
				for(Action action: this.actions.get(predecessor)){
					if(action.targetId==toId){
						toId = predecessor;
						trace.add(action);
						keepGoing = false;
						break;
					}
				}
				predecessor++;
			}
		}
		Collections.reverse(trace);
		return trace;
	}

	/** Return a shortest path between two configurations. */
	public List<Action> getShortestPath(int source, int target){
		if(source<0 || source>=this.getConfigurationCount()){
			return Collections.emptyList();
		}
		if(target<0 || target>=this.getConfigurationCount()){
			return Collections.emptyList();
		}
		// A path from a configuration to itself is only a direct self-loop action; otherwise the
		// result is empty.
		if(source==target){
			for(Action action: this.actions.get(source)){
				if(action.targetId==target){
					return Collections.singletonList(action);
				}
			}
			return Collections.emptyList();
		}

		Map<Integer, Integer> predecessors = new HashMap<>();
		Map<Integer, Integer> distances = new HashMap<>();
		Set<Integer> visited = new HashSet<>();
		// Points carry the configuration id in x and its distance in y. The queue orders them by
		// distance, as in Dijkstra with unit weights.
		PriorityQueue<Point> candidates = new PriorityQueue<>(10, new Comparator<Point>() {
			@Override
			public int compare(Point o1, Point o2) {
				if(o1.y < o2.y){
					return -1;
				}
				else if(o1.y == o2.y){
					return 0;
				}
				else{
					return 1;
				}
			}
		});

		distances.put(0, 0);
		candidates.add(new Point(source, 0));

		while(!candidates.isEmpty()){
			Point current = candidates.poll();
			// The first time the target is polled, its distance is final.
			if(current.x == target){
				break;
			}
			visited.add(current.x);
			for(Action action: this.actions.get(current.x)){
				if(visited.contains(action.targetId)){
					continue;
				}
				int distance = distances.containsKey(current.x)? distances.get(current.x) : Integer.MAX_VALUE;
				distance++;
				// Only a strictly shorter distance replaces the recorded predecessor.
				if(!distances.containsKey(action.targetId) || distances.get(action.targetId) > distance){
					distances.put(action.targetId, distance);
					predecessors.put(action.targetId, current.x);
					candidates.add(new Point(action.targetId, distance));
				}
			}
		}

		List<Action> solution = new ArrayList<>();
		int current = target;
		// Walks the predecessor chain back from the target; the actions are then reversed into
		// source-to-target order.
		while(predecessors.containsKey(current)){
			int parent = predecessors.get(current);
			for(Action action: this.actions.get(parent)){
				if(action.targetId == current){
					solution.add(action);
					break;
				}
			}
			current = parent;
		}
		Collections.reverse(solution);
		return solution;
	}

	/** return a DOT file of this handler. */
	public String toDot(Tester tester, boolean nodeDescription) {
		StringBuilder dot = new StringBuilder();
		dot.append("digraph lts {\n");
		// Only configurations already stored are drawn; unread ones are left out.
		int size = this.actions.size();
		for(int i=0; i<size; i++){
			Configuration configuration = configurations.get(i);
			dot.append("\t");
			dot.append(i);
			dot.append(" [");
			if(nodeDescription){
				dot.append("shape=box, label=\"");
				dot.append(this.configurationToDotString(configuration));
				dot.append("\"");
			}
			else{
				dot.append("label=\"");
				dot.append(i);
				dot.append("\"");
			}
			// Configurations satisfying the tester are coloured.
			if(tester != null && tester.test(configuration)){
				dot.append(", color=\"steelblue\"");
			}
			dot.append("];\n");
			for(Action action: this.actions.get(i)){
				dot.append("\t");
				dot.append(i);
				dot.append(" -> ");
				dot.append(action.targetId);
				dot.append(" [label=\"");
				dot.append(this.actionToStringForGraph(action));
				dot.append("\"];\n");
			}
		}
		dot.append("}");
		return dot.toString();
	}

	/** return an AUT file of this handler. */
	public String toAut() {
		StringBuilder aut = new StringBuilder();
		// AUT header: initial state, number of transitions, number of states. For 5 actions over 3
		// configurations, this gives "des(0,5,3)".
		aut.append("des(0,");
		aut.append(this.actionCount);
		aut.append(",");
		aut.append(this.configurationCount);
		aut.append(")\n");
		int size = this.actions.size();
		for(int i=0; i<size; i++){
			for(Action action: this.actions.get(i)){
				aut.append("(");
				aut.append(i);
				aut.append(",\"");
				aut.append(this.actionToStringForGraph(action));
				aut.append("\",");
				aut.append(action.targetId);
				aut.append(")\n");
			}
		}
		return aut.toString();
	}

	/** return a MatrixMarket file of this handler. */
	public void toMatrixMarket(File file) {
		try {
			BufferedWriter br = new BufferedWriter(new FileWriter(file));
			// Indices are written 1-based. An action from configuration 0 to 2 gives the line "1
			// 3".
			br.write("%%MatrixMarket matrix coordinate pattern general\n");
			// The header uses the counts as they stand before the loop, so they must already be
			// final.
			br.write(this.getConfigurationCount() + " " + this.getConfigurationCount() +" " + this.getActionCount() + "\n");
			for(int i=0; i<this.getConfigurationCount(); i++){
				List<Action> actions = this.getActionsFrom(i);
				for(Action act: actions){
					br.write((i + 1) + " " + (act.targetId+1) + "\n");
				}
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** Create a new tester for this loader's program. */
	public Tester createTester(String predicateString) throws Exception {
		Predicate predicate = PredicateUtil.readPredicate(predicateString);
		return this.createTester(predicate);
	}

	/** Create a new tester for this loader's program. */
	public Tester createTester(Predicate predicate) {
		return new Tester(PredicateToEvaluator.toEvaluator(predicate, this, this.symbols));
	}

	/** Create a new evaluator for this loader's program. */
	public Evaluator createEvaluator(String accessString) throws Exception {
		SystemAccess access = PredicateUtil.readAccess(accessString);
		return this.createEvaluator(access);
	}

	/** Create a new evaluator for this loader's program. */
	public Evaluator createEvaluator(SystemAccess access) {
		return PredicateToEvaluator.toEvaluator(access, this, this.symbols);
	}

	@Override
	public ConcreteContext getContext() {
		return this.explorerResult.getContext();
	}

	@Override
	public Behavior getBehavior(short id) {
		return this.behaviors[id];
	}

	@Override
	public int getBehaviorCount() {
		return this.behaviors.length;
	}

	@Override
	public int getProcessBehaviorCount() {
		return this.behaviors.length;
	}

	@Override
	public Channel getChannel(short id) {
		return this.channels[id];
	}

	@Override
	public int getChannelCount() {
		return this.channels.length;
	}

	@Override
	public Program getProgram() {
		return program;
	}

	@Override
	public File getCCSLFile() {
		return this.explorerResult.getCCSLFile();
	}

}
