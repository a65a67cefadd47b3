/*
 * Rewrites an ABCD system so that semaphores become separate semaphore processes reached over
 * synchronous channels. runOn fixes the order of steps. First, local semaphores are dropped along
 * with their P/V statements, and process semaphores with no P or V are dropped. Next, each
 * remaining P/V becomes an output on a new "sp"/"sv" port, recorded in semPortsMap. Then the
 * bindings of each global semaphore are collected per process instance in semUsageMap. Finally,
 * one semaphore process instance, sized by its P and V client counts, is composed per used
 * semaphore, with channels wired to those ports. Each ABCDReplacer gathers removals and
 * replacements and applies them in a single visit at the end of its step.
 */
package org.tortazo.ABCD.transformations;

import java.awt.Point;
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
import org.tortazo.ABCD.model.declarations.ValueHolder;
import org.tortazo.ABCD.model.declarations.VariableDecl;
import org.tortazo.ABCD.model.expressions.Reference;
import org.tortazo.ABCD.model.kernel.Expression;
import org.tortazo.ABCD.model.kernel.Statement;
import org.tortazo.ABCD.model.kernel.TypedElement;
import org.tortazo.ABCD.model.statements.SpecialTypeStmt;
import org.tortazo.ABCD.model.types.SemaphoreType;

/**
 * transformation: replace semaphores by semaphore processes connected through channels
 */
public class TInlineSemaphore {
    /**
     * Set at the start of runOn and read by every later step, so the private methods only work
     * after runOn has assigned it.
     */
    private ABCDSystem currentSystem;
    /**
     * Created in runOn after the two removal passes and before any port, channel or instance is
     * built.
     */
    private Builder builder;
    ComplexBuilder semBuilder;
    /**
     * The "semInt" synchronous channel type carrying an int, created at the start of
     * inlineSharedSemaphores and used by createSemaphoreChannels.
     */
    ChannelTypeDecl semChannelType;
    /* map each shared semaphore to an array with:
        + a port, or null if not bound in process, to send P
        + a port, or null if not bound in process, to send V */
    private Map<TypedElement,Port[]> semPortsMap = new LinkedHashMap<>();
    /* map each shared semaphore to a map:
        from process instance to a list of argument bindings */
    private Map<TypedElement,Map<ProcessInstance, List<ArgumentMap>>> semUsageMap
        = new LinkedHashMap<>();
    /**
     * Keyed by value-equal Point (x = P clients, y = V clients), so semaphores with equal counts
     * share one process declaration; two semaphores each with 2 P and 1 V clients both use
     * "sem_2_1".
     */
    private Map<Point,ProcessDecl> sizeSemaphoreMap = new LinkedHashMap<>();

    /**
     * run algorithm:
     *  0: remove local semaphores and unused semaphores
     *  1: get semaphore attributes into ports
     *  2: get binding per shared sem
     *  3: create 'semInt' sync type
     *  4: compose semaphores, using processes per number of P / V clients
     *
     * @param sys in-out system specification
     * @throws Exception
     */
    public void runOn(ABCDSystem sys) throws Exception {
        currentSystem = sys;
        // Removals run before the builders exist because they only delete declarations and
        // statements.
        removeLocalSemaphores();
        removeUnusedSemaphores();

        builder = new Builder(sys.getCoreTypesList());
        semBuilder = new ComplexBuilder(sys.getCoreTypesList());

        // Must precede computeUsageMap and inlineSharedSemaphores, which count and wire clients by
        // looking up the ports stored here.
        inlineSemaphoreAttributes();

        computeUsageMap();
        inlineSharedSemaphores();
    }

    /** inline shared semaphores in function of its usage */
    private void inlineSharedSemaphores() throws Exception {
        ABCDReplacer replacer = new ABCDReplacer();
        // Registered once before the loop so every semaphore channel shares the same type.
        currentSystem.addChannelTypes(semChannelType =
            builder.syncChannelType("semInt", builder.intType()));

        for (TypedElement sem : semUsageMap.keySet()) {
            Point clients = computeClients(sem);

            // skip semaphores without any client
            if (clients.x == 0 && clients.y == 0)
                continue;

            // The global declaration is queued for removal only when it has at least one client;
            // semaphores with no clients stay untouched.
            replacer.addRemove(sem);
            ProcessDecl semProcess = sizeSemaphoreMap.get(clients);
            if (semProcess == null) {
                semProcess = semBuilder.semaphore("sem_" + clients.x + "_" + clients.y,
                                                  clients.x, clients.y);
                sizeSemaphoreMap.put(clients, semProcess);
            }

            // P channels occupy the first clients.x slots and V channels the rest; the instance
            // below receives them in that order.
            ChannelDecl[] chans = createSemaphoreChannels(sem, clients);
            currentSystem.addAllChannels(Arrays.asList(chans));
            currentSystem.addCompositionAndOpposite(
                builder.instance(semProcess, chans, null, new Expression[]{((ValueHolder) sem).getValue()}));

            replaceSemaphoreBindings(sem, chans, clients, replacer);
        }

        // Declarations are added after the loop, once per distinct size, even when several
        // semaphores share one.
        currentSystem.addAllProcesses(sizeSemaphoreMap.values());
        // Applied last so the old declarations and argument bindings are still present while
        // bindings are being read and rewired.
        currentSystem.accept(replacer);
    }

    /**
     * Sums, over every binding of the semaphore, one P client per formal that got a P port and one
     * V client per formal that got a V port; two instances of a process doing both P and V on its
     * formal give Point(2, 2).
     */
    private Point computeClients(TypedElement sem) {
        Map<ProcessInstance, List<ArgumentMap>> instancesMap = semUsageMap.get(sem);
        if (instancesMap == null)
            return new Point(0, 0); // UNUSED

        int psum = 0;
        int vsum = 0;

        for (List<ArgumentMap> args : instancesMap.values()) {
            for (ArgumentMap arg : args) {
                // Lookup by the formal, the process-side semaphore whose P/V statements were
                // inlined; a formal without an entry adds nothing.
                Port[] ports = semPortsMap.get(arg.getFormal()); // get original
                if (ports == null) continue;
                psum += (ports[0] == null ? 0 : 1);
                vsum += (ports[1] == null ? 0 : 1);
            }
        }
        return new Point(psum, vsum);
    }

    private ChannelDecl[] createSemaphoreChannels(TypedElement sem, Point clients) {
        // With clients (1, 2) and a semaphore named s, the names are sP0, sV1, sV2: the V suffix
        // continues from clients.x rather than restarting at 0.
        ChannelDecl [] chans = new ChannelDecl[clients.x + clients.y];
        NamedDeclaration namedSem = (sem instanceof NamedDeclaration ? (NamedDeclaration)sem : null);
        for (int i = 0; i < clients.x; i++)
            {
                chans[i] = builder.syncChannel(namedSem.getName() + "P" + i, semChannelType);
            }
        for (int i = clients.x; i < clients.x + clients.y; i++)
            {
                chans[i] = builder.syncChannel(namedSem.getName() + "V" + i, semChannelType);
            }
        return chans;
    }

    private void replaceSemaphoreBindings(TypedElement sem, ChannelDecl[] chans, Point clients,
                                          ABCDReplacer replacer) {
        Map<ProcessInstance, List<ArgumentMap>> oldBindings = semUsageMap.get(sem);
        // pIdx and vIdx start at the two halves of the channel array; iterating in the same
        // insertion order as computeClients keeps each index inside its half.
        int pIdx = 0;
        int vIdx = clients.x;

        for (ProcessInstance instance : oldBindings.keySet()) {
            for (ArgumentMap arg : oldBindings.get(instance)) {
                // Every old binding is removed, even one whose formal got no ports, so the
                // semaphore is no longer passed as an argument.
                replacer.addRemove(arg);
                Port[] ports = semPortsMap.get(arg.getFormal());
                if (ports == null)
                    continue;

                if (ports[0] != null)
                    instance.addOutputs(builder.portMap(ports[0], chans[pIdx++]));
                if (ports[1] != null)
                    instance.addOutputs(builder.portMap(ports[1], chans[vIdx++]));
            }
        }
    }


    /*
      compute the bindings of shared semaphores, but as we know that
      they are not modified within processes, we can do it statically
      because it will not change for all execution
     */
    private void computeUsageMap() {
        List<VariableDecl> semaphores = sharedSemaphores();
        // Pre-seeding every global semaphore ensures the lookup in visitVariableDecl finds an
        // inner map for globals, and leaves an empty map for globals no instance binds.
        for (VariableDecl sem : semaphores) semUsageMap.put(sem, new LinkedHashMap<>());

        for (ProcessInstance instance : currentSystem.getCompositionList()) {
            instance.accept(new ABCDVisitor.Stub() {
                    // Visitor state: the instance is set before its arguments are visited and the
                    // binding before its actual, so visitVariableDecl knows which binding led to
                    // the semaphore.
                    ProcessInstance currentInstance;
                    ArgumentMap currentArgMap;

                    @Override
                    public void visitProcessInstance(ProcessInstance i) {
                        currentInstance = i;

                        for (ArgumentMap args : i.getArgumentsList())
                            args.accept(this);
                    }

                    @Override
                    public void visitArgumentMap(ArgumentMap arg) {
                        currentArgMap = arg;
                        arg.getActual().accept(this);
                    }

                    @Override
                    public void visitReference(Reference ref) {
                        // Follows a reference to its declaration so a global semaphore passed by
                        // reference reaches visitVariableDecl.
                        ref.getRef().accept(this);
                    }

                    @Override
                    public void visitVariableDecl(VariableDecl var) {
                        /* NOTE: in processes declared a variable of global type,
                           but an argument binding it have a reference.
                           Therefore, we must handle references must considering for globals.
                         */
                        if (var.getType() instanceof SemaphoreType) {
                            Map<ProcessInstance,List<ArgumentMap>> semPerInstance =
                                semUsageMap.get(var);
                            List<ArgumentMap> args = semPerInstance.get(currentInstance);

                            // The first binding creates a growable list; Arrays.asList alone is
                            // fixed-size and would reject later add calls when one instance binds
                            // the semaphore more than once.
                            if (args == null)
                                semPerInstance.put(currentInstance, new ArrayList<>(Arrays.asList(currentArgMap)));
                            else
                                args.add(currentArgMap);
                        }
                    }
                });
        }
    }

    private List<VariableDecl> sharedSemaphores() {
        List<VariableDecl> list = new ArrayList<>();
        // Only system-level variables count as shared; semaphores declared inside processes are
        // handled by the other passes.
        for (VariableDecl var : currentSystem.getVariablesList())
            if (var.getType() instanceof SemaphoreType)
                list.add(var);
        return list;
    }


    /********************************* semaphores within processes ***************************/

    private void inlineSemaphoreAttributes() {
        for (ProcessDecl process : currentSystem.getProcessesList()) {
            // The suffix restarts at 1 in every process, so port names sp1, sv1 are unique within
            // one process only.
            int id = 1; // suffix for the port names of each semaphore
            for (TypedElement sem : PrimitiveUtils.semaphoreList(process))
                // try to inline P and/or v
                semPortsMap.put(sem, inlineSemaphoreIn(sem, id++, process));
        }
    }

    /** replace P and V on a semaphore by outputs on two ports: one for P and other for V */
    private Port[] inlineSemaphoreIn(TypedElement sem, int id, ProcessDecl process) {
        ABCDReplacer repl = new ABCDReplacer();
        Port[] ports = new Port[2];

        List<SpecialTypeStmt> pList = PrimitiveUtils.POnSemaphore(sem, process);
        if (pList.size() > 0) {
            // A P port exists only when the semaphore has at least one P; otherwise ports[0] stays
            // null and computeClients counts no P client.
            ports[0] = builder.port("sp" + id, builder.intType(), false);
            for (SpecialTypeStmt stm : pList) {
                Statement p;
                // A P without an argument sends 1; P(n) sends its first argument, so the semaphore
                // process receives the amount to take.
                if (stm.getArgumentsCount() == 0)
                    p = builder.output(ports[0], builder.literal(1));
                else
                    p = builder.output(ports[0], stm.getArguments(0));
                repl.addReplacement(stm, p);
            }
            // Added to the process here while the P statements are replaced when repl is applied
            // at the end of this method.
            process.addPortsAndOpposite(ports[0]);
        }

        List<SpecialTypeStmt> vList = PrimitiveUtils.VOnSemaphore(sem, process);
        if (vList.size() > 0) {
            // Same construction as the P port, kept in ports[1] for V.
            ports[1] = builder.port("sv" + id, builder.intType(), false);
            for (SpecialTypeStmt stm : vList) {
                Statement v;
                if (stm.getArgumentsCount() == 0)
                    v = builder.output(ports[1], builder.literal(1));
                else
                    v = builder.output(ports[1], stm.getArguments(0));
                repl.addReplacement(stm, v);
            }
            process.addPortsAndOpposite(ports[1]);
        }

        // The semaphore declaration is deleted in the same pass as its statements are replaced,
        // leaving only the ports.
        repl.addRemove(sem);
        process.accept(repl);
        return ports;
    }

    /**
     * remove semaphores that are not P(sem) or V(sem) within processes
     */
    private void removeUnusedSemaphores() throws Exception {
        ABCDReplacer replacer = new ABCDReplacer();
        for (ProcessDecl process : currentSystem.getProcessesList())
            for (TypedElement sem : PrimitiveUtils.semaphoreList(process)) {
                List<SpecialTypeStmt> pList = PrimitiveUtils.POnSemaphore(sem, process);
                List<SpecialTypeStmt> vList = PrimitiveUtils.VOnSemaphore(sem, process);
                if (pList.isEmpty() && vList.isEmpty())
                    replacer.addRemove(sem);
            }
        // only replace semaphore declarations
        currentSystem.accept(replacer);
    }

    /** remove all local semaphores together with their P / V statements */
    private void removeLocalSemaphores() {
        ABCDReplacer replacer = new ABCDReplacer();
        for (ProcessDecl process : currentSystem.getProcessesList()) {
            List<TypedElement> localSems = localSemaphoreList(process);
            for (TypedElement semaphore : localSems) {
                // The declaration and every P and V on it are removed together, so no statement is
                // left pointing at a deleted semaphore.
                replacer.addRemove(semaphore);
                for (Statement lock : PrimitiveUtils.POnSemaphore(semaphore, process))
                    replacer.addRemove(lock);
                for (Statement lock : PrimitiveUtils.VOnSemaphore(semaphore, process))
                    replacer.addRemove(lock);
            }
        }
        currentSystem.accept(replacer);
    }

    /** return the list of local semaphores, printing a warning for each one */
    private List<TypedElement> localSemaphoreList(final ProcessDecl process) {
        final List<TypedElement> semList = new ArrayList<>();

        for (final TypedElement vD : process.getVariablesList()) {
            // The visitor descends from the variable into its type, so a variable is collected
            // only when that type dispatches to visitSemaphoreType.
            vD.accept(new ABCDVisitor.Stub() {
                    public void visitVariableDecl(VariableDecl toVisit) {toVisit.getType().accept(this);}
                    public void visitSemaphoreType(SemaphoreType toVisit) {
                        semList.add(vD);
                        NamedDeclaration namedDecl = (vD instanceof NamedDeclaration ? (NamedDeclaration) vD : null);
                        // The warning goes to standard output once for each collected local
                        // semaphore.
                        System.out.println("WARNING: local semaphore '" + namedDecl.getName() +
                                           "' in process " + process.getName() + " will be removed");
                    }
                });
        }
        return semList;
    }
}
