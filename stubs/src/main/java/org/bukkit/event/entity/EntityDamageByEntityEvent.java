// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Not cancellable and without a damage cause in this stub, unlike Bukkit, where it extends
 * EntityDamageEvent.
 */
public class EntityDamageByEntityEvent extends Event {

	private static final HandlerList handlers = new HandlerList();

	private final Entity damager, entity;
	private double damage;

	public EntityDamageByEntityEvent(Entity damager, Entity entity, double damage) {
		this.damager = damager;
		this.entity = entity;
		this.damage = damage;
	}

	public Entity getDamager() {
		return damager;
	}

	public Entity getEntity() {
		return entity;
	}

	public double getDamage() {
		return damage;
	}

	public void setDamage(double damage) {
		this.damage = damage;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
}
