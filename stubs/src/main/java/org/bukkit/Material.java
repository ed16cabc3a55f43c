// Bukkit stand-in.
package org.bukkit;

public enum Material {
	AIR, IRON_AXE, IRON_INGOT, STICK, DIAMOND
}
