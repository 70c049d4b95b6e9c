/*
 * Plugin entry point: enabling binds both console commands to their executors, and disabling
 * reverts every paste still held in the named history.
 */
package zaldevia.consoleschematic.core;

import zaldevia.consoleschematic.commands.SetSchematicCMD;
import zaldevia.consoleschematic.commands.UndoSchematicCMD;

import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleSchematic extends JavaPlugin {

    @Override
    public void onEnable() {
        getCommand("setschematic").setExecutor(new SetSchematicCMD());
        getCommand("undoschematic").setExecutor(new UndoSchematicCMD());
    }

    @Override
    public void onDisable() {
        UndoSchematicCMD.undoAll();
    }

}
