// Bukkit server stand-in: loads the plug-in that plugin.yml names.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface, this class loads the plug-in named by plugin.yml
 * itself and runs each stdin line as a command.
 */
public class Server {
	PluginManager pluginManager = new PluginManager();
	Map<String, Command> commands = new HashMap<>();
	public List<ShapedRecipe> recipes = new ArrayList<>();
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) server.dispatch(System.out::println, in.nextLine());
	}
	public void enable() throws ReflectiveOperationException {
		Map<String, Object> plugin = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) plugin.get("commands")).forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
		JavaPlugin main = (JavaPlugin) Class.forName((String) plugin.get("main")).getConstructor().newInstance();
		main.init(this, (String) plugin.get("name"));
		main.onEnable();
	}
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" +");
		Command command = commands.get(words[0]);
		if (command == null) sender.sendMessage("Unknown command: " + words[0]);
		else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	public PluginManager getPluginManager() { return pluginManager; }
	public Command getPluginCommand(String name) { return commands.get(name); }
	public void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }
}
