// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

    private static JavaPlugin plugin;

    /**
     * No class-loader check; Bukkit's constructor throws outside its plugin loader.
     */
    protected JavaPlugin() {
        plugin = this;
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(plugin);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Command getCommand(String name) {
        return Bukkit.getPluginCommand(name);
    }

    public File getDataFolder() {
        return new File("plugins", Bukkit.getPluginName());
    }

}
