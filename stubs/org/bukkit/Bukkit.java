// Stand-in for the Bukkit server API: the online players.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public final class Bukkit {

	static final List<Player> players = new ArrayList<>();

	public static Player getPlayer(String name) {
		// Whole names only; Bukkit also accepts a prefix.
		return players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public static void broadcastMessage(String message) {
		players.forEach(player -> player.sendMessage(message));
	}
}
