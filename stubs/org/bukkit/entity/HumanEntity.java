// Stand-in for the server API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class HumanEntity extends CommandSender {

	public final Set<String> permissions = new HashSet<>();
	public Inventory openInventory;

	public HumanEntity(String name) { super(name); }

	@Override
	public boolean hasPermission(String name) { return permissions.contains(name); }

	// The inventory open before is closed first, as the server does.
	public void openInventory(Inventory inventory) {
		closeInventory();
		openInventory = inventory;
		// Recording the title as a received line happens only in this stub; the server sends the
		// player no message.
		receive("opened " + inventory.title);
	}

	public void closeInventory() {
		Inventory inventory = openInventory;
		if (inventory == null) return;
		openInventory = null;
		receive("closed " + inventory.title);
		Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, inventory));
	}
}
