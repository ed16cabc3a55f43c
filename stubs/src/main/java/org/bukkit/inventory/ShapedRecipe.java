// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class ShapedRecipe {
	public ItemStack result;
	public String[] shape;
	public Map<Character, Material> ingredients = new TreeMap<>();
	public ShapedRecipe(ItemStack result) { this.result = new ItemStack(result); }
	public void shape(String... rows) { shape = rows; }
	/**
	 * No check that the key appears in the shape, unlike Bukkit.
	 */
	public void setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); }
}
