/*
 * Plugin entry point. On enable it stores itself as the static instance, loads the language and
 * entities configs, and registers the listener and the mla command. It then builds one
 * TypeAttributes for each valid top-level key of the entities config.
 */
package me.melrato.mla.general;

import java.util.logging.Level;

import me.melrato.mla.commands.Command;
import me.melrato.mla.commands.Commands;
import me.melrato.mla.configs.ConfigUtils;
import me.melrato.mla.configs.CustomConfigs;
import me.melrato.mla.entities.attributes.TypeAttributes;
import me.melrato.mla.entities.listeners.EntityListener;
import me.melrato.mla.utils.Language;
import me.melrato.mla.utils.MiscUtils;
import me.melrato.mla.utils.RegisterUtils;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main instance;

	private CustomConfigs customConfigs;

	public void onEnable() {
		// The instance must be set first, because RegisterUtils and EntityListener reach the
		// plugin through getInstance.
		instance = this;
		customConfigs = new CustomConfigs();
		ConfigUtils.loadConfig("language");
		ConfigUtils.loadConfig("entities");
		RegisterUtils.registerEvents(new EntityListener());
		RegisterUtils.registerCommands(new Command("mla", new Commands()));
		Language.PREFIX.getString(); // Force creation of prefix in config
		// Load entities
		if (ConfigUtils.configExists("entities")) {
			FileConfiguration config = ConfigUtils.getConfig("entities");
			if (!config.getKeys(false).isEmpty()) {
				for (String key : config.getKeys(false)) {
					ConfigurationSection section = config.getConfigurationSection(key);
					// A key must match an EntityType constant name exactly, since valueOf is
					// case-sensitive. A key whose value is not a section is also skipped with a
					// warning.
					if (key == null || !MiscUtils.doesEntityTypeExist(key) || section == null) {
						getLogger().log(Level.WARNING, "The entity type " + key + " is invalid!");
						continue;
					}
					// A missing health value reads as 0.0, a missing multiplier as 1.0, and a missing
					// newEntity as null.
					new TypeAttributes(key, section.getString("newEntity"), section.getDouble("maxHealth"), section.getDouble("health"), section.getDouble("speedMultiplier", 1), section.getDouble("rangeMultiplier", 1), section.getDouble("damageMultiplier", 1));
				}
			}
		}
	}

	public CustomConfigs getCustomConfigs() {
		return customConfigs;
	}

	/**
	 * Returns null until onEnable has run.
	 */
	public static Main getInstance() {
		return instance;
	}

}
