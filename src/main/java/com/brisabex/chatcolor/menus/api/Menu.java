/*
 * A chest inventory that holds itself, which is how MenuAPI tells menus apart in click and close
 * events. Items are kept by slot so a click can be looked up, and MenuAPI reads the close
 * behaviour and the bypass flag when the inventory closes.
 */
package com.brisabex.chatcolor.menus.api;

import com.google.common.collect.Maps;

import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class Menu implements InventoryHolder {

	private final Inventory inventory;
	final Map<Integer, MenuItem> items = Maps.newHashMap();
	MenuAPI.MenuCloseBehaviour closeBehaviour;
	boolean bypassed;

	Menu(String title, int rows) {
		// Each row has nine slots, so 3 rows give a size of 27.
		inventory = Bukkit.createInventory(this, rows * 9, title);
	}

	@Override
	public Inventory getInventory() {
		return inventory;
	}

	public void addMenuItem(MenuItem item, int slot) {
		item.menu = this;
		item.slot = slot;
		items.put(slot, item);
		inventory.setItem(slot, item.getItemStack());
	}

	public void openMenu(Player p) {
		p.openInventory(inventory);
	}

	public void setMenuCloseBehaviour(MenuAPI.MenuCloseBehaviour closeBehaviour) {
		this.closeBehaviour = closeBehaviour;
	}

	public void setBypassMenuCloseBehaviour(boolean bypass) {
		bypassed = bypass;
	}
}
