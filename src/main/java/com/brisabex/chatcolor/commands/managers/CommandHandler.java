package com.brisabex.chatcolor.commands.managers;

import com.brisabex.chatcolor.ColorPlugin;
import com.brisabex.chatcolor.utils.MessageUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Runs every command bound in ColorPlugin. It finds the ICommand whose name equals the executed
 * command's name and runs it if the sender holds its permission; otherwise it sends the
 * noPermission message.
 */
public class CommandHandler implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		ColorPlugin.getInstance().getCmdList().forEach(cmd -> {
			// A command with no matching entry gets no reply.
			if (command.getName().equals(cmd.name())) {
				if (sender.hasPermission(cmd.permission()))
					cmd.onCommand(sender, args);
				else 
					MessageUtils.getInstance().sendMessage(sender, "noPermission");

			}
		});
		// Handled here, so the server does not also print the usage from plugin.yml.
		return true;
	}
}
