/*
 * Reads an Aldebaran LTS from a stream into an Aut; getGraph returns null until parse has run. The
 * first line must be a header des(start,transitions,states), each later line becomes an Edge with
 * ids counting from 0, and the number of edges read must equal the header's transition count.
 * Failures are reported through handleError, and the reader is closed in the finally block.
 */
package obp.aut.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import obp.aut.Aut;
import obp.aut.Edge;

public class AutParser {

  private final BufferedReader reader;

  private Aut graph;

  public AutParser(InputStream inputStream) {
    this.reader = new BufferedReader(new InputStreamReader(inputStream));
  }

  public Aut getGraph() {
    return this.graph;
  }

  protected void handleError(final String message) throws Exception {
    throw new Exception(message);
  }

  public void parse() throws Exception {
    try {
      String line;

      graph = new Aut();
      graph.setName("AutGraph");

      // read header
      line = reader.readLine();
      // An empty stream gives a null line here, and the resulting NullPointerException is caught
      // by the generic catch below.
      line = line.trim();
      if (!line.matches("^des\\([0-9]+,[0-9]+,[0-9]+\\)$")) {
        this.handleError("Aut has wrong header.");
        return;
      }
      // Strips "des(" and ")": "des(0,12,5)" gives ["0","12","5"].
      final String[] headers = line.substring(4, line.length() - 1).split(",");
      graph.setStart(Integer.parseInt(headers[0]));
      final int transitionCount = Integer.parseInt(headers[1]);
      graph.setStateNumber(Integer.parseInt(headers[2]));

      line = reader.readLine();

      int count = 0;

      while (line != null) {
        String sourceString = null;
        String labelString = null;
        String targetString = null;

        // find first and last commas
        final int firstColon = line.indexOf(',');
        final int lastColon = line.lastIndexOf(',');
        final int length = line.length();

        // read source, label and target
        sourceString = line.substring(1, firstColon);
        // For "(0,"a",1)" the commas sit at 2 and 6: source is "0", the label skips the quote
        // after the first comma and before the last, giving a, and target is "1"; splitting at the
        // first and last commas lets labels contain commas.
        labelString = line.substring(firstColon + 2, lastColon - 1);
        targetString = line.substring(lastColon + 1, length - 1);

        // edge part parsed. add it to graph.
        final Edge edge = new Edge();
        edge.setId(count++);
        edge.setSource(Integer.parseInt(sourceString));
        // Interning makes equal labels share one String instance.
        edge.setLabel(labelString.intern());
        edge.setTarget(Integer.parseInt(targetString));
        graph.addEdge(edge);

        line = reader.readLine();
      }

      // transition count check
      if (graph.getEdgeCount() != transitionCount) {
        this.handleError("Wrong number of transitions");
      }

    } catch (final IOException e) {
      final StringBuilder message = new StringBuilder();
      message.append("IO Error while reading ");
      message.append(e.getMessage());
      this.handleError(message.toString());
    } catch (final Exception e) {
      final StringBuilder message = new StringBuilder();
      message.append("Exception sended while reading (");
      message.append(e.getClass().getSimpleName());
      message.append("): ");
      message.append(e.getMessage());
      this.handleError(message.toString());
    } finally {
      try {
        reader.close();
      } catch (final Exception e) {
      }
    }
  }

}
