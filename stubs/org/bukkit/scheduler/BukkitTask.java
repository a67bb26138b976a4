// Stand-in for the server API.
package org.bukkit.scheduler;

public interface BukkitTask {
}
