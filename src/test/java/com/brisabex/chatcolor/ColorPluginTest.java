/*
 * Tests the whole plugin through the Console server. JUnit gives each test a new instance and a
 * new temporary folder, so every test starts with no Console and no saved files. Each test types
 * commands, chat lines, clicks and ticks. It then checks the lines the player or the console
 * received, the item names in the open menu, and the stored colour.
 */
package com.brisabex.chatcolor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisabex.chatcolor.model.ColorType;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import server.Console;

// Each test starts the console with the plugin and types lines, as the README does.
class ColorPluginTest {

	@TempDir
	File dir;
	Console c;

	List<String> run(String... lines) throws Exception {
		// The Console is created lazily, so a test can assign its own first, as
		// placeholderGivesTheColor does with PlaceholderAPI present.
		if (c == null) c = new Console(dir, false);
		// Clearing first means the list returned holds only this batch's lines; it is the same
		// live list, so later runs change it too.
		c.player.received.clear();
		for (String line : lines) c.run(line);
		return c.player.received;
	}

	String name(int slot) {
		// Reads the display name in a slot of the inventory the player has open; it throws if no
		// inventory is open.
		return c.player.openInventory.getItem(slot).getItemMeta().getDisplayName();
	}

	@Test
	void enablesAndAnswersTheConsole() throws Exception {
		run("console color", "console color a b");
		assertTrue(new File(dir, "ChatColor/data.yml").exists());
		assertEquals("Console can not execute this command.", c.console.received.get(0));
		assertEquals(5, c.console.received.size());
	}

	@Test
	void opensTheColorsMenu() throws Exception {
		assertEquals(List.of("§cYou do not have permission."), run("/color"));
		assertEquals(List.of("opened §8Chat Color", "sound ui.button.click"), run("perm colorgui.open", "/color"));
		assertEquals(List.of(" ", "§cRed", "§7No color equipped"), List.of(name(0), name(11), name(22)));
		// Even a plain left click on slot 0 must come back cancelled, because MenuAPI cancels
		// every click in a Menu.
		InventoryClickEvent click = new InventoryClickEvent(c.player, c.player.openInventory, 0, false);
		Bukkit.getPluginManager().callEvent(click);
		assertTrue(click.isCancelled());
	}

	@Test
	void picksAColor() throws Exception {
		assertEquals(List.of("§cYou do not have permission.", "closed §8Chat Color", "sound entity.villager.no"),
				run("perm colorgui.open", "/color", "click 11").subList(2, 5));
		// With chatcolor.* the same click on red succeeds, and the extras menu opens next.
		assertEquals("opened §8Chat Extras", run("perm chatcolor.*", "/color", "click 11").get(4));
		assertEquals("&c", ColorAPI.getInstance().getChatColor(c.player));
		// The plugin reads this in-memory config, so with extras switched off, the pick in slot 13
		// is applied at once.
		ColorPlugin.getInstance().getConfig().set("extrasMenu.enabled", false);
		assertEquals(List.of("§7Your chat color is now §athis§7.", "sound entity.player.levelup"), run("/color", "click 13").subList(5, 7));
		assertEquals("sound block.chest.close", run("/color", "close").get(3));
	}

	@Test
	void statusItemRemovesTheColor() throws Exception {
		// Slot 22 holds the status item; with no colour set, clicking it only reports that.
		assertTrue(run("perm colorgui.open", "/color", "click 22").contains("§cYou have no chat color."));
		ColorAPI.getInstance().setChatColor(c.player, "&c");
		assertTrue(run("/color", "click 22").contains("§7Your chat color was removed."));
		assertEquals(null, ColorAPI.getInstance().getChatColor(c.player));
	}

	@Test
	void addsExtras() throws Exception {
		// The first click on 11 picks red and opens the extras menu; the second adds the extra in
		// that menu's slot 11, whose icon changes for a while.
		run("perm colorgui.open", "perm chatcolor.red", "perm chatcolor.bold", "/color", "click 11", "click 11");
		assertEquals("§aAdded!", name(11));
		// Advancing 30 ticks runs the scheduled restore of the item's own stack before the next
		// click.
		run("tick 30", "click 11");
		assertEquals("§cAlready added!", name(11));
		// received is read after this run, so index 3 counts from the start of the click 15 and
		// click 22 batch.
		assertEquals(List.of("§cYou do not have permission.", "§7Your chat color is now §c§lthis§7."), List.of(run("click 15", "click 22").get(0), c.player.received.get(3)));
		assertEquals("&c&l", ColorAPI.getInstance().getChatColor(c.player));
		assertEquals(List.of("sound item.book.page_turn", "opened §8Chat Color"), run("/color", "click 11", "close", "tick 2").subList(6, 8));
	}

	@Test
	void reloadsAndColorsChat() throws Exception {
		assertEquals(List.of("<Steve> hi"), run("hi"));
		// Writes a colour straight into data.yml under the player's UUID, so only the reload can
		// bring it into the plugin.
		Files.writeString(dir.toPath().resolve("ChatColor/data.yml"), "data:\n  " + c.player.getUniqueId() + ": '&9'");
		run("console color reload");
		assertEquals(List.of("§aConfig reloaded."), c.console.received);
		assertEquals(List.of("<Steve> §9hi"), run("hi"));
		ColorAPI.getInstance().setChatColor(c.player, null);
		// Setting null also saves the data file, which drops the stored &9 entry.
		assertTrue(!Files.readString(dir.toPath().resolve("ChatColor/data.yml")).contains("&9"));
	}

	@Test
	void placeholderGivesTheColor() throws Exception {
		c = new Console(dir, true);
		// With no colour set, the expansion gives an empty string rather than null, so no raw
		// %chatcolor_color% is left in the text.
		assertEquals("[]", PlaceholderAPI.setPlaceholders(c.player, "[%chatcolor_color%]"));
		ColorAPI.getInstance().setChatColor(c.player, "&9");
		assertEquals("[§9]", PlaceholderAPI.setPlaceholders(c.player, "[%chatcolor_color%]"));
		assertEquals(List.of("<Steve> hi"), run("hi"));
	}

	@Test
	void colorTypeJoinsItsCodes() {
		// The codes are joined in list order with no separator.
		assertEquals("&c&l", new ColorType(List.of("&c", "&l")).toString());
	}
}
