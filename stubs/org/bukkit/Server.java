// Stand-in for a Minecraft server.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final CommandSender console = new CommandSender("CONSOLE", true, null);
    public final Map<String, Command> commands = new HashMap<>();
    public final File dataFolder;
    private Listener listener;

    public Server(File root) throws Exception {
        Bukkit.server = this;
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
        dataFolder = new File(root, "plugins/" + yml.get("name"));
        ((JavaPlugin) Class.forName((String) yml.get("main")).newInstance()).onEnable();
    }

    /**
     * Keeps only the latest listener and ignores the plugin, unlike Bukkit, which keeps every
     * registered listener.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }

    public void type(String line) throws Exception {
        String[] w = line.split(" ", 4), words = w[3].substring(1).split(" ");
        Player player = new Player(w[0], w[1].equals("op"), w[2].equals("-") ? null : w[2]);
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, w[3]);
        for (Method m : listener.getClass().getMethods()) {
            // Handlers run in getMethods order, unlike Bukkit, which orders them by priority.
            if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
                m.invoke(listener, event);
            }
        }
        if (event.isCancelled()) {
            return;
        }
        Command command = commands.get(words[0]);
        if (command == null) {
            player.sendMessage("Unknown command.");
        } else {
            command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            server.type(in.nextLine());
        }
    }
}
