// Stand-in for the server API.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	// The console sets a new server state on each start.
	public static PluginManager pluginManager;
	public static BukkitScheduler scheduler;

	public static PluginManager getPluginManager() { return pluginManager; }

	public static BukkitScheduler getScheduler() { return scheduler; }

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		// Unlike Bukkit, no multiple-of-9 size check.
		return new Inventory(owner, size, title);
	}
}
