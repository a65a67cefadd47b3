package obp.states.parser;

import beaver.Scanner;
import beaver.Symbol;
import obp.states.parser.StatesParser.Terminals;

/**
 * Scanner for the .states files written by the IFx explorer, for {@link StatesParser}.
 */
%%

%public
%final
%class StatesLexer
%extends Scanner
%function nextToken
%type Symbol
%yylexthrow Scanner.Exception
%unicode
%line
%column

%{
	public StatesLexer(java.io.InputStream in) {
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

Identifier = [A-Za-z_][A-Za-z_0-9]*
Number = "-"?[0-9]+

%%

[ \t\f\r\n]+        { }
"state"             { return token(Terminals.STATE); }
"process"           { return token(Terminals.PROCESS); }
"observer"          { return token(Terminals.OBSERVER); }
"var"               { return token(Terminals.VAR); }
"param"             { return token(Terminals.PARAM); }
"queue"             { return token(Terminals.QUEUE); }
"match"             { return token(Terminals.MATCH); }
"time"              { return token(Terminals.TIME); }
"{"                 { return token(Terminals.LEFT_BRACE); }
"}"                 { return token(Terminals.RIGHT_BRACE); }
"["                 { return token(Terminals.LEFT_BRACK); }
"]"                 { return token(Terminals.RIGHT_BRACK); }
"("                 { return token(Terminals.LEFT_PAR); }
")"                 { return token(Terminals.RIGHT_PAR); }
","                 { return token(Terminals.COMA); }
"="                 { return token(Terminals.EQUAL); }
"@"                 { return token(Terminals.AT); }
{Number}            { return token(Terminals.NUMBER); }
{Identifier}        { return token(Terminals.IDENTIFIER); }
\"[^\"\n]*\"        { return token(Terminals.STRING, yytext().substring(1, yylength() - 1)); }
[^]                 { throw new Scanner.Exception(yyline + 1, yycolumn + 1, "unexpected character '" + yytext() + "'"); }
