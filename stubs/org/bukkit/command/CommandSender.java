// Stand-in for the server API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

// The console: it has every permission.
public class CommandSender {

	private final String name;
	public final List<String> received = new ArrayList<>();

	public CommandSender(String name) { this.name = name; }

	public String getName() { return name; }

	public boolean hasPermission(String name) { return true; }

	public void sendMessage(String message) { receive(message); }

	protected void receive(String line) {
		received.add(line);
		System.out.println("[" + name + "] " + line);
	}
}
