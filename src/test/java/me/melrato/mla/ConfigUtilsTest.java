/*
 * Checks that ConfigUtils keeps a config by folder and name: a value set and saved shows in the
 * file, and a reload picks up an edit made on disk.
 */
package me.melrato.mla;

import static org.junit.Assert.assertEquals;

import java.io.File;

import me.melrato.mla.configs.ConfigUtils;

import org.junit.Test;

public class ConfigUtilsTest extends PluginTestBase {

	@Test
	public void aConfigInASubFolderIsGotSavedAndReloadedByFolderAndName() throws Exception {
		enable("");
		// Deleting first makes loadConfig start with no file, so the saved text holds only the key
		// set here.
		new File(DATA, "mobs/zombie.yml").delete();
		ConfigUtils.loadConfig("mobs", "zombie");
		ConfigUtils.getConfig("mobs", "zombie").set("maxHealth", 40.0);
		ConfigUtils.saveConfig("mobs", "zombie");
		assertEquals("maxHealth: 40.0\n", read("mobs/zombie.yml"));
		write("mobs/zombie.yml", "maxHealth: 50\n");
		ConfigUtils.reloadConfig("mobs", "zombie");
		assertEquals(50, ConfigUtils.getConfig("mobs", "zombie").getDouble("maxHealth"), 0);
	}
}
