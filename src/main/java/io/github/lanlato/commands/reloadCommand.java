/*
 * Rereads the plugin config from disk for ops or holders of the configured permission, replying
 * with messages taken from the config.
 */
package io.github.lanlato.commands;

import io.github.lanlato.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class reloadCommand implements CommandInterface {
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (args.length > 1) {
            sender.sendMessage(Main.getInstance().getConfig().getString("TOO_MANY_ARGS").replace("&", "§"));
            return false;
        }

        // Ops pass without the node; everyone else needs PERMISSION, whatever USE_PERMISSION says.
        if (!sender.isOp() && !sender.hasPermission(Main.getInstance().getConfig().getString("PERMISSION"))) {
            sender.sendMessage(Main.getInstance().getConfig().getString("NO_PERMISSION_MESSAGE").replace("&", "§"));
        } else {
            Main.getInstance().reloadConfig();
            // Read after the reload, so an edited RELOAD_MESSAGE shows at once.
            sender.sendMessage(Main.getInstance().getConfig().getString("RELOAD_MESSAGE").replace("&", "§"));
        }


        return false;
    }
}
