// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.logging.Level;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private final List<Consumer<Event>> handlers = new ArrayList<>();

	/**
	 * Each public @EventHandler method with one parameter is called for the events that its
	 * parameter type takes; an exception it throws is logged by the plugin.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (!method.isAnnotationPresent(EventHandler.class) || method.getParameterCount() != 1) {
				continue;
			}
			method.setAccessible(true);
			handlers.add(event -> {
				if (method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException exception) {
						plugin.getLogger().log(Level.SEVERE, "Could not pass " + event.getClass().getSimpleName() + " to " + listener.getClass().getName(), exception);
					}
				}
			});
		}
	}

	public void callEvent(Event event) {
		for (Consumer<Event> handler : handlers) {
			handler.accept(event);
		}
	}
}
