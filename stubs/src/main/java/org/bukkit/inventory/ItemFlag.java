// Bukkit stand-in.
package org.bukkit.inventory;

public enum ItemFlag {
	HIDE_ATTRIBUTES
}
