/*
 * Loads YAML configs from plugins/<plugin name>, optionally inside a subfolder, and registers each
 * one in the map held by Main's CustomConfigs. A missing file is copied from a bundled resource
 * with the same relative path when one exists, or else created empty. Lookups, saves and reloads
 * then find a config by its registered key, either the name or folder + "/" + name, so loadConfig
 * must run before any of them.
 */
package me.melrato.mla.configs;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import me.melrato.mla.general.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigUtils {

	public static ConfigData loadConfig(String name) {
		// With no folder the file sits directly in the plugin folder and is registered under the
		// bare name.
		return loadConfig(null, null, "", name);
	}

	public static ConfigData loadConfig(String folder, String name) {
		return loadConfig(null, null, folder, name);
	}

	public static ConfigData loadConfig(File configFile, FileConfiguration config, String folder, String name) {
		// For example, folder "mobs" and name "zombie" give the file zombie.yml in plugins/<plugin
		// name>/mobs/.
		configFile = new File("plugins/" + Main.getInstance().getName() + "/" + folder + (folder == null || folder == "" ? "" : "/"), name + ".yml");
		if (!configFile.exists()) {
			// The resource path repeats the folder prefix, so "mobs/zombie.yml" in the plugin's
			// bundle is the template. saveResource is called with false, so it does not overwrite
			// a file.
			if (Main.getInstance().getResource(folder + (folder == null || folder == "" ? "" : "/") + name + ".yml") != null) {		
				Main.getInstance().saveResource(folder + (folder == null || folder == "" ? "" : "/") + name + ".yml", false);
			} else {
				new File("plugins/" + Main.getInstance().getName() + "/" + folder + (folder == null || folder == "" ? "" : "/")).mkdir();
				try {
					configFile.createNewFile();
					Main.getInstance().getLogger().log(Level.INFO, "Created the " + name + " config");
				} catch (IOException exception) {
					// A creation failure is only logged, and loading continues with the same file.
					Main.getInstance().getLogger().log(Level.INFO, "Could not create the " + name + " config");
				}
			}
		}
		config = YamlConfiguration.loadConfiguration(configFile);
		ConfigData configData = new ConfigData(configFile, config, name);
		// Registered under folder/name, or under name alone when there is no folder, replacing any
		// earlier entry with that key.
		Main.getInstance().getCustomConfigs().getConfigs().put(folder == null || folder == "" ? name : folder + "/" + name, configData);
		Main.getInstance().getLogger().log(Level.INFO, "Loaded the " + name + " config");
		return configData;
	}

	public static void reloadConfig(ConfigData configData) {
		configData.config = YamlConfiguration.loadConfiguration(configData.getConfigFile());
	}

	public static void saveConfig(ConfigData configData) {
		try {
			configData.getConfig().save(configData.getConfigFile());
		} catch (IOException e) {
			Main.getInstance().getLogger().log(Level.SEVERE, "Could not save the " + configData.getName() + " config", e);
		}
	}

	/**
	 * Takes the key exactly as it was registered. For example, a config loaded with
	 * loadConfig("mobs", "zombie") is found as "mobs/zombie".
	 */
	public static boolean configExists(String name) {
		return Main.getInstance().getCustomConfigs().getConfigs().containsKey(name);
	}

	public static boolean configExists(String folder, String name) {
		return configExists(folder + "/" + name);
	}

	public static ConfigData getConfigData(String name) {
		return Main.getInstance().getCustomConfigs().getConfigs().get(name);
	}

	public static ConfigData getConfigData(String folder, String name) {
		return getConfigData(folder + "/" + name);
	}

	public static FileConfiguration getConfig(String name) {
		// Returns null when no config is registered under the name.
		return configExists(name) ? getConfigData(name).getConfig() : null;
	}

	public static FileConfiguration getConfig(String folder, String name) {
		return configExists(folder, name) ? getConfigData(folder + "/" + name).getConfig() : null;
	} 

	public static void saveConfig(String name) {
		// Names that were never registered are ignored without any message.
		if (configExists(name)) {
			saveConfig(getConfigData(name));
		}
	}

	public static void saveConfig(String folder, String name) {
		saveConfig(folder + "/" + name);
	}

	public static void reloadConfig(String name) {
		// The name must be registered, because getConfigData returns null otherwise and the call
		// below dereferences its argument.
		reloadConfig(getConfigData(name));
	}

	public static void reloadConfig(String folder, String name) {
		reloadConfig(folder + "/" + name);
	}
}
