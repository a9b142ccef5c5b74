/*
 * Holds one YAML file, its loaded FileConfiguration and a name used in log messages. saveConfig
 * writes the in-memory config to the file, and reloadConfig replaces it with a fresh load from
 * disk.
 */
package me.melrato.mla.configs;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import me.melrato.mla.general.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigData {

	/**
	 * Package-private so that ConfigUtils can swap the loaded config directly.
	 */
	File configFile = null;
	FileConfiguration config = null;
	String name = "";

	public ConfigData(File configFile, FileConfiguration config, String name) {
		this.configFile = configFile;
		this.config = config;
		this.name = name;
	}

	// ======= METHODS =======

	public void saveConfig() {
		try {
			getConfig().save(getConfigFile());
		} catch (IOException e) {
			// A failed save is only logged, and the in-memory values stay unchanged.
			Main.getInstance().getLogger().log(Level.SEVERE, "Could not save the " + getName() + " config", e);
		}
	}

	public void reloadConfig() {
		// This assigns a new object, so a FileConfiguration taken earlier from getConfig keeps its
		// old contents.
		config = YamlConfiguration.loadConfiguration(getConfigFile());
	}

	// ======= DATA =======

	public FileConfiguration getConfig() {
		return config;
	}

	public File getConfigFile() {
		return configFile;
	}

	public String getName() {
		return name;
	}
}
