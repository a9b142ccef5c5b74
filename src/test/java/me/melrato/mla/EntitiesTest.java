/*
 * Enables MLA with a given entities.yml, strikes mobs with lightning and checks what the plug-in
 * did to them. The tests cover health values, attribute modifiers, the replacement of a mob and
 * the effect of cancelling EntityStruckEvent. Each test calls enable first, which clears
 * TypeAttributes so no types carry over between tests.
 */
package me.melrato.mla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.melrato.mla.entities.attributes.TypeAttributes;
import me.melrato.mla.entities.events.EntityStruckEvent;
import me.melrato.mla.general.Main;
import net.minecraft.server.v1_7_R3.GenericAttributes;

import org.bukkit.craftbukkit.v1_7_R3.entity.CraftLivingEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.junit.BeforeClass;
import org.junit.Test;

public class EntitiesTest extends PluginTestBase {

	private static final String ZOMBIE = "ZOMBIE:\n  newEntity: ZOMBIE\n  maxHealth: 40\n  health: 30\n  speedMultiplier: 1.5\n  rangeMultiplier: 2\n  damageMultiplier: 3\n";

	@BeforeClass
	public static void removeLanguage() {
		// Runs once before the class, so the first enable writes language.yml anew with the
		// default prefix; LanguageTest writes its own prefix into the same file.
		new File(DATA, "language.yml").delete();
	}

	@Test
	public void enablingWritesThePrefixAndLoadsEachValidType() throws Exception {
		// NOT_A_MOB is not an entity type, so only ZOMBIE loads, and a newEntity equal to the
		// mob's own type reads back as null.
		enable(ZOMBIE + "NOT_A_MOB:\n  maxHealth: 10\n");
		assertTrue(read("language.yml").contains("PREFIX: '&7[&eMLA&7] '"));
		assertEquals(1, TypeAttributes.getTypes().size());
		TypeAttributes zombie = TypeAttributes.getAttributesByType(EntityType.ZOMBIE);
		assertEquals(null, zombie.getNewEntityType());
		assertEquals(40, zombie.getNewMaxHealth(), 0);
		assertEquals(30, zombie.getNewHealth(), 0);
		assertEquals(1.5, zombie.getSpeedMultiplier(), 0);
		assertEquals(2, zombie.getRangeMultiplier(), 0);
		assertEquals(3, zombie.getDamageMultiplier(), 0);
	}

	@Test
	public void aStrikeAppliesTheTypesValues() throws Exception {
		enable(ZOMBIE);
		LivingEntity zombie = spawn(EntityType.ZOMBIE);
		// The listed zombie takes 0 of the lightning's 5 damage. Each modifier is its multiplier
		// less 1: speed 1.5 gives 0.5, range 2 gives 1 and damage 3 gives 2.
		assertEquals(0, server.strikeLightning(zombie).getDamage(), 0);
		assertEquals(40, zombie.getMaxHealth(), 0);
		assertEquals(30, zombie.getHealth(), 0);
		assertEquals(0.5, amount(zombie, GenericAttributes.d), 0);
		assertEquals(1, amount(zombie, GenericAttributes.b), 0);
		assertEquals(2, amount(zombie, GenericAttributes.e), 0);
	}

	@Test
	public void aStrikeKeepsWhatIsLeftOutAndLowersAHealthAboveTheMaximum() throws Exception {
		// COW sets only its maximum and PIG only its health. The cow keeps 20 health under its new
		// maximum of 30. The pig's 30 is lowered to its maximum of 20. The multipliers that are
		// left out give modifiers of 0.
		enable("COW:\n  maxHealth: 30\nPIG:\n  health: 30\n");
		LivingEntity cow = spawn(EntityType.COW), pig = spawn(EntityType.PIG);
		server.strikeLightning(cow);
		server.strikeLightning(pig);
		assertEquals(20, cow.getHealth(), 0);
		assertEquals(30, cow.getMaxHealth(), 0);
		assertEquals(0, amount(cow, GenericAttributes.d), 0);
		assertEquals(20, pig.getHealth(), 0);
		assertEquals(0, amount(pig, GenericAttributes.e), 0);
	}

	@Test
	public void aStrikeReplacesTheMobWithOneOfTheNewTypeAndItsValues() throws Exception {
		// The zombie is replaced by a PIG_ZOMBIE, which gets PIG_ZOMBIE's own values. The struck
		// zombie is removed, so only one living entity is left.
		enable("ZOMBIE:\n  newEntity: PIG_ZOMBIE\nPIG_ZOMBIE:\n  maxHealth: 40\n  health: 40\n");
		server.strikeLightning(spawn(EntityType.ZOMBIE));
		List<LivingEntity> living = server.getWorld().getLivingEntities();
		assertEquals(1, living.size());
		assertEquals(EntityType.PIG_ZOMBIE, living.get(0).getType());
		assertEquals(40, living.get(0).getMaxHealth(), 0);
		assertEquals(40, living.get(0).getHealth(), 0);
	}

	@Test
	public void aCancelledStruckEventLeavesTheMobAndAnUnlistedTypeTakesTheDamage() throws Exception {
		enable(ZOMBIE);
		List<EntityStruckEvent> events = new ArrayList<>();
		// This listener cancels every EntityStruckEvent and records it.
		server.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void onEntityStruck(EntityStruckEvent event) {
				events.add(event);
				event.setCancelled(true);
			}
		}, Main.getInstance());
		LivingEntity zombie = spawn(EntityType.ZOMBIE);
		// Even when the event is cancelled, the struck zombie takes no damage; it gets none of its
		// values and not even an attribute instance.
		assertEquals(0, server.strikeLightning(zombie).getDamage(), 0);
		assertEquals(20, zombie.getMaxHealth(), 0);
		assertEquals(20, zombie.getHealth(), 0);
		assertTrue(((CraftLivingEntity) zombie).getHandle().getAttributeInstances().isEmpty());
		LivingEntity pig = spawn(EntityType.PIG);
		// PIG is not in entities.yml, so it takes the full 5 damage and fires no
		// EntityStruckEvent, which leaves one event in all.
		assertEquals(5, server.strikeLightning(pig).getDamage(), 0);
		assertEquals(15, pig.getHealth(), 0);
		assertEquals(1, events.size());
	}
}
