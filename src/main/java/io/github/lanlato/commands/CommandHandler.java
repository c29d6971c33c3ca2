/*
 * Routes a command by its first argument to the subcommand registered under that name. When there
 * are no arguments or the name is unknown, it falls back to the one registered as "ubc". The
 * chosen subcommand gets the same sender, command, label and full argument array, including the
 * routing word.
 */
package io.github.lanlato.commands;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandHandler implements CommandExecutor {
    private final Map<String, CommandInterface> commands = new HashMap<>();

    /**
     * A repeated name replaces the earlier subcommand.
     */
    public void register(String name, CommandInterface command) {
        commands.put(name, command);
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Calling the fallback throws a NullPointerException if nothing was registered as "ubc".
        CommandInterface ubc = commands.get("ubc");
        return (args.length == 0 ? ubc : commands.getOrDefault(args[0], ubc)).onCommand(sender, command, label, args);
    }
}
