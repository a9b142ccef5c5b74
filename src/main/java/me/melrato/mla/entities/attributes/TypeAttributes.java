/*
 * Holds per-entity-type mob settings: a replacement type, a new maximum and current health, and
 * speed, follow range and damage multipliers. Each constructed instance puts itself into the
 * static types map under its type's name, and getAttributesByEntity and getAttributesByType read
 * from that map. registerChanges applies the settings to one living entity, either replacing it
 * with a mob of the new type or changing its health and attribute modifiers. applyDataFromConfig
 * and applyDataToConfig move the values between the object and a section named after the type in
 * the registered "entities" config.
 */
package me.melrato.mla.entities.attributes;

import java.util.HashMap;
import java.util.logging.Level;

import me.melrato.mla.configs.ConfigUtils;
import me.melrato.mla.general.Main;
import me.melrato.mla.utils.MiscUtils;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class TypeAttributes {

	/**
	 * Keys are the EntityType names, for example "ZOMBIE", and there is one entry per type.
	 */
	public static HashMap<String, TypeAttributes> types = new HashMap<>();

	EntityType entityType = EntityType.CHICKEN, newEntityType = null;
	double newMaxHealth = 0, newHealth = 0, speedMultiplier = 1, rangeMultiplier = 1, damageMultiplier = 1;

	/**
	 * A null or unknown entityType falls back to CHICKEN, so such input is registered under
	 * CHICKEN.
	 */
	@SuppressWarnings("deprecation")
	public TypeAttributes(String entityType, String newEntityType, double newMaxHealth, double newHealth, double speedMultiplier, double rangeMultiplier, double damageMultiplier) {
		// Check if the data is properly setup
		this.entityType = entityType != null && MiscUtils.doesEntityTypeExist(entityType) ? EntityType.valueOf(entityType) : EntityType.CHICKEN;
		setNewEntityType(newEntityType);
		// A replacement of the same type is cleared, because registerChanges on the spawned mob
		// would find this same entry and spawn again without end.
		if (getNewEntityType() != null && getNewEntityType().equals(getEntityType())) {
			setNewEntityType("");
			Main.getInstance().getLogger().log(Level.WARNING, "Could not set newEntityType to " + newEntityType + " for " + entityType + " because it's the same type");
		}
		setNewMaxHealth(newMaxHealth);
		setNewHealth(newHealth);
		setSpeedMultiplier(speedMultiplier);
		setRangeMultiplier(rangeMultiplier);
		setDamageMultiplier(damageMultiplier);
		// A later instance for the same type replaces this one in the map.
		getTypes().put(getEntityType().toString(), this);
	}

	/**
	 * Returns true only when the entity was replaced and removed. It returns false both when the
	 * type does not match and when the entity was changed in place.
	 */
	public boolean registerChanges(LivingEntity entity) {
		if (!entity.getType().equals(getEntityType())) {
			return false;
		}
		if (getNewEntityType() != null) {
			// The replacement spawns at the old mob's eye location, and its own type's settings
			// are applied when that type has an entry.
			Entity ent = entity.getWorld().spawnEntity(entity.getEyeLocation(), getNewEntityType());
			if (ent instanceof LivingEntity) {
				LivingEntity livingEnt = (LivingEntity) ent;
				if (TypeAttributes.getAttributesByEntity(livingEnt) != null) {
					TypeAttributes.getAttributesByEntity(livingEnt).registerChanges(livingEnt);
				}
			}
			entity.remove();
			return true;
		}
		// The maximum is set before the health so that the clamp below uses the new maximum. For
		// example, with newMaxHealth 10, newHealth 0 and a current health of 20, the result is a
		// maximum of 10 and a health of min(20, 10) = 10.
		entity.setMaxHealth(getNewMaxHealth() != 0 ? getNewMaxHealth() : entity.getMaxHealth());
		// Zero keeps the current health, and a health above the maximum is lowered to it.
		entity.setHealth(Math.min(getNewHealth() != 0 ? getNewHealth() : entity.getHealth(), entity.getMaxHealth()));
		EntityAttributeModifiers.setSpeed(entity, getSpeedMultiplier());
		EntityAttributeModifiers.setFollowDistance(entity, getRangeMultiplier());
		EntityAttributeModifiers.setAttackDamage(entity, getDamageMultiplier());
		return false;
	}

	/**
	 * Does nothing unless an "entities" config is registered and has a section for this type.
	 * An absent health value reads as 0 and an absent multiplier as 1. An absent or unknown
	 * newEntity clears the replacement.
	 */
	public void applyDataFromConfig() {
		if (ConfigUtils.configExists("entities")) {
			FileConfiguration config = ConfigUtils.getConfig("entities");
			if (config.getConfigurationSection(getEntityType().toString()) != null) {
				ConfigurationSection section = config.getConfigurationSection(getEntityType().toString());
				setNewEntityType(section.getString("newEntity"));
				setNewMaxHealth(section.getDouble("maxHealth"));
				setNewHealth(section.getDouble("health"));
				setSpeedMultiplier(section.getDouble("speedMultiplier", 1));
				setRangeMultiplier(section.getDouble("rangeMultiplier", 1));
				setDamageMultiplier(section.getDouble("damageMultiplier", 1));
			}
		}
	}
	
	/**
	 * Does nothing unless "entities" is registered. Otherwise it creates the type's section if
	 * needed, writes the values and saves the file at once.
	 */
	public void applyDataToConfig() {
		if (ConfigUtils.configExists("entities")) {
			FileConfiguration config = ConfigUtils.getConfig("entities");
			ConfigurationSection section = config.getConfigurationSection(getEntityType().toString());
			if (section == null) {
				section = config.createSection(getEntityType().toString());
			}
			// Without a replacement, any newEntity value already in the section is left as it is.
			if (getNewEntityType() != null) {
				section.set("newEntity", getNewEntityType().toString());
			}
			section.set("maxHealth", getNewMaxHealth());
			section.set("health", getNewHealth());
			section.set("speedMultiplier", getSpeedMultiplier());
			section.set("rangeMultiplier", getRangeMultiplier());
			section.set("damageMultiplier", getDamageMultiplier());
			ConfigUtils.saveConfig("entities");
		}
	}

	// ======= SETTERS =======

	public void setNewEntityType(EntityType newEntityType) {
		this.newEntityType = newEntityType;
	}

	public void setNewEntityType(String newEntityType) {
		// A null or unknown name stores null, which means no replacement.
		this.newEntityType = newEntityType != null && MiscUtils.doesEntityTypeExist(newEntityType) ? EntityType.valueOf(newEntityType) : null;
	}

	public void setNewMaxHealth(double newMaxHealth) {
		this.newMaxHealth = newMaxHealth;
	}

	public void setNewHealth(double newHealth) {
		this.newHealth = newHealth;
	}

	public void setSpeedMultiplier(double speedMultiplier) {
		this.speedMultiplier = speedMultiplier;
	}

	public void setRangeMultiplier(double rangeMultiplier) {
		this.rangeMultiplier = rangeMultiplier;
	}

	public void setDamageMultiplier(double damageMultiplier) {
		this.damageMultiplier = damageMultiplier;
	}

	// ======= GETTERS =======

	public EntityType getEntityType() {
		return entityType;
	}

	public EntityType getNewEntityType() {
		return newEntityType;
	}

	public double getNewMaxHealth() {
		return newMaxHealth;
	}

	public double getNewHealth() {
		return newHealth;
	}

	public double getSpeedMultiplier() {
		return speedMultiplier;
	}

	public double getRangeMultiplier() {
		return rangeMultiplier;
	}

	public double getDamageMultiplier() {
		return damageMultiplier;
	}

	// ======= STATIC DATA =======

	public static TypeAttributes getAttributesByEntity(LivingEntity entity) {
		// Returns null when the entity's type has no registered settings.
		return getTypes().get(entity.getType().toString());
	}

	public static TypeAttributes getAttributesByType(EntityType type) {
		return getTypes().get(type.toString());
	}

	/**
	 * Returns the shared map itself, so changes to it affect every lookup.
	 */
	public static HashMap<String, TypeAttributes> getTypes() {
		return types;
	}
}
