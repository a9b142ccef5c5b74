/*
 * Custom cancellable Bukkit event carrying a living entity, the lightning strike that hit it and
 * the TypeAttributes found for that entity. The damage listener raises it, and it applies the
 * attributes to the entity afterwards unless a handler cancels it.
 */
package me.melrato.mla.entities.events;

import me.melrato.mla.entities.attributes.TypeAttributes;

import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public final class EntityStruckEvent extends Event implements Cancellable {

	/**
	 * Bukkit looks up handlers through the static getHandlerList, so both it and getHandlers
	 * return this one shared list.
	 */
	private static final HandlerList handlers = new HandlerList();

	private boolean cancelled;

	private LivingEntity entity;
	private LightningStrike strike;
	private TypeAttributes typeAttributes;

	public EntityStruckEvent(LivingEntity entity, LightningStrike strike, TypeAttributes typeAttributes) {
		this.entity = entity;
		this.strike = strike;
		this.typeAttributes = typeAttributes;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public LightningStrike getStrike() {
		return strike;
	}

	public TypeAttributes getTypeAttributes() {
		return typeAttributes;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}

}
