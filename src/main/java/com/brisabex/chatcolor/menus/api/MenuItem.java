/*
 * Base for one clickable menu slot, whose menu and slot are set by Menu.addMenuItem.
 * setTemporaryIcon relies on both, and its restore calls getItemStack again, so it shows the
 * item's state at that later tick.
 */
package com.brisabex.chatcolor.menus.api;

import com.brisabex.chatcolor.ColorPlugin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public abstract class MenuItem {

	Menu menu;
	int slot;

	public abstract void onClick(Player player, InventoryClickType clickType);

	public abstract ItemStack getItemStack();

	// The item's own stack comes back after the ticks.
	public void setTemporaryIcon(ItemStack icon, long ticks) {
		menu.getInventory().setItem(slot, icon);
		Bukkit.getScheduler().runTaskLater(ColorPlugin.getInstance(), () -> menu.getInventory().setItem(slot, getItemStack()), ticks);
	}
}
