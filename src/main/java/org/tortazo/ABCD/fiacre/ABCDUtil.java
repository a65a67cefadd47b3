/*
 * Compiles ABCD source, given as a string or a file, and lowers the resulting system to Fiacre
 * text. The same system object is rewritten in place by a fixed sequence: a selector check,
 * removal of unused declarations, and inlining of primitive types, timers, mutexes, semaphores and
 * event pools. A second removal and argument extraction follow before the conversion and printing.
 * A failing check or inlining step ends the pipeline with null instead of an exception.
 */
package org.tortazo.ABCD.fiacre;

import java.io.File;
import java.io.IOException;

import obp.fiacre.model.Program;
import obp.fiacre.util.FiacrePrinter;

import org.tortazo.ABCD.compiler.PrimitiveUtils;
import org.tortazo.ABCD.model.declarations.ABCDSystem;
import org.tortazo.ABCD.transformations.TArgumentExpToVar;
import org.tortazo.ABCD.transformations.TInlineMutex;
import org.tortazo.ABCD.transformations.TInlinePrimitiveTypes;
import org.tortazo.ABCD.transformations.TInlineSemaphore;
import org.tortazo.ABCD.transformations.TInlineTimer;
import org.tortazo.ABCD.transformations.TRemoveUnusedDeclarations;
import org.tortazo.ABCD.transformations.forUML.TInlineEventPool;

public class ABCDUtil
{

    public static String toFiacre(String ABCDString) throws IOException
    {

        ABCDSystem system = org.tortazo.ABCD.compiler.Compiler.compile(ABCDString);
        return toFiacre(system);

    }

    public static String toFiacre(File file) throws IOException
    {

        ABCDSystem system = org.tortazo.ABCD.compiler.Compiler.compile(file);
        return toFiacre(system);

    }

    public static String toFiacre(ABCDSystem system) throws IOException
    {

        try
        {

            PrimitiveUtils.checkSelectors(system);

        }
        catch (Exception e1)
        {
            // A failed selector check returns null without printing anything, unlike the inlining
            // steps below.
            return null ;
        }

        TRemoveUnusedDeclarations.runOn(system);

        // This step and both removal passes are not wrapped in a try, so exceptions they throw
        // reach the caller.
        TInlinePrimitiveTypes primitiveInliner = new TInlinePrimitiveTypes();
        primitiveInliner.runOn(system);

        try
        {
            TInlineTimer timerInliner = new TInlineTimer();
            timerInliner.runOn(system);
        }
        catch (Exception e)
        {
            System.err.println("Unexpected error while inlining timers");
            return null;
        }

        try
        {

            TInlineMutex mutexInliner = new TInlineMutex();
            mutexInliner.runOn(system);

        }
        catch (Exception e)
        {
            System.err.println("Unexpected error while inlining mutexes");
            return null;
        }

        try
        {

            TInlineSemaphore semaphoreInliner = new TInlineSemaphore();
            semaphoreInliner.runOn(system);

        }
        catch (Exception e)
        {
            System.err.println("Unexpected error while inlining semaphores");
            return null;
        }

        try
        {

            TInlineEventPool ePInliner = new TInlineEventPool();
            ePInliner.runOn(system);

        }
        catch (Exception e)
        {
            System.err.println("Unexpected error while inlining event pools");
            return null;
        }

        // Second pass, after inlining, so declarations that the inliners leave unreferenced are
        // also dropped.
        TRemoveUnusedDeclarations.runOn(system);
        
		TArgumentExpToVar argExtractor = new TArgumentExpToVar ();
		argExtractor.runOn (system);
        
        // Conversion runs only after every rewrite, since all earlier steps mutate this same
        // system.
        Program fiacreP = new ABCD2Fiacre().toFiacre(system);

        return FiacrePrinter.toString(fiacreP);

    }

}
