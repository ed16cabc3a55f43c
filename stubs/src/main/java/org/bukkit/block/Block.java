// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.*;

/**
 * Bukkit's Block is an interface.
 */
public class Block {
	World world;
	Location location = new Location();
	public Block(World world) { this.world = world; }
	public World getWorld() { return world; }
	public Location getLocation() { return location; }
}
