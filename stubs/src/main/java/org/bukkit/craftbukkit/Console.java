// Stand-in of the server's console: enables plugins/*.jar and reads commands, for trying MLA; not
// part of the plug-in.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;

import net.minecraft.server.v1_7_R3.AttributeInstance;
import net.minecraft.server.v1_7_R3.AttributeModifier;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_7_R3.entity.CraftLivingEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class Console {

	/**
	 * "strike <ENTITY_TYPE>" spawns a mob, strikes it and lists the world's living entities;
	 * "stop" ends; any other line is a command of a plugin.
	 */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars != null ? jars : new File[0]) {
			server.enablePlugin(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Console.class.getClassLoader()));
		}
		CommandSender sender = System.out::println;
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = reader.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			// The server's own console has no strike command and hands each line on as a command.
			if (!words[0].equals("strike") || words.length != 2) {
				server.dispatchCommand(sender, line);
				continue;
			}
			try {
				server.strikeLightning((LivingEntity) server.getWorld().spawnEntity(new Location(0, 64, 0), EntityType.valueOf(words[1])));
			} catch (RuntimeException exception) {
				System.out.println("Can not strike " + words[1]);
				continue;
			}
			for (LivingEntity entity : server.getWorld().getLivingEntities()) {
				StringBuilder text = new StringBuilder(entity.getType() + " " + entity.getHealth() + " / " + entity.getMaxHealth());
				for (AttributeInstance attribute : ((CraftLivingEntity) entity).getHandle().getAttributeInstances()) {
					for (AttributeModifier modifier : attribute.getModifiers()) {
						text.append(", ").append(modifier.getName()).append(' ').append(modifier.getAmount());
					}
				}
				System.out.println(text);
			}
		}
	}
}
