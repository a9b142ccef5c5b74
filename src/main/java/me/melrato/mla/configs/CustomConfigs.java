/*
 * Holds the shared map from config key to ConfigData, which ConfigUtils.loadConfig fills.
 */
package me.melrato.mla.configs;

import java.util.HashMap;

public class CustomConfigs {

	HashMap<String, ConfigData> configs = new HashMap<>();

	// ======= DATA =======

	public HashMap<String, ConfigData> getConfigs() {
		return configs;
	}
}
