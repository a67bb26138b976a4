/*
 * The mouse side of a menu click; any click that is not a right click counts as LEFT.
 */
package com.brisabex.chatcolor.menus.api;

public enum InventoryClickType {
	LEFT, RIGHT
}
