// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit.entity;

/**
 * The mob types of Minecraft 1.7.9, with PLAYER and LIGHTNING.
 */
public enum EntityType {
	CREEPER, SKELETON, SPIDER, GIANT, ZOMBIE, SLIME, GHAST, PIG_ZOMBIE, ENDERMAN, CAVE_SPIDER, SILVERFISH, BLAZE, MAGMA_CUBE, ENDER_DRAGON, WITHER, BAT, WITCH, PIG, SHEEP, COW, CHICKEN, SQUID, WOLF, MUSHROOM_COW, SNOWMAN, OCELOT, IRON_GOLEM, HORSE, VILLAGER, PLAYER, LIGHTNING
}
