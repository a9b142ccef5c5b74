package me.melrato.mla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import me.melrato.mla.entities.attributes.EntityAttributeModifiers;
import net.minecraft.server.v1_7_R3.GenericAttributes;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_7_R3.entity.CraftLivingEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.junit.Test;

public class EntityAttributeModifiersTest extends PluginTestBase {

	@Test
	public void aRepeatedCallReplacesItsModifier() {
		LivingEntity zombie = (LivingEntity) new World().spawnEntity(new Location(0, 64, 0), EntityType.ZOMBIE);
		// Speed 2 and then 3 leaves one modifier of 2, the last value less 1. The second call
		// therefore replaces the first modifier rather than adding to it, and the stub's
		// AttributeInstance would throw on a UUID that was added twice.
		EntityAttributeModifiers.setSpeed(zombie, 2);
		EntityAttributeModifiers.setSpeed(zombie, 3);
		assertEquals(2, amount(zombie, GenericAttributes.d), 0);
	}

	@Test
	public void aPlayerIsLeftAlone() {
		// A player is a living entity too, but all four setters leave it without any attribute
		// instance.
		CraftLivingEntity player = new TestPlayer();
		EntityAttributeModifiers.setSpeed(player, 2);
		EntityAttributeModifiers.setFollowDistance(player, 2);
		EntityAttributeModifiers.setKnockbackResistance(player, 2);
		EntityAttributeModifiers.setAttackDamage(player, 2);
		assertTrue(player.getHandle().getAttributeInstances().isEmpty());
	}

	/**
	 * Needed because the stub world spawns PLAYER as a plain CraftLivingEntity that is not a
	 * Player.
	 */
	private static class TestPlayer extends CraftLivingEntity implements Player {
		TestPlayer() {
			super(new World(), EntityType.PLAYER, new Location(0, 64, 0));
		}
	}
}
