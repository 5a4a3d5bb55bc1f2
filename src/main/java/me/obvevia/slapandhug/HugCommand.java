/*
 * Handles the hug command, in which a player names an online target. If the player holds the
 * wildcard or hug permission, the sender gets a confirmation and the server gets a broadcast, both
 * built from config templates. Every reply turns & into the § colour prefix and swaps brace tokens
 * for symbol characters.
 */
package me.obvevia.slapandhug;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HugCommand implements CommandExecutor {
	
	/**
	 * Read afresh on each call, so a config reload shows up in the next message.
	 */
	SlapAndHug pl;
	public HugCommand(SlapAndHug pl) {
		this.pl = pl;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Use this command as a player. #BlameExampleDev");
		}else {
			Player p = (Player)sender;
			// With no target, only the usage text is sent and no permission check is made.
			if(args.length == 0) {
				p.sendMessage(pl.getConfig().getString("Hug.Usage").replace("&", "§").replace("{X}", "✖").replace("{XO}", "✘").replace("{HEART}", "❤").replace("{HEARTD}", "❥").replace("{STAR}", "✦"));
			}else {
				Player tp = Bukkit.getPlayer(args[0]);
				if(p.hasPermission("SlapAndHug.*") || p.hasPermission("SlapAndHug.Hug")) {
					
					if(tp == null) {
						// The name goes in as typed, since there is no online player to take a
						// name from.
						p.sendMessage(pl.getConfig().getString("Player-NotOnline").replace("{TARGETPLAYER}", args[0]).replace("{PLAYER}", p.getName()).replace("&", "§").replace("{X}", "✖").replace("{XO}", "✘").replace("{HEART}", "❤").replace("{HEARTD}", "❥").replace("{STAR}", "✦"));
					}else {
						// Placeholders are filled before the colour and symbol passes. For
						// example, "&a{PLAYER} hugs {TARGETPLAYER}" from A to B becomes "§aA hugs
						// B".
						p.sendMessage(pl.getConfig().getString("Hug.Broadcast-Successfull").replace("{PLAYER}", p.getName()).replace("{TARGETPLAYER}", tp.getName()).replace("&", "§").replace("{X}", "✖").replace("{XO}", "✘").replace("{HEART}", "❤").replace("{HEARTD}", "❥").replace("{STAR}", "✦"));
						Bukkit.broadcastMessage(pl.getConfig().getString("Hug.Broadcast").replace("{PLAYER}", p.getName()).replace("{TARGETPLAYER}", tp.getName()).replace("&", "§").replace("{X}", "✖").replace("{XO}", "✘").replace("{HEART}", "❤").replace("{HEARTD}", "❥").replace("{STAR}", "✦"));
					}
				}else {
					p.sendMessage(pl.getConfig().getString("NoPermission").replace("&", "§").replace("{X}", "✖").replace("{XO}", "✘").replace("{HEART}", "❤").replace("{HEARTD}", "❥").replace("{STAR}", "✦"));
				}
			}
		}
		// Always true, so Bukkit never prints the usage line from the plugin description.
		return true;
	}

}
