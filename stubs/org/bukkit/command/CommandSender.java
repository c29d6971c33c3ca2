// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public class CommandSender {
    private final String name, permission;
    private final boolean op;

    public CommandSender(String name, boolean op, String permission) { this.name = name; this.op = op; this.permission = permission; }

    public void sendMessage(String message) { System.out.println(name + ": " + message); }

    public boolean isOp() { return op; }

    /**
     * Ops pass every check here, unlike Bukkit, where a permission's default decides that.
     */
    public boolean hasPermission(String name) { return op || name.equals(permission); }
}
