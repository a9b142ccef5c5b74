// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit.event;

/**
 * Kept per event class as the server asks; the PluginManager holds the handlers themselves.
 */
public class HandlerList {
}
