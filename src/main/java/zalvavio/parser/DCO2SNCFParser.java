package zalvavio.parser;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.Scanner;

import zalvavio.model.SNCFAutomate;
import zalvavio.model.SNCFModel;
import zalvavio.model.SNCFTransition;

/**
 * <p>Able to parse a scheme made of an automate name followed by transitions, each given as
 * source, target, events, condition and action lines.</p>
 *
 * <p>Very high level parser</p>
 *
 */
public class DCO2SNCFParser {
    private final DCO2SNCFBuilder builder = new DCO2SNCFBuilder();
    private String name = null;
    private Scanner scanner;
    private int nLine;
    private Step step = Step.AutomateName;
    private SNCFAutomate automate;
    private Integer source;
    private SNCFTransition transition;

    private void initFor(Path filePath) throws IOException {
        // The model takes its name from the first parsed file only; later files are merged under
        // that name.
        if (name == null) {
            name = filePath.getName(filePath.getNameCount() - 1).toString();
        }
        scanner = new Scanner(filePath);
        nLine = 0;
        step = Step.AutomateName;
        automate = null;
        source = null;
        transition = null;
    }

    private void parseNextLine() {
        String line = scanner.nextLine().trim();
        // Blank lines are skipped without advancing the step, so they can appear anywhere.
        if (line.equals(EMPTY_LINE))
            return;
        switch (step) {
            case AutomateName:
                automate = builder.getAutomate(line);
                break;
            case TransitionSource:
                // Stored until the target line arrives; the transition is only created once both
                // ends are known.
                source = Integer.parseInt(line);
                break;
            case TransitionTarget:
                Integer target = Integer.parseInt(line);
                transition = builder.newTransition(automate, source, target);
                break;
            case TransitionEvents:
                builder.setTransitionEvents(transition, line);
                break;
            case TransitionCondition:
                builder.setTransitionCondition(transition, line);
                break;
            case TransitionAction:
                builder.setTransitionAction(transition, line);
                break;
        }
        // Each non-blank line moves to the next step, and after the action line it wraps back to
        // AutomateName, so a file is a name followed by one transition.
        step = step.next();
    }

    /**
     * Parse one file.
     *
     * @param filePath Path to the file to parse
     *
     * @throws IOException If the file cannot be read
     */
    public void parseOneFile(Path filePath) throws IOException {
        initFor(filePath);
        while (scanner.hasNextLine()) {
            nLine++;
            try {
                parseNextLine();
            } catch (Exception suppressed) {
                String msg = "File " + filePath.getFileName().toString() + ", line " + nLine;
                IllegalArgumentException e = new IllegalArgumentException(msg);
                e.addSuppressed(suppressed);
                throw e;
            }
        }
        // A file must end right after an action line; otherwise it was cut off partway through a
        // transition.
        if (step != Step.AutomateName)
            throw new IllegalArgumentException("Illegal file ending, expected step : " + step);
    }

    /**
     * Parse the files listed in this array.
     *
     * <p>This assumes these files are to be merged under a common name for the generated model depending of the first file's name.</p>
     *
     * @param fileNames Names of the file to parse
     *
     * @throws IOException If a file cannot be read
     */
    public void parse(String[] fileNames) throws IOException {
        for (String fileName : fileNames) {
            Path path = FileSystems.getDefault().getPath(fileName.trim());
            parseOneFile(path);
        }

    }

    /**
     * Generate the corresponding model of all previously parsed files.
     *
     * @return The generated model.
     */
    public SNCFModel getModel() {
        return builder.getModel(name);
    }

    private static final String EMPTY_LINE = "";

    /**
     * Parse all files listed in the command line and display the generated model result.
     *
     * @param args Program arguments corresponding to file names
     *
     * @throws IOException If a file cannot be read
     */
    public static void main(String[] args) throws IOException {
        if (args.length < 1)
            throw new IllegalArgumentException("This main expects the name(s) of the file(s) to be parsed (separated by '|').");
        StringBuilder stringArgument = new StringBuilder();
        for (String s : args) {
            stringArgument.append(s).append(" ");
        }
        // Arguments are joined with spaces and then split on "|", so a file name with spaces
        // survives; each part is trimmed later in parse.
        String[] fileNames = stringArgument.toString().split("\\|");
        DCO2SNCFParser parser = new DCO2SNCFParser();
        parser.parse(fileNames);
        SNCFModel model = parser.getModel();
        System.out.println(model);
    }

    private enum Step {
        AutomateName,
        TransitionSource,
        TransitionTarget,
        TransitionEvents,
        TransitionCondition,
        TransitionAction;

        protected Step next() {
            Step[] steps = values();
            int nbStep = steps.length;
            int currentOrdinal = ordinal();
            // The modulo makes the step after TransitionAction go back to AutomateName.
            int nextOrdinal = (currentOrdinal + 1) % nbStep;
            return steps[nextOrdinal];
        }
    }
}
