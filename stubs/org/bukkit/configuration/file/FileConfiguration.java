// Stand-in for the Bukkit server API: a config over its defaults.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions.FlowStyle;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.nodes.Tag;

/**
 * Bukkit's FileConfiguration is abstract and built from defaults alone; this one takes the loaded
 * and default maps.
 */
public class FileConfiguration {

	final Map<String, Object> values, defaults;
	boolean copyDefaults;

	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
		this.values = values == null ? new LinkedHashMap<>() : values;
		this.defaults = defaults;
	}

	// Its one option, copyDefaults, is kept on the config itself.
	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public String getString(String path) {
		Object value = get(values, path);
		if(value == null) value = get(defaults, path);
		return value == null ? null : value.toString();
	}

	static Object get(Object section, String path) {
		for(String key : path.split("\\.")) {
			section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
		}
		return section;
	}

	public String saveToString() {
		if(copyDefaults) defaults.forEach(values::putIfAbsent);
		return new Yaml().dumpAs(values, Tag.MAP, FlowStyle.BLOCK);
	}
}
