// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit.craftbukkit.v1_7_R3.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class CraftEntity implements Entity {

	private final World world;
	private final EntityType type;
	private final Location location;

	public CraftEntity(World world, EntityType type, Location location) {
		this.world = world;
		this.type = type;
		this.location = location;
	}

	@Override
	public EntityType getType() {
		return type;
	}

	@Override
	public World getWorld() {
		return world;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	/**
	 * Unlike the server's, which marks the entity dead, this only unlists it.
	 */
	@Override
	public void remove() {
		world.getLivingEntities().remove(this);
	}
}
