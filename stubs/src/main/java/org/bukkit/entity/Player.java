// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
	boolean op;
	PlayerInventory inventory = new PlayerInventory();
	public List<String> messages = new ArrayList<>();
	public Player(boolean op) { this.op = op; }
	/**
	 * Ignores the node; Bukkit also weighs permission attachments and defaults.
	 */
	public boolean hasPermission(String node) { return op; }
	public PlayerInventory getInventory() { return inventory; }
	public void sendMessage(String message) { messages.add(message); }
}
