/*
 * Runs /mla on the test server and checks both what TypeAttributes holds and the replies collected
 * in messages, in the order they were sent.
 */
package me.melrato.mla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import me.melrato.mla.entities.attributes.TypeAttributes;
import me.melrato.mla.utils.Language;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.junit.Test;

public class CommandsTest extends PluginTestBase {

	@Test
	public void reloadTakesAnEditOfEntitiesYml() throws Exception {
		enable("ZOMBIE:\n  maxHealth: 30\n");
		// The file is rewritten after enabling, so the 50 can only come from reload; without it
		// the 30 loaded at enable would remain.
		write("entities.yml", "ZOMBIE:\n  maxHealth: 50\n");
		command("mla reload");
		assertEquals(50, TypeAttributes.getAttributesByType(EntityType.ZOMBIE).getNewMaxHealth(), 0);
		assertEquals(Arrays.asList(Language.RELOADED.getStringWithPrefix()), messages);
	}

	@Test
	public void setWritesTheValueAndRefusesWhatIsWrong() throws Exception {
		enable("");
		command("mla set ZOMBIE maxHealth 40");
		assertEquals(40, TypeAttributes.getAttributesByType(EntityType.ZOMBIE).getNewMaxHealth(), 0);
		assertEquals(40, YamlConfiguration.loadConfiguration(new File(DATA, "entities.yml")).getConfigurationSection("ZOMBIE").getDouble("maxHealth"), 0);
		// Each of these four is refused: an unknown type, a value that is not a number, a type
		// turned into itself, and too few arguments.
		command("mla set NOT_A_MOB maxHealth 40");
		command("mla set PIG health many");
		command("mla set PIG newEntity PIG");
		command("mla set PIG");
		// None of the refused commands left a PIG entry behind.
		assertNull(TypeAttributes.getAttributesByType(EntityType.PIG));
		assertEquals(Arrays.asList(Language.VALUE_SET.getStringWithPrefix(), Language.UNKNOWN_ENTITY_TYPE.getStringWithPrefix(), Language.NOT_A_NUMBER.getStringWithPrefix(), Language.SAME_ENTITY_TYPE.getStringWithPrefix()), messages.subList(0, 4));
		// The fifth reply is the command's usage, sent because too few arguments made onCommand
		// return false.
		assertTrue(messages.get(4).startsWith("/mla reload"));
	}
}
