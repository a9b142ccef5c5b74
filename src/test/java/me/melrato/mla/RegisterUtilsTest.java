/*
 * Checks that RegisterUtils logs and skips bad arguments rather than stopping, and that /mla still
 * works afterwards.
 */
package me.melrato.mla;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import me.melrato.mla.commands.Command;
import me.melrato.mla.commands.Commands;
import me.melrato.mla.general.Main;
import me.melrato.mla.utils.Language;
import me.melrato.mla.utils.RegisterUtils;

import org.junit.Test;

public class RegisterUtilsTest extends PluginTestBase {

	@Test
	public void whatIsNotAListenerOrAnExecutorIsLoggedAndSkipped() throws Exception {
		enable("");
		List<String> logged = new ArrayList<>();
		// Collects each message logged by the plug-in so they can be counted.
		Main.getInstance().getLogger().addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		RegisterUtils.registerEvents(new Object(), null);
		// Two bad listeners and three bad commands, one of them with a plain Object where an
		// executor goes; the test expects five log lines in all.
		RegisterUtils.registerCommands(new Command("mla", null), new Command("mla", new Object()), new Command(null, new Commands()));
		assertEquals(5, logged.size());
		// /mla still answers, so the bad entries left the executor set at enable in place.
		command("mla reload");
		assertEquals(Arrays.asList(Language.RELOADED.getStringWithPrefix()), messages);
	}
}
