// Stand-in for the server API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	public final Map<String, Plugin> plugins = new HashMap<>();
	private final List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();

	public Plugin getPlugin(String name) { return plugins.get(name); }

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class)) handlers.add(new SimpleEntry<>(m, listener));
	}

	public void callEvent(Event event) {
		for (Map.Entry<Method, Listener> h : new ArrayList<>(handlers)) {
			if (!h.getKey().getParameterTypes()[0].isInstance(event)) continue;
			try {
				h.getKey().invoke(h.getValue(), event);
			} catch (ReflectiveOperationException e) {
				// Here a handler's exception escapes as an IllegalStateException; Bukkit logs it
				// and goes on with the other handlers.
				throw new IllegalStateException(e);
			}
		}
	}
}
