package obp.cdl.parser;

import beaver.Scanner;
import beaver.Symbol;
import obp.cdl.parser.CDLParser.Terminals;

/**
 * Scanner for CDL sources, for {@link CDLParser}. Multi-word keywords are single tokens.
 */
%%

%public
%final
%class CDLLexer
%extends Scanner
%function nextToken
%type Symbol
%yylexthrow Scanner.Exception
%unicode
%line
%column

%{
	public CDLLexer(java.io.InputStream in) {
		this(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
	}

	private Symbol token(short id) {
		return new Symbol(id, yyline + 1, yycolumn + 1, yylength(), yytext());
	}

	private Symbol token(short id, Object value) {
		return new Symbol(id, yyline + 1, yycolumn + 1, yylength(), value);
	}
%}

%eofval{
	return token(Terminals.EOF, "end-of-file");
%eofval}

W = [ \t\f\r\n]+
Identifier = [A-Za-z_][A-Za-z_0-9]*
Integer = [0-9]+
LineComment = "//" [^\r\n]*
BlockComment = "/*" ~"*/"

%%

[ \t\f\r\n]+        { }
{LineComment}       { }
{BlockComment}      { }

"variable"          { return token(Terminals.VARIABLE); }
"event"             { return token(Terminals.EVENT); }
"activity"          { return token(Terminals.ACTIVITY); }
"predicate"         { return token(Terminals.PREDICATE); }
"property"          { return token(Terminals.PROPERTY); }
"properties"        { return token(Terminals.PROPERTIES); }
"restriction"       { return token(Terminals.RESTRICTION); }
"restrictions"      { return token(Terminals.RESTRICTIONS); }
"ltl"               { return token(Terminals.LTL); }
"cdl"               { return token(Terminals.CDL); }
"is"                { return token(Terminals.IS); }
"options"           { return token(Terminals.OPTIONS); }
"main"              { return token(Terminals.MAIN); }
"init"              { return token(Terminals.INIT); }
"assert"            { return token(Terminals.ASSERT); }
"folding"           { return token(Terminals.FOLDING); }
"send"              { return token(Terminals.SEND); }
"receive"           { return token(Terminals.RECEIVE); }
"sync"              { return token(Terminals.SYNC); }
"informal"          { return token(Terminals.INFORMAL); }
"from"              { return token(Terminals.FROM); }
"to"                { return token(Terminals.TO); }
"becomes"           { return token(Terminals.BECOMES); }
"true"              { return token(Terminals.TRUE); }
"false"             { return token(Terminals.FALSE); }
"any"               { return token(Terminals.ANY); }
"all"               { return token(Terminals.ALL); }
"not"               { return token(Terminals.NOT); }
"and"               { return token(Terminals.AND); }
"or"                { return token(Terminals.OR); }
"atomic"            { return token(Terminals.ATOMIC); }
"skip"              { return token(Terminals.SKIP); }
"loop"              { return token(Terminals.LOOP); }
"clock"             { return token(Terminals.CLOCK); }
"accepting"         { return token(Terminals.ACCEPTING); }
"occurs"            { return token(Terminals.OCCURS); }
"occur"             { return token(Terminals.OCCUR); }
"never"             { return token(Terminals.NEVER); }
"an"                { return token(Terminals.AN); }
"ordered"           { return token(Terminals.ORDERED); }
"combined"          { return token(Terminals.COMBINED); }
"repeatability"     { return token(Terminals.REPEATABILITY); }
"may"               { return token(Terminals.MAY); }
"must"              { return token(Terminals.MUST); }
"immediately"       { return token(Terminals.IMMEDIATELY); }
"eventually"        { return token(Terminals.EVENTUALLY); }
"precedes"          { return token(Terminals.PRECEDES); }
"leadsto" | "leads" {W} "to"                    { return token(Terminals.LEADSTO); }
"always"            { return token(Terminals.LTL_GLOBALLY); }
"next"              { return token(Terminals.LTL_NEXT); }
"until"             { return token(Terminals.LTL_UNTIL); }
"release"           { return token(Terminals.LTL_RELEASE); }
"strong" {W} "scope"                            { return token(Terminals.STRONG_SCOPE); }
"weak" {W} "scope"                              { return token(Terminals.WEAK_SCOPE); }
"exactly" {W} "one" {W} "occurrence" {W} "of"   { return token(Terminals.EXACTLY_ONE_OCCURRENCE_OF); }
"one" {W} "or" {W} "more" {W} "occurrences" {W} "of" { return token(Terminals.ONE_OR_MORE_OCCURRENCES_OF); }
"one" {W} "of"                                  { return token(Terminals.ONE_OF); }
"cannot" {W} "occur" {W} "before" {W} "the" {W} "first" {W} "one" {W} "of" { return token(Terminals.CANNOT_OCCUR_BEFORE_THE_FIRST_ONE_OF); }
"may" {W} "occur" {W} "before" {W} "the" {W} "first" {W} "one" {W} "of"    { return token(Terminals.MAY_OCCUR_BEFORE_THE_FIRST_ONE_OF); }

"{"                 { return token(Terminals.LEFT_BRACE); }
"}"                 { return token(Terminals.RIGHT_BRACE); }
"("                 { return token(Terminals.LEFT_PAR); }
")"                 { return token(Terminals.RIGHT_PAR); }
"[]"                { return token(Terminals.SQUARE); }
"["                 { return token(Terminals.LEFT_BRACK); }
"]"                 { return token(Terminals.RIGHT_BRACK); }
","                 { return token(Terminals.COMA); }
";"                 { return token(Terminals.SEMI_COLON); }
":="                { return token(Terminals.ASSIGN); }
":"                 { return token(Terminals.TWODOTS); }
"="                 { return token(Terminals.EQUAL); }
"<->"               { return token(Terminals.DOUBLE_ARROW); }
"->"                { return token(Terminals.RIGHT_ARROW); }
"--"                { return token(Terminals.TWODASHES); }
"<="                { return token(Terminals.LESSER_OR_EQUAL); }
"<"                 { return token(Terminals.LESSER); }
">="                { return token(Terminals.GREATER_OR_EQUAL); }
">"                 { return token(Terminals.GREATER); }
"@"                 { return token(Terminals.AT); }
".."                { return token(Terminals.DOTDOT); }
"."                 { return token(Terminals.DOT); }
"/"                 { return token(Terminals.SLASH); }
"||"                { return token(Terminals.TWOPIPES); }
"&"                 { return token(Terminals.COINCIDE); }

{Integer}           { return token(Terminals.INTEGER_LITERAL, Integer.valueOf(yytext())); }
\"[^\"\r\n]*\"      { return token(Terminals.STRING_LITERAL, yytext().substring(1, yylength() - 1)); }
"#" [^#\r\n]* "#"   { return token(Terminals.INFORMAL_LITERAL, yytext().substring(1, yylength() - 1)); }
{Identifier}        { return token(Terminals.IDENTIFIER, yytext()); }

[^]                 { throw new Scanner.Exception(yyline + 1, yycolumn + 1, "unexpected character '" + yytext() + "'"); }
