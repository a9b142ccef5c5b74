// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package net.minecraft.server.v1_7_R3;

public class EntityInsentient extends EntityLiving {
}
