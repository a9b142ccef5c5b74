// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_7_R3.entity.CraftLightningStrike;
import org.bukkit.craftbukkit.v1_7_R3.entity.CraftLivingEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class World {

	private final List<LivingEntity> livingEntities = new ArrayList<>();

	/**
	 * Lightning is the one type that is not living; every other type spawns as a living entity.
	 */
	public Entity spawnEntity(Location location, EntityType type) {
		if (type == EntityType.LIGHTNING) {
			return new CraftLightningStrike(this, location);
		}
		CraftLivingEntity entity = new CraftLivingEntity(this, type, location);
		livingEntities.add(entity);
		return entity;
	}

	public List<LivingEntity> getLivingEntities() {
		return livingEntities;
	}
}
