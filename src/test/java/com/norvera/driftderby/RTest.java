/*
 * Checks that every public int field of each class nested in R appears, with its hex value, type
 * and name, as a spec line in the aapt resource dump of target/resources.ap_.
 */
package com.norvera.driftderby;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/resources.ap_").start();
        // The \\A delimiter makes next() return the whole output as one string.
        String dump = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // %08x pads the value to eight hex digits, so 1 prints as 0x00000001; the trailing
                // colon keeps icon from matching icon_big.
                String line = String.format("spec resource 0x%08x com.norvera.driftderby:%s/%s:",
                        field.getInt(null), type.getSimpleName(), field.getName());
                // The expected line doubles as the failure message.
                assertTrue(line, dump.contains(line));
            }
        }
    }
}
