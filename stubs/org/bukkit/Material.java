// Stand-in for the server API.
package org.bukkit;

// Only the materials that config.yml names.
public enum Material {
	GRAY_STAINED_GLASS_PANE, RED_WOOL, LIME_WOOL, BLUE_WOOL, LIME_DYE, GRAY_DYE, BOOK, BARRIER, EMERALD
}
