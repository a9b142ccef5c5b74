// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit.plugin;

import java.util.logging.Logger;

public interface Plugin {

	Logger getLogger();
}
