// Stand-in for the server API.
package org.bukkit.inventory.meta;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {

	private String displayName;
	private List<String> lore;
	public final Map<Enchantment, Integer> enchants = new HashMap<>();
	public final Set<ItemFlag> flags = new HashSet<>();

	public String getDisplayName() { return displayName; }

	public void setDisplayName(String name) { displayName = name; }

	public void setLore(List<String> lore) { this.lore = lore; }

	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
		// ignoreLevelRestriction is ignored; Bukkit rejects levels above the maximum when it is
		// false.
		return enchants.put(ench, level) == null;
	}

	public void addItemFlags(ItemFlag... itemFlags) { Collections.addAll(flags, itemFlags); }
}
