/*
 * Runs the plugin through the stub server: serve writes a two-block schematic, feeds command lines
 * to Bukkit.main through System.in and returns what System.out captured, where the stub
 * EditSession prints each block change as "x y z type".
 */
package zaldevia.consoleschematic;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import zaldevia.consoleschematic.commands.SetSchematicCMD;
import zaldevia.consoleschematic.commands.UndoSchematicCMD;

import org.bukkit.Bukkit;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ConsoleSchematicTest {

    private static String serve(String lines) throws Exception {
        Path folder = Files.createDirectories(Path.of("plugins/WorldEdit/schematics"));
        Files.writeString(folder.resolve("hut.schem"), "0 0 0 stone 1 2 3 glass");
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(output, true));
        // Returns when input runs out or a stop line comes, after the plugin's onDisable has run;
        // Bukkit's world is a static map, so its blocks stay from one call to the next.
        Bukkit.main(new String[0]);
        return output.toString();
    }

    @Test
    public void pastesUndoesAndUndoesOnStop() throws Exception {
        // At 10 64 -5.5, z floors to -6, so glass at offset 1 2 3 lands on 11 66 -3; after
        // undoschematic a, input ends without stop and the shutdown must clear b to air while the
        // unnamed paste at 30 stays.
        assertEquals("10 64 -6 stone\n11 66 -3 glass\n20 0 0 stone\n21 2 3 glass\n30 0 0 stone\n31 2 3 glass\n"
                + "10 64 -6 air\n11 66 -3 air\n20 0 0 air\n21 2 3 air\n",
                serve("setschematic hut.schem world 10 64 -5.5 a\nsetschematic hut.schem world 20 0 0 b\n"
                + "setschematic hut.schem world 30 0 0\nundoschematic a\n"));
    }

    @Test
    public void refusesWrongUse() throws Exception {
        StringBuilder output = new StringBuilder();
        // The sender here appends to output and is not the console; its messages carry no line
        // breaks, so only containment is checked.
        new SetSchematicCMD().onCommand(output::append, null, "", new String[0]);
        new UndoSchematicCMD().onCommand(output::append, null, "", new String[0]);
        output.append(serve("setschematic hut.schem world\nundoschematic\nsetschematic no.schem world 0 0 0\nundoschematic no"));
        for (String message : new String[] {"Only console", "must be console", "usage! /setschematic",
                "usage! /undoschematic", "Schematic couldn't", "history entry couldn't"}) {
            assertTrue(message, output.toString().contains(message));
        }
    }

}
