// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

	EntityType getType();

	World getWorld();

	Location getLocation();

	void remove();
}
