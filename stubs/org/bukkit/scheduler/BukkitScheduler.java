// Stand-in for the server API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private record Task(long due, Runnable task) implements BukkitTask {}

	private final List<Task> tasks = new ArrayList<>();
	private long tick;

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		Task t = new Task(tick + delay, task);
		tasks.add(t);
		return t;
	}

	/**
	 * Time moves only through advance, never on its own.
	 */
	public void advance(long ticks) {
		for (long end = tick + ticks; tick < end;) {
			tick++;
			for (Task t : new ArrayList<>(tasks))
				if (t.due() <= tick && tasks.remove(t)) t.task().run();
		}
	}
}
