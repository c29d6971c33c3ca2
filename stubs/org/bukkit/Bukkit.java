// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
    static Server server;

    public static CommandSender getConsoleSender() { return server.console; }

    /**
     * Returns the stub Server itself, unlike Bukkit, which returns a separate PluginManager.
     */
    public static Server getPluginManager() { return server; }
}
