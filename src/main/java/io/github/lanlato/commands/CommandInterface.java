/*
 * Contract shared by the base, help and reload subcommands registered in Main.
 */
package io.github.lanlato.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public interface CommandInterface {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
