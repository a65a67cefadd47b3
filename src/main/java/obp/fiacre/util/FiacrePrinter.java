/*
 * Turns a Fiacre model tree back into Fiacre source text. Each node is visited and its text is
 * appended to one shared StringBuilder. A public print overload resets that buffer, sends the node
 * through accept so it comes back to the matching visit method, and returns the text. The static
 * toString helpers do the same on a fresh instance. Layout depends on three shared fields:
 * printSeparator writes the separator and then currentLevel copies of the tabulation, and levelUp
 * and levelDown change the level around nested blocks. Because every print call replaces the
 * buffer, one instance can only render one tree at a time.
 */
package obp.fiacre.util;

import obp.fiacre.model.AnyPattern;
import obp.fiacre.model.ArgumentVariable;
import obp.fiacre.model.Array;
import obp.fiacre.model.ArrayElem;
import obp.fiacre.model.ArrayPattern;
import obp.fiacre.model.BinExp;
import obp.fiacre.model.BoolLiteral;
import obp.fiacre.model.BoolType;
import obp.fiacre.model.CaseStmt;
import obp.fiacre.model.ChannelDecl;
import obp.fiacre.model.Commented;
import obp.fiacre.model.ComponentDecl;
import obp.fiacre.model.CondExp;
import obp.fiacre.model.ConstantDecl;
import obp.fiacre.model.ConstantRef;
import obp.fiacre.model.Constr;
import obp.fiacre.model.ConstrExp;
import obp.fiacre.model.ConstrPattern;
import obp.fiacre.model.Declaration;
import obp.fiacre.model.DeterministicAssignment;
import obp.fiacre.model.Emission;
import obp.fiacre.model.Exp;
import obp.fiacre.model.ExternalArgument;
import obp.fiacre.model.ExternalFunctionDecl;
import obp.fiacre.model.ExternalFunctionRef;
import obp.fiacre.model.Field;
import obp.fiacre.model.FieldPattern;
import obp.fiacre.model.FiniteBound;
import obp.fiacre.model.Foreach;
import obp.fiacre.model.FunctionDecl;
import obp.fiacre.model.FunctionRef;
import obp.fiacre.model.IfStmt;
import obp.fiacre.model.InfiniteBound;
import obp.fiacre.model.InlineArray;
import obp.fiacre.model.InlineQueue;
import obp.fiacre.model.InlineRecord;
import obp.fiacre.model.Instance;
import obp.fiacre.model.IntType;
import obp.fiacre.model.InterfacedComp;
import obp.fiacre.model.Interval;
import obp.fiacre.model.LocalPortDecl;
import obp.fiacre.model.LocalVariable;
import obp.fiacre.model.MaxBound;
import obp.fiacre.model.MinBound;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.NatLiteral;
import obp.fiacre.model.NatType;
import obp.fiacre.model.NonDeterministicAssignment;
import obp.fiacre.model.NullStmt;
import obp.fiacre.model.Par;
import obp.fiacre.model.ParamPortDecl;
import obp.fiacre.model.Pattern;
import obp.fiacre.model.PatternExp;
import obp.fiacre.model.PatternStmt;
import obp.fiacre.model.Priority;
import obp.fiacre.model.ProcessDecl;
import obp.fiacre.model.Profile;
import obp.fiacre.model.Program;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Reception;
import obp.fiacre.model.Record;
import obp.fiacre.model.RecordElem;
import obp.fiacre.model.RefArg;
import obp.fiacre.model.ReturnStmt;
import obp.fiacre.model.Rule;
import obp.fiacre.model.Select;
import obp.fiacre.model.Seq;
import obp.fiacre.model.SingleAssignment;
import obp.fiacre.model.State;
import obp.fiacre.model.Statement;
import obp.fiacre.model.Synchronization;
import obp.fiacre.model.To;
import obp.fiacre.model.Transition;
import obp.fiacre.model.Type;
import obp.fiacre.model.TypeDecl;
import obp.fiacre.model.TypeId;
import obp.fiacre.model.UnExp;
import obp.fiacre.model.Union;
import obp.fiacre.model.ValuedField;
import obp.fiacre.model.VarRef;
import obp.fiacre.model.Wait;
import obp.fiacre.model.WhileStmt;

/**
 * Each visit method writes into the program buffer and returns nothing, so the text of a child
 * node lands exactly where its parent calls accept.
 */
public class FiacrePrinter implements ModelVisitor {
    /**
     * Written by printSeparator between output lines; the default newline puts each construct on
     * its own line.
     */
    private String separator = "\n";
    /**
     * Appended once per indentation level after each separator.
     */
    private String tabulation = "\t";
    /**
     * Indentation depth used by printSeparator. A value of -1 marks flat output: levelUp leaves it
     * alone, levelDown only lowers positive values, and the tabulation loop never runs, so no
     * indentation is written.
     */
    private int currentLevel = 0;
    /**
     * Null until the first print call, so the visit methods rely on a print or toString call
     * having created the buffer first.
     */
    private StringBuilder program = null;

    public String getSeparator() {
        return separator;
    }

    /**
     * A separator without a newline means single-line output, and indenting would only scatter
     * tabulations inside that line. Setting the level to -1 turns indentation off; for example, a
     * separator of " " then produces "from s0 to s1" with no tabs between the words.
     */
    public void setSeparator(String separator) {
        this.separator = separator;
        if (!separator.contains("\n"))
            currentLevel = -1;
    }

    public String getTabulation() {
        return tabulation;
    }

    public void setTabulation(String tabulation) {
        this.tabulation = tabulation;
    }

    /**
     * A new buffer per call discards the text of any earlier call. A null argument produces the
     * empty string instead of a failure.
     */
    public String print(Program toPrint){
        program = new StringBuilder();
        if (toPrint != null)
            toPrint.accept(this);
        return program.toString();
    }

    /**
     * Same reset-and-visit sequence, starting at one process so it can be rendered without the
     * rest of its program.
     */
    public String print(ProcessDecl toPrint){
        program = new StringBuilder();
        if (toPrint != null)
            toPrint.accept(this);
        return program.toString();
    }

    /**
     * Accepts any declaration kind; dispatch picks the type, constant, channel, process, component
     * or function visitor.
     */
    public String print(Declaration toPrint){
        program = new StringBuilder();
        if (toPrint != null)
            toPrint.accept(this);
        return program.toString();
    }

    public String print(Exp toPrint){
        program = new StringBuilder();
        if (toPrint != null)
            toPrint.accept(this);
        return program.toString();
    }

    public String print(Pattern toPrint){
        program = new StringBuilder();
        if (toPrint != null)
            toPrint.accept(this);
        return program.toString();
    }

    public String print(Statement toPrint){
        program = new StringBuilder();
        if (toPrint != null)
            toPrint.accept(this);
        return program.toString();
    }
    
    public String print(Type toPrint){
        program = new StringBuilder();
        if (toPrint != null)
            toPrint.accept(this);
        return program.toString();
    }
    
    /**
     * Each attached comment is wrapped in block-comment delimiters and followed by a separator, so
     * the node's own text starts on a fresh line at the current indentation. An empty comment list
     * writes nothing.
     */
    private void printComment(Commented statement){
        for (String comment : statement.getCommentList()) {
            program.append("/*");
            program.append(comment);
            program.append("*/");
            printSeparator();
        }    
    }
    
    /**
     * For example, at level 2 with the default settings this appends "\n\t\t"; at level -1 or 0 it
     * appends only the separator.
     */
    private void printSeparator(){
        program.append(separator);
        for (int i=0;i<currentLevel;i++)
            program.append(tabulation);
    }
        
    /**
     * The guard keeps flat mode (-1) from turning into level 0 and bringing indentation back.
     */
    private void levelUp(){
        if (currentLevel >= 0)
            currentLevel++;
    }
    
    /**
     * Never goes below 0, so an unmatched levelDown is absorbed, and the flat-mode value -1 is
     * never changed.
     */
    private void levelDown(){
        if (currentLevel > 0)
            currentLevel--;
    }

    @Override
    public void visitProgram(Program toVisit) {
        // Each declaration is followed by a separator; visitors such as the type and channel ones
        // already end with one, which leaves a blank line between those declarations.
        for (Declaration decl : toVisit.getDeclarationList()){
            decl.accept(this);
            printSeparator();
        }
        // The root is written only by name, after an extra separator, so it stands on its own line
        // after all declarations.
        if (toVisit.getRoot() != null) {
            printSeparator();
            program.append(toVisit.getRoot().getName());
            printSeparator();
        }
    }

    @Override
    public void visitTypeDecl(TypeDecl toVisit) {
        // Produces "type T is <type>" and ends with its own separator.
        program.append("type ");
        program.append(toVisit.getName());
        program.append(" is ");
        toVisit.getIs().accept(this);
        printSeparator();
    }

    @Override
    public void visitChannelDecl(ChannelDecl toVisit) {
        program.append("channel ");
        program.append(toVisit.getName());
        program.append(" is ");
        toVisit.getIs().accept(this);
        printSeparator();
    }

    @Override
    public void visitComponentDecl(ComponentDecl toVisit) {
        program.append("component ");
        program.append(toVisit.getName());
        program.append(" ");
        // Ports and arguments are bracketed only when present. For example, one port and one
        // argument give "component C [p: in c] (x: nat) is", and neither gives "component C is".
        if (toVisit.getPortCount()>0){
            program.append("[");
            for (int i=0;i<toVisit.getPortCount();i++){
                if (i>0) program.append(", ");
                toVisit.getPort(i).accept(this);
            }
            program.append("] ");
        }
        if (toVisit.getArgCount()>0){
            program.append("(");
            for (int i=0;i<toVisit.getArgCount();i++){
                if (i>0) program.append(", ");
                toVisit.getArg(i).accept(this);
            }
            program.append(") ");
        }
        program.append("is");
        // Each variable gets this separator plus the one visitLocalVariable starts with, so an
        // indented blank line comes before every variable. A comma between variables lands at the
        // end of the previous variable's line.
        if (toVisit.getVarCount() > 0) {
            printSeparator();
            program.append("var ");
            levelUp();
            for (int i = 0; i < toVisit.getVarCount(); i++) {
                if (i > 0) program.append(", ");
                printSeparator();
                toVisit.getVar(i).accept(this);
            }
            levelDown();
            printSeparator();
        }
        // Local ports follow the same layout as variables, but visitLocalPortDecl writes no
        // separator of its own, so each port sits directly on its indented line.
        if (toVisit.getLocalPortCount() > 0) {
            printSeparator();
            program.append("port ");
            levelUp();
            for (int i = 0; i < toVisit.getLocalPortCount(); i++) {
                if (i > 0) program.append(", ");
                printSeparator();
                toVisit.getLocalPort(i).accept(this);
            }
            levelDown();
            printSeparator();
        }
        // Priority rules are comma-joined on one line, for example "priority a > b, c > d ".
        if (toVisit.getPriorityCount()>0){
            printSeparator();
            program.append("priority ");
            for (int i=0;i<toVisit.getPriorityCount();i++){
                if (i>0) program.append(", ");
                toVisit.getPriority(i).accept(this);
            }
            program.append(" ");
        }
        if (toVisit.getInitAction() != null) {
            printSeparator();
            program.append("init ");
            toVisit.getInitAction().accept(this);
        }
        // The composition body always follows on its own line, after any var, port, priority and
        // init sections.
        printSeparator();
        toVisit.getBody().accept(this);
        printSeparator();
    }

    @Override
    public void visitProcessDecl(ProcessDecl toVisit) {
        // The header is built like a component header; only the keyword differs.
        program.append("process ");
        program.append(toVisit.getName());
        program.append(" ");
        if (toVisit.getPortCount()>0){
            program.append("[");
            for (int i=0;i<toVisit.getPortCount();i++){
                if (i>0) program.append(", ");
                toVisit.getPort(i).accept(this);
            }
            program.append("] ");
        }
        if (toVisit.getArgCount()>0){
            program.append("(");
            for (int i=0;i<toVisit.getArgCount();i++){
                if (i>0) program.append(", ");
                toVisit.getArg(i).accept(this);
            }
            program.append(") ");
        }
        program.append("is");
        printSeparator();
        // "states " is always written, even with no states, followed by the comma-joined state
        // names.
        program.append("states ");
        for (int i=0;i<toVisit.getStateCount();i++){
            if (i>0) program.append(", ");
            toVisit.getState(i).accept(this);
        }
        printSeparator();
        // No separator is written between variables here, but visitLocalVariable starts each one
        // with a separator at the raised level, so every variable still lands on its own indented
        // line below "var ".
        if (toVisit.getVarCount()>0){
            program.append("var ");
            levelUp();
            for (int i=0;i<toVisit.getVarCount();i++){
                if (i>0) program.append(", ");
                toVisit.getVar(i).accept(this);
            }
            levelDown();
            program.append(" ");
        }
        if (toVisit.getInitAction() != null){
            printSeparator();
            program.append("init ");
            toVisit.getInitAction().accept(this);
        }
        // Two separators leave a blank line before the first transition and after each one.
        // visitTransition writes no trailing separator itself, so these pairs are its only line
        // breaks.
        printSeparator();
        printSeparator();
        for (int i=0;i<toVisit.getTransitionCount();i++){
            toVisit.getTransition(i).accept(this);
            printSeparator();
            printSeparator();
        }
    }

    @Override
    public void visitFunctionDecl(FunctionDecl toVisit) {
        // For example, one argument gives "function f (x: nat) : nat is", with a space before the
        // colon from ") ". No arguments gives "function f : nat is".
        program.append("function ");
        program.append(toVisit.getName());
        program.append(" ");
        if (toVisit.getArgCount()>0){
            program.append("(");
            for (int i=0;i<toVisit.getArgCount();i++){
                if (i>0) program.append(", ");
                toVisit.getArg(i).accept(this);
            }
            program.append(") ");
        }
        program.append(": ");
        toVisit.getReturnType().accept(this);
        program.append(" is");
        printSeparator();
        // Local variables get no extra indentation, but each one still starts on its own line
        // through visitLocalVariable's leading separator.
        if (toVisit.getVarCount()>0){
            program.append("var ");
            for (int i=0;i<toVisit.getVarCount();i++){
                if (i>0) program.append(", ");
                toVisit.getVar(i).accept(this);
            }
            program.append(" ");
            printSeparator();
        }
        program.append("begin");
        printSeparator();
        toVisit.getBody().accept(this);
        printSeparator();
        program.append("end");
    }

    @Override
    public void visitArgumentVariable(ArgumentVariable toVisit) {
        // A reference argument is marked with "&". A mode keyword appears only when exactly one of
        // read and write is set: read alone gives "&x: read nat", while both or neither give "&x:
        // nat".
        if (toVisit.isRef())
            program.append("&");
        program.append(toVisit.getName());
        program.append(": ");
        if (toVisit.isRef()) {
            if (toVisit.isRead() && !toVisit.isWrite())
                program.append("read ");
            if (toVisit.isWrite() && !toVisit.isRead())
                program.append("write ");
        }
        toVisit.getType().accept(this);
    }

    @Override
    public void visitLocalVariable(LocalVariable toVisit) {
        // The variable opens with its own separator, so every caller gets one variable per line
        // without adding breaks itself.
        printSeparator();
        printComment(toVisit);
        program.append(toVisit.getName());
        program.append(": ");
        // A missing type prints "none" and returns at once, so any initializer is skipped.
        if (toVisit.getType() == null){
            program.append("none");
            return;
        }
        toVisit.getType().accept(this);
        if (toVisit.getInitializer() != null){
            program.append(" := ");
            toVisit.getInitializer().accept(this);
        }
    }

    @Override
    public void visitPar(Par toVisit) {
        // Trace with two branches at level 0: "par ", level 1, "\n\t" A, "\n\t || " B, back to
        // level 0, "\nend par". Every branch after the first is prefixed with "||" on its own
        // line.
        program.append("par ");
        levelUp();
        for (int i=0;i<toVisit.getArgCount();i++){
            printSeparator();
            if (i>0)
                program.append(" || ");
            toVisit.getArg(i).accept(this);
        }
        levelDown();
        printSeparator();
        program.append("end par");
    }

    @Override
    public void visitInstance(Instance toVisit) {
        // Ports are printed by name only, not through their declaration visitors, and each
        // non-empty list leaves a trailing space after its closing bracket.
        program.append(toVisit.getType().getName());
        if (toVisit.getPortCount() > 0) {
            program.append("[");
            for (int i=0;i<toVisit.getPortCount();i++){
                if (i>0) program.append(", ");
                program.append(toVisit.getPort(i).getName());
            }
            program.append("] ");
        }
        if (toVisit.getArgCount() > 0) {
            program.append("(");
            for (int i=0;i<toVisit.getArgCount();i++){
                if (i>0) program.append(", ");
                toVisit.getArg(i).accept(this);
            }
            program.append(") ");
        }
    }

    @Override
    public void visitInterfacedComp(InterfacedComp toVisit) {
        // Synchronization ports come before the arrow, as in "a, b -> par ... end par". With none,
        // only the composition is written.
        if (toVisit.getSyncPortCount()>0){
            for (int i=0;i< toVisit.getSyncPortCount(); i++){
                if (i>0) program.append(", ");
                program.append(toVisit.getSyncPort(i).getName());
            }
            program.append(" -> ");
        }
        toVisit.getComposition().accept(this);
    }

    @Override
    public void visitState(State toVisit) {
        program.append(toVisit.getName());
    }

    @Override
    public void visitTransition(Transition toVisit) {
        // The action goes on the next line, one level deeper than "from S". The level drops back
        // without a trailing separator, so the caller decides what follows.
        program.append("from ");
        program.append(toVisit.getFrom().getName());
        levelUp();
        printSeparator();
        toVisit.getAction().accept(this);
        levelDown();
    }

    @Override
    public void visitNullStmt(NullStmt toVisit) {
        printComment(toVisit);
        program.append("null");
    }

    @Override
    public void visitWhileStmt(WhileStmt toVisit) {
        printComment(toVisit);
        // The closing separator is written before levelDown, so "end while" gets the same
        // indentation as the body rather than the "while" line.
        program.append("while ");
        toVisit.getCondition().accept(this);
        program.append(" do");
        levelUp();
        printSeparator();
        toVisit.getBody().accept(this);
        printSeparator();
        levelDown();
        program.append("end while");
    }

    @Override
    public void visitIfStmt(IfStmt toVisit) {
        printComment(toVisit);
        // Trace at level L: "if c then" and the then-branch at L+1, then a line at L. An
        // else-branch writes "else " at indentation L, its body at L+1, and another line at L.
        // "end if" closes at L.
        program.append("if ");
        toVisit.getCondition().accept(this);
        program.append(" then");
        levelUp();
        printSeparator();
        toVisit.getThen().accept(this);
        levelDown();
        printSeparator();
        // An absent else and a NullStmt else both produce no else clause, so "else null" never
        // appears.
        if (toVisit.getElse() != null && !(toVisit.getElse() instanceof NullStmt)) {
            levelUp();
            program.append("else ");
            printSeparator();
            toVisit.getElse().accept(this);
            levelDown();
            printSeparator();
        }
        program.append("end if");
    }

    @Override
    public void visitSelect(Select toVisit) {
        printComment(toVisit);
        // Trace with two branches at level L: "select", branch 0 at L+1, a line at L, "[]", branch
        // 1 at L+1, a line at L, then "end select". The levelUp before the loop and the one for
        // each later branch match the single levelDown each branch makes.
        program.append("select");
        levelUp();
        printSeparator();
        for (int i=0; i< toVisit.getStatementCount(); i++){
            if (i>0) {
                program.append("[]");
                levelUp();
                printSeparator();
            }
            toVisit.getStatement(i).accept(this);
            levelDown();
            printSeparator();
        }
        program.append("end select");
    }

    @Override
    public void visitTo(To toVisit) {
        printComment(toVisit);
        program.append("to ");
        // Written through the destination state's name, giving "to S".
        program.append(toVisit.getDest().getName());
    }

    @Override
    public void visitWait(Wait toVisit) {
        printComment(toVisit);
        program.append("wait ");
        // Bounds are written through the side-aware helpers, not accept, because a strict or
        // closed bracket faces opposite ways for a minimum and a maximum. For example, a strict
        // minimum of 2 and an infinite maximum give "wait ]2, ...".
        visitMinBound(toVisit.getMini());
        program.append(", ");
        visitMaxBound(toVisit.getMaxi());
    }

    @Override
    public void visitReturnStmt(ReturnStmt toVisit) {
        printComment(toVisit);
        program.append("return ");
        toVisit.getExpression().accept(this);
    }

    @Override
    public void visitDeterministicAssignment(DeterministicAssignment toVisit) {
        printComment(toVisit);
        // Simultaneous single assignments are joined by ";" and a separator, so "x := 1" and "y :=
        // 2" appear on consecutive lines at the current indentation.
        for (int i=0; i< toVisit.getAssignmentCount(); i++){
            if (i>0) {
                program.append(";");
                printSeparator();
            }
            toVisit.getAssignment(i).accept(this);
        }
    }

    @Override
    public void visitNonDeterministicAssignment(NonDeterministicAssignment toVisit) {
        printComment(toVisit);
        // Targets are comma-joined before ":= any", as in "x, y := any where (x < y)".
        for (int i=0;i<toVisit.getLhsCount(); i++){
            if (i>0) program.append(", ");
            toVisit.getLhs(i).accept(this);
        }
        program.append(" := any");
        // The condition is printed only when present, after "any" and the "where" keyword.
        if (toVisit.getCondition() != null){
            program.append(" where ");
            toVisit.getCondition().accept(this);
        }
    }

    @Override
    public void visitSingleAssignment(SingleAssignment toVisit) {
        // Produces "lhs := rhs", with both sides rendered by their own visitors.
        toVisit.getLhs().accept(this);
        program.append(" := ");
        toVisit.getRhs().accept(this);
    }

    @Override
    public void visitUnExp(UnExp toVisit) {
        // The whole unary expression is wrapped in parentheses, with the operator, a space and the
        // operand inside, as in "(- x)" or "(not b)". That keeps nesting explicit without a
        // precedence table.
        program.append("(");
        switch(toVisit.getUnop()){
            case UMINUS : program.append("-");break;
            case UDOLLAR : program.append("$");break;
            case FIRST : program.append("first");break;
            case DEQUEUE : program.append("dequeue");break;
            case UEMPTY : program.append("empty");break;
            case UFULL : program.append("full");break;
            case LENGTH : program.append("length");break;
            case UNOT : program.append("not");break;
        }
        program.append(" ");
        toVisit.getExp().accept(this);
        program.append(")");
    }

    @Override
    public void visitBinExp(BinExp toVisit) {
        // Every binary expression is parenthesized, so the text keeps the tree's shape without
        // precedence rules. For example, multiplying (a + b) by c prints "((a + b) * c)".
        program.append("(");
        switch (toVisit.getBinOp()){
            // The queue operations are written in function form inside the outer parentheses, for
            // example "(enqueue(q, x))".
            case APPEND:
                program.append("append(");
                toVisit.getLeft().accept(this);
                program.append(", ");
                toVisit.getRight().accept(this);
                program.append(")");
                break;
            case ENQUEUE:
                program.append("enqueue(");
                toVisit.getLeft().accept(this);
                program.append(", ");
                toVisit.getRight().accept(this);
                program.append(")");
                break;
            case BADD:
                toVisit.getLeft().accept(this);
                program.append(" + ");
                toVisit.getRight().accept(this);
                break;
            case BAND:
                toVisit.getLeft().accept(this);
                program.append(" and ");
                toVisit.getRight().accept(this);
                break;
            case BDIV:
                toVisit.getLeft().accept(this);
                program.append(" / ");
                toVisit.getRight().accept(this);
                break;
            case BEQ:
                toVisit.getLeft().accept(this);
                program.append(" = ");
                toVisit.getRight().accept(this);
                break;
            case BGE:
                toVisit.getLeft().accept(this);
                program.append(" >= ");
                toVisit.getRight().accept(this);
                break;
            case BGT:
                toVisit.getLeft().accept(this);
                program.append(" > ");
                toVisit.getRight().accept(this);
                break;
            case BLE:
                toVisit.getLeft().accept(this);
                program.append(" <= ");
                toVisit.getRight().accept(this);
                break;
            case BLT:
                toVisit.getLeft().accept(this);
                program.append(" < ");
                toVisit.getRight().accept(this);
                break;
            case BMINUS:
                toVisit.getLeft().accept(this);
                program.append(" - ");
                toVisit.getRight().accept(this);
                break;
            case BMOD:
                toVisit.getLeft().accept(this);
                program.append(" % ");
                toVisit.getRight().accept(this);
                break;
            case BMUL:
                toVisit.getLeft().accept(this);
                program.append(" * ");
                toVisit.getRight().accept(this);
                break;
            case BNE:
                toVisit.getLeft().accept(this);
                program.append(" <> ");
                toVisit.getRight().accept(this);
                break;
            case BOR:
                toVisit.getLeft().accept(this);
                program.append(" or ");
                toVisit.getRight().accept(this);
                break;
        }
        program.append(")");
    }

    @Override
    public void visitNatLiteral(NatLiteral toVisit) {
        program.append(toVisit.getValue());
    }

    @Override
    public void visitBoolLiteral(BoolLiteral toVisit) {
        program.append(toVisit.isValue());
    }

    @Override
    public void visitVarRef(VarRef toVisit) {
        // A variable reference prints the name of the declaration it points to.
        program.append(toVisit.getDecl().getName());
    }

    @Override
    public void visitArrayElem(ArrayElem toVisit) {
        // Produces "a[i]", where both the array and the index can be any expression.
        toVisit.getArray().accept(this);
        program.append("[");
        toVisit.getIndex().accept(this);
        program.append("]");
    }

    @Override
    public void visitRecordElem(RecordElem toVisit) {
        toVisit.getRecord().accept(this);
        program.append(".");
        program.append(toVisit.getField());
    }

    @Override
    public void visitInlineQueue(InlineQueue toVisit) {
        // Queue literals use "{|" and "|}" around comma-joined elements; an empty queue gives
        // "{||}".
        program.append("{|");
        for (int i=0; i< toVisit.getElemCount();i++){
            if (i>0) program.append(", ");
            toVisit.getElem(i).accept(this);
        }
        program.append("|}");
    }

    @Override
    public void visitBoolType(BoolType toVisit) {
        program.append("bool");
    }

    @Override
    public void visitNatType(NatType toVisit) {
        program.append("nat");
    }

    @Override
    public void visitIntType(IntType toVisit) {
        program.append("int");
    }

    @Override
    public void visitInterval(Interval toVisit) {
        // Writes "lo..hi" with both ends rendered as expressions, as in "0..3".
        toVisit.getMini().accept(this);
        program.append("..");
        toVisit.getMaxi().accept(this);

    }

    /**
     * Bounds are rendered only through visitMinBound and visitMaxBound, which choose the bracket
     * from the bound's side, so reaching a bound through accept writes nothing.
     */
    @Override
    public void visitFiniteBound(FiniteBound toVisit) {

    }

    @Override
    public void visitInfiniteBound(InfiniteBound toVisit) {

    }

    @Override
    public void visitRecord(Record toVisit) {
        // Trace with two fields at level 0: "record ", "\n\ta: nat,", "\n\tb: bool", "\nend
        // record". A comma follows every field except the last.
        program.append("record ");
        levelUp();
        int fieldCount = toVisit.getFieldCount();
        for (int i=0;i<fieldCount;i++){
            printSeparator();
            toVisit.getField(i).accept(this);
            if (i<fieldCount-1)
                program.append(",");
        }
        levelDown();
        printSeparator();
        program.append("end record");
    }

    @Override
    public void visitField(Field toVisit) {
        program.append(toVisit.getName());
        program.append(": ");
        toVisit.getType().accept(this);
    }

    @Override
    public void visitArray(Array toVisit) {
        // Produces "array N of T", with the size rendered as an expression.
        program.append("array ");
        toVisit.getSize().accept(this);
        program.append(" of ");
        toVisit.getType().accept(this);
    }

    @Override
    public void visitQueue(Queue toVisit) {
        program.append("queue ");
        toVisit.getSize().accept(this);
        program.append(" of ");
        // A queue with no element type prints "none" in its place.
        if (toVisit.getType() == null)
            program.append("none");
        else
            toVisit.getType().accept(this);
    }

    @Override
    public void visitTypeId(TypeId toVisit) {
        program.append(toVisit.getDecl().getName());
    }

    @Override
    public void visitProfile(Profile toVisit) {
        // Channel profile types are joined by " # ", as in "nat # bool"; an empty profile prints
        // "none".
        if (toVisit.getTypeCount() > 0) {
            for (int i = 0; i < toVisit.getTypeCount(); i++) {
                if (i>0) program.append(" # ");
                toVisit.getType(i).accept(this);
            }
        }
        else
            program.append("none");
    }

    @Override
    public void visitInlineArray(InlineArray toVisit) {
        // Array literals are bracketed and comma-joined, for example "[1, 2]".
        program.append("[");
        for (int i=0; i< toVisit.getElemCount(); i++){
            if (i>0) program.append(", ");
            toVisit.getElem(i).accept(this);
        }
        program.append("]");
    }

    @Override
    public void visitInlineRecord(InlineRecord toVisit) {
        // Record literals list their valued fields inside braces, for example "{a = 1, b = 2}".
        program.append("{");
        for (int i=0;i<toVisit.getValueCount();i++){
            if (i>0) program.append(", ");
            toVisit.getValue(i).accept(this);
        }
        program.append("}");
    }

    @Override
    public void visitValuedField(ValuedField toVisit) {
        program.append(toVisit.getField());
        program.append(" = ");
        toVisit.getValue().accept(this);
    }

    @Override
    public void visitSynchronization(Synchronization toVisit) {
        printComment(toVisit);
        // A synchronization prints just the port name, after any attached comments.
        program.append(toVisit.getPort().getName());
    }

    @Override
    public void visitReception(Reception toVisit) {
        printComment(toVisit);
        program.append(toVisit.getPort().getName());
        // "? " comes only before the first pattern and ", " before each later one, as in "p? x,
        // y". With no patterns only the port name appears, though a where clause can still follow.
        for (int i=0; i< toVisit.getPatternCount(); i++){
            if (i<=0) program.append("? ");
            else program.append(", ");
            toVisit.getPattern(i).accept(this);
        }
        if (toVisit.getWhere() != null){
            program.append(" where ");
            toVisit.getWhere().accept(this);
        }
    }

    @Override
    public void visitEmission(Emission toVisit) {
        printComment(toVisit);
        program.append(toVisit.getPort().getName());
        // Like reception but with "! " and argument expressions, as in "p! e1, e2".
        for (int i=0; i< toVisit.getArgCount(); i++){
            if (i<=0) program.append("! ");
            else program.append(", ");
            toVisit.getArg(i).accept(this);
        }
    }

    @Override
    public void visitSeq(Seq toVisit) {
        printComment(toVisit);
        // An empty sequence prints "null" so the output still contains a statement.
        if (toVisit.getStatementCount() == 0){
            program.append("null");
            return;
        }
        // Statements are joined by ";" and a separator, so each follows the previous one on a new
        // line at the current indentation.
        for (int i=0; i< toVisit.getStatementCount(); i++){
            if (i>0) {
                program.append(";");
                printSeparator();
            }
            toVisit.getStatement(i).accept(this);
        }
    }

    @Override
    public void visitLocalPortDecl(LocalPortDecl toVisit) {
        program.append(toVisit.getName());
        program.append(": ");
        // Direction keywords are independent, so a port marked both ways reads "p: in out c".
        if (toVisit.isIn()) program.append("in ");
        if (toVisit.isOut()) program.append("out ");
        toVisit.getChannel().accept(this);
        // The bound clause uses "," with no space, for example "p: in c in [0,5]".
        if (needToPrintBounds(toVisit.getMini(), toVisit.getMaxi())) {
            program.append(" in ");
            visitMinBound(toVisit.getMini());
            program.append(",");
            visitMaxBound(toVisit.getMaxi());
        }
    }

    /**
     * Both bounds must be present. The only finite-minimum, infinite-maximum pair skipped is a
     * strict minimum of 0. So a strict 0 with infinite maximum prints no clause, a non-strict 0
     * with infinite maximum prints "[0,...", and every other pair of present bounds is printed.
     */
    private boolean needToPrintBounds(MinBound min, MaxBound max){
        if (min != null && max != null){
            if (min instanceof FiniteBound && max instanceof InfiniteBound) {
                FiniteBound finiteMin = (FiniteBound) min;
                return !finiteMin.isStrict() || finiteMin.getVal() != 0;
            }
            else {
                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * A strict minimum opens with "]" and a closed one with "[", then the value: strict 3 gives
     * "]3". An infinite minimum writes nothing.
     */
    private void visitMinBound(MinBound bound) {
        if (bound instanceof FiniteBound) {
            FiniteBound finiteBound = (FiniteBound) bound;
            program.append(finiteBound.isStrict() ? "]" : "[");
            program.append(finiteBound.getVal());
        }
    }

    /**
     * The value comes first, then "[" for strict or "]" for closed: non-strict 5 gives "5]". An
     * infinite maximum writes "..." with no closing bracket.
     */
    private void visitMaxBound(MaxBound bound) {
        if (bound instanceof FiniteBound) {
            FiniteBound finiteBound = (FiniteBound) bound;
            program.append(finiteBound.getVal());
            program.append(finiteBound.isStrict() ? "[" : "]");
        }
        if (bound instanceof InfiniteBound) {
            program.append("...");
        }
    }

    @Override
    public void visitParamPortDecl(ParamPortDecl toVisit) {
        // Same as the local port form, but parameter ports have no bound clause.
        program.append(toVisit.getName());
        program.append(": ");
        if (toVisit.isIn()) program.append("in ");
        if (toVisit.isOut()) program.append("out ");
        toVisit.getChannel().accept(this);
    }

    @Override
    public void visitPriority(Priority toVisit) {
        // Higher-priority ports come before " > " and lower ones after, each side comma-joined, as
        // in "a, b > c".
        for (int i=0; i< toVisit.getSupCount(); i++){
            if (i>0) program.append(", ");
            program.append(toVisit.getSup(i).getName());
        }
        program.append(" > ");
        for (int i=0; i< toVisit.getInfCount(); i++){
            if (i>0) program.append(", ");
            program.append(toVisit.getInf(i).getName());
        }        
    }

    @Override
    public void visitConstrExp(ConstrExp toVisit) {
        // The constructor argument is optional; when present it is parenthesized after a space, as
        // in "Some (x)".
        program.append(toVisit.getName());
        if (toVisit.getArg() != null){
            program.append(" (");
            toVisit.getArg().accept(this);
            program.append(")");
        }
    }

    @Override
    public void visitFunctionRef(FunctionRef toVisit) {
        program.append(toVisit.getDecl().getName());
        program.append("(");
        // The buffer length is recorded right after "(", so ", " is added only once some parameter
        // text exists. As a result, a parameter that appends nothing is followed by no comma.
        int length = program.length();
        for (Exp param : toVisit.getParamList()){
            if (program.length() > length)
                program.append(", ");
            param.accept(this);
        }
        program.append(")");
    }

    @Override
    public void visitUnion(Union toVisit) {
        // Unlike the other visitors, this one hardcodes newlines and one tab instead of using
        // separator and tabulation. Constructors therefore always appear on their own lines, as in
        // "union\n\tA\n\t| B of nat\nend union", whatever the settings or current level.
        program.append("union\n\t");
        for (int i=0; i< toVisit.getConstrCount(); i++){
            if (i>0) program.append("\n\t| ");
            toVisit.getConstr(i).accept(this);
        }
        program.append("\nend union");
    }

    @Override
    public void visitConstrPattern(ConstrPattern toVisit) {
        // Mirrors visitConstrExp for the pattern side of a case rule or reception.
        program.append(toVisit.getName());
        if (toVisit.getArg() != null){
            program.append(" (");
            toVisit.getArg().accept(this);
            program.append(")");
        }
    }

    @Override
    public void visitArrayPattern(ArrayPattern toVisit) {
        // Produces "a[i]" in a pattern, the same as an array element expression.
        toVisit.getArray().accept(this);
        program.append("[");
        toVisit.getIndex().accept(this);
        program.append("]");
    }

    @Override
    public void visitFieldPattern(FieldPattern toVisit) {
        toVisit.getRecord().accept(this);
        program.append(".");
        program.append(toVisit.getField());
    }

    @Override
    public void visitAnyPattern(AnyPattern toVisit) {
        program.append("any");
    }

    @Override
    public void visitCaseStmt(CaseStmt toVisit) {
        printComment(toVisit);
        program.append("case ");
        toVisit.getExp().accept(this);
        program.append(" of");
        printSeparator();
        // "| " begins every rule after the first, directly after the previous line's separator.
        // The level is raised only while a rule prints, so line breaks inside its action are
        // indented one level deeper than the rule itself.
        for (int i=0; i< toVisit.getRuleCount(); i++){
            if (i>0) program.append("| ");
            levelUp();
            toVisit.getRule(i).accept(this);
            levelDown();
            printSeparator();
        }
        program.append("end case");
    }

    @Override
    public void visitRule(Rule toVisit) {
        // Produces "pattern -> action".
        toVisit.getLhs().accept(this);
        program.append(" -> ");
        toVisit.getAction().accept(this);
    }

    @Override
    public void visitRefArg(RefArg toVisit) {
        // Produces "&x" from the referenced declaration's name.
        program.append("&");
        program.append(toVisit.getRef().getName());
    }

    @Override
    public void visitConstantDecl(ConstantDecl toVisit) {
        // Produces "const N: nat is 5". There is no trailing separator, so visitProgram's own
        // separator ends the line.
        program.append("const ");
        program.append(toVisit.getName());
        program.append(": ");
        toVisit.getType().accept(this);
        program.append(" is ");
        toVisit.getValue().accept(this);
    }

    @Override
    public void visitConstantRef(ConstantRef toVisit) {
        program.append(toVisit.getDecl().getName());
    }

    @Override
    public void visitConstr(Constr toVisit) {
        // A constructor with a payload type prints "C of T"; without one only the name appears.
        program.append(toVisit.getName());
        if (toVisit.getType() != null) {
            program.append(" of ");
            toVisit.getType().accept(this);
        }
    }

    @Override
    public void visitCondExp(CondExp toVisit) {
        // There are no surrounding parentheses, unlike unary and binary expressions, so "c ? a :
        // b" gets parentheses only from an enclosing BinExp or UnExp.
        toVisit.getCond().accept(this);
        program.append(" ? ");
        toVisit.getIft().accept(this);
        program.append(" : ");
        toVisit.getIff().accept(this);
    }

    @Override
    public void visitForeach(Foreach toVisit) {
        printComment(toVisit);
        // The body is indented one level, and "end foreach" returns to the outer level.
        program.append("foreach ");
        program.append(toVisit.getIter().getName());
        program.append(" do");
        levelUp();
        printSeparator();
        toVisit.getBody().accept(this);
        levelDown();
        printSeparator();
        program.append("end foreach");
    }

    @Override
    public void visitPatternExp(PatternExp toVisit) {
        // Throwing stops the whole print call before it returns, so any partial text built so far
        // is dropped; the next print call starts a new buffer.
        throw new IllegalArgumentException("PatternExp is an internal representation, can't be printed.");
    }

    @Override
    public void visitPatternStmt(PatternStmt toVisit) {
        throw new IllegalArgumentException("PatternStmt is an internal representation, can't be printed.");
    }
    
        
    /**
     * Each call uses a new printer with the default newline separator and tab indentation, so no
     * buffer or level is shared between calls.
     */
    public static String toString(Program toPrint){
        return new FiacrePrinter().print(toPrint);
    }
    
    public static String toString(ProcessDecl toPrint){
        return new FiacrePrinter().print(toPrint);
    }

    public static String toString(Statement toPrint){
        return new FiacrePrinter().print(toPrint);
    }
    
    public static String toString(Exp toPrint){
        return new FiacrePrinter().print(toPrint);
    }
    
    public static String toString(Pattern toPrint){
        return new FiacrePrinter().print(toPrint);
    }
    
    public static String toString(Type toPrint){
        return new FiacrePrinter().print(toPrint);
    }

    @Override
    public void visitExternalFunctionDecl(ExternalFunctionDecl toVisit) {
        // Produces "extern f (read nat) : nat is g", taking the final name from getExternalName,
        // and ends with its own separator.
        program.append("extern ");
        program.append(toVisit.getName());
        program.append(" ");
        if (toVisit.getArgCount()>0){
            program.append("(");
            for (int i=0;i<toVisit.getArgCount();i++){
                if (i>0) program.append(", ");
                toVisit.getArg(i).accept(this);
            }
            program.append(") ");
        }
        program.append(": ");
        toVisit.getReturnType().accept(this);
        program.append(" is ");
        program.append(toVisit.getExternalName());
        printSeparator();
    }

    @Override
    public void visitExternalArgument(ExternalArgument toVisit) {
        // Unlike argument variables, both keywords are written independently, so an argument
        // marked both ways prints "read write nat".
        if (toVisit.isRead())
            program.append("read ");
        if (toVisit.isWrite())
            program.append("write ");
        toVisit.getType().accept(this);
    }

    @Override
    public void visitExternalFunctionRef(ExternalFunctionRef toVisit) {
        program.append(toVisit.getDecl().getName());
        program.append("(");
        // Uses the same length check as visitFunctionRef to place ", " only between parameters
        // that produced text.
        int length = program.length();
        for (Exp param : toVisit.getParamList()){
            if (program.length() > length)
                program.append(", ");
            param.accept(this);
        }
        program.append(")");
    }
}
