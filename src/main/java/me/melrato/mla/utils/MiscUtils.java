/*
 * Checks whether a name is an EntityType constant by letting valueOf throw for unknown names.
 */
package me.melrato.mla.utils;

import org.bukkit.entity.EntityType;

public class MiscUtils {

	public static boolean doesEntityTypeExist(String name) {
		try {
			EntityType.valueOf(name);
			return true;
		} catch (IllegalArgumentException ex) {}
		return false;
	}

}
