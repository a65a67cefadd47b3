/*
 * Translates Fiacre types into a C type model by walking them with an anonymous visitor. The
 * visitor memoizes every node, so each Fiacre node yields one C object, and a stack tells each
 * record or array whether it sits directly under a typedef. A typedef is added to typeDeclarations
 * only after its body is translated, so any typedef referenced inside that body is added first.
 * The two extractTypes entry points feed either a function's return and argument types or one
 * declaration into this visitor. Both return the shared resultTypeMap, which keeps growing across
 * calls.
 */
package obp.fiacre.ffi;

import c.model.ArrayType;
import c.model.BooleanType;
import c.model.Field;
import c.model.IntegerLiteral;
import c.model.IntegerType;
import c.model.ModelFactory;
import c.model.StructureType;
import c.model.Type;
import c.model.TypeDeclaration;
import c.model.TypefDeclaration;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Stack;

import obp.fiacre.model.Array;
import obp.fiacre.model.ArrayedType;
import obp.fiacre.model.BoolType;
import obp.fiacre.model.ExternalArgument;
import obp.fiacre.model.ExternalFunctionDecl;
import obp.fiacre.model.IntType;
import obp.fiacre.model.Interval;
import obp.fiacre.model.ModelVisitor;
import obp.fiacre.model.NatLiteral;
import obp.fiacre.model.NatType;
import obp.fiacre.model.Queue;
import obp.fiacre.model.Record;
import obp.fiacre.model.TypeDecl;
import obp.fiacre.model.TypeId;
import obp.fiacre.model.Union;
import obp.fiacre.transfo.FiacreStaticEvaluator;

public class ExtractCTypes {
	int uid = 0;
    final ModelFactory cFactory = ModelFactory.eINSTANCE;
    /**
     * Maps each visited Fiacre node to its C type. For records and arrays declared directly by a
     * typedef the value is that typedef rather than the bare structure, so callers refer to the
     * type by its declared name.
     */
    Map<Object, Type> resultTypeMap = new LinkedHashMap<>();
    public LinkedHashSet<TypeDeclaration> typeDeclarations = new LinkedHashSet<>();

    /**
     * Used here only to reduce array and queue size expressions to literal values.
     */
    FiacreStaticEvaluator fEval = new FiacreStaticEvaluator();
    
    ModelVisitor extractor = new ModelVisitor.Stub() {
        // The top entry is the typedef whose body is being visited, or null while visiting
        // something nested inside a record or array. Record and array visits peek at it to decide
        // what goes into resultTypeMap.
        Stack<TypeDeclaration> typeDeclContext = new Stack<>();
        // Always holds the bare C type of each node (struct, array or typedef) and serves as the
        // memo: a node found here is not visited again, even on a later extractTypes call.
        Map<Object, Type> typeMap = new LinkedHashMap<>();

        @Override
        public void visitBoolType(BoolType toVisit) {
            Type type = typeMap.get(toVisit);
            if (type != null) return;
            BooleanType boolT = cFactory.createBooleanType();
            typeMap.put(toVisit, boolT);
            resultTypeMap.put(toVisit, boolT);
        }

        @Override
        public void visitIntType(IntType toVisit) {
            Type type = typeMap.get(toVisit);
            if (type != null) return;
            IntegerType intT = cFactory.createIntegerType();
            typeMap.put(toVisit, intT);
            resultTypeMap.put(toVisit, intT);
        }

        @Override
        public void visitNatType(NatType toVisit) {
            Type type = typeMap.get(toVisit);
            if (type != null) return;
            IntegerType intT = cFactory.createIntegerType();
            typeMap.put(toVisit, intT);
            resultTypeMap.put(toVisit, intT);
        }

        @Override
        public void visitInterval(Interval toVisit) {
            Type type = typeMap.get(toVisit);
            if (type != null) return;
            // Interval bounds are not kept: like int and nat, an interval becomes a plain C
            // integer type.
            IntegerType intT = cFactory.createIntegerType();
            typeMap.put(toVisit, intT);
            resultTypeMap.put(toVisit, intT);
        }

        @Override
        public void visitRecord(Record toVisit) {
            Type type = typeMap.get(toVisit);
            if (type != null) return;
            StructureType struct = cFactory.createStructureType();
            Map<String, Field> cFields = struct.getFields();
            // Null is pushed so that the field types visited below don't see this record's
            // enclosing typedef and register themselves under it.
            typeDeclContext.push(null);
            int i = 0;
            for (obp.fiacre.model.Field field : toVisit.getFieldList()) {
                Field cFi = cFactory.createField();
                cFi.setName(field.getName());
                field.getType().accept(this);
                // Field types are read from typeMap, so a field of a named type points at that
                // type's typedef rather than its expanded structure.
                cFi.setType(typeMap.get(field.getType()));
                // Positions are zero-based in declaration order, so record {a, b} gives a=0 and
                // b=1. Fields are keyed by name.
                cFi.setPosition(BigInteger.valueOf(i));
                i++;
                cFields.put(cFi.getName(), cFi);
            }
            typeDeclContext.pop();
            typeMap.put(toVisit, struct);
            // For a record directly under a typedef, the typedef is stored instead of the struct,
            // so the record is emitted by name.
            TypeDeclaration owner = typeDeclContext.peek();
            resultTypeMap.put(toVisit, owner != null ? (Type) owner : struct);
        }

        private void visitArrayedType(ArrayedType toVisit) {
            Type type = typeMap.get(toVisit);
            if (type != null) return;
            ArrayType array = cFactory.createArrayType();
            // Pushed for the same reason as in visitRecord: the element type is not itself the
            // body of the typedef.
            typeDeclContext.push(null);
            toVisit.getType().accept(this);
            typeDeclContext.pop();
            array.setElementType(typeMap.get(toVisit.getType()));
            // The size must evaluate statically to a NatLiteral, otherwise this cast throws
            // ClassCastException.
            int size = ((NatLiteral) fEval.eval(toVisit.getSize())).getValue();
            IntegerLiteral sizeLiteral = cFactory.createIntegerLiteral();
            sizeLiteral.setValue(BigInteger.valueOf(size));
            array.setSize(sizeLiteral);
            typeMap.put(toVisit, array);
            TypeDeclaration owner = typeDeclContext.peek();
            resultTypeMap.put(toVisit, owner != null ? (Type) owner : array);
        }
        @Override
        public void visitArray(Array toVisit) {
        	visitArrayedType(toVisit);
        }
        @Override
        public void visitQueue(Queue toVisit) {
        	visitArrayedType(toVisit);
        }

        @Override
        public void visitUnion(Union toVisit) {
            System.err.println("FFI Bindings do not support unions for now");
        }

        @Override
        public void visitTypeId(TypeId toVisit) {
            Type type = typeMap.get(toVisit);
            if (type != null) return;
            toVisit.getDecl().accept(this);
            // A type reference resolves to its declaration's typedef in both maps, so named types
            // are referred to by name.
            typeMap.put(toVisit, typeMap.get(toVisit.getDecl()));
            resultTypeMap.put(toVisit, typeMap.get(toVisit.getDecl()));
        }

        @Override
        public void visitTypeDecl(TypeDecl toVisit) {
            Type type = typeMap.get(toVisit);
            if (type != null) return;
            TypefDeclaration tDecl = cFactory.createTypefDeclaration();
            tDecl.setName(toVisit.getName());
            // Making this typedef the context lets a record or array body register the typedef in
            // resultTypeMap.
            typeDeclContext.push(tDecl);
            toVisit.getIs().accept(this);
            typeDeclContext.pop();
            tDecl.setType(typeMap.get(toVisit.getIs()));
            typeMap.put(toVisit, tDecl);
            typeDeclarations.add(tDecl);
        }
    };

    /**
     * Visits the return type first, then each argument type in order. The returned map is the same
     * instance on every call and keeps the entries from earlier calls.
     */
    public Map<Object, Type> extractTypes(ExternalFunctionDecl fct, int idx){
    	uid = idx;
        fct.getReturnType().accept(extractor);
        for (ExternalArgument eArg : fct.getArgList()) {
            eArg.getType().accept(extractor);
        }
        return resultTypeMap;
    }

    public Map<Object, Type> extractTypes(TypeDecl td, int idx){
    	uid = idx;
        td.accept(extractor);
        return resultTypeMap;
    }
}
