// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class PlayerInventory {
	List<ItemStack> items = new ArrayList<>();
	public void addItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) items.add(new ItemStack(stack));
	}
	/**
	 * The first stack added counts as held, not Bukkit's selected slot.
	 */
	public ItemStack getItemInMainHand() { return items.isEmpty() ? new ItemStack(Material.AIR) : items.get(0); }
}
