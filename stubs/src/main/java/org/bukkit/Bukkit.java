// Stand-in for the Bukkit server: one world, the console, and a start that loads the plugin.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    private static final World world = new World();
    private static final ConsoleCommandSender console = message -> System.out.println(message);
    private static final Map<String, Command> commands = new HashMap<>();
    private static String pluginName;

    public static World getWorld(String name) {
        return name.equals("world") ? world : null;
    }

    public static ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public static Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public static String getPluginName() {
        return pluginName;
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        pluginName = (String) description.get("name");
        for (String name : ((Map<String, ?>) description.get("commands")).keySet()) {
            commands.put(name, new Command());
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        String line;
        while (input.hasNextLine() && !(line = input.nextLine().trim()).equals("stop")) {
            String[] words = line.split("\\s+");
            try {
                // The boolean from execute is dropped, and an unknown name fails on null and is
                // printed as a stack trace; Bukkit's server sends the plugin.yml usage on false
                // and answers unknown commands with a message.
                commands.get(words[0]).execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        plugin.onDisable();
    }

}
