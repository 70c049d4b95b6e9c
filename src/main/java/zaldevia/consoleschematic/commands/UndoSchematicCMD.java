/*
 * Holds named edit sessions recorded by the paste command and reverts them on request or when the
 * plugin shuts down. The history is a static map shared by every instance and by the paste
 * command. The undo command removes an entry by name and replays its reversal into a new unlimited
 * session in the same world. undoAll walks all remaining entries the same way without removing
 * them.
 */
package zaldevia.consoleschematic.commands;

import com.sk89q.worldedit.EditSession;
import com.sk89q.worldedit.WorldEdit;

import java.util.HashMap;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;

public class UndoSchematicCMD implements CommandExecutor {

    /**
     * One session per history name; a later put under the same name overwrites the earlier one.
     */
    private static HashMap<String, EditSession> editSessionHistory = new HashMap<>();

    public static void setEditInHistory(String historyName, EditSession editSession) {
        editSessionHistory.put(historyName, editSession);
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof ConsoleCommandSender)) {
            sendMessage(sender, "&cYou must be console to use this!");
            return true;
        }

        if (args.length < 1) {
            sendMessage(sender, "&cImproper command usage! /undoschematic (history-name)");
            return true;
        }

        try {
            // Removing the entry means each named paste can be undone only once; a repeat gets the
            // not-found message.
            EditSession editSession = editSessionHistory.remove(args[0]);
            // The reversal is written into a separate session in the original world, and closing
            // it applies the changes.
            try (EditSession undoSession = WorldEdit.getInstance().getEditSessionFactory().getEditSession(editSession.getWorld(), -1)) {
                editSession.undo(undoSession);
            }
        } catch (NullPointerException e) {
            // an unknown history name leaves editSession null
            sendMessage(sender, "&cSpecified history entry couldn't be found!");
        }

        return true;
    }

    private static void sendMessage(CommandSender sender, String message) {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }

    /**
     * Each entry is undone independently, so one failure is reported and the loop moves on to the
     * rest.
     */
    public static void undoAll() {
        for (Map.Entry<String, EditSession> entry : editSessionHistory.entrySet()) {
            try {
                EditSession editSession = entry.getValue();
                try (EditSession undoSession = WorldEdit.getInstance().getEditSessionFactory().getEditSession(editSession.getWorld(), -1)) {
                    editSession.undo(undoSession);
                }
            } catch (Exception e) {
                sendMessage(Bukkit.getConsoleSender(), "&cSchematic couldn't be deleted!");
                e.printStackTrace();
            }
        }
    }

}
