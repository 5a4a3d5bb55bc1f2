// Stand-in for the Bukkit server API.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args);
}
