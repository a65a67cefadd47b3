/*
 * Collects the explorer process's output lines and, when the process ends, rebuilds an
 * ExplorerResult by reading them as a Boost stream, using a NullExplorerResult instead if setting
 * up the reading reports an error.
 */
package obp.explorer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import obp.tool.OutputAnalyzer;

import org.xid.basics.error.Diagnostic;
import org.xid.basics.error.ErrorHandler;
import org.xid.basics.serializer.JBoost;

public class ExplorerResultAnalyzer implements OutputAnalyzer<ExplorerResult> {

    private final StringBuilder resultString;
    private ExplorerResult result;

    public ExplorerResultAnalyzer(ExplorerResult result) {
        this.result = result;
        this.resultString = new StringBuilder();
    }

    @Override
    public boolean hideOutput() {
        return true;
    }

    @Override
    public void analyze(String line) {
        // Lines are joined with newlines, with none before the first line.
        if (resultString.length() > 0) {
            resultString.append("\n");
        }
        resultString.append(line);
    }

    @Override
    public boolean ended(int value, double duration) {
        try {
            JBoost boost = new JBoost("ExplorerResult", 1);
            InputStream in = new ByteArrayInputStream(resultString.toString().getBytes());
            // The one-element array lets the anonymous handler flag an error, since it can capture
            // only effectively final locals.
            boolean[] res = new boolean[] { true };

            ErrorHandler errH = new org.xid.basics.error.ErrorHandler() {
                @Override
                public void handleError(int type, String message) {
                    System.err.println(message);
                    res[0] = false;
                }

                public void handleError(Diagnostic diagnostic) {
                    System.err.println(diagnostic);
                    res[0] = false;
                }
            };

            boost.setErrorHandler(errH);
            boost.initializeReading(in);
            if (res[0]) {
                result = (ExplorerResult) boost.readObject(ExplorerResult.class);

                // The duration is set on whichever result is kept.
                this.result.setDuration(duration);
            } else {
                result = new NullExplorerResult();

                this.result.setDuration(duration);
            }

            // Any throwable returns false and keeps the previous result, which at first is the one
            // passed to the constructor.
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public ExplorerResult getResult() {
        return result;
    }
}
