/*
 * Lets a player add extra format codes to the base color chosen in ColorsMenu, building and
 * opening the menu from the "extrasMenu" config section in the constructor. Each permitted click
 * on an extra appends that extra's color string to currentColor once. The colors map records which
 * extras each player has picked, so a repeat pick is refused. The finish item saves the combined
 * string, and closing the menu any other way returns the player to the parent menu.
 */
package com.brisabex.chatcolor.menus;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.brisabex.chatcolor.ColorAPI;
import com.brisabex.chatcolor.ColorPlugin;
import com.brisabex.chatcolor.menus.api.InventoryClickType;
import com.brisabex.chatcolor.menus.api.Menu;
import com.brisabex.chatcolor.menus.api.MenuAPI;
import com.brisabex.chatcolor.menus.api.MenuItem;
import com.brisabex.chatcolor.utils.EnchantGlow;
import com.brisabex.chatcolor.utils.MessageUtils;
import com.brisabex.chatcolor.utils.Utils;

import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ExtrasMenu {

	/**
	 * Holds the extras each player has picked while this menu instance is in use; a player's entry
	 * is created on their first pick.
	 */
	Map<Player, List<String>> colors = Maps.newHashMap();

	public ExtrasMenu(Player p, Menu parent, String color) {

		// A one-element array, so the click lambdas can change the string while the captured
		// variable stays effectively final.
		String[] currentColor = { color };

		ConfigurationSection sec = ColorPlugin.getInstance().getConfig().getConfigurationSection("extrasMenu");
		Menu menu = MenuAPI.getInstance().createMenu(Utils.toColor(sec.getString("title")), sec.getInt("size") / 9);

		for (int i = 0; i < sec.getInt("size"); i++)
			menu.addMenuItem(new MenuItem() {

				@Override
				public void onClick(Player player, InventoryClickType clickType) {}

				@Override
				public ItemStack getItemStack() {
					// The fillers reuse the main menu's filler item path.
					return Utils.getConfigItem("mainMenu.fillerItem");
				}

			}, i);

		// For each color in config, add value and map menu slot values etc.
		sec.getConfigurationSection("colors").getKeys(false).forEach(key -> { // Loop through all colors, etc.
			menu.addMenuItem(new MenuItem() { // Add new property items for Menu.


				@Override
				public void onClick(Player player, InventoryClickType clickType) {

					String perm = sec.getString("colors." + key + ".permission");

					// Unlike ColorsMenu, this check does not accept the chatcolor.* wildcard.
					if (p.hasPermission(perm)) {

						ItemStack newItem = Utils.getConfigItem("extrasMenu.colors." + key);
						EnchantGlow.addGlow(newItem);

						if (colors.get(p) == null) {
							List picked = Lists.newArrayList();
							picked.add(key);
							colors.put(p, picked);
							// The same value, 20 * 1 + 10 = 30, is passed for both the added icon
							// and the already-have icon.
							setTemporaryIcon(Utils.getConfigItem("extrasMenu.statusItem.addColor"), 20 * 1 + 10);
						} else {
							if (colors.get(p).contains(key)) {
								setTemporaryIcon(Utils.getConfigItem("extrasMenu.statusItem.haveColor"), 20 * 1 + 10);
								// A repeat pick appends nothing.
								return;
							} else {
								colors.get(p).add(key);
								setTemporaryIcon(Utils.getConfigItem("extrasMenu.statusItem.addColor"), 20 * 1 + 10);
							}
						}

						// For example, a base of "&c" followed by picking extras with colors "&l"
						// and "&n" gives "&c&l&n".
						String color = sec.getString("colors." + key + ".color");
						// Appended once for each extra picked.
						currentColor[0] += color;

					} else {
						MessageUtils.getInstance().sendMessage(p, "noPermission");
						Utils.playSound(p, "noPermission");
					}
				}

				@Override
				public ItemStack getItemStack() {
					return Utils.getConfigItem("extrasMenu.colors." + key);
				}
			}, ColorPlugin.getInstance().getConfig().getInt("extrasMenu.colors." + key + ".slot"));
		});	

		menu.addMenuItem(new MenuItem() {

			@Override
			public void onClick(Player player, InventoryClickType clickType) {
				menu.setBypassMenuCloseBehaviour(true);
				p.closeInventory();
				// Finishing sends and saves the combined string, which replaces the base color
				// that ColorsMenu already saved.
				MessageUtils.getInstance().sendMessage(p, "colorMessage", "%colorname%", currentColor[0]);
				ColorAPI.getInstance().setChatColor(p, currentColor[0]);
				Utils.playSound(p, "changedColor");
				menu.setBypassMenuCloseBehaviour(false);
			}

			@Override
			public ItemStack getItemStack() {
				return Utils.getConfigItem("extrasMenu.finishedItem");
			}

		}, sec.getInt("finishedItem.slot"));

		menu.setMenuCloseBehaviour(new MenuAPI.MenuCloseBehaviour() {

			@Override
			public void onClose(Player player, Menu closedMenu, boolean bypassed) {
				// Only a close by the player leads back to the parent; the finish click sets the
				// bypass, so it closes without reopening the parent.
				if (!bypassed) {
					Utils.playSound(p, "backMenu");
					// The parent reopens two server ticks later rather than inside the close
					// event.
					Bukkit.getScheduler().runTaskLater(ColorPlugin.getInstance(), () -> parent.openMenu(p), 2);
				}
			}
		});

		menu.openMenu(p);
	}	
}
