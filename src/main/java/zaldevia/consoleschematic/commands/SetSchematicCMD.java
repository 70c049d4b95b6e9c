/*
 * Pastes a schematic file into a world when run from the server console, and can record the edit
 * under a name so it can be undone later. The schematic is looked up in the WorldEdit or
 * FastAsyncWorldEdit schematics folder beside this plugin's data folder. It is read into a
 * clipboard using the format detected for that file, then pasted at the given block position
 * through an edit session. When a sixth argument is given, that session is stored in the undo
 * command's shared history before the paste completes.
 */
package zaldevia.consoleschematic.commands;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.bukkit.BukkitWorld;
import com.sk89q.worldedit.extent.clipboard.Clipboard;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardFormat;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardFormats;
import com.sk89q.worldedit.extent.clipboard.io.ClipboardReader;
import com.sk89q.worldedit.function.operation.Operation;
import com.sk89q.worldedit.function.operation.Operations;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.session.ClipboardHolder;

import java.io.File;
import java.io.FileInputStream;

import zaldevia.consoleschematic.core.ConsoleSchematic;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

public class SetSchematicCMD implements CommandExecutor {

    /**
     * Arguments are schematic file name, world name, x, y, z and an optional history name; every
     * path returns true, so Bukkit never falls back to printing the command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof ConsoleCommandSender)) {
            sendMessage(sender, "&cOnly console can do this!");
            return true;
        }

        if (args.length < 5) {
            sendMessage(sender, "&cImproper command usage! /setschematic (schematic-name.schematic) (world-name) (x) (y) (z) [history-name]");
            return true;
        }

        String schematicName = args[0];
        World world = Bukkit.getWorld(args[1]);
        double x = Double.parseDouble(args[2]);
        double y = Double.parseDouble(args[3]);
        double z = Double.parseDouble(args[4]);

        File file = getSchematicFile(schematicName);
        if (file == null) {
            sendMessage(sender, "&cSchematic couldn't be found!");
            return true;
        }

        // Picks the registered clipboard format whose detection accepts this file, so either
        // schematic flavour can be read without the caller naming a format.
        ClipboardFormat format = ClipboardFormats.findByFile(file);

        Clipboard clipboard = null;
        // Try-with-resources closes the reader and its file stream; a read error is only printed.
        try (ClipboardReader reader = format.getReader(new FileInputStream(file))) {
            clipboard = reader.read();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A block limit of -1 leaves the paste unlimited, and closing the session at the end of
        // the try applies its queued changes to the world.
        try (EditSession editSession = WorldEdit.getInstance().getEditSessionFactory().getEditSession(new BukkitWorld(world), -1)) {
            // The double coordinates are floored to a block position, e.g. 10.7 becomes 10 and
            // -0.5 becomes -1.
            Operation operation = new ClipboardHolder(clipboard).createPaste(editSession).to(BlockVector3.at(x, y, z)).build();
            // The same session that performs the paste is stored, so it records the changed blocks
            // for a later undo; reusing a name replaces the earlier entry.
            if (args.length >= 6) {
                String historyName = args[5];
                UndoSchematicCMD.setEditInHistory(historyName, editSession);
            }
            Operations.complete(operation);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    private File getSchematicFile(String schematicName) {
        ConsoleSchematic consoleSchematic = ConsoleSchematic.getPlugin(ConsoleSchematic.class);
        File file = null;

        // Both paths start from the plugins folder, the parent of this plugin's data folder;
        // WorldEdit is checked first, so its copy wins when both folders hold the name.
        file = new File(consoleSchematic.getDataFolder().getParentFile().getAbsolutePath() + "/WorldEdit/schematics/" + schematicName);
        if (file.exists())
            return file;
        file = new File(consoleSchematic.getDataFolder().getParentFile().getAbsolutePath() + "/FastAsyncWorldEdit/schematics/" + schematicName);
        if (file.exists())
            return file;

        return null;
    }

    /**
     * Turns '&' colour codes into chat colours, e.g. "&c" shows the text in red.
     */
    private void sendMessage(CommandSender sender, String message) {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }

}
