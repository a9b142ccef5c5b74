package me.melrato.mla.utils;

import me.melrato.mla.configs.ConfigData;
import me.melrato.mla.configs.ConfigUtils;

import org.bukkit.configuration.file.FileConfiguration;

public enum Language {

	PREFIX("PREFIX", "&7[&eMLA&7] "),
	RELOADED("RELOADED", "&aReloaded entities.yml"),
	VALUE_SET("VALUE_SET", "&aThe value was set and saved to entities.yml"),
	UNKNOWN_ENTITY_TYPE("UNKNOWN_ENTITY_TYPE", "&cThat entity type does not exist"),
	SAME_ENTITY_TYPE("SAME_ENTITY_TYPE", "&cAn entity type can not be replaced by itself"),
	NOT_A_NUMBER("NOT_A_NUMBER", "&cThe value must be a number");

	private String value;

	Language(String configAlias, String value) {
		// Runs once per constant when the enum initialises. A configured value wins; otherwise the
		// default is used and, if the config is loaded, written back and saved. Later reloads
		// never change it.
		this.value = getConfig() != null && getConfig().getString(configAlias) != null ? getConfig().getString(configAlias) : value;
		if (getConfig() != null && getConfig().getString(configAlias) == null) {
			getConfig().set(configAlias, value);
			saveConfig();
		}
	}

	/**
	 * Gets the string for the language without the prefix
	 * 
	 * @return The string
	 */
	public String getString() {
		return ColorUtils.colorString(value);
	}

	/**
	 * Gets the string with the prefix
	 * 
	 * @return The string with the prefix
	 */
	public String getStringWithPrefix() {
		// The prefix is coloured on its own, then joined to this coloured string.
		return PREFIX.getString() + getString();
	}

	/**
	 * Gets the config
	 * 
	 * @return The config
	 */
	public FileConfiguration getConfig() {
		return ConfigUtils.getConfig("language");
	}

	/**
	 * Gets the config data
	 * 
	 * @return The config data
	 */
	public ConfigData getConfigData() {
		return ConfigUtils.getConfigData("language");
	}

	/**
	 * Saves the language config
	 */
	public void saveConfig() {
		ConfigUtils.saveConfig("language");
	}

	/**
	 * Reloads the language config
	 */
	public void reloadConfig() {
		ConfigUtils.reloadConfig("language");
	}

}
