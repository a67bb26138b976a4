package com.brisabex.chatcolor;

import org.bukkit.entity.Player;

/** Class to use and primarily used by developers to access (public api). */
public class ColorAPI {

	/*
	 * Singleton
	 */
	private static ColorAPI instance;

	public static ColorAPI getInstance() {
		if (instance == null) {
			synchronized (ColorAPI.class) {
				if (instance == null) {
					instance = new ColorAPI();
				}
			}
		}
		return instance;
	}


	/** 
	 * Let devs easily set a players chat color.
	 * @param p - The player.
	 * @param str - The string you want to use.
	 * Example: setChatColor(playerObject, "&c");
	 */
	public void setChatColor(Player p, String str) {
		// Colors are stored per player under "data.<uuid>", so they follow the player across name
		// changes.
		ColorPlugin.getInstance().dataYML().set("data." + p.getUniqueId().toString(), str);
		// Saves to disk and then reloads, so later reads return the value just set; passing null
		// removes the entry.
		ColorPlugin.getInstance().getData().saveResource();
		ColorPlugin.getInstance().getData().reloadResource();
	}

	/** 
	 * Let devs easily get and modify a players chat color.
	 * @param p - The player.
	 * @return String representing their chat color.
	 * Example: getChatColor(playerObject);
	 */
	public String getChatColor(Player p) {
		// Returns null when the player has no color stored.
		return ColorPlugin.getInstance().dataYML().getString("data." + p.getUniqueId().toString());
	}

	/**
	 * Let devs easily check if a player has a chat color.
	 * @param p - The player.
	 * @return Boolean representing true or false as to if the player has a color.
	 * Example: hasColor(playerObject);
	 */
	public boolean hasColor(Player p) {
		// A stored empty string still counts as having a color, since only null is checked.
		return ColorPlugin.getInstance().dataYML().getString("data." + p.getUniqueId().toString()) != null;
	}
}
