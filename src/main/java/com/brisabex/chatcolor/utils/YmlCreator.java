/*
 * Keeps <name>.yml from the data folder as a configuration in memory. getYmlFile hands out that
 * object, saveResource writes it back, and reloadResource reads the file again.
 */
package com.brisabex.chatcolor.utils;

import com.brisabex.chatcolor.ColorPlugin;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/** A "<name>.yml" file in the plugin's data folder, made when missing. */
public class YmlCreator {

	private final File file;
	private FileConfiguration yml;

	public YmlCreator(String name) {
		file = new File(ColorPlugin.getInstance().getDataFolder(), name + ".yml");
		// Loading comes first so that a missing file can be created: loading gives an empty
		// configuration, and saving it writes the file.
		reloadResource();
		if (!file.exists()) saveResource();
	}

	public FileConfiguration getYmlFile() {
		return yml;
	}

	public void saveResource() {
		try {
			yml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void reloadResource() {
		yml = YamlConfiguration.loadConfiguration(file);
	}
}
