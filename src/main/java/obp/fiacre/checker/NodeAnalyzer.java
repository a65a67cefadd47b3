/*
 * Checks the program's processes and components, reports problems through the caller's error
 * handler, and records data that later phases query. analyze walks the declarations in order. For
 * each process it checks the port directions and init action, indexes its informal strings and
 * labels its WAIT statements. For each component it checks the instances against their node types
 * and tallies, per port, how many inputs and outputs reach it. After the walk, those tallies flag
 * ports that lack consumers or producers, and any error clears the flag that analyze returns.
 */
package obp.fiacre.checker;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.ComponentDecl;
import obp.fiacre.model.Declaration;
import obp.fiacre.model.Instance;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.ModelWalker;
import obp.fiacre.model.NodeDecl;
import obp.fiacre.model.ParamPortDecl;
import obp.fiacre.model.PortDecl;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Profile;
import obp.fiacre.model.SingleAssignment;
import obp.fiacre.model.Statement;
import obp.fiacre.model.VarRef;
import obp.fiacre.model.Wait;
import obp.fiacre.util.CommentedUtil;
import obp.fiacre.util.ComponentUtil;
import obp.fiacre.util.ProcessUtil;

public class NodeAnalyzer {

	private final ProgramAnalyzer caller;

	/**
	 * Cleared only by addError, so warnings leave it true.
	 */
	private boolean valid = true;

	/**
	 * Maps each informal string to an index assigned in first-seen order across all processes.
	 */
	private final Map<String, Integer> informalMap = new LinkedHashMap<>();

	private final Map<ProcessDecl, Set<String>> informalByProcessMap = new LinkedHashMap<>();

	/**
	 * For each port, element 0 counts the inputs and element 1 counts the outputs connected to it.
	 */
	private final Map<PortDecl, int[]> connectedBehaviorsByChannelMap = new HashMap<>();

	/**
	 * Records the component that declares each interface or local port; entries are added as
	 * components are checked.
	 */
	private final Map<PortDecl, ComponentDecl> channelByComponentMap = new HashMap<>();

	// labels of the WAIT statements of each process
	private final Map<ProcessDecl, List<Wait>> waitByProcessMap = new HashMap<>();
	/**
	 * Holds the labels wait0, wait1, ... and clock0, clock1, ... per WAIT statement. Numbering
	 * starts from zero within each process, so the same label recurs across processes.
	 */
	private final Map<Wait, String> waitNameMap = new LinkedHashMap<>();
	private final Map<Wait, String> waitClockMap = new LinkedHashMap<>();	
	

	public NodeAnalyzer(ProgramAnalyzer caller) {
		this.caller = caller;
	}

	public boolean analyze() {
		for (Declaration declaration : caller.getProgram().getDeclarationList()) {
			if (declaration instanceof ProcessDecl) {
				checkProcess((ProcessDecl) declaration);
			} else if (declaration instanceof ComponentDecl) {
				checkComponent((ComponentDecl) declaration);
			}
		}
		// Runs only after every declaration has been checked, so each port has its final counts
		// and owning component.
		for (Map.Entry<PortDecl, int[]> entry : connectedBehaviorsByChannelMap.entrySet()) {
			PortDecl key = entry.getKey();
			Profile profile = (Profile) key.getChannel();
			int[] value = entry.getValue();
			// A port with no inputs is an error only when some component declares it; otherwise it
			// is skipped before the output checks. A port that raises this error still goes on to
			// the producer check.
			if (value[0] == 0) {
				if (channelByComponentMap.get(key) == null) {
					// port not owned by any component: skip it silently
					continue;
				} else {
					addError("Port '" + key.getName() + "' in component '"
							+ channelByComponentMap.get(key).getName() + "' has no consumer.\n");
				}
			}
			int outputCount = value[1];
			if (outputCount == 0) {
				addWarning("Port '" + key.getName() + "' in component '" + channelByComponentMap.get(key).getName()
						+ "' has no producer.\n");
			} else if (profile.getTypeCount() > 0 && outputCount > 1) {
				addError("Port '" + key.getName() + "' in component '" + channelByComponentMap.get(key).getName()
						+ "' carries values and is synchronized by several outputs, it's not supported.\n");
			}
		}
		return valid;
	}

	/**
	 * Rejects any single assignment in the init action whose left side refers to an argument
	 * variable of the node.
	 */
	private void checkNode(NodeDecl nodeDecl) {
		Statement initAction = nodeDecl.getInitAction();
		if (initAction != null) {
			initAction.accept(new ModelWalker(new ModelVisitor.Stub() {
				@Override
				public void visitSingleAssignment(SingleAssignment toVisit) {
					if (toVisit.getLhs() instanceof VarRef) {
						VarRef ref = (VarRef) toVisit.getLhs();
						if (ref.getDecl() instanceof ArgumentVariable) {
							addError("Forbidden assignment of shared variable '" + ref.getDecl().getName()
									+ "' in node '" + nodeDecl.getName() + "'.\n");
						}
					}
				}
			}));
		}
	}

	private void checkComponent(ComponentDecl componentDecl) {
		checkNode(componentDecl);
		List<Instance> instanceList = ComponentUtil.getInstances(componentDecl);
		// check validity of instances
		for (Instance instance : instanceList) {
			NodeDecl type = instance.getType();
			if (instance.getPortCount() != type.getPortCount()) {
				addError("In component '" + componentDecl.getName() + "', instanciation of '" + type.getName() + "' with " + instance.getPortCount()
						+ " port parameters, but it needs " + type.getPortCount() + ".\n");
			}
			// Both loops stop at the shorter of the two port lists, so a count mismatch is
			// reported once and never indexes past either list.
			for (int i = 0; i < Math.min(instance.getPortCount(), type.getPortCount()); i++) {
				PortDecl instancePort = instance.getPort(i);
				PortDecl typePort = type.getPort(i);
				if (typePort.isIn() && !instancePort.isIn()) {
					addError("In component '" + componentDecl.getName() + "', instanciation of '" + type.getName() + "': " + "Port '"
							+ instancePort.getName() + "' isn't in.\n");
				}
				if (typePort.isOut() && !instancePort.isOut()) {
					addError("In component '" + componentDecl.getName() + "', instanciation of '" + type.getName() + "': " + "Port '"
							+ instancePort.getName() + "' isn't out.\n");
				}
			}
			// A process instance adds one input or output to the actual port for each direction of
			// its formal port. A component instance instead adds the counts already tallied on its
			// formal port into the actual port: for example, formal {1, 1} and actual {0, 2} give
			// actual {1, 3}.
			boolean leaf = type instanceof ProcessDecl;
			for (int i = 0; i < Math.min(instance.getPortCount(), type.getPortCount()); i++) {
				PortDecl instancePort = instance.getPort(i);
				PortDecl typePort = type.getPort(i);
				if (leaf) {
					if (typePort.isIn()) {
						addInputForPort(instancePort);
					}
					if (typePort.isOut()) {
						addOutputForPort(instancePort);
					}
				} else {
					// The formal port's counts are read at the moment this component is checked,
					// so they include only instances tallied earlier in the declaration order.
					addPortCountForPort(typePort, instancePort);
				}
			}
		}
		// A declared port counts as unused when it has no entry in the count map, which normally
		// means no instance passed it as a port argument.
		for (PortDecl interfacePortDecl : componentDecl.getPortList()) {
			if (!connectedBehaviorsByChannelMap.containsKey(interfacePortDecl)) {
				addError("In component '" + componentDecl.getName() + "', port '" + interfacePortDecl.getName() + "' isn't used.\n");
			}
			channelByComponentMap.put(interfacePortDecl, componentDecl);
		}
		for (PortDecl localPortDecl : componentDecl.getLocalPortList()) {
			if (!connectedBehaviorsByChannelMap.containsKey(localPortDecl)) {
				addError("In component '" + componentDecl.getName() + "', port '" + localPortDecl.getName() + "' isn't used.\n");
			}
			channelByComponentMap.put(localPortDecl, componentDecl);
		}
	}

	/**
	 * Returns the live count pair for a port, creating and storing {0, 0} on first request, so
	 * callers update the map by mutating the array. A call from outside also gives the port an
	 * entry, which makes it count as used.
	 */
	public int[] getConnectedBehaviorCount(PortDecl port) {
		int[] count = connectedBehaviorsByChannelMap.get(port);
		if (count == null) {
			count = new int[] { 0, 0 };
			connectedBehaviorsByChannelMap.put(port, count);
		}
		return count;
	}

	private void addInputForPort(PortDecl port) {
		int[] count = getConnectedBehaviorCount(port);
		count[0]++;
	}

	private void addOutputForPort(PortDecl port) {
		int[] count = getConnectedBehaviorCount(port);
		count[1]++;
	}

	private void addPortCountForPort(PortDecl source, PortDecl target) {
		int[] sourceCount = getConnectedBehaviorCount(source);
		int[] targetCount = getConnectedBehaviorCount(target);
		targetCount[0] += sourceCount[0];
		targetCount[1] += sourceCount[1];
	}

	private void checkProcess(ProcessDecl processDecl) {
		checkNode(processDecl);
		for (ParamPortDecl portDecl : processDecl.getPortList()) {
			// A formal port of a process may be in or out, but not both.
			if (portDecl.isIn() && portDecl.isOut()) {
				addError("Port '" + portDecl.getName() + "' in process '" + processDecl.getName() + "' is declared in and out.\n");
			}
		}
		Set<String> processInformalSet = CommentedUtil.collectAllInformals(processDecl);
		informalByProcessMap.put(processDecl, processInformalSet);
		// For example, if process A's set yields x then y, they get indexes 0 and 1; a later
		// process with y and z adds only z=2.
		for (String informal : processInformalSet) {
			if (informalMap.get(informal) == null) {
				informalMap.put(informal, informalMap.size());
			}
		}
		// collect WAIT in process and assign labels
		List<Wait> waitList = ProcessUtil.findAll(Wait.class, processDecl);
		waitByProcessMap.put(processDecl, waitList);
		int current = 0;
		for (Wait wait : waitList) {
			waitNameMap.put(wait, "wait" + current);
			waitClockMap.put(wait, "clock" + current);
			current++;
		}
	}

	public Map<String, Integer> getInformalMap() {
		return informalMap;
	}

	/**
	 * Returns an immutable empty set for nodes that are not checked processes, such as components.
	 */
	public Set<String> getInformalsForProcess(NodeDecl node) {
		Set<String> set = informalByProcessMap.get(node);
		if (set == null) {
			set = Collections.emptySet();
		}
		return set;
	}

	/**
	 * Returns null for a process that analyze has not checked.
	 */
	public List<Wait> getProcessWaitList(ProcessDecl processDecl) {
		return waitByProcessMap.get(processDecl);
	}

	public Map<Wait, String> getWaitNameMap() {
		return waitNameMap;
	}

	public Map<Wait, String> getWaitClockMap() {
		return waitClockMap;
	}

	private void addWarning(String message) {
		caller.getErrorHandler().handleError(1, message);
	}

	/**
	 * Clears valid before reporting, so a single error makes analyze return false even though
	 * checking goes on.
	 */
	private void addError(String message) {
		valid = false;
		caller.getErrorHandler().handleError(2, message);
	}

}
