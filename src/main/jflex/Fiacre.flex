package obp.fiacre.parser;

import java.util.ArrayList;
import java.util.List;

import java_cup.runtime.Symbol;

%%

%public
%class FiacreLexer
%cupsym FiacreSymbols
%cup
%unicode
%line
%column

%{
	private List<String> comments = new ArrayList<String>();

	public FiacreLexer(java.io.InputStream in) {
		this(new java.io.InputStreamReader(in));
	}

	/** Returns the block comments read since the last call, without their delimiters. */
	public List<String> popComments() {
		List<String> result = comments;
		comments = new ArrayList<String>();
		return result;
	}

	private Symbol symbol(int type, Object value) {
		return new Symbol(type, yyline + 1, yycolumn + 1, value);
	}

	private Symbol symbol(int type) {
		return symbol(type, yytext());
	}
%}

%eofval{
	return symbol(FiacreSymbols.EOF, "EOF");
%eofval}

Ident = [A-Za-z_][A-Za-z0-9_]*

%%

"union"        { return symbol(FiacreSymbols.UNION); }
"record"       { return symbol(FiacreSymbols.RECORD); }
"queue"        { return symbol(FiacreSymbols.QUEUE); }
"process"      { return symbol(FiacreSymbols.PROCESS); }
"not"          { return symbol(FiacreSymbols.NOT); }
"var"          { return symbol(FiacreSymbols.VAR); }
"from"         { return symbol(FiacreSymbols.FROM); }
"any"          { return symbol(FiacreSymbols.ANY); }
"where"        { return symbol(FiacreSymbols.WHERE); }
"if"           { return symbol(FiacreSymbols.IF); }
"of"           { return symbol(FiacreSymbols.OF); }
"then"         { return symbol(FiacreSymbols.THEN); }
"else"         { return symbol(FiacreSymbols.ELSE); }
"elsif"        { return symbol(FiacreSymbols.ELSIF); }
"select"       { return symbol(FiacreSymbols.SELECT); }
"function"     { return symbol(FiacreSymbols.FUNCTION); }
"end"          { return symbol(FiacreSymbols.END); }
"to"           { return symbol(FiacreSymbols.TO); }
"array"        { return symbol(FiacreSymbols.ARRAY); }
"bool"         { return symbol(FiacreSymbols.T_BOOL); }
"nat"          { return symbol(FiacreSymbols.T_NAT); }
"int"          { return symbol(FiacreSymbols.T_INT); }
"true"         { return symbol(FiacreSymbols.TRUE); }
"false"        { return symbol(FiacreSymbols.FALSE); }
"full"         { return symbol(FiacreSymbols.FULL); }
"first"        { return symbol(FiacreSymbols.FIRST); }
"empty"        { return symbol(FiacreSymbols.EMPTY); }
"dequeue"      { return symbol(FiacreSymbols.DEQUEUE); }
"enqueue"      { return symbol(FiacreSymbols.ENQUEUE); }
"append"       { return symbol(FiacreSymbols.APPEND); }
"in"           { return symbol(FiacreSymbols.IN); }
"out"          { return symbol(FiacreSymbols.OUT); }
"none"         { return symbol(FiacreSymbols.NONE); }
"states"       { return symbol(FiacreSymbols.STATES); }
"priority"     { return symbol(FiacreSymbols.PRIORITY); }
"port"         { return symbol(FiacreSymbols.PORT); }
"read"         { return symbol(FiacreSymbols.READ); }
"write"        { return symbol(FiacreSymbols.WRITE); }
"null"         { return symbol(FiacreSymbols.NULL); }
"while"        { return symbol(FiacreSymbols.WHILE); }
"do"           { return symbol(FiacreSymbols.DO); }
"and"          { return symbol(FiacreSymbols.AND); }
"or"           { return symbol(FiacreSymbols.OR); }
"channel"      { return symbol(FiacreSymbols.CHANNEL); }
"type"         { return symbol(FiacreSymbols.TYPE); }
"is"           { return symbol(FiacreSymbols.IS); }
"component"    { return symbol(FiacreSymbols.COMPONENT); }
"par"          { return symbol(FiacreSymbols.PAR); }
"init"         { return symbol(FiacreSymbols.INIT); }
"const"        { return symbol(FiacreSymbols.CONST); }
"on"           { return symbol(FiacreSymbols.ON); }
"case"         { return symbol(FiacreSymbols.CASE); }
"foreach"      { return symbol(FiacreSymbols.FOREACH); }
"loop"         { return symbol(FiacreSymbols.LOOP); }
"length"       { return symbol(FiacreSymbols.LENGTH); }
"wait"         { return symbol(FiacreSymbols.WAIT); }
"begin"        { return symbol(FiacreSymbols.BEGIN); }
"return"       { return symbol(FiacreSymbols.RETURN); }
"extern"       { return symbol(FiacreSymbols.EXTERN); }

"..."          { return symbol(FiacreSymbols.INFTY); }
"?"            { return symbol(FiacreSymbols.RCVE); }
"&"            { return symbol(FiacreSymbols.AMP); }
"|"            { return symbol(FiacreSymbols.MID); }
"+"            { return symbol(FiacreSymbols.ADD); }
"%"            { return symbol(FiacreSymbols.MOD); }
"-"            { return symbol(FiacreSymbols.SUB); }
"*"            { return symbol(FiacreSymbols.MUL); }
"#"            { return symbol(FiacreSymbols.SHARP); }
"/"            { return symbol(FiacreSymbols.DIV); }
"$"            { return symbol(FiacreSymbols.COERCE); }
"<"            { return symbol(FiacreSymbols.LT); }
"<="           { return symbol(FiacreSymbols.LE); }
">="           { return symbol(FiacreSymbols.GE); }
">"            { return symbol(FiacreSymbols.GT); }
"="            { return symbol(FiacreSymbols.EQ); }
"<>"           { return symbol(FiacreSymbols.NE); }
"!"            { return symbol(FiacreSymbols.SEND); }
".."           { return symbol(FiacreSymbols.TWODOT); }
"."            { return symbol(FiacreSymbols.DOT); }
":="           { return symbol(FiacreSymbols.ASSIGN); }
":"            { return symbol(FiacreSymbols.COLON); }
","            { return symbol(FiacreSymbols.COMMA); }
";"            { return symbol(FiacreSymbols.SEMICOLON); }
"[]"           { return symbol(FiacreSymbols.ALT); }
"["            { return symbol(FiacreSymbols.LBRACK); }
"]"            { return symbol(FiacreSymbols.RBRACK); }
"("            { return symbol(FiacreSymbols.LPAREN); }
")"            { return symbol(FiacreSymbols.RPAREN); }
"{"            { return symbol(FiacreSymbols.LBRACE); }
"}"            { return symbol(FiacreSymbols.RBRACE); }
"->"           { return symbol(FiacreSymbols.ARROW); }
"||"           { return symbol(FiacreSymbols.DBAR); }
"{|"           { return symbol(FiacreSymbols.LQBRACE); }
"|}"           { return symbol(FiacreSymbols.RQBRACE); }

\"[^\"\r\n]*\"         { return symbol(FiacreSymbols.CIDENT); }
{Ident}                { return symbol(FiacreSymbols.IDENT); }
[0-9]+                 { return symbol(FiacreSymbols.NAT, Integer.valueOf(yytext())); }
[0-9]+ "." [0-9]+      { return symbol(FiacreSymbols.DEC); }

"/*" ~"*/"             { comments.add(yytext().substring(2, yylength() - 2)); }
"//" [^\r\n]*          { }
[ \t\f\r\n]+           { }

[^]                    { return symbol(FiacreSymbols.error); }
