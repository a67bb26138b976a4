/*
 * Contract for each command added through ColorPlugin.registerCommands.
 */
package com.brisabex.chatcolor.commands.managers;

import org.bukkit.command.CommandSender;

public interface ICommand {
	
	void onCommand(CommandSender sender, String[] args);
	
	String permission();
	
	String name();

}
