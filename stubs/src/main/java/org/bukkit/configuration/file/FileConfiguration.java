// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	Map<String, Object> values;
	public FileConfiguration(Map<String, Object> values) { this.values = values; }
	/**
	 * A non-Integer value throws here, unlike Bukkit, which returns the default.
	 */
	public int getInt(String key) { return (Integer) values.getOrDefault(key, 0); }
}
