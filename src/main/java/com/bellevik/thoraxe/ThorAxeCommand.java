/*
 * Handles the thoraxe command. Console senders may only reload, while players may give themselves
 * the axe or reload, each behind its own permission. Reload re-reads the config and reruns the
 * Main init methods so the item and recipe pick up new values. A false return makes the server
 * show the command's usage; that happens on permission denial, on the bare or multi-argument form,
 * and on every console call.
 */
package com.bellevik.thoraxe;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ThorAxeCommand implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		if(!(sender instanceof Player)) {
			// Console input with any argument count other than one gets no reply, only the false
			// return.
			if(args.length==1) {
				if(args[0].equalsIgnoreCase("reload")) {
			        Main.plugin.saveDefaultConfig();
			        Main.plugin.reloadConfig();
					// Order matters: config first, then the item, then the recipe, since each step
					// reads what the one before it set.
					Main.initThorAxe();
					Main.initRecipe();
					sender.sendMessage(ChatColor.GREEN + "ThorAxe config has been reloaded !");
				}else sender.sendMessage(ChatColor.DARK_RED + "You must be a player to perform this command !");
			}
			return false;
		}
		Player player = (Player) sender;
		// A single unrecognised argument falls through every branch and returns true with no
		// message.
		if(args.length==1) {
			if(args[0].equalsIgnoreCase("give")) {
				if(player.hasPermission("thoraxe.command.give")) {
					player.getInventory().addItem(Main.thorAxe);
					player.sendMessage("You were given the Thor Axe !");
					player.sendMessage("Left click a block with this axe to strike a lightning !");
				}else {
					player.sendMessage(ChatColor.DARK_RED + "You do not have permission to do that !");
					return false;
				}
			}else if(args[0].equalsIgnoreCase("reload")) {
				if(player.hasPermission("thoraxe.command.reload")) {
			        Main.plugin.saveDefaultConfig();
			        Main.plugin.reloadConfig();
					Main.initThorAxe();
					Main.initRecipe();
					player.sendMessage(ChatColor.GREEN + "ThorAxe config has been reloaded !");
				}else {
					player.sendMessage(ChatColor.DARK_RED + "You do not have permission to do that !");
					return false;
				}
			}
		}else {
			// With zero or several arguments, a permitted player gets the author and usage lines,
			// and anyone else gets a denial.
			if(player.hasPermission("thoraxe.command")) {
				player.sendMessage(ChatColor.YELLOW + "ThorAxe plugin author: Stormsmith");
				player.sendMessage(ChatColor.DARK_RED + "Use: /thoraxe <subcommand>");
				return false;
			}else {
				player.sendMessage(ChatColor.DARK_RED + "You do not have permission to do that !");
				return false;
			}
		}
		return true;
	}

}
