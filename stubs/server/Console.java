// Stand-in for the server: loads the plugin from plugin.yml, enables it and takes typed lines for one player.
package server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Console {

	public final Player player = new Player("Steve");
	public final CommandSender console = new CommandSender("CONSOLE");
	private final JavaPlugin plugin;

	public Console(File pluginsFolder, boolean placeholderAPI) throws Exception {
		Bukkit.pluginManager = new PluginManager();
		Bukkit.scheduler = new BukkitScheduler();
		PlaceholderExpansion.REGISTERED.clear();
		// PlaceholderAPI counts as present by name only; none of its own loading runs.
		if (placeholderAPI) Bukkit.pluginManager.plugins.put("PlaceholderAPI", new Plugin() {});
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Console.class.getResourceAsStream("/plugin.yml")));
		plugin = (JavaPlugin) Class.forName(yml.getString("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, yml.getString("name")), yml);
		Bukkit.pluginManager.plugins.put(yml.getString("name"), plugin);
		// No onLoad call comes before onEnable, unlike on the server.
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Console server = new Console(new File("run/plugins"), args.length > 0);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.run(line.trim());
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	public void run(String line) {
		String[] words = line.split("\\s+");
		String rest = line.substring(words[0].length()).trim();
		Inventory open = player.openInventory;
		if (open == null && line.matches("(click|show)\\b.*")) {
			System.out.println("No inventory is open.");
			return;
		}
		switch (words[0]) {
			case "console" -> command(console, rest);
			case "click" -> Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player, open, Integer.parseInt(words[1]), line.endsWith("right")));
			case "close" -> player.closeInventory();
			case "perm" -> player.permissions.add(rest);
			case "tick" -> Bukkit.getScheduler().advance(Long.parseLong(rest));
			case "papi" -> System.out.println(PlaceholderAPI.setPlaceholders(player, rest));
			case "show" -> {
				System.out.println(open.title);
				for (int i = 0; i < open.getSize(); i++)
					System.out.println(i + ": " + open.getItem(i).getType() + " " + open.getItem(i).getItemMeta().getDisplayName());
			}
			default -> {
				if (line.startsWith("/")) {
					command(player, line.substring(1));
					return;
				}
				// The server sends the chat line to every player, the sender too.
				AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(player, line);
				// The event runs on the caller's thread before the line is sent; for player chat
				// the server fires it off the main thread.
				Bukkit.getPluginManager().callEvent(e);
				player.sendMessage("<" + player.getName() + "> " + e.getMessage());
			}
		}
	}

	private void command(CommandSender sender, String line) {
		String[] words = line.split("\\s+");
		if (plugin.getCommand(words[0]) == null) sender.sendMessage("Unknown command.");
		else plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
