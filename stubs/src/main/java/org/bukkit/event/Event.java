// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit.event;

public abstract class Event {

	public abstract HandlerList getHandlers();
}
