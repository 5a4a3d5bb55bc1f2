// Stand-in for the Bukkit server API: a command of plugin.yml, run through its executor; false sends its usage.
package org.bukkit.command;

public class Command {

	CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String cmdLabel, String[] args) {
		if(executor.onCommand(sender, this, cmdLabel, args)) return true;
		// This stub always sends "/label"; Bukkit sends the plugin.yml usage text instead.
		sender.sendMessage("/" + cmdLabel);
		return false;
	}
}
