// Stand-in for the server API.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;

public class Player extends HumanEntity {

	private final Location location = new Location();

	public Player(String name) { super(name); }

	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(getName().getBytes()); }

	public Location getLocation() { return location; }

	/**
	 * Only records the sound name; nothing is played.
	 */
	public void playSound(Location location, String sound, float volume, float pitch) { receive("sound " + sound); }
}
