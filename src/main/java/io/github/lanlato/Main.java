/*
 * Blocks chosen commands for players who lack access, and serves the /ubc command. On enable it
 * wires a handler holding the ubc, reload and help subcommands to the ubc command, merges default
 * config values into the saved file, registers itself as a listener and stores itself in a static
 * field that the subcommands read through getInstance. Each typed command is then checked word by
 * word against the COMMANDS list, reading the config afresh every time so a reload takes effect at
 * once.
 */
package io.github.lanlato;

import io.github.lanlato.commands.BaseCommand;
import io.github.lanlato.commands.CommandHandler;
import io.github.lanlato.commands.helpCommand;
import io.github.lanlato.commands.reloadCommand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin implements Listener {

    public String name = "UltraBlockCommand"; //What your plugin is named.
    public Double version = 1.0; //What version your plugin is on.

    /**
     * Null until onEnable ends; the subcommands reach the config only through it.
     */
    private static Main instance;

    public static Main getInstance() {
        return instance;
    }

    public void registerCommands() {
        CommandHandler handler = new CommandHandler();
        handler.register("ubc", new BaseCommand());
        handler.register("reload", new reloadCommand());
        handler.register("help", new helpCommand());
        this.getCommand("ubc").setExecutor(handler);
    }

    // Run when the plugin is enabled.
    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage(" ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + this.name + ChatColor.GREEN + " was successfully enabled on the version " + this.version);
        Bukkit.getConsoleSender().sendMessage(" ");

        registerCommands();

        // Adds keys from the default config that the saved file lacks, then writes the file out.
        getConfig().options().copyDefaults(true);
        saveConfig();

        Bukkit.getPluginManager().registerEvents(this, this);

        instance = this;
    }

    @EventHandler
    public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) {

        // Splits the whole message, so arguments are checked too and the first word keeps its
        // slash: "/gamemode creative" tests "/gamemode" and "creative". Only the typed word is
        // lowercased, so COMMANDS entries must be lowercase to match.
        for(String cmd : event.getMessage().split(" ")) {

            if (getConfig().getStringList("COMMANDS").contains(cmd.toLowerCase())) {

                // With USE_PERMISSION on, the configured PERMISSION node grants use; otherwise
                // only ops may run the listed commands.
                if (getConfig().getBoolean("USE_PERMISSION")) {
                    if (!event.getPlayer().hasPermission(getConfig().getString("PERMISSION"))) {

                        event.setCancelled(true);

                        // Every "&" becomes "§", so colour codes written with & show as
                        // formatting.
                        event.getPlayer().sendMessage(getConfig().getString("NO_PERMISSION_MESSAGE").replace("&", "§"));


                        if (getConfig().getBoolean("USE_TITLE")) {
                            String title = getConfig().getString("NO_PERMISSION_TITLE").replace("&", "§");
                            String subtitle = getConfig().getString("NO_PERMISSION_SUBTITLE").replace("&", "§");

                            event.getPlayer().sendTitle(title, subtitle);

                        }
                    }
                } else {
                    if (!event.getPlayer().isOp()) {
                        event.setCancelled(true);

                        event.getPlayer().sendMessage(getConfig().getString("NO_PERMISSION_MESSAGE").replace("&", "§"));


                        if (getConfig().getBoolean("USE_TITLE")) {
                            String title = getConfig().getString("NO_PERMISSION_TITLE").replace("&", "§");
                            String subtitle = getConfig().getString("NO_PERMISSION_SUBTITLE").replace("&", "§");

                            event.getPlayer().sendTitle(title, subtitle);

                        }
                    }
                }
            }
        }

    }

}
