/*
 * Applies the axe's effects. Left-clicking a block while holding an iron axe whose display name
 * equals Main.axeName calls lightning onto that block. Damage dealt by any lightning, or by a
 * player holding an item with that name, is replaced with config values. Lightning damage to
 * players uses lightning_player_damage and to other entities lightning_mob_damage.
 */
package com.bellevik.thoraxe;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class ThorAxeEvent implements Listener {

    @EventHandler
    public void onHit(PlayerInteractEvent e) {
    	// Only block clicks pass, so the clicked block used below is present.
    	if(e.getAction()==Action.LEFT_CLICK_BLOCK) {
            Player p = e.getPlayer();
            ItemStack hand = p.getInventory().getItemInMainHand();
            Block block = e.getClickedBlock();
            World world = block.getWorld();
            Location loc = block.getLocation();
            if(hand.getType().equals(Material.IRON_AXE)) {
                // Permission is checked before the name, so a player without thoraxe.item.use gets
                // the denial for any iron axe, named or not.
                if(p.hasPermission("thoraxe.item.use")) {
                	if(!hand.hasItemMeta()) return;
                    if(hand.getItemMeta().getDisplayName().equals(Main.axeName)) {
                        // strikeLightning spawns a damaging strike that reaches onEntityHit as a
                        // LightningStrike damager; strikeLightningEffect adds a visual-only one.
                        world.strikeLightning(loc);
                        world.strikeLightningEffect(loc);
                    }
                } else p.sendMessage(ChatColor.RED + "You do not have permission to do that !");
            }
    	}
    }

    @EventHandler
    public void onEntityHit(EntityDamageByEntityEvent e) {
    	if(e.getDamager() instanceof LightningStrike) {
    		// For example, with lightning_player_damage 4 and lightning_mob_damage 10, a struck
    		// player takes 4 and a struck zombie 10.
    		if(e.getEntity() instanceof Player) {
    			e.setDamage(ConfigValues.lightning_player_damage);
    		} else {
    			e.setDamage(ConfigValues.lightning_mob_damage);
    		}
    	}
    	if(e.getDamager() instanceof Player) {
    	     Player p = (Player) e.getDamager();
             ItemStack hand = p.getInventory().getItemInMainHand();
             if(!hand.hasItemMeta()) return;
             // Only the name is compared, so any held item named axeName sets the damage to
             // mob_damage, on players as well as mobs.
             if(hand.getItemMeta().getDisplayName().equals(Main.axeName)) {
                e.setDamage(ConfigValues.mob_damage);
            } else e.setDamage(e.getDamage());
    	} else {
    		e.setDamage(e.getDamage());
    	}
    }
}
