package com.brisabex.chatcolor;

import com.brisabex.chatcolor.utils.Utils;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

/** %chatcolor_color%, used if the PlaceholderAPI is found by the plugin on enable. */
public class PAPIHook extends PlaceholderExpansion {

	@Override
	public String getIdentifier() {
		return "chatcolor";
	}

	@Override
	public String getAuthor() {
		return "Jordan";
	}

	@Override
	public String getVersion() {
		return "1.0";
	}

	@Override
	public String onPlaceholderRequest(Player p, String params) {
		// Other params return null, so PlaceholderAPI leaves that placeholder as typed.
		if (!params.equals("color")) return null;
		// Read once, as in the chat listener: it may be filled in off the main thread.
		String color = ColorAPI.getInstance().getChatColor(p);
		// No color gives an empty string, e.g. "[%chatcolor_color%]" becomes "[]".
		return color != null ? Utils.toColor(color) : "";
	}
}
