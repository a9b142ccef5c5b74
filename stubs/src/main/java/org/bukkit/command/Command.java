// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit.command;

public abstract class Command {

	private final String usage;

	protected Command(String usage) {
		this.usage = usage;
	}

	public String getUsage() {
		return usage;
	}
}
