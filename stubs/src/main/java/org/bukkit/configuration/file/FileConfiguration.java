// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration extends ConfigurationSection {

	public abstract void save(File file) throws IOException;
}
