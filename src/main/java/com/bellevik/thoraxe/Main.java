/*
 * Plugin entry point that loads settings, registers the axe listener and the thoraxe command, then
 * builds the named axe item and its crafting recipe. On enable, default config is saved and
 * reloadConfig copies four integer keys into ConfigValues. initThorAxe reads fire_aspect from
 * there, so it must run after the load. The static plugin, server, axeName and thorAxe fields are
 * shared with the command and listener, which compare held items against axeName and rerun the
 * init methods on reload.
 */
package com.bellevik.thoraxe;

import java.util.logging.Logger;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	static JavaPlugin plugin;
	public static Logger log;
	public static Server server;
	public static String axeName = ChatColor.RED + "Thor" + ChatColor.WHITE + "Axe";
	public static ItemStack thorAxe = new ItemStack(Material.IRON_AXE);
    /**
     * Meta is fetched once when the class loads; each initThorAxe call edits this same object and
     * writes it back onto thorAxe.
     */
    private static ItemMeta thorMeta = thorAxe.getItemMeta();
    @Override
     public void onEnable() {
    	log = this.getLogger();
        plugin = this;
        server = this.getServer();
    	this.saveDefaultConfig();
    	// Must come before initThorAxe, which takes the enchantment level from
    	// ConfigValues.fire_aspect.
    	reloadConfig();
        server.getPluginManager().registerEvents(new ThorAxeEvent(), plugin);
        getCommand("thoraxe").setExecutor(new ThorAxeCommand());
        initThorAxe();
        initRecipe();
    }

	@Override
     public void onDisable() {
     }
	@Override
	public void reloadConfig() {
		// Re-reads the file first so the getInt calls below see fresh values; a missing key yields
		// 0.
		super.reloadConfig();
		ConfigValues.fire_aspect = this.getConfig().getInt("fire_aspect");
		ConfigValues.mob_damage = this.getConfig().getInt("mob_damage");
		ConfigValues.lightning_mob_damage = this.getConfig().getInt("lightning_mob_damage");
		ConfigValues.lightning_player_damage = this.getConfig().getInt("lightning_player_damage");
	}
    public static void initThorAxe(){
        thorMeta.setDisplayName(axeName);
        thorMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        thorMeta.addEnchant(Enchantment.FIRE_ASPECT, ConfigValues.fire_aspect, true);
        thorAxe.setItemMeta(thorMeta);
    }
    public static void initRecipe() {
    	// The result is a copy of thorAxe as it stands now, so initThorAxe must run first for
    	// crafting to yield the named, enchanted axe.
    	ShapedRecipe thorRecipe = new ShapedRecipe(new ItemStack(thorAxe));
        thorRecipe.shape("DID", "ISI", " S ");
        thorRecipe.setIngredient('I', Material.IRON_INGOT);
        thorRecipe.setIngredient('S', Material.STICK);
        thorRecipe.setIngredient('D', Material.DIAMOND);
        server.addRecipe(thorRecipe);
    }
}
