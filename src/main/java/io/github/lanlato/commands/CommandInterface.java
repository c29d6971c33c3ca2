package io.github.lanlato.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract interface CommandInterface {
    public abstract boolean onCommand(CommandSender sender, Command command, String s, String[] args);
}
