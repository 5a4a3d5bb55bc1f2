// Stand-in for the Bukkit server API: an online player; it prints and keeps what it receives.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	final String name;
	final List<String> permissions;
	public final List<String> received = new ArrayList<>();

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// The match here is exact and case-sensitive; Bukkit ignores case.
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		received.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
