/*
 * Scales attributes of non-player living entities through the server's internal entity classes.
 * Each method casts the Bukkit entity to its CraftBukkit handle and fetches one attribute
 * instance. It then builds a modifier with operation 1, an amount of multiplier minus 1 and a UUID
 * that is fixed for that method, and passes the modifier to b and then to a. Players are returned
 * from untouched.
 */
package me.melrato.mla.entities.attributes;

import java.util.UUID;

import net.minecraft.server.v1_7_R3.AttributeInstance;
import net.minecraft.server.v1_7_R3.AttributeModifier;
import net.minecraft.server.v1_7_R3.EntityInsentient;
import net.minecraft.server.v1_7_R3.GenericAttributes;

import org.bukkit.craftbukkit.v1_7_R3.entity.CraftLivingEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

public class EntityAttributeModifiers {

	@SuppressWarnings("deprecation")
	public static void setSpeed(LivingEntity entity, double multiplier) {
		// Players are skipped. Any other entity must have an EntityInsentient handle, or the cast
		// below throws ClassCastException.
		if (entity instanceof Player) {
			return;
		}
		EntityInsentient nmsEntity = (EntityInsentient) ((CraftLivingEntity) entity).getHandle();
		AttributeInstance speed = nmsEntity.getAttributeInstance(GenericAttributes.d);
		// Operation 1 adds the amount times the base value, so a multiplier of 1 adds nothing.
		AttributeModifier modifier = new AttributeModifier(UUID.fromString("206a89dc-ae78-4c4d-b42c-3b31db3f5a7c"), "mla speed multiplier", multiplier - 1, 1);
		speed.b(modifier);
		speed.a(modifier);
	}

	@SuppressWarnings("deprecation")
	public static void setFollowDistance(LivingEntity entity, double multiplier) {
		if (entity instanceof Player) {
			return;
		}
		EntityInsentient nmsEntity = (EntityInsentient) ((CraftLivingEntity) entity).getHandle();
		AttributeInstance follow = nmsEntity.getAttributeInstance(GenericAttributes.b);
		// This uses the same construction as setSpeed with its own constant UUID, so 2.0 gives an
		// amount of 1.
		AttributeModifier modifier = new AttributeModifier(UUID.fromString("1737400d-3c18-41ba-8314-49a158481e1e"), "mla follow range multiplier", multiplier - 1, 1);
		follow.b(modifier);
		follow.a(modifier);
	}

	@SuppressWarnings("deprecation")
	public static void setKnockbackResistance(LivingEntity entity, double multiplier) {
		if (entity instanceof Player) {
			return;
		}
		EntityInsentient nmsEntity = (EntityInsentient) ((CraftLivingEntity) entity).getHandle();
		AttributeInstance knockback = nmsEntity.getAttributeInstance(GenericAttributes.c);
		// This uses its own constant UUID, and a multiplier of 0.5 gives an amount of -0.5.
		AttributeModifier modifier = new AttributeModifier(UUID.fromString("8742c557-fcd5-4079-a462-b58db99b0f2c"), "mla knockback multiplier", multiplier - 1, 1);
		knockback.b(modifier);
		knockback.a(modifier);
	}

	@SuppressWarnings("deprecation")
	public static void setAttackDamage(LivingEntity entity, double multiplier) {
		if (entity instanceof Player) {
			return;
		}
		EntityInsentient nmsEntity = (EntityInsentient) ((CraftLivingEntity) entity).getHandle();
		AttributeInstance attackDamage = nmsEntity.getAttributeInstance(GenericAttributes.e);
		// The amount is multiplier minus 1 here as well, with a UUID different from the other
		// three methods.
		AttributeModifier modifier = new AttributeModifier(UUID.fromString("7bbe3bb1-079d-4150-ac6f-669e71550776"), "mla attack multiplier", multiplier - 1, 1);
		attackDamage.b(modifier);
		attackDamage.a(modifier);
	}

}
