// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit.craftbukkit.v1_7_R3.entity;

import net.minecraft.server.v1_7_R3.EntityInsentient;
import net.minecraft.server.v1_7_R3.EntityLiving;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

/**
 * Every living entity starts with 20 of 20 health, and a mob's handle on the server side.
 */
public class CraftLivingEntity extends CraftEntity implements LivingEntity {

	private final EntityLiving handle = new EntityInsentient();
	private double health = 20, maxHealth = 20;

	public CraftLivingEntity(World world, EntityType type, Location location) {
		super(world, type, location);
	}

	public EntityLiving getHandle() {
		return handle;
	}

	@Override
	public Location getEyeLocation() {
		return getLocation().add(0, 1.62, 0);
	}

	@Override
	public double getHealth() {
		return health;
	}

	@Override
	public void setHealth(double health) {
		if (health < 0 || health > maxHealth) {
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", but was " + health);
		}
		this.health = health;
	}

	@Override
	public double getMaxHealth() {
		return maxHealth;
	}

	/**
	 * A health above the new maximum is lowered to it.
	 */
	@Override
	public void setMaxHealth(double maxHealth) {
		if (maxHealth <= 0) {
			throw new IllegalArgumentException("Max health must be above 0, but was " + maxHealth);
		}
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}
}
