/*
 * Assigns a fixed int code to each token kind named by its constants, so that all code reading or
 * producing Fiacre tokens agrees on the same numbers. The class holds 100 constants, and the codes
 * 0 to 99 each appear exactly once, in no numeric order.
 */
package obp.fiacre.parser;

/**
 * Every member is a compile-time constant, so Java copies the values into the classes that use
 * them. After any code changes, all users must be recompiled. A renumbering that made two codes
 * equal would also break any switch over token kinds, because it would create a duplicate case
 * label.
 */
public class FiacreSymbols {
  public static final int PRIORITY = 38;
  public static final int FROM = 10;
  public static final int GT = 63;
  public static final int ARROW = 81;
  public static final int AMP = 50;
  public static final int APPEND = 33;
  public static final int TYPE = 49;
  public static final int CHANNEL = 48;
  public static final int READ = 40;
  public static final int CONST = 85;
  public static final int GE = 62;
  public static final int RBRACK = 75;
  public static final int ELSIF = 17;
  public static final int INIT = 84;
  public static final int ALT = 73;
  public static final int COMMA = 71;
  public static final int RBRACE = 79;
  public static final int T_BOOL = 23;
  public static final int RPAREN = 77;
  public static final int T_NAT = 24;
  public static final int LBRACK = 74;
  public static final int LT = 60;
  public static final int FIRST = 29;
  public static final int DEQUEUE = 31;
  public static final int LBRACE = 78;
  public static final int SUB = 55;
  public static final int LPAREN = 76;
  public static final int T_INT = 25;
  public static final int LOOP = 91;
  /**
   * CIDENT and IDENT are separate token kinds with distinct codes, 2 and 97, so one must never be
   * taken for the other when matching tokens.
   */
  public static final int CIDENT = 2;
  public static final int PROCESS = 6;
  public static final int OUT = 35;
  public static final int FALSE = 27;
  public static final int NOT = 8;
  public static final int LE = 61;
  public static final int ARRAY = 22;
  public static final int DEC = 99;
  public static final int VAR = 9;
  public static final int THEN = 15;
  public static final int TWODOT = 67;
  public static final int RECORD = 4;
  public static final int EQ = 64;
  public static final int MID = 52;
  public static final int MUL = 56;
  public static final int EMPTY = 30;
  public static final int MOD = 54;
  public static final int SELECT = 18;
  public static final int FULL = 28;
  public static final int WRITE = 41;
  public static final int TRUE = 26;
  public static final int SHARP = 57;
  public static final int WHILE = 43;
  public static final int UNION = 3;
  public static final int RQBRACE = 90;
  public static final int PAR = 82;
  public static final int ENQUEUE = 32;
  public static final int ASSIGN = 69;
  public static final int LQBRACE = 89;
  public static final int STATES = 37;
  public static final int NONE = 36;
  public static final int DO = 44;
  public static final int NAT = 98;
  public static final int EXTERN = 96;
  public static final int ADD = 53;
  public static final int DIV = 58;
  public static final int RETURN = 95;
  public static final int ELSE = 16;
  public static final int DOT = 68;
  public static final int LENGTH = 92;
  public static final int COERCE = 59;
  public static final int QUEUE = 5;
  public static final int NULL = 42;
  public static final int SEMICOLON = 72;
  /**
   * EOF takes code 0 and error takes code 1; every keyword and symbol code starts at 2.
   */
  public static final int EOF = 0;
  public static final int WHERE = 12;
  public static final int FUNCTION = 19;
  public static final int IS = 51;
  public static final int RCVE = 45;
  public static final int DBAR = 83;
  public static final int IN = 34;
  public static final int OR = 47;
  /**
   * IDENT, NAT and DEC hold the three highest codes, 97, 98 and 99, just above EXTERN at 96.
   */
  public static final int IDENT = 97;
  /**
   * The name stands as written, in lower case, unlike every other constant here, and callers must
   * refer to it exactly as FiacreSymbols.error.
   */
  public static final int error = 1;
  public static final int ON = 86;
  public static final int IF = 13;
  public static final int OF = 14;
  public static final int END = 20;
  public static final int COLON = 70;
  public static final int ANY = 11;
  public static final int FOREACH = 88;
  public static final int PORT = 39;
  public static final int BEGIN = 94;
  public static final int CASE = 87;
  public static final int COMPONENT = 80;
  public static final int AND = 46;
  public static final int WAIT = 93;
  public static final int TO = 21;
  public static final int NE = 65;
  public static final int INFTY = 7;
  public static final int SEND = 66;
}
