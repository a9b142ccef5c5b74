/*
 * Pairs a command name with the object meant to handle it, accepting the object only if it
 * implements Bukkit's CommandExecutor. A null or non-executor object is logged as a warning, and
 * the instance then keeps an empty name and a null handler.
 */
package me.melrato.mla.commands;

import java.util.logging.Level;

import me.melrato.mla.general.Main;

import org.bukkit.command.CommandExecutor;

public class Command {
	private String commandName = "";
	private Object classInstance = null;

	public Command(String commandName, Object classInstance) {
		if (classInstance != null) {
			if (classInstance instanceof CommandExecutor) {
				this.commandName = commandName;
				this.classInstance = classInstance;
			} else {
				Main.getInstance().getLogger().log(Level.WARNING, "Could not load a command executor for " + commandName + " because the class was not an instance of CommandExecutor");
			}
		} else {
			Main.getInstance().getLogger().log(Level.WARNING, "Could not load a command executor for " + commandName + " because the class was null");
		}
	}

	// ======= CLASS DATA =======

	public String getCommandName() {
		return commandName;
	}

	/**
	 * Null when the constructor rejected the object, so check for null before casting the result
	 * to CommandExecutor.
	 */
	public Object getClassInstance() {
		return classInstance;
	}
}
