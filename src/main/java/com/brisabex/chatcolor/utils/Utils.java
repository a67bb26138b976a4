/*
 * Static helpers built on the plugin config: & colour translation, a sound named under
 * sounds.<key> played at the player's own location, and items built from a config section.
 */
package com.brisabex.chatcolor.utils;

import com.brisabex.chatcolor.ColorPlugin;

import java.util.stream.Collectors;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Utils {

	public static String toColor(String str) {
		return ChatColor.translateAlternateColorCodes('&', str);
	}

	public static void playSound(Player p, String key) {
		p.playSound(p.getLocation(), ColorPlugin.getInstance().getConfig().getString("sounds." + key), 1, 1);
	}

	// Material, name and lore of the item at the path in config.yml.
	public static ItemStack getConfigItem(String path) {
		ConfigurationSection sec = ColorPlugin.getInstance().getConfig().getConfigurationSection(path);
		// Material.valueOf needs the exact enum name, such as RED_WOOL, and throws
		// IllegalArgumentException for any other value; a missing section leaves sec null.
		ItemStack item = new ItemStack(Material.valueOf(sec.getString("material")));
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(toColor(sec.getString("name")));
		meta.setLore(sec.getStringList("lore").stream().map(Utils::toColor).collect(Collectors.toList()));
		item.setItemMeta(meta);
		return item;
	}
}
