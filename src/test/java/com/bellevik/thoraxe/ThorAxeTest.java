/*
 * Runs the ThorAxe plugin end to end. Each test builds a new Server, whose enable loads the plugin
 * named in plugin.yml, then sends it command lines or events and checks what they leave behind.
 * Command lines go through Server.dispatch, and events go through the PluginManager, which calls
 * the plugin's @EventHandler methods by reflection. Results are read from the Player message
 * lists, the World's strike and effect lists, the server's recipe list, and the static
 * Main.thorAxe and ConfigValues fields.
 */
package com.bellevik.thoraxe;

import static java.util.Arrays.asList;
import static net.md_5.bungee.api.ChatColor.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.junit.jupiter.api.*;

class ThorAxeTest {
	static final Path CONFIG = Paths.get("plugins/ThorAxe/config.yml");
	/**
	 * AXE is the start of what describe prints for the axe; tests add the fire aspect level and a
	 * closing brace, so level 2 ends in [HIDE_ATTRIBUTES]{FIRE_ASPECT=2}.
	 */
	static final String USAGE = "/thoraxe <give|reload>", REFUSAL = DARK_RED + "You do not have permission to do that !",
			RELOADED = GREEN + "ThorAxe config has been reloaded !", AXE = "IRON_AXE " + Main.axeName + "[HIDE_ATTRIBUTES]{FIRE_ASPECT=";
	Server server = new Server();
	Player op = new Player(true), user = new Player(false);

	@BeforeEach
	void start() throws Exception {
		Files.deleteIfExists(CONFIG);
		server.enable();
	}

	@AfterEach
	void stop() throws Exception {
		// Files.delete throws if the file is gone, so every test must end with the config file on
		// disk.
		Files.delete(CONFIG);
	}

	/**
	 * Joins the type, the name, the flag set and the enchant map; with one flag and one enchant,
	 * the toString output has a fixed order.
	 */
	static String describe(ItemStack item) {
		return item.getType() + " " + item.getItemMeta().getDisplayName() + item.getItemMeta().flags + item.getItemMeta().enchants;
	}

	@Test
	void enable() {
		assertEquals(AXE + "2}", describe(Main.thorAxe));
		assertEquals(1, server.recipes.size());
		ShapedRecipe recipe = server.recipes.get(0);
		// The ingredients map is a TreeMap, so the keys print sorted as D, I, S.
		assertEquals("[DID, ISI,  S ]{D=DIAMOND, I=IRON_INGOT, S=STICK}", Arrays.toString(recipe.shape) + recipe.ingredients);
		assertEquals(AXE + "2}", describe(recipe.result));
	}

	@Test
	void give() {
		server.dispatch(op, "thoraxe give");
		server.dispatch(user, "thoraxe give");
		assertEquals(AXE + "2}", describe(op.getInventory().getItemInMainHand()));
		assertEquals(asList("You were given the Thor Axe !", "Left click a block with this axe to strike a lightning !"), op.messages);
		// The usage line follows the refusal because Command.execute sends it whenever the
		// executor returns false.
		assertEquals(asList(REFUSAL, USAGE), user.messages);
	}

	@Test
	void reload() throws Exception {
		Files.write(CONFIG, asList("fire_aspect: 5", "mob_damage: 7", "lightning_mob_damage: 9"));
		server.dispatch(op, "thoraxe reload");
		// lightning_player_damage is not in the file, and FileConfiguration.getInt gives 0 for a
		// missing key.
		assertEquals(asList(7, 9, 0), asList(ConfigValues.mob_damage, ConfigValues.lightning_mob_damage, ConfigValues.lightning_player_damage));
		assertEquals(AXE + "5}", describe(Main.thorAxe));
		assertEquals(asList(RELOADED), op.messages);
	}

	@Test
	void console() throws Exception {
		List<String> out = new ArrayList<>();
		Files.write(CONFIG, asList("mob_damage: 3"));
		// A method reference to List.add serves as the console sender, since CommandSender has a
		// single method.
		server.dispatch(out::add, "thoraxe reload");
		server.dispatch(out::add, "thoraxe give");
		assertEquals(3, ConfigValues.mob_damage);
		assertEquals(asList(RELOADED, USAGE, DARK_RED + "You must be a player to perform this command !", USAGE), out);
	}

	@Test
	void help() {
		server.dispatch(op, "thoraxe");
		server.dispatch(user, "thoraxe");
		assertEquals(asList(YELLOW + "ThorAxe plugin author: Stormsmith", DARK_RED + "Use: /thoraxe <subcommand>", USAGE), op.messages);
		assertEquals(asList(REFUSAL, USAGE), user.messages);
	}

	@Test
	void lightning() throws Exception {
		World world = new World();
		Block block = new Block(world);
		user.getInventory().addItem(Main.thorAxe);
		server.dispatch(op, "thoraxe give");
		for (Player player : asList(op, user))
			for (Action action : asList(RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK))
				server.getPluginManager().callEvent(new PlayerInteractEvent(player, action, block));
		// Of the four clicks, only one strike and one effect result, both at the block, and user
		// gets one refusal.
		assertEquals(asList(RED + "You do not have permission to do that !"), user.messages);
		assertEquals(asList(block.getLocation()), world.strikes);
		assertEquals(asList(block.getLocation()), world.effects);
	}

	double damage(Entity damager, Entity entity) throws Exception {
		// The base damage of 1 comes back when no handler changes it, as for user, whose empty
		// inventory holds only AIR.
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, entity, 1);
		server.getPluginManager().callEvent(event);
		return event.getDamage();
	}

	@Test
	void damage() throws Exception {
		server.dispatch(op, "thoraxe give");
		assertEquals(6, damage(new LightningStrike(), user));
		assertEquals(20, damage(new LightningStrike(), new Entity()));
		assertEquals(12, damage(op, new Entity()));
		assertEquals(1, damage(user, new Entity()));
	}
}
