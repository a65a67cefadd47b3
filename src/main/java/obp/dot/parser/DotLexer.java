package obp.dot.parser;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;

import org.xid.basics.error.ErrorHandler;

/**
 * Hand-written scanner for the DOT language feeding a CUP parser; keeps two characters of
 * lookahead in next_char and next_char2.
 */
public class DotLexer implements Scanner {
    private int next_char=(int)'\n';
    private int next_char2=(int)'\n';
    /**
     * Starts at -1 because the two priming advance() calls pass the initial '\n' values, moving to
     * line 1 at the first real character.
     */
    private int current_line=-1;
    private int current_position=1;

    private final static int EOF_CHAR  = -1;
    private int old_char;

    /**
     * When set, advance() rotates old_char back into the lookahead rather than reading new input.
     */
    boolean retreated = false;

    private HashMap<String, Integer> keywords = new HashMap<String, Integer>(32);
    private HashMap<Integer, Integer> char_symbols = new HashMap<Integer, Integer>(32);

    private Reader inReader;


    private StringBuilder cmnstrbuf;

    /**
     * Constructor to create a Lexer.
     *
     */
    public DotLexer(Reader input, ErrorHandler errorHandler)
                    throws IllegalArgumentException {
        super();
        this.cmnstrbuf = new StringBuilder();
        if (input == null)
            throw (new IllegalArgumentException("Reader cannot be null"));
        inReader = input;
        this.errHandler = errorHandler;
        init();
    }
    private ErrorHandler errHandler = null;

    /**
     * Initialize the keyword and symbol lookup tables.
     * The values are the parser's token ids.
     */
    private void init() {
        // These token numbers must match the parser's symbol ids; "--" and "->" are actually
        // produced by real_next_token and never reach this table through do_id.
        keywords.put("strict",new Integer(8));
        keywords.put("strictdigraph",new Integer(11));
        keywords.put("strictgraph",new Integer(10));
        keywords.put("digraph", new Integer(9));
        keywords.put("graph", new Integer(2));
        keywords.put("subgraph", new Integer(5));
        keywords.put("node", new Integer(3));
        keywords.put("edge", new Integer(4));
        keywords.put("--", new Integer(7));
        keywords.put("->", new Integer(6));

        char_symbols.put(new Integer((int)';'),new Integer(12));
        char_symbols.put(new Integer((int)','),new Integer(13));
        char_symbols.put(new Integer((int)'{'),new Integer(14));
        char_symbols.put(new Integer((int)'}'),new Integer(15));
        char_symbols.put(new Integer((int)'['),new Integer(16));
        char_symbols.put(new Integer((int)']'),new Integer(17));
        char_symbols.put(new Integer((int)'='),new Integer(18));
        char_symbols.put(new Integer((int)':'),new Integer(19));
        // Two advances fill both lookahead slots from the reader.
        advance(); /* Prime the pump */
        advance(); /* within lookahead */
    }

    /**
     * Moves the two-character lookahead one character forward, joining
     * backslash-continued lines and normalising line ends to '\n'.
     * (EOF is -1.)
     */
    public void advance() {
    	try {
    		if (retreated) {
    			retreated = false;
    			int tmp_char = old_char;
    			old_char = next_char;
    			next_char = next_char2;
    			next_char2 = tmp_char;
    		} else {
    			old_char = next_char;
    			next_char = next_char2;
    			if (next_char == EOF_CHAR) {
    				next_char2 = EOF_CHAR;
    			} else {
    				next_char2 = inReader.read();
    			}
    		}
    		// A backslash before a line end is dropped together with the line end, handling "\r\n"
    		// as a single break, so the next line continues the current token.
    		if ((next_char == '\\') && ((next_char2 == (int)'\n') || next_char2 == '\r')) {
    			next_char = next_char2;
    			next_char2 = inReader.read();
    			if ((next_char == '\r') && (next_char2 == '\n')) {
    				next_char = next_char2;
    				next_char2 = inReader.read();
    			}
    			next_char = next_char2;
    			next_char2 = inReader.read();
    		}
    		// A lone '\r' or a "\r\n" pair becomes a single '\n', so callers only ever see '\n'.
    		if (next_char == '\r') {
    			if (next_char2 == '\n') {
					next_char2 = inReader.read();
				}
    			next_char = '\n';
    		}
			// Line and column follow the character just consumed: a consumed newline starts column
			// 1 on the next line.
			if (old_char == '\n') {
				current_line++;
				current_position = 1;
			} else {
				current_position++;
			}
    	} catch (IOException e) {
    		emit_error(e.getMessage());
    	}
    }
    /**
     * Emit an error message about the input stream to the ErrorHandler
     * and abort with a RuntimeException.
     */
    private void emit_error(String message)
    {
    	String output = "Lexer"+getLocation()+": "+message;
    	if (errHandler != null) {
    		errHandler.handleError(2, output);
    	}
    	// Always throws after reporting, so callers never get control back after an error.
    	throw new RuntimeException(output);
    }

    public String getLocation() {
    	return "["+current_line+"("+current_position+")]";
    }
    /**
     * Emit an warning error message about the input stream.
     */
    private void emit_warn(String message)
    {
    	if (errHandler != null) {
    		errHandler.handleError(1, "Lexer"+getLocation()+": "+message);
    	}
    }

    /**
     * Predicate returning true if the character passed in is a valid
     * character within an identifier, false otherwise.
     */
    public static boolean id_char(int ch) {
        return id_char((char)ch);
    }

    /**
     * Predicate returning true if the character passed in is a valid
     * character within an identifier, false otherwise.
     */
    public static boolean id_char(char ch) {
        // Letters, underscore and digits; '$' and other currency symbols are excluded although
        // Java allows them.
        return
            (Character.isJavaIdentifierStart(ch) &&
		Character.getType(ch) != Character.CURRENCY_SYMBOL) ||
	    Character.isDigit(ch) || ch == '.';
    }

    private int find_single_char(int ch) {
        Integer result = (Integer)char_symbols.get(new Integer((char)ch));
        if (result==null) return -1;
        return result.intValue();
    }

    /**
     * Swallow up a C or C++ style comment in the input stream.
     */
    private void swallow_comment() throws IOException {
        if (next_char2 == (int)'*') {
            advance();
            advance();
            while (true) {
                if (next_char == EOF_CHAR)  {
                    emit_error("Specification file ends inside a comment");
                    return;
                } else if (next_char == (int)'*' && next_char2 == (int)'/') {
                    advance();
                    advance();
                    return;
                } else {
                    advance();
                }
            }
        } else if (next_char2 == (int)'/') {
            advance();
            advance();
            // A line comment also ends at a form feed; the terminator is left for the whitespace
            // case to consume.
            while (next_char != (int)'\n'
                   && next_char != (int)'\f'
                   && next_char != EOF_CHAR)
            {
                advance();
            }
            return;
        }
        // Unreachable from real_next_token, which checks for '*' or '/' before calling here.
        emit_error("Malformed comment in specification -- ignored");
        advance();
    }

    /**
     * Return a new Symbol containing the next quoted string.
     */
    private Symbol do_quote_string() throws IOException
    {
        advance(); // advance past "
        String result_str;
        synchronized (cmnstrbuf) {
        	cmnstrbuf.delete(0,cmnstrbuf.length());
        	// Only \" is unescaped, by dropping the backslash; every other backslash sequence is
        	// kept literally.
        	while (next_char != (int)'\"') {
        		if (next_char==(int)'\\') {
        			if (next_char2 == (int)'\"') advance();
        		}
        		if (next_char == EOF_CHAR) {
        			emit_error("Specification file ends inside a code string");
        			break;
        		}
        		cmnstrbuf.append(new Character((char)next_char));
        		advance();
        	}
        	result_str = cmnstrbuf.toString();
        } // of synchronized block
    	// Skips the closing quote.
    	advance();
    	return new Symbol(21,result_str);
    }

    /**
     * Return a new Symbol containing the next html string.
     */
    private Symbol do_html_string() throws IOException
    {
    	// Counts nesting so "<a<b>c>" is one token; the outer brackets stay in the result.
    	int angles = 0;
    	String result_str;
    	synchronized (cmnstrbuf) {
    		cmnstrbuf.delete(0,cmnstrbuf.length());
    		while (true) {
    			if ((next_char == EOF_CHAR)) {
    				emit_error("Specification file ends inside an html string");
    				break;
    			}
    			if (next_char == (int)'<') {
    				angles++;
    			} else if (next_char == (int)'>') {
    				angles--;
    			}
    			cmnstrbuf.append(new Character((char)next_char));
    			advance();
    			// Checked after appending, so the final '>' is included.
    			if (angles <= 0) {
    				break;
    			}
    		}
    		result_str = cmnstrbuf.toString();
    	} // of synchronized block
    	return new Symbol(21,result_str);
    }

    /**
     * Return a new Symbol containing the next id or keyword
     */
    private Symbol do_id() throws IOException
    {
        char buffer = (char)next_char;
        String result_str;
        synchronized (cmnstrbuf) {
        	cmnstrbuf.delete(0,cmnstrbuf.length());
        	cmnstrbuf.append(buffer);
        	advance();
        	while (id_char(next_char)) {
        		buffer = (char)next_char;
        		cmnstrbuf.append(buffer);
        		advance();
        	}
        	result_str = cmnstrbuf.toString();
        } // of synchronized block

        // Keywords are case-sensitive, so "Graph" is an ordinary identifier with token 21.
        Integer keyword_num = keywords.get(result_str);
        if (keyword_num != null) {
            return new Symbol(keyword_num.intValue());
        } else {
            return new Symbol(21,result_str);
        }
    }

    /**
     * Return a new token Symbol from the input stream.
     * Skip any comments, whitespace, or unrecognised characters before
     * arriving at the next token.
     */
    private Symbol real_next_token() throws java.io.IOException {
        int symnum;

        while (true) {
            switch (next_char) {
            case ' ': case '\t': case '\n': case '\f':
                // ignore white space.
                advance();
                break;
            // "->" and "--" are matched here first; a single '-' falls through and, not being an
            // id char, is warned about and skipped.
            case '-':
                if (next_char2 == (int)'>') {
                    advance();
                    advance();
                    return new Symbol(6);
                } else if (next_char2 == (int)'-') {
                    advance();
                    advance();
                    return new Symbol(7);
                }
                // otherwise fall through to the default handling
            default:
                symnum = find_single_char(next_char);
                if (symnum != -1) {
                    advance();
                    return new Symbol(symnum);
                }
                if (next_char=='\"') {
                	return do_quote_string();
                }
                if (next_char=='<') {
                	return do_html_string();
                }
                if (next_char=='/' && (next_char2=='*' || next_char2 =='/')) {
                	swallow_comment();
                	break; // skip this token; continue with next one
                }
                if (id_char(next_char)) {
                    return do_id();
                } else if (next_char == EOF_CHAR) {
                    // Token 0 marks end of input for the parser.
                    return new Symbol(0);
                } else {
                    emit_warn("Unrecognized character '" +
                              new Character((char)next_char) + "'(" +
                              next_char + ") -- ignored");
                    advance();
                    break;
                }
            }
        }
    }

    /**
     * Scanner implementation
     */
    public Symbol next_token() throws java.io.IOException {
        Symbol symbol = real_next_token();
        symbol.left = current_line - 1;
        symbol.right = current_position - 1;
        return symbol;
    }
}
