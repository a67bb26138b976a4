/*
 * Builds and opens the main color picker for one player in its constructor, taking its layout from
 * the "mainMenu" config section. Each color choice is written through ColorAPI at once. It is then
 * either confirmed or handed to ExtrasMenu, with this menu as the parent. Click handlers set the
 * close-behaviour bypass around closeInventory, so only a close by the player plays the close
 * sound.
 */
package com.brisabex.chatcolor.menus;

import com.brisabex.chatcolor.ColorAPI;
import com.brisabex.chatcolor.ColorPlugin;
import com.brisabex.chatcolor.menus.api.InventoryClickType;
import com.brisabex.chatcolor.menus.api.Menu;
import com.brisabex.chatcolor.menus.api.MenuAPI;
import com.brisabex.chatcolor.menus.api.MenuItem;
import com.brisabex.chatcolor.utils.MessageUtils;
import com.brisabex.chatcolor.utils.Utils;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ColorsMenu  {

	public ColorsMenu(Player p) {

		ConfigurationSection sec = ColorPlugin.getInstance().getConfig().getConfigurationSection("mainMenu");
		// The row count is size divided by 9 in integer math, so a size of 27 gives 3 rows and a
		// size of 30 also gives 3.
		Menu menu = MenuAPI.getInstance().createMenu(Utils.toColor(sec.getString("title")), sec.getInt("size") / 9);

		// Every slot gets a filler first; the color items and the status item are added afterwards
		// at their configured slots.
		for (int i = 0; i < sec.getInt("size"); i++)
			menu.addMenuItem(new MenuItem() {

				@Override
				public void onClick(Player player, InventoryClickType clickType) {}

				@Override
				public ItemStack getItemStack() {
					return Utils.getConfigItem("mainMenu.fillerItem");
				}

			}, i);

		// For each color in config, add value and map menu slot values etc.
		ColorPlugin.getInstance().getConfig().getConfigurationSection("mainMenu.colors").getKeys(false).forEach(color -> {

			ConfigurationSection section = ColorPlugin.getInstance().getConfig().getConfigurationSection("mainMenu.colors." + color);

			menu.addMenuItem(new MenuItem() {

				@Override
				public void onClick(Player player, InventoryClickType clickType) {

					// Either the color's own permission or the chatcolor.* wildcard allows the
					// pick.
					if (p.hasPermission(section.getString("permission")) || p.hasPermission("chatcolor.*")) {
						menu.setBypassMenuCloseBehaviour(true);
						p.closeInventory();
						// The base color is saved before ExtrasMenu opens, so a player who leaves
						// ExtrasMenu without finishing keeps this color.
						ColorAPI.getInstance().setChatColor(p, section.getString("color"));
						// If enabled, go to extrasMenu with the players current selected color passed through.
						if (ColorPlugin.getInstance().getConfig().getBoolean("extrasMenu.enabled")) {
							String color = section.getString("color");
							Utils.playSound(p, "openMenu");
							new ExtrasMenu(p, menu, color);
						} else {
							String color = section.getString("color");
							MessageUtils.getInstance().sendMessage(p, "colorMessage", "%colorname%", color);
							Utils.playSound(p, "changedColor");
							ColorAPI.getInstance().setChatColor(p, color);
						}
						menu.setBypassMenuCloseBehaviour(false);
					} else {
						MessageUtils.getInstance().sendMessage(p, "noPermission");
						menu.setBypassMenuCloseBehaviour(true);
						p.closeInventory();
						menu.setBypassMenuCloseBehaviour(false);
						Utils.playSound(p, "noPermission");
					}
				}

				@Override
				public ItemStack getItemStack() {
					return Utils.getConfigItem("mainMenu.colors." + color);
				}
			}, section.getInt("slot"));

		});	

		// The slot is chosen once, from whether the player had a color when the menu was built,
		// while getItemStack checks again each time it is called.
		menu.addMenuItem(new MenuItem() {

			@Override
			public void onClick(Player player, InventoryClickType clickType) {

				if (ColorAPI.getInstance().hasColor(p)) {
					// Setting a Bukkit config path to null removes it, so hasColor reports false
					// afterwards.
					ColorAPI.getInstance().setChatColor(p, null);
					MessageUtils.getInstance().sendMessage(p, "removedColor");
					menu.setBypassMenuCloseBehaviour(true);
					p.closeInventory();
					menu.setBypassMenuCloseBehaviour(false);
					Utils.playSound(p, "removedColor");
				} else {
					MessageUtils.getInstance().sendMessage(p, "noColor");
					menu.setBypassMenuCloseBehaviour(true);
					p.closeInventory();
					menu.setBypassMenuCloseBehaviour(false);
					Utils.playSound(p, "noPermission");
				}
			}

			@Override
			public ItemStack getItemStack() {
				return (ColorAPI.getInstance().hasColor(p)) ? 
						Utils.getConfigItem("mainMenu.statusItem.equipped") : Utils.getConfigItem("mainMenu.statusItem.notEquipped");
			}

		}, (ColorAPI.getInstance().hasColor(p)) ? sec.getInt("statusItem.equipped.slot") : sec.getInt("statusItem.notEquipped.slot"));

		menu.setMenuCloseBehaviour(new MenuAPI.MenuCloseBehaviour() {

			@Override
			public void onClose(Player player, Menu closedMenu, boolean bypassed) {
				// Bypass is true when a click handler closed the menu, so the sound plays only
				// when the player closes it.
				if (!bypassed)
					Utils.playSound(p, "closeMenu");
			}
		});

		menu.openMenu(p);
	}	
}
