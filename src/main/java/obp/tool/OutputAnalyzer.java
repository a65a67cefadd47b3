package obp.tool;

/**
 *
 * This interface defines a method that permits to analyze the output of a
 * program (the content in each lines). Then its possible to transform
 * the output in a result.
 *
 */
public interface OutputAnalyzer<T> {
    /**
     *
     * @return
     * If "true" then the output is not printed.
     */
    public boolean hideOutput();

    /**
     * Analyzes one line of the program output.
     *
     * @param line
     *      The output line.
     */
    public void analyze(String line);

    /**
     * INVOKED AFTER program end.
     *
     * The method is invoked when the program is ended.
     *
     * @param status
     *      The exit status of the program. A successful program commonly
     *      returns 0.
     * @param duration
     *      Program running time.
     * @return
     *      Is the program results (analyzed and produces) is valid ?
     */
    public boolean ended(int status, double duration);


    /**
     *
     * @return
     * The analysis result.
     */
    public T getResult();
}
