/*
 * Handles the plugin's main command. With no argument, or any argument other than reload, it lists
 * the version and the commands. With reload, a permitted player makes the plugin re-read its
 * config from disk.
 */
package me.obvevia.slapandhug;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SlapAndHugCommand implements CommandExecutor {
	
	SlapAndHug pl;
	public SlapAndHugCommand(SlapAndHug pl) {
		this.pl = pl;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Use this command as a player. #BlameExampleDev");
		}else {
			Player p = (Player)sender;
			if(args.length == 0) {
				p.sendMessage("§e/---------------------/");
				p.sendMessage("§aSlapAndHug "+ pl.getDescription().getVersion());
				p.sendMessage("§aAuthor: ExampleDev");
				p.sendMessage("§aCommand(s):");
				p.sendMessage("§2/SlapAndHug reload - Reloads the plugin config.");
				p.sendMessage("§2/Slap - Slaps an online player.");
				p.sendMessage("§2/Hug - Hugs an online player.");
				p.sendMessage("§e/---------------------/");
			}else if(args[0].equalsIgnoreCase("reload")) {
				if(p.hasPermission("SlapAndHug.*") || p.hasPermission("SlapAndHug.Reload")) {
					// Slap and hug fetch their config strings on each call, so their later
					// messages use the reloaded values.
					pl.reloadConfig();
					// Only & is converted here, and the brace symbol tokens stay as written.
					p.sendMessage(pl.getConfig().getString("ConfigReload").replace("&", "§"));
				}else {
					p.sendMessage(pl.getConfig().getString("NoPermission").replace("&", "§"));
				}
				
			}else {
				// Any unknown argument falls through to this help block, which differs from the
				// no-argument one only in its wider rules and Beta label.
				p.sendMessage("§e/-----------------------------------------------/");
				p.sendMessage("§aSlapAndHug Beta " + pl.getDescription().getVersion());
				p.sendMessage("§aAuthor: ExampleDev");
				p.sendMessage("§aCommand(s):");
				p.sendMessage("§2/SlapAndHug reload - Reloads the plugin config.");
				p.sendMessage("§2/Slap - Slaps an online player.");
				p.sendMessage("§2/Hug - Hugs an online player.");
				p.sendMessage("§e/-----------------------------------------------/");
			}
		}
		// Always true, so Bukkit never adds its own usage message.
		return true;
	}

}
