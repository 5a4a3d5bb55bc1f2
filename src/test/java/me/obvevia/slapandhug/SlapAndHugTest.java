/*
 * Drives the plugin through the stub server and checks the exact messages each player collects.
 * Each test starts with the saved config deleted, the plugin freshly enabled and three players
 * with different permissions, so every message list starts empty. For slap and hug, the sender
 * gets a private confirmation and then the same line the target sees.
 */
package me.obvevia.slapandhug;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class SlapAndHugTest {

	/**
	 * This must be the path the plugin saves to, or the first test reads a missing file.
	 */
	Path config = Path.of("plugins/SlapAndHug/config.yml");
	JavaPlugin pl;
	Player alice, bob, carol;

	@Before
	public void enable() throws Exception {
		Files.deleteIfExists(config);
		pl = Server.enable();
		// The text after the colon is a permission list that the stub matches literally: Bob may
		// hug but not slap, and Carol may only reload.
		alice = Server.join("Alice:SlapAndHug.*");
		bob = Server.join("Bob:SlapAndHug.Hug");
		carol = Server.join("Carol:SlapAndHug.Reload");
	}

	@Test
	public void enableWritesDefaultConfig() throws Exception {
		Yaml yaml = new Yaml();
		// The cast makes the generic load pick assertEquals(Object, Object), and comparing parsed
		// maps ignores layout differences.
		assertEquals(yaml.load(getClass().getResourceAsStream("/config.yml")), (Object) yaml.load(Files.readString(config)));
	}

	@Test
	public void helpShowsVersionAndConsoleIsRefused() {
		Server.run(pl, "Alice /slapandhug");
		assertEquals("§aSlapAndHug 1.0", alice.received.get(1));
		List<String> console = new ArrayList<>();
		// A lambda sender collects console output; if the command returned false, the stub would
		// add a usage line here too.
		pl.getCommand("Hug").execute(console::add, "hug", new String[] {"Alice"});
		assertEquals(List.of("Use this command as a player. #BlameExampleDev"), console);
	}

	@Test
	public void slap() {
		Server.run(pl, "Alice /slap Bob");
		assertEquals(List.of("§a✦ Alice, you slapped Bob!", "§e✦ Alice slapped Bob!"), alice.received);
		assertEquals(List.of("§e✦ Alice slapped Bob!"), bob.received);
	}

	@Test
	public void hug() {
		// Lowercase "alice" still finds Alice because the stub lookup ignores case.
		Server.run(pl, "Bob /hug alice");
		assertEquals(List.of("§a❤ Bob, you hugged Alice!", "§d❥ Bob hugged Alice!"), bob.received);
		assertEquals(List.of("§d❥ Bob hugged Alice!"), alice.received);
	}

	@Test
	public void usageOfflineAndNoPermission() {
		for(String line : new String[] {"Alice /slap", "Alice /slap Zed", "Bob /slap Alice", "Bob /hug", "Bob /hug Zed", "Carol /hug Bob"}) {
			Server.run(pl, line);
		}
		assertEquals(List.of("§c✘ /slap <player>", "§c✖ Alice, Zed is offline."), alice.received);
		assertEquals(List.of("§cNo permission.", "§c✘ /hug <player>", "§c✖ Bob, Zed is offline."), bob.received);
		assertEquals(List.of("§cNo permission."), carol.received);
	}

	@Test
	public void reloadReadsEditedConfig() throws Exception {
		Files.writeString(config, Files.readString(config).replace("slapped", "smacked"));
		pl.onDisable();
		Server.run(pl, "Bob /slapandhug reload");
		Server.run(pl, "Carol /slapandhug reload");
		Server.run(pl, "Alice /slap Bob");
		// Bob lacks the reload permission, so only Carol's reload takes effect before Alice's
		// slap.
		assertEquals(List.of("§cNo permission.", "§e✦ Alice smacked Bob!"), bob.received);
		assertEquals(List.of("§aConfig reloaded.", "§e✦ Alice smacked Bob!"), carol.received);
	}
}
