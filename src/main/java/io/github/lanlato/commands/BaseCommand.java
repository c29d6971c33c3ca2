/*
 * Prints the plugin header and the help and reload usage lines to the sender. The sender is cast
 * to Player, so this command expects a player sender.
 */
package io.github.lanlato.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BaseCommand implements CommandInterface {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Shown in the header line; kept apart from Main.version.
        String version = "v1.0"; //Version of your command.

        Player p = (Player)sender;
        p.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "" + "UltraBlockCommands " + version);
        p.sendMessage(ChatColor.GRAY + "- " + ChatColor.AQUA + "/ubc help " + ChatColor.DARK_GRAY + "| " + ChatColor.YELLOW + "See help page.");
        p.sendMessage(ChatColor.GRAY + "- " + ChatColor.AQUA + "/ubc reload " + ChatColor.DARK_GRAY + "| " + ChatColor.YELLOW + "Reload the config file.");
        return false;
    }
}
