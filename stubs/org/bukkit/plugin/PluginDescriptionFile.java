// Stand-in for the Bukkit server API: a plugin's plugin.yml.
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	public final Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}
}
