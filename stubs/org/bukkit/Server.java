// Stand-in for a Bukkit server, run from the console: see README.md.
package org.bukkit;

import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; this class instead enables the plugin, joins players and runs
 * typed command lines.
 */
public class Server {

	public static JavaPlugin enable() throws ReflectiveOperationException {
		Bukkit.players.clear();
		String main = (String) new PluginDescriptionFile().yml.get("main");
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public static Player join(String player) {
		String[] parts = player.split("[:,]");
		Player joined = new Player(parts[0], List.of(parts).subList(1, parts.length));
		Bukkit.players.add(joined);
		return joined;
	}

	public static void run(JavaPlugin plugin, String line) {
		String[] words = line.trim().split("\\s+");
		CommandSender sender = words[0].equals("console") ? text -> System.out.println("[console] " + text) : Bukkit.getPlayer(words[0]);
		String label = words.length > 1 ? words[1].substring(1) : "";
		Command command = plugin.getCommand(label);
		if(sender == null || command == null) {
			System.out.println("Unknown player or command.");
		}else {
			command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = enable();
		for(String player : args) {
			join(player);
		}
		for(Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine();) {
			run(plugin, in.nextLine());
		}
		plugin.onDisable();
	}
}
