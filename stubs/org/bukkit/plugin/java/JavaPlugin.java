// Stand-in for the Bukkit server API: a plugin with the commands of its plugin.yml and its config.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	final PluginDescriptionFile description = new PluginDescriptionFile();
	final Path configFile = Path.of("plugins", description.yml.get("name").toString(), "config.yml");
	final Map<String, Command> commands = new HashMap<>();
	FileConfiguration config;

	public JavaPlugin() {
		for(Object name : ((Map<?, ?>) description.yml.get("commands")).keySet()) {
			commands.put(name.toString().toLowerCase(), new Command());
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public FileConfiguration getConfig() {
		if(config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		try {
			Yaml yaml = new Yaml();
			config = new FileConfiguration(yaml.load(Files.exists(configFile) ? Files.readString(configFile) : ""),
					yaml.load(getClass().getResourceAsStream("/config.yml")));
		}catch(IOException e) {
			// Bukkit logs a config read error and goes on; here it throws.
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		try {
			Files.createDirectories(configFile.getParent());
			Files.writeString(configFile, getConfig().saveToString());
		}catch(IOException e) {
			// Bukkit's saveConfig logs a failed write instead of throwing.
			throw new UncheckedIOException(e);
		}
	}
}
