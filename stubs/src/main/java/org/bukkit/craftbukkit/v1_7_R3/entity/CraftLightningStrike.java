// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit.craftbukkit.v1_7_R3.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;

public class CraftLightningStrike extends CraftEntity implements LightningStrike {

	public CraftLightningStrike(World world, Location location) {
		super(world, EntityType.LIGHTNING, location);
	}
}
