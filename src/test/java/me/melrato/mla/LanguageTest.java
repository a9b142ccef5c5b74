/*
 * Checks that a PREFIX written to language.yml is put before the reload reply, with its & codes
 * turned into section-sign codes.
 */
package me.melrato.mla;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class LanguageTest extends PluginTestBase {

	@Test
	public void aConfiguredPrefixWinsAndItsCodesAreColoured() throws Exception {
		write("language.yml", "PREFIX: '&c[Test] '\n");
		enable("");
		command("mla reload");
		assertEquals(Arrays.asList("\u00a7c[Test] \u00a7aReloaded entities.yml"), messages);
	}
}
