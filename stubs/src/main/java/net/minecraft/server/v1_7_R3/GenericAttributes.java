// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package net.minecraft.server.v1_7_R3;

public class GenericAttributes {

	public static final String b = "generic.followRange";
	public static final String c = "generic.knockbackResistance";
	public static final String d = "generic.movementSpeed";
	public static final String e = "generic.attackDamage";
}
