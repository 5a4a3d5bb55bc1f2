/*
 * Plugin entry point that binds the three commands to their executors and writes the bundled
 * default keys into the config file on disk.
 */
package me.obvevia.slapandhug;

import org.bukkit.plugin.java.JavaPlugin;

public class SlapAndHug extends JavaPlugin {

	public void onEnable() {
		getCommand("SlapAndHug").setExecutor(new SlapAndHugCommand(this));
		getCommand("Slap").setExecutor(new SlapCommand(this));
		getCommand("Hug").setExecutor(new HugCommand(this));
		
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
	}
	
	public void onDisable() {
		reloadConfig();
		saveConfig();
	}
}
