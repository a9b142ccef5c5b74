package me.melrato.mla;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.melrato.mla.entities.attributes.TypeAttributes;
import net.minecraft.server.v1_7_R3.AttributeModifier;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.craftbukkit.v1_7_R3.entity.CraftLivingEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

/**
 * Enables MLA from its plugin.yml on a new stand-in server, in the tests' server folder.
 */
public abstract class PluginTestBase {

	/**
	 * This path is relative to the working directory, so all test classes share these files, and a
	 * test sees what an earlier one left unless it writes over it.
	 */
	protected static final File DATA = new File("plugins/MLA");

	protected Server server;
	protected final List<String> messages = new ArrayList<>();

	protected void enable(String entities) throws Exception {
		// entities.yml is written before enabling so that onEnable reads it. The static map of
		// types is cleared because it outlives each Server; otherwise a test would see the
		// previous test's types.
		write("entities.yml", entities);
		TypeAttributes.getTypes().clear();
		server = new Server();
		server.enablePlugin(getClass().getClassLoader());
	}

	protected void command(String line) {
		// The method reference makes messages the sender, so every reply lands in the list.
		server.dispatchCommand(messages::add, line);
	}

	protected LivingEntity spawn(EntityType type) {
		return (LivingEntity) server.getWorld().spawnEntity(new Location(0, 64, 0), type);
	}

	protected static void write(String file, String text) throws IOException {
		// Parent folders are created so that paths such as mobs/zombie.yml can be written.
		new File(DATA, file).getParentFile().mkdirs();
		Files.write(new File(DATA, file).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	protected static String read(String file) throws IOException {
		return new String(Files.readAllBytes(new File(DATA, file).toPath()), StandardCharsets.UTF_8);
	}

	/**
	 * The amount of the one modifier on the attribute.
	 */
	protected static double amount(LivingEntity entity, String attribute) {
		Collection<AttributeModifier> modifiers = ((CraftLivingEntity) entity).getHandle().getAttributeInstance(attribute).getModifiers();
		// Fails unless exactly one modifier is on the attribute, so a duplicate is caught. An
		// attribute that was never set is made empty by the stub and fails here too.
		assertEquals(1, modifiers.size());
		return modifiers.iterator().next().getAmount();
	}
}
