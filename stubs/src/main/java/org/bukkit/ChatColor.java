// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit;

public final class ChatColor {

	/**
	 * Turns altColorChar followed by a colour or format code into the server's section sign code.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] chars = textToTranslate.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			char code = Character.toLowerCase(chars[i + 1]);
			if (chars[i] == altColorChar && "0123456789abcdefklmnor".indexOf(code) >= 0) {
				chars[i] = '\u00a7';
				chars[i + 1] = code;
			}
		}
		return new String(chars);
	}
}
