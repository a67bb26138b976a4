/*
 * Handles /color by how many arguments it gets. With none it opens the color menu for a player,
 * with one it handles reload, and with two or more it prints a help listing.
 */
package com.brisabex.chatcolor.commands;

import com.brisabex.chatcolor.ColorPlugin;
import com.brisabex.chatcolor.commands.managers.ICommand;
import com.brisabex.chatcolor.menus.ColorsMenu;
import com.brisabex.chatcolor.utils.MessageUtils;
import com.brisabex.chatcolor.utils.Utils;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ColorCommand implements ICommand {

	@Override
	public void onCommand(CommandSender sender, String[] args) {
		switch(args.length) {

			case 0:
				// Only a player can be shown the inventory menu, so the console is sent a refusal.
				if (!(sender instanceof Player)) {
					sender.sendMessage("Console can not execute this command.");
					return;
				}
				Player p = (Player) sender;
				new ColorsMenu(p);
				Utils.playSound(p, "openMenu");
				break;


			case 1:

				// Any other single argument, such as "/color foo", matches nothing here and gets
				// no reply.
				if (args[0].equalsIgnoreCase("reload")) {
					ColorPlugin.getInstance().reloadConfig();
					// Reloads the stored chat colors from the data file as well as reloading the
					// config.
					ColorPlugin.getInstance().getData().reloadResource();
					MessageUtils.getInstance().sendMessage(sender, "reloadedConfig");
				}

				break;

			default:
				sender.sendMessage(Utils.toColor("&c&lChat Color Plugin"));
				sender.sendMessage(Utils.toColor("&c/color &7- Opens the main GUI."));
				sender.sendMessage(Utils.toColor("&c/color reload &7- Reloads the plugin."));
				sender.sendMessage(Utils.toColor("&7This plugin was made by Jordan | Jordan#0000"));
				break;
		}
	}

	@Override
	public String name() {
		return "color";
	}

	@Override
	public String permission() {
		return "colorgui.open";
	}

}
