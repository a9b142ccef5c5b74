// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private Server server;
	private String name;
	private Logger logger;

	/**
	 * Called by the server before onEnable, with the name from plugin.yml.
	 */
	public void init(Server server, String name) {
		this.server = server;
		this.name = name;
		this.logger = Logger.getLogger(name);
	}

	public void onEnable() {
	}

	/**
	 * Returns the command only when this plugin's plugin.yml declares it.
	 */
	public PluginCommand getCommand(String name) {
		PluginCommand command = server.getPluginCommand(name);
		return command != null && command.getPlugin() == this ? command : null;
	}

	/**
	 * Reads a file of the plugin's own jar, or returns null when it holds none.
	 */
	public InputStream getResource(String filename) {
		return getClass().getClassLoader().getResourceAsStream(filename);
	}

	/**
	 * Copies a file of the plugin's own jar to the same path below plugins/<name>/.
	 */
	public void saveResource(String resourcePath, boolean replace) {
		File file = new File("plugins/" + name, resourcePath);
		if (file.exists() && !replace) {
			return;
		}
		file.getParentFile().mkdirs();
		try (InputStream in = getResource(resourcePath)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException exception) {
			logger.log(Level.SEVERE, "Could not save " + resourcePath, exception);
		}
	}

	public String getName() {
		return name;
	}

	@Override
	public Logger getLogger() {
		return logger;
	}

	public Server getServer() {
		return server;
	}
}
