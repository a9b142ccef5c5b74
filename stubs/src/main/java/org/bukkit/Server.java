// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final Map<String, PluginCommand> commands = new HashMap<>();

	/**
	 * Reads plugin.yml through the loader, creates its main class, registers the commands it
	 * declares and enables it.
	 */
	@SuppressWarnings("unchecked")
	public JavaPlugin enablePlugin(ClassLoader loader) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, (String) description.get("name"));
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		if (declared != null) {
			declared.forEach((name, values) -> commands.put(name, new PluginCommand((String) values.get("usage"), plugin)));
		}
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Strikes the entity with lightning; the damage that the listeners leave is taken from its
	 * health.
	 */
	public EntityDamageByEntityEvent strikeLightning(LivingEntity entity) {
		// Bukkit has no Server.strikeLightning; its World.strikeLightning takes a Location. Here
		// the fixed 5 damage is only subtracted, with no fire and no pig turned into a zombie
		// pigman as the game does.
		LightningStrike strike = (LightningStrike) world.spawnEntity(entity.getLocation(), EntityType.LIGHTNING);
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(strike, entity, 5);
		pluginManager.callEvent(event);
		entity.setHealth(Math.max(0, entity.getHealth() - event.getDamage()));
		return event;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		PluginCommand command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public World getWorld() {
		return world;
	}
}
