// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
