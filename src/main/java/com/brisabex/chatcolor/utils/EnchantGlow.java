package com.brisabex.chatcolor.utils;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/** Makes items glow with an enchantment that is hidden from their lore. */
public class EnchantGlow {

	private static Enchantment glow;

	public static Enchantment getGlow() {
		// Lure only gives the glint; HIDE_ENCHANTS keeps it off the tooltip.
		if (glow == null) glow = Enchantment.LURE;
		return glow;
	}

	/**
	 * The item must have meta; air gives none.
	 */
	public static void addGlow(ItemStack item) {
		ItemMeta meta = item.getItemMeta();
		meta.addEnchant(getGlow(), 1, true);
		meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		item.setItemMeta(meta);
	}
}
