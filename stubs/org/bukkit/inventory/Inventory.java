// Stand-in for the server API.
package org.bukkit.inventory;

public class Inventory {

	private final InventoryHolder holder;
	private final ItemStack[] contents;
	public final String title;

	public Inventory(InventoryHolder holder, int size, String title) {
		this.holder = holder;
		this.contents = new ItemStack[size];
		this.title = title;
	}

	public InventoryHolder getHolder() { return holder; }

	public int getSize() { return contents.length; }

	public ItemStack getItem(int index) { return contents[index]; }

	public void setItem(int index, ItemStack item) { contents[index] = item; }
}
