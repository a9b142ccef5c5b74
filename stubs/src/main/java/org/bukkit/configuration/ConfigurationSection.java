// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Values by key, in the order they were read or set; a nested map is a section of its own. Keys
 * are not split into paths.
 */
public class ConfigurationSection {

	private final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * Only the keys of this section are returned, whatever deep is.
	 */
	public Set<String> getKeys(boolean deep) {
		return new LinkedHashSet<>(values.keySet());
	}

	public String getString(String path) {
		Object value = values.get(path);
		return value != null ? value.toString() : null;
	}

	/**
	 * A missing or non-numeric value reads as 0.
	 */
	public double getDouble(String path) {
		return getDouble(path, 0);
	}

	public double getDouble(String path, double def) {
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : def;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = values.get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	/**
	 * A null value removes the key.
	 */
	public void set(String path, Object value) {
		if (value == null) {
			values.remove(path);
		} else {
			values.put(path, value);
		}
	}

	public ConfigurationSection createSection(String path) {
		ConfigurationSection section = new ConfigurationSection();
		values.put(path, section);
		return section;
	}

	protected void read(Map<?, ?> map) {
		map.forEach((key, value) -> {
			if (value instanceof Map) {
				createSection(String.valueOf(key)).read((Map<?, ?>) value);
			} else {
				set(String.valueOf(key), value);
			}
		});
	}

	protected Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<>();
		values.forEach((key, value) -> map.put(key, value instanceof ConfigurationSection ? ((ConfigurationSection) value).toMap() : value));
		return map;
	}
}
