/*
 * Turns a C model tree into C source text. emit resets the shared builder, then sends each
 * top-level declaration through statement, which writes whole lines with tab indentation and
 * recurses into blocks, function bodies and loop bodies. The pieces inside a line are built as
 * returned strings: inline for statements that take a semicolon, expression and operand for
 * expressions, and type, declarator and typeBody for types. Because out is an instance field that
 * emit replaces, emit calls on one printer must not overlap.
 */
package c.printer;

import c.model.ArgumentDeclaration;
import c.model.ArrayType;
import c.model.AssignmentStmt;
import c.model.BinaryExpression;
import c.model.Block;
import c.model.BooleanType;
import c.model.CastExpression;
import c.model.CharType;
import c.model.CompilationUnit;
import c.model.Declaration;
import c.model.EnumerationType;
import c.model.Expression;
import c.model.ExternalType;
import c.model.Field;
import c.model.ForStmt;
import c.model.FunctionCall;
import c.model.FunctionDeclaration;
import c.model.IncludeDeclaration;
import c.model.IndexedExpression;
import c.model.IntegerLiteral;
import c.model.IntegerType;
import c.model.MacroCallStmt;
import c.model.Node;
import c.model.NullLiteral;
import c.model.PointerType;
import c.model.ReturnStmt;
import c.model.SizeOf;
import c.model.Statement;
import c.model.StatementGroup;
import c.model.StringLiteral;
import c.model.StructureDereference;
import c.model.StructureReference;
import c.model.StructureType;
import c.model.Type;
import c.model.TypeDeclaration;
import c.model.TypefDeclaration;
import c.model.UnaryExpression;
import c.model.UnionType;
import c.model.VariableDeclaration;
import c.model.VariableReference;
import c.model.VoidPointerType;
import c.model.VoidType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Prints a C model as C source text.
 */
public class CPrinter {

	/**
	 * Only indent, comments and statement append here; the other helpers return strings, which the
	 * caller appends.
	 */
	private StringBuilder out;

	public String emit(CompilationUnit unit) {
		out = new StringBuilder();
		for (Declaration declaration : unit.getDeclarations()) {
			statement(declaration, 0);
			// A blank line follows only function and structure, union or enumeration declarations;
			// includes, typedefs and variables are printed one after another.
			if (declaration instanceof FunctionDeclaration || declaration instanceof TypeDeclaration) {
				out.append("\n");
			}
		}
		return out.toString();
	}

	private void indent(int level) {
		for (int i = 0; i < level; i++) {
			out.append("\t");
		}
	}

	private void comments(Node node, int level) {
		// Each comment gets its own line at the statement's indentation, before the statement
		// itself.
		for (String comment : node.getComment()) {
			indent(level);
			out.append("/* ").append(comment).append(" */\n");
		}
	}

	private void statements(List<? extends Statement> list, int level) {
		for (Statement statement : list) {
			statement(statement, level);
		}
	}

	private void statement(Statement statement, int level) {
		comments(statement, level);
		// When an object matches more than one of these types, the first matching branch decides
		// its output; anything that matches none goes to inline.
		if (statement instanceof Block) {
			indent(level);
			out.append("{\n");
			statements(((Block) statement).getStatements(), level + 1);
			indent(level);
			out.append("}\n");
		} else if (statement instanceof StatementGroup) {
			statements(((StatementGroup) statement).getStatements(), level);
		} else if (statement instanceof IncludeDeclaration) {
			// No indentation and no delimiters are added, so the quotes or angle brackets must
			// already be in the data.
			out.append("#include ").append(((IncludeDeclaration) statement).getData()).append("\n");
		} else if (statement instanceof FunctionDeclaration) {
			FunctionDeclaration function = (FunctionDeclaration) statement;
			indent(level);
			// Optional text around the return type, e.g. before "static" and after "inline" gives
			// "static int inline f(".
			if (function.getBeforeReturn() != null) {
				out.append(function.getBeforeReturn()).append(" ");
			}
			out.append(type(function.getType()));
			if (function.getAfterReturn() != null) {
				out.append(" ").append(function.getAfterReturn());
			}
			out.append(" ").append(function.getName()).append("(");
			// The separator is empty before the first argument, so no arguments gives "f()" and
			// two give "f(int a, char * b)".
			String separator = "";
			for (ArgumentDeclaration argument : function.getArguments()) {
				out.append(separator).append(declarator(argument.getType(), argument.getName()));
				separator = ", ";
			}
			out.append(") {\n");
			statements(function.getBody(), level + 1);
			indent(level);
			out.append("}\n");
		} else if (statement instanceof TypefDeclaration) {
			TypefDeclaration typedef = (TypefDeclaration) statement;
			indent(level);
			out.append("typedef ").append(declarator(typedef.getType(), typedef.getName())).append(";\n");
		} else if (statement instanceof TypeDeclaration) {
			indent(level);
			out.append(typeBody((TypeDeclaration) statement)).append(";\n");
		} else if (statement instanceof ForStmt) {
			ForStmt forStmt = (ForStmt) statement;
			indent(level);
			// Initial and step go through inline, so they may be declarations, assignments or
			// calls; the header supplies the semicolons.
			out.append("for (").append(inline(forStmt.getInitial())).append("; ");
			out.append(expression(forStmt.getCondition())).append("; ");
			out.append(inline(forStmt.getStep())).append(") {\n");
			statements(forStmt.getBody(), level + 1);
			indent(level);
			out.append("}\n");
		} else if (statement instanceof ReturnStmt) {
			indent(level);
			out.append("return ").append(expression(((ReturnStmt) statement).getExpression())).append(";\n");
		} else {
			indent(level);
			// Declarations, macro calls and expression statements get their semicolon here; inline
			// throws for anything else.
			out.append(inline(statement)).append(";\n");
		}
	}

	/**
	 * A declaration, assignment, call or macro call without its semicolon.
	 */
	private String inline(Statement statement) {
		if (statement instanceof VariableDeclaration) {
			VariableDeclaration variable = (VariableDeclaration) statement;
			String name = variable.getName();
			if (variable.getArraySize() != null) {
				// The array size is attached to the name before declarator runs, so int x with
				// size 4 and initial value 0 gives "int x[4] = 0".
				name += "[" + expression(variable.getArraySize()) + "]";
			}
			String text = declarator(variable.getType(), name);
			if (variable.getInitialValue() != null) {
				text += " = " + expression(variable.getInitialValue());
			}
			return text;
		} else if (statement instanceof MacroCallStmt) {
			MacroCallStmt call = (MacroCallStmt) statement;
			// The resolved macro's name is preferred over the stored name.
			String name = call.getCalledMacro() != null ? call.getCalledMacro().getName() : call.getName();
			return name + arguments(call.getArguments());
		} else if (statement instanceof Expression) {
			return expression((Expression) statement);
		}
		throw new IllegalArgumentException("Unsupported C statement: " + statement.eClass().getName());
	}

	private String arguments(List<Expression> arguments) {
		StringBuilder text = new StringBuilder("(");
		for (Expression argument : arguments) {
			// A length above 1 means something follows the opening parenthesis, so a comma is
			// needed.
			if (text.length() > 1) {
				text.append(", ");
			}
			text.append(expression(argument));
		}
		return text.append(")").toString();
	}

	private String expression(Expression expression) {
		StringBuilder text = new StringBuilder();
		for (String comment : expression.getComment()) {
			// Expression comments are printed inline, ahead of the expression they belong to.
			text.append("/* ").append(comment).append(" */ ");
		}
		if (expression instanceof FunctionCall) {
			FunctionCall call = (FunctionCall) expression;
			// A function expression wins over the resolved function, which wins over the plain
			// name; operand wraps compound callees, so dereferencing fp gives "(*fp)(x)".
			if (call.getFunctionExp() != null) {
				text.append(operand(call.getFunctionExp()));
			} else if (call.getCalledFunction() != null) {
				text.append(call.getCalledFunction().getName());
			} else {
				text.append(call.getName());
			}
			text.append(arguments(call.getArguments()));
		} else if (expression instanceof AssignmentStmt) {
			AssignmentStmt assignment = (AssignmentStmt) expression;
			text.append(expression(assignment.getL_value())).append(" = ").append(expression(assignment.getR_value()));
		} else if (expression instanceof VariableReference) {
			VariableReference reference = (VariableReference) expression;
			// Uses the referenced variable's current name when the reference is resolved.
			text.append(reference.getRefersTo() != null ? reference.getRefersTo().getName() : reference.getName());
		} else if (expression instanceof StructureDereference) {
			StructureDereference member = (StructureDereference) expression;
			text.append(operand(member.getBase())).append("->").append(member.getMember());
		} else if (expression instanceof StructureReference) {
			StructureReference member = (StructureReference) expression;
			text.append(operand(member.getBase())).append(".").append(member.getMember());
		} else if (expression instanceof IndexedExpression) {
			IndexedExpression indexed = (IndexedExpression) expression;
			text.append(operand(indexed.getBase())).append("[").append(expression(indexed.getIndex())).append("]");
		} else if (expression instanceof UnaryExpression) {
			UnaryExpression unary = (UnaryExpression) expression;
			text.append(unaryOperator(unary)).append(operand(unary.getOperand()));
		} else if (expression instanceof BinaryExpression) {
			BinaryExpression binary = (BinaryExpression) expression;
			// Operands 0 and 1 are printed with the operator between them; compound operands are
			// parenthesized, so a times (b plus c) prints "a * (b + c)".
			text.append(operand(binary.getOperands().get(0))).append(" ").append(binaryOperator(binary)).append(" ");
			text.append(operand(binary.getOperands().get(1)));
		} else if (expression instanceof CastExpression) {
			CastExpression cast = (CastExpression) expression;
			// The cast operand is parenthesized when compound, e.g. "(int) (a + b)".
			text.append("(").append(type(cast.getType())).append(") ").append(operand(cast.getExpression()));
		} else if (expression instanceof SizeOf) {
			text.append("sizeof(").append(type(((SizeOf) expression).getType())).append(")");
		} else if (expression instanceof StringLiteral) {
			String value = ((StringLiteral) expression).getValue_2();
			// Backslashes are doubled before quotes are escaped; in the reverse order the
			// backslash added before a quote would itself be doubled. a"b\ prints as "a\"b\\".
			text.append("\"").append(value.replace("\\", "\\\\").replace("\"", "\\\"")).append("\"");
		} else if (expression instanceof IntegerLiteral) {
			text.append(((IntegerLiteral) expression).getValue_2());
		} else if (expression instanceof NullLiteral) {
			text.append("NULL");
		} else {
			throw new IllegalArgumentException("Unsupported C expression: " + expression.eClass().getName());
		}
		return text.toString();
	}

	/**
	 * The expression, in parentheses unless it binds tighter than any operator.
	 */
	private String operand(Expression expression) {
		// Parentheses are added by expression kind alone, not by comparing precedence, so a minus
		// negative b prints "a - (-b)" rather than the ambiguous "a - -b".
		String text = expression(expression);
		if (expression instanceof UnaryExpression || expression instanceof BinaryExpression
				|| expression instanceof CastExpression || expression instanceof AssignmentStmt) {
			return "(" + text + ")";
		}
		return text;
	}

	private String unaryOperator(UnaryExpression expression) {
		switch (expression.getOperator()) {
		case PLUS: return "+";
		case MINUS: return "-";
		case NEGATE: return "!";
		case DEREFERENCE: return "*";
		// Any operator not listed above prints as address-of.
		default: return "&";
		}
	}

	private String binaryOperator(BinaryExpression expression) {
		switch (expression.getOperator()) {
		case PLUS: return "+";
		case MINUS: return "-";
		case MULT: return "*";
		case DIV: return "/";
		case MOD: return "%";
		case EQ: return "==";
		case NEQ: return "!=";
		case GT: return ">";
		case GEQ: return ">=";
		case LT: return "<";
		case LEQ: return "<=";
		case LAND: return "&&";
		case LOR: return "||";
		case BAND: return "&";
		case BOR: return "|";
		case BXOR: return "^";
		case LSHIFT: return "<<";
		// Any operator not listed above prints as a right shift.
		default: return ">>";
		}
	}

	/**
	 * Declares name with the given type; an array without size is declared as a pointer.
	 */
	private String declarator(Type type, String name) {
		// Array dimensions are attached to the name and the element type is resolved recursively,
		// so an int array of size 3 of arrays of size 4 named m gives "int m[3][4]".
		if (type instanceof ArrayType) {
			ArrayType array = (ArrayType) type;
			if (array.getSize() == null) {
				// An unsized char array named s gives "char * s".
				return declarator(array.getElementType(), "* " + name);
			}
			return declarator(array.getElementType(), name + "[" + expression(array.getSize()) + "]");
		}
		return type(type) + " " + name;
	}

	private String type(Type type) {
		if (type instanceof IntegerType) {
			return "int";
		} else if (type instanceof BooleanType) {
			return "bool";
		} else if (type instanceof CharType) {
			return "char";
		} else if (type instanceof VoidPointerType) {
			return "void *";
		} else if (type instanceof VoidType) {
			return "void";
		} else if (type instanceof ExternalType) {
			return ((ExternalType) type).getName();
		} else if (type instanceof PointerType) {
			// Nested pointers stack their stars, so a pointer to a pointer to int is "int * *".
			return type(((PointerType) type).getPointee()) + " *";
		} else if (type instanceof ArrayType) {
			// Outside a declarator there is no name to attach a size to, so an array type prints
			// as a pointer to its element type.
			return type(((ArrayType) type).getElementType()) + " *";
		} else if (type instanceof TypefDeclaration) {
			return ((TypefDeclaration) type).getName();
		} else if (type instanceof TypeDeclaration) {
			TypeDeclaration declaration = (TypeDeclaration) type;
			// A named structure, union or enumeration is referred to by keyword and name; an
			// anonymous one is printed with its full body.
			if (declaration.getName() != null) {
				return keyword(declaration) + " " + declaration.getName();
			}
			return typeBody(declaration);
		}
		// A null type gets a message instead of a NullPointerException from eClass.
		throw new IllegalArgumentException("Unsupported C type: " + (type == null ? null : type.eClass().getName()));
	}

	private String keyword(TypeDeclaration declaration) {
		if (declaration instanceof UnionType) {
			return "union";
		} else if (declaration instanceof StructureType) {
			return "struct";
		}
		// Any declaration that is neither a union nor a structure gets the enum keyword.
		return "enum";
	}

	/**
	 * A structure, union or enumeration with its members.
	 */
	private String typeBody(TypeDeclaration declaration) {
		StringBuilder text = new StringBuilder(keyword(declaration));
		if (declaration.getName() != null) {
			text.append(" ").append(declaration.getName());
		}
		text.append(" {");
		if (declaration instanceof StructureType) {
			// Fields are copied out of the map and sorted by position, with null positions last;
			// the sort is stable, so ties keep map order. Positions 2, null and 1 print in the
			// order 1, 2, null.
			List<Field> fields = new ArrayList<Field>(((StructureType) declaration).getFields().values());
			fields.sort(Comparator.comparing(Field::getPosition, Comparator.nullsLast(Comparator.<BigInteger>naturalOrder())));
			for (Field field : fields) {
				// Structure members stay on one line, e.g. "struct p { int x; int y; }".
				text.append(" ").append(declarator(field.getType(), field.getName())).append(";");
			}
			text.append(" }");
		} else {
			String separator = " ";
			for (Map.Entry<String, BigInteger> item : ((EnumerationType) declaration).getItems().entrySet()) {
				// Items follow the map's iteration order, each with an explicit value, e.g. "enum
				// color { RED = 0, GREEN = 1 }"; an empty map gives "enum color { }".
				text.append(separator).append(item.getKey()).append(" = ").append(item.getValue());
				separator = ", ";
			}
			text.append(" }");
		}
		return text.toString();
	}
}
