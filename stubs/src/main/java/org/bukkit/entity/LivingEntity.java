// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit.entity;

import org.bukkit.Location;

public interface LivingEntity extends Entity {

	Location getEyeLocation();

	double getHealth();

	/**
	 * Refuses a health below 0 or above the maximum.
	 */
	void setHealth(double health);

	double getMaxHealth();

	void setMaxHealth(double health);
}
