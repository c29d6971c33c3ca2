// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    RED, GREEN, BOLD, GRAY, AQUA, DARK_GRAY, YELLOW;

    public String toString() { return "§" + "cal7b8e".charAt(ordinal()); }
}
