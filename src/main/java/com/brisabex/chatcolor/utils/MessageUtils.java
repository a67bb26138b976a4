/*
 * Sends a configured message: it looks up messages.<key> in the plugin config, applies the
 * placeholder pairs in order and turns & codes into colours.
 */
package com.brisabex.chatcolor.utils;

import com.brisabex.chatcolor.ColorPlugin;

import org.bukkit.command.CommandSender;

public class MessageUtils {

	private static final MessageUtils instance = new MessageUtils();

	public static MessageUtils getInstance() {
		return instance;
	}

	// Replacements come in pairs of placeholder and value, e.g. "%colorname%", "&c".
	public void sendMessage(CommandSender sender, String key, String... replacements) {
		String msg = ColorPlugin.getInstance().getConfig().getString("messages." + key);
		// The i + 1 bound skips a trailing unpaired argument; with three arguments, only the first
		// pair is applied.
		for (int i = 0; i + 1 < replacements.length; i += 2)
			msg = msg.replace(replacements[i], replacements[i + 1]);
		sender.sendMessage(Utils.toColor(msg));
	}
}
