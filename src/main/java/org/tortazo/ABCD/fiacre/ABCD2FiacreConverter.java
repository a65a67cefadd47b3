/*
 * Command-line entry point that converts the ABCD file named by the first argument to Fiacre text
 * and prints it, printing nothing if the conversion yields null.
 */
package org.tortazo.ABCD.fiacre;

import java.io.File;
import java.io.IOException;

public class ABCD2FiacreConverter
{
    public static void main(String[] args)
    {

        String fiacreResult = null;
        try
        {

            fiacreResult = ABCDUtil.toFiacre(new File(args[0]));

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        if (fiacreResult == null)
            return;

        System.out.print(fiacreResult);

    }

}
