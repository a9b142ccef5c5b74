// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class PluginCommand extends Command {

	private final Plugin plugin;
	private CommandExecutor executor;

	public PluginCommand(String usage, Plugin plugin) {
		super(usage);
		this.plugin = plugin;
	}

	/**
	 * Runs the executor; when it returns false, the sender is shown the usage.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean success = executor.onCommand(sender, this, label, args);
		if (!success) {
			sender.sendMessage(getUsage().replace("<command>", label));
		}
		return success;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public Plugin getPlugin() {
		return plugin;
	}
}
