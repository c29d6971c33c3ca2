// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private final File file = new File(Bukkit.getPluginManager().dataFolder, "config.yml");
    private FileConfiguration config;

    /**
     * Loads the config at construction, while Bukkit loads it on the first getConfig call.
     */
    public JavaPlugin() { reloadConfig(); }

    public void onEnable() {
    }

    public Command getCommand(String name) { return Bukkit.getPluginManager().commands.get(name); }

    public FileConfiguration getConfig() { return config; }

    public void reloadConfig() { config = new FileConfiguration(file, getClass().getResourceAsStream("/config.yml")); }

    public void saveConfig() { config.save(file); }
}
