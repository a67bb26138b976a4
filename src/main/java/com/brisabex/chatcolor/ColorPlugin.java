/*
 * Starts the plugin. onEnable first stores the running instance for the static getInstance lookup,
 * then writes the default config and registers ColorCommand. It also opens the "data" YAML store
 * and registers the menu listener. Each registered command name gets its own CommandHandler, which
 * finds the command again through getCmdList. Chat coloring goes through PAPIHook when
 * PlaceholderAPI is loaded and through ChatListener otherwise, so only one of them is registered.
 */
package com.brisabex.chatcolor;

import com.google.common.collect.Lists;
import com.brisabex.chatcolor.commands.ColorCommand;
import com.brisabex.chatcolor.commands.managers.CommandHandler;
import com.brisabex.chatcolor.commands.managers.ICommand;
import com.brisabex.chatcolor.listeners.ChatListener;
import com.brisabex.chatcolor.menus.api.MenuAPI;
import com.brisabex.chatcolor.utils.EnchantGlow;
import com.brisabex.chatcolor.utils.YmlCreator;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class ColorPlugin extends JavaPlugin {

	private static ColorPlugin inst;
	private List<ICommand> cmdList;
	private YmlCreator data;

	public void onEnable() {
		inst = this;
		saveDefaultConfig();
		// This list must exist before registerCommands runs below, because that call adds to it.
		cmdList = Lists.newArrayList();
		EnchantGlow.getGlow();
		registerCommands(new ColorCommand());
		data = new YmlCreator("data");

		// Run register methods.
		registerListeners(MenuAPI.getInstance());
		// Bukkit's getCommand returns null for a name that plugin.yml does not declare, so
		// plugin.yml must declare every registered name.
		cmdList.forEach(cmd -> getCommand(cmd.name()).setExecutor(new CommandHandler()));
		if (Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
			new PAPIHook().register();
		} else {
			registerListeners(new ChatListener());
		}
	}

	/*
	 * Getters
	 */
	public YmlCreator getData() {
		return data;
	}

	public FileConfiguration dataYML() {
		return data.getYmlFile();
	}

	public List<ICommand> getCmdList() { return this.cmdList; }

	/*
	 * Registration methods
	 */
	public void registerCommands(ICommand... cmds) {
		for (ICommand cmd : cmds) this.cmdList.add(cmd);
	}

	public void registerListeners(Listener... listeners) {
		for (Listener listener : listeners) Bukkit.getPluginManager().registerEvents(listener, this);
	}

	public static ColorPlugin getInstance() {
		return inst;
	}

}
