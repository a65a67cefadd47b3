package obp.partition;

import java.util.Stack;

import obp.cc.ConcreteContext;

/**
 * A request based partitioner. Each time an exploration fails, the last
 * generated partition is split again.
 */
public class AutoSplitPartitioner extends ConcreteContextPartitioner {
    /**
     * Partitioners still able to produce parts; the top one is always drawn from first, so the
     * latest split is exhausted before older ones resume.
     */
    private final Stack<ConcreteContextPartitioner> partitionerStack;
    private final int splitStep;

    /**
     * Last part returned by next(); explorationFailed() splits this one, so it is null until
     * next() has been called once.
     */
    private ConcreteContext currentContext;
    private int count;

    /**
     * @param cc the concrete context to be partitionned
     * @param initialSplit the depth of the first split
     * @param splitStep the number of new split between each {@link #explorationFailed()} calls
     */
    public AutoSplitPartitioner(ConcreteContext cc, int initialSplit, int splitStep) {
        this.partitionerStack = new Stack<ConcreteContextPartitioner>();
        this.currentContext = null;
        this.count = 0;
        // The first split of the whole context sits at the bottom of the stack and is resumed only
        // after every deeper split is used up.
        this.partitionerStack.push(new SimplePartitioner(cc, initialSplit));
        this.splitStep = splitStep;
    }
    // Access to member variables ----------------------------------------------
    /**
     * @return the number of split for each exploration failure.
     */
    public int getSplitDepth() {
        return splitStep;
    }

    // Methods -----------------------------------------------------------------
    @Override
    public boolean hasNext() {
        return !this.partitionerStack.isEmpty();
    }
    @Override
    public ConcreteContext next() {
        if(!hasNext()) {
            throw new IndexOutOfBoundsException("No more partition available.");
        }

        // Peek, not pop: the partitioner stays on the stack until the loop below finds it empty.
        ConcreteContextPartitioner partitioner = this.partitionerStack.peek();
        this.currentContext = partitioner.next();

        // Clear the partitioners that are empty from the stack so hasNext will work
        while(this.partitionerStack.size() > 0 && !this.partitionerStack.peek().hasNext()) {
            this.partitionerStack.pop();
        }

        // Counts every part handed out across all stacked partitioners, not per partitioner.
        count++;
        return this.currentContext;
    }
    /**
     * Must be called each time a exploration have failed.
     */
    public void explorationFailed() {
        // Pushes a split of the last returned part, so the next call to next() yields pieces of
        // the failed part before anything older. Calling this before next() passes a null context.
        this.partitionerStack.push(new SimplePartitioner(this.currentContext, this.splitStep));
    }

    @Override
    public int getCount() {
        return this.count;
    }
}
