package org.tortazo.ABCD.transformations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.tortazo.ABCD.ABCDReplacer;
import org.tortazo.ABCD.ABCDVisitor;
import org.tortazo.ABCD.builder.Builder;
import org.tortazo.ABCD.builder.ComplexBuilder;
import org.tortazo.ABCD.compiler.PrimitiveUtils;
import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.model.declarations.ArgumentMap;
import org.tortazo.ABCD.model.declarations.ChannelDecl;
import org.tortazo.ABCD.model.declarations.ChannelTypeDecl;
import org.tortazo.ABCD.model.declarations.NamedDeclaration;
import org.tortazo.ABCD.model.declarations.Port;
import org.tortazo.ABCD.model.declarations.ProcessDecl;
import org.tortazo.ABCD.model.declarations.ProcessInstance;
import org.tortazo.ABCD.model.declarations.VariableDecl;
import org.tortazo.ABCD.model.expressions.Reference;
import org.tortazo.ABCD.model.kernel.Statement;
import org.tortazo.ABCD.model.kernel.TypedElement;
import org.tortazo.ABCD.model.statements.SpecialTypeStmt;
import org.tortazo.ABCD.model.types.TimerType;

/**
 * After this transformation the system will not have local timers anymore.
 * Each timer is replaced by a discrete timer process connected through
 * newly generated channels.
 */
public class TInlineTimer {

    private ABCDSystem currentSystem;
    private Builder builder;

    ComplexBuilder timBuilder;
    ChannelTypeDecl[] timChannelType = new ChannelTypeDecl[2];

    private Map<TypedElement, Port[]> timPortsMap = new LinkedHashMap<>();
    private Map<TypedElement, Map<ProcessInstance, List<ArgumentMap>>> sharedTimerUsageMap = new LinkedHashMap<>();
    private Map<TypedElement, List<ProcessInstance>> localTimerUsageMap = new LinkedHashMap<>();
    /**
     * Allow to reuse a previous inlined process when possible.
     * The key encodes [#start, #stop, #timeout] clients.
     */
    private Map<List<Integer>, ProcessDecl> sizeTimerMap = new LinkedHashMap<>();
    /**
     * Inserted after the timer name in generated channel names; non-empty only while channels
     * are created for one of several instances sharing a local timer.
     */
    private String chanSuffix = "";


    /**
     * Order matters: unused timers are dropped first so they get no ports, the channel types must
     * exist before any channel is built, and ports must be created in every process before usages
     * are counted from them.
     */
    public void runOn(ABCDSystem sys) throws Exception {
        currentSystem = sys;
        // delete timers that are never used
        removeUnusedTimers();
        builder = new Builder(sys.getCoreTypesList());
        timBuilder = new ComplexBuilder(sys.getCoreTypesList());
        timChannelType[0] = builder.syncChannelType("timNat", builder.natType());
        timChannelType[1] = builder.syncChannelType("timNone", builder.noneType());
        // init the local maps
        inlineTimerAPI();
        // get the usage map
        computeUsageMap();
        inlineLocalTimers();
        inlineSharedTimers();
        // add the resulting processes to the system
        currentSystem.addAllProcesses(sizeTimerMap.values());
        if (!sizeTimerMap.isEmpty()) {
            // add a timer channel type only if at least one timer is used
            currentSystem.addAllChannelTypes(Arrays.asList(timChannelType));
        }
    }


    /**
     * inline local timers (assume instance = reference)
     * - connect to the previously loaded ports
     * - connect instances with the new channels
     * - inline the timer declaration
     * - possibly generate new channels
     */
    public void inlineLocalTimers() throws Exception {
        ABCDReplacer replacer = new ABCDReplacer();
        for (TypedElement tim : localTimerUsageMap.keySet()) {
            Port[] ports = timPortsMap.get(tim);
            // Each entry is 0 or 1 because a local timer has exactly one user, e.g. start and
            // timeout used but no stop gives [1, 0, 1] and a process named tim_1_0_1.
            Integer[] clientA = {ports[0] == null ? 0 : 1, ports[1] == null ? 0 : 1, ports[2] == null ? 0 : 1};
            // remove the timer
            replacer.addRemove(tim);
            // generate the discrete timer processes
            List<Integer> clients = Arrays.asList(clientA);
            ProcessDecl process = sizeTimerMap.get(clients);
            if (process == null) {
                String name = "tim_" + clients.get(0) + "_" + clients.get(1) + "_" + clients.get(2);
                process = timBuilder.timerDiscrete(name, clients.get(0), clients.get(1), clients.get(2));
                sizeTimerMap.put(clients, process);
            }
            // generate instances and channels
            int inst = 0;
            for (ProcessInstance instance : localTimerUsageMap.get(tim)) {
                // A fresh set of channels per instance, so each instance of the process owns its
                // own discrete timer; the timer process is shared via sizeTimerMap only as a
                // declaration.
                chanSuffix = localTimerUsageMap.get(tim).size() > 1 ? "_" + inst++ : "";
                ChannelDecl[] chans = createTimerChannels(tim, clients);
                chanSuffix = "";
                currentSystem.addAllChannels(Arrays.asList(chans));
                // The first start+stop channels are the timer process inputs and the remaining
                // timeout channels its outputs, mirroring the clients' outputs and inputs.
                currentSystem.addCompositionAndOpposite(
                        builder.instance(process,
                                Arrays.copyOfRange(chans, 0, clients.get(0) + clients.get(1)),
                                Arrays.copyOfRange(chans, clients.get(0) + clients.get(1), chans.length),
                                null
                        ));
                // add bindings
                if (ports[0] != null) {
                    instance.addOutputs(builder.portMap(ports[0], chans[0]));
                }
                if (ports[1] != null) {
                    // clientA[0] skips the start channel when one exists, e.g. [1, 1, 1] maps
                    // start to chans[0], stop to chans[1] and timeout to chans[2].
                    instance.addOutputs(builder.portMap(ports[1], chans[clientA[0]]));
                }
                if (ports[2] != null) {
                    instance.addInputs(builder.portMap(ports[2], chans[clientA[0] + clientA[1]]));
                }
            }
        }
        // Removals are applied only after the loop so that the timers stay in place while they are
        // still used as map keys and channel names.
        currentSystem.accept(replacer);
    }


    /**
     * inline shared timers (assume instance = reference)
     * - connect to the previously loaded ports
     * - remove all bindings for the timer (argumentmaps)
     * - add generated processes to the system
     * - inline the timer declaration
     * - generate new channels
     * - connect instances with the new channels
     */
    public void inlineSharedTimers() throws Exception {
        ABCDReplacer replacer = new ABCDReplacer();
        for (TypedElement tim : sharedTimerUsageMap.keySet()) {
            // first calculate the number of ports to add
            List<Integer> clients = computeClients(tim);
            // A shared timer with no start, stop or timeout client gets no process and is left in
            // place.
            if (clients.get(0) == 0 && clients.get(1) == 0 && clients.get(2) == 0) {
                continue;
            }
            // remove the timer
            replacer.addRemove(tim);
            // generate the discrete timer process
            ProcessDecl process = sizeTimerMap.get(clients);
            if (process == null) {
                String name = "tim_" + clients.get(0) + "_" + clients.get(1) + "_" + clients.get(2);
                process = timBuilder.timerDiscrete(name, clients.get(0), clients.get(1), clients.get(2));
                sizeTimerMap.put(clients, process);
            }
            // generate channels
            ChannelDecl[] chans = createTimerChannels(tim, clients);
            currentSystem.addAllChannels(Arrays.asList(chans));
            currentSystem.addCompositionAndOpposite(
                    builder.instance(process,
                            Arrays.copyOfRange(chans, 0, clients.get(0) + clients.get(1)),
                            Arrays.copyOfRange(chans, clients.get(0) + clients.get(1), chans.length),
                            null
                    ));
            replaceTimerBindings(tim, chans, clients, replacer);
        }
        currentSystem.accept(replacer);
    }


    /**
     * connect the timer to the instances
     * - add port maps to processes
     * - remove bindings to the old timer
     */
    private void replaceTimerBindings(TypedElement tim, ChannelDecl[] chans, List<Integer> clients, ABCDReplacer replacer) {
        Map<ProcessInstance, List<ArgumentMap>> oldBindings = sharedTimerUsageMap.get(tim);
        int startIdx = 0;
        // The three counters walk separate slices of chans, e.g. clients [2, 1, 1] gives start
        // slots 0-1, stop slot 2 and timeout slot 3; the order must match computeClients so every
        // index stays in range.
        int stopIdx = clients.get(0);
        int timeoutIdx = clients.get(0) + clients.get(1);
        // remove the usages of the timer and add port maps
        for (ProcessInstance instance : oldBindings.keySet()) {
            for (ArgumentMap arg : oldBindings.get(instance)) {
                // Every argument binding the old timer is removed, even when the formal parameter
                // had no usage and received no ports.
                replacer.addRemove(arg);
                Port[] ports = timPortsMap.get(arg.getFormal());
                if (ports == null) {
                    // the timer is not used in the process, let's continue then
                    continue;
                }
                if (ports[0] != null) {
                    instance.addOutputs(builder.portMap(ports[0], chans[startIdx++]));
                }
                if (ports[1] != null) {
                    instance.addOutputs(builder.portMap(ports[1], chans[stopIdx++]));
                }
                if (ports[2] != null) {
                    instance.addInputs(builder.portMap(ports[2], chans[timeoutIdx++]));
                }
            }
        }
    }


    private ChannelDecl[] createTimerChannels(TypedElement tim, List<Integer> clients) {
        // Channels are laid out as all starts, then all stops, then all timeouts; the suffix is
        // the array index, so stop and timeout names continue the numbering rather than restarting
        // at 0.
        ChannelDecl[] chans = new ChannelDecl[clients.get(0) + clients.get(1) + clients.get(2)];
        // If tim is not a NamedDeclaration, mTim is null and any non-empty layout fails on
        // getName().
        NamedDeclaration mTim = (tim instanceof NamedDeclaration) ? (NamedDeclaration) tim : null;
        for (int i = 0; i < clients.get(0); i++) {
            // Start channels carry a natural-number value; stop and timeout channels carry none.
            chans[i] = builder.syncChannel(mTim.getName() + chanSuffix + "Start" + i, timChannelType[0]);
        }
        for (int i = clients.get(0); i < clients.get(0) + clients.get(1); i++) {
            chans[i] = builder.syncChannel(mTim.getName() + chanSuffix + "Stop" + i, timChannelType[1]);
        }
        for (int i = clients.get(0) + clients.get(1); i < clients.get(0) + clients.get(1) + clients.get(2); i++) {
            chans[i] = builder.syncChannel(mTim.getName() + chanSuffix + "Timeout" + i, timChannelType[1]);
        }
        return chans;
    }

    /**
     * Return a list of integers representing the number of clients.
     * clients.get(0) contains the number of starters (start), clients.get(1) the clients
     * stopping the timer etc.
     * @param tim the timer declaration
     * @return a list with 3 different sizes representing the number
     *  clients.get(0) = srtNat, clients.get(1) = noStop, clients.get(2) = noTimeout
     */
    private List<Integer> computeClients(TypedElement tim) {
        Map<ProcessInstance, List<ArgumentMap>> instancesMap = sharedTimerUsageMap.get(tim);
        if (instancesMap == null) {
            return Arrays.asList(0,0,0);
        }
        Integer[] clients = {0,0,0};
        for (List<ArgumentMap> args : instancesMap.values()) {
            for (ArgumentMap arg : args) {
                Port[] ports = timPortsMap.get(arg.getFormal());
                if (ports == null) {
                    continue;
                }
                clients[0] += (ports[0] == null) ? 0 : 1;
                clients[1] += (ports[1] == null) ? 0 : 1;
                clients[2] += (ports[2] == null) ? 0 : 1;
            }
        }
        return Arrays.asList(clients);
    }


    /**
     * init usageMap
     */
    private void computeUsageMap() {
        List<VariableDecl> semaphores = sharedTimers();
        for (VariableDecl sem : semaphores) {
            sharedTimerUsageMap.put(sem, new LinkedHashMap<>());
        }
        for (ProcessInstance instance : currentSystem.getCompositionList()) {
            instance.accept(new ABCDVisitor.Stub() {

                ProcessInstance currentInstance;
                ArgumentMap currentArgMap;

                @Override
                public void visitProcessInstance(ProcessInstance i) {
                    currentInstance = i;
                    for (ArgumentMap args : i.getArgumentsList()) {
                        args.accept(this);
                    }
                }

                // currentArgMap is set before visiting the actual so that visitVariableDecl can
                // record which binding referred to the timer.
                public void visitArgumentMap(ArgumentMap arg) {
                    currentArgMap = arg;
                    arg.getActual().accept(this);
                }

                public void visitReference(Reference ref) {
                    ref.getRef().accept(this);
                }

                public void visitVariableDecl(VariableDecl var) {
                    if (var.getType() instanceof TimerType) {
                        Map<ProcessInstance, List<ArgumentMap>> timPerInstance = sharedTimerUsageMap.get(var);
                        List<ArgumentMap> args = timPerInstance.get(currentInstance);
                        if (args == null) {
                            timPerInstance.put(currentInstance, new ArrayList<>(Arrays.asList(currentArgMap)));
                        } else {
                            args.add(currentArgMap);
                        }
                    }
                }

            });
        }
    }

    /**
     * returns the list of all timers declared in the system
     */
    private List<VariableDecl> sharedTimers() {
        List<VariableDecl> list = new ArrayList<VariableDecl>();
        for (VariableDecl var : currentSystem.getVariablesList()) {
            if (var.getType() instanceof TimerType) {
                list.add(var);
            }
        }
        return list;
    }

    /**
     * Local timers are recorded per instance, so a process instantiated twice lists its timer with
     * two instances; ports are then created once per process declaration, numbered from 1 within
     * each process.
     */
    public void inlineTimerAPI() {
        // first do all "local" timers
        for (ProcessInstance instance : currentSystem.getCompositionList()) {
            List<VariableDecl> tims = PrimitiveUtils.localTimerList(instance.getProcess());
            for (VariableDecl tim : tims) {
                List<ProcessInstance> instances = localTimerUsageMap.get(tim);
                if (instances == null) {
                    instances = new ArrayList<ProcessInstance>();
                    localTimerUsageMap.put(tim, instances);
                }
                instances.add(instance);
            }
        }
        for (ProcessDecl process : currentSystem.getProcessesList()) {
            // then handle all timers
            int id = 1;
            for (TypedElement tim : PrimitiveUtils.timerList(process)) {
                timPortsMap.put(tim, inlineTimerIn(tim, id++, process));
            }
        }
    }

    /**
     * TODO: here we could do a check if the timer is really used
     * @param timer  the timer to inline
     * @param id  an id for the timer
     * @param process  the process to inline the timer
     * @return  array of timer ports [start - stop - timeout]
     */
    public Port[] inlineTimerIn(TypedElement timer, int id, ProcessDecl process) {
        ABCDReplacer replacer = new ABCDReplacer();
        Port[] ports = new Port[3];
        replacer.addRemove(timer);
        // first collect all start channels and ports, if needed
        List<SpecialTypeStmt> stmts = PrimitiveUtils.startOnTimer(timer, process);
        if (!stmts.isEmpty()) {
            ports[0] = builder.port("start" + id, builder.natType(), false);
            for (SpecialTypeStmt stm : stmts) {
                replacer.addReplacement(stm, builder.output(ports[0], stm.getArguments(0)));
            }
            process.addPortsAndOpposite(ports[0]);
        }
        stmts = PrimitiveUtils.stopOnTimer(timer, process);
        if (!stmts.isEmpty()) {
            ports[1] = builder.port("stop" + id, builder.noneType(), false);
            for (Statement stm : stmts) {
                replacer.addReplacement(stm, builder.output(ports[1]));
            }
            process.addPortsAndOpposite(ports[1]);
        }
        stmts = PrimitiveUtils.timeoutOnTimer(timer, process);
        if (!stmts.isEmpty()) {
            ports[2] = builder.port("timeout" + id, builder.noneType(), true);
            for (Statement stm : stmts) {
                replacer.addReplacement(stm, builder.input(ports[2]));
            }
            process.addPortsAndOpposite(ports[2]);
        }
        process.accept(replacer);
        return ports;
    }


    /**
     * remove any unused local timer
     */
    public void removeUnusedTimers() {
        ABCDReplacer replacer = new ABCDReplacer();
        for (ProcessDecl process : currentSystem.getProcessesList()) {
            for (TypedElement tim : PrimitiveUtils.timerList(process)) {
                List<SpecialTypeStmt> listStm = PrimitiveUtils.startOnTimer(tim, process);
                if (!listStm.isEmpty()) {
                    continue;
                }
                listStm = PrimitiveUtils.stopOnTimer(tim, process);
                if (!listStm.isEmpty()) {
                    continue;
                }
                listStm = PrimitiveUtils.timeoutOnTimer(tim, process);
                if (!listStm.isEmpty()) {
                    continue;
                }
                replacer.addRemove(tim);
            }
        }
        currentSystem.accept(replacer);
    }

}
