// Stand-in for the server API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {

	private final HumanEntity who;
	private final Inventory inventory;
	private final int rawSlot;
	private final boolean rightClick;
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity who, Inventory inventory, int rawSlot, boolean rightClick) {
		this.who = who;
		this.inventory = inventory;
		this.rawSlot = rawSlot;
		this.rightClick = rightClick;
	}

	public HumanEntity getWhoClicked() { return who; }

	public Inventory getInventory() { return inventory; }

	public int getRawSlot() { return rawSlot; }

	public boolean isRightClick() { return rightClick; }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
