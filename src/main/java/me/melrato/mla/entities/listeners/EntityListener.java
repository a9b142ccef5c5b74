/*
 * Turns lightning damage on living entities whose type has configured attributes into an
 * EntityStruckEvent. The lightning's damage is zeroed, the custom event is fired, and the
 * attributes are applied only if no handler cancelled it.
 */
package me.melrato.mla.entities.listeners;

import me.melrato.mla.entities.attributes.TypeAttributes;
import me.melrato.mla.entities.events.EntityStruckEvent;
import me.melrato.mla.general.Main;

import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EntityListener implements Listener {

	@EventHandler
	public void onEntityStruck(EntityDamageByEntityEvent event) {
		if (!(event.getEntity() instanceof LivingEntity)) return;
		if (!(event.getDamager() instanceof LightningStrike)) return;
		LivingEntity entity = (LivingEntity) event.getEntity();
		LightningStrike strike = (LightningStrike) event.getDamager();
		TypeAttributes typeAttributes = TypeAttributes.getAttributesByEntity(entity);
		if (typeAttributes == null) return;
		// Damage is zeroed before the custom event fires, so it stays zero even when a handler
		// cancels the event.
		event.setDamage(0.0);
		EntityStruckEvent esEvent = new EntityStruckEvent(entity, strike, typeAttributes);
		Main.getInstance().getServer().getPluginManager().callEvent(esEvent);
		if (!esEvent.isCancelled())
			typeAttributes.registerChanges(entity);
	}

}
