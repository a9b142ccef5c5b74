/*
 * Static helpers that register listener objects with the plugin manager and bind command executors
 * to commands by name, logging each success or failure through the plugin's logger. Both depend on
 * Main.getInstance() being set, so they must run after onEnable assigns it.
 */
package me.melrato.mla.utils;

import java.util.logging.Level;

import me.melrato.mla.commands.Command;
import me.melrato.mla.general.Main;

import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;

public class RegisterUtils {

	public static void registerEvents(Object... classes) {
		for (Object object : classes) {
			// Null entries are skipped silently, while non-Listener objects are logged as SEVERE
			// and not registered.
			if (object == null) continue;
			if (object instanceof Listener) {
				Main.getInstance().getServer().getPluginManager().registerEvents((Listener) object, Main.getInstance());
				// Logs the simple class name, e.g.
				// "me.melrato.mla.entities.listeners.EntityListener" gives "EntityListener".
				String[] classPackage = object.getClass().getName().split("\\.");
				if (classPackage[classPackage.length - 1] != null)
					Main.getInstance().getLogger().log(Level.INFO, "Initiated the " + classPackage[classPackage.length - 1] + " listener");
				else
					Main.getInstance().getLogger().log(Level.INFO, "Initiated the " + object.getClass().getName() + " listener");
			} else
				Main.getInstance().getLogger().log(Level.SEVERE, "Could not register the listener " + object.getClass().getName() + " because the class was not an instance of Listener");
		}
	}

	public static void registerCommands(Command... commands) {
		for (Command command : commands) {
			// A command with a null name is skipped without a log entry, and one with a null class
			// instance only gets a warning.
			if (command.getCommandName() == null) continue;
			if (command.getClassInstance() == null) {
				Main.getInstance().getLogger().log(Level.WARNING, "Could not initiate a command executor for " + command.getCommandName() + " because the class was null");
				continue;
			}
			if (command.getClassInstance() instanceof CommandExecutor) {
				// getCommand finds only commands the plugin declares, so the name must be a
				// declared one such as mla, or it returns null.
				Main.getInstance().getCommand(command.getCommandName()).setExecutor((CommandExecutor) command.getClassInstance());
				Main.getInstance().getLogger().log(Level.INFO, "Initiated a command executor for " + command.getCommandName());
			} else
				Main.getInstance().getLogger().log(Level.WARNING, "Could not initiate a command executor for " + command.getCommandName() + " because the class was not an instance of CommandExecutor");
		}
	}

}
