package me.melrato.mla.utils;

import org.bukkit.ChatColor;

public class ColorUtils {

	/**
	 * Turns & colour codes, as in "&7[&eMLA&7] ", into the server's colour codes.
	 */
	public static String colorString(String string) {
		return ChatColor.translateAlternateColorCodes('&', string);
	}

}
