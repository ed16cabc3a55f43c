// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	Server server;
	String name;
	Path configFile;
	FileConfiguration config;
	public void init(Server server, String name) {
		this.server = server;
		this.name = name;
		configFile = Paths.get("plugins", name, "config.yml");
	}
	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return server; }
	public Logger getLogger() { return Logger.getLogger(name); }
	/**
	 * Null until reloadConfig runs, unlike Bukkit, which loads on first call.
	 */
	public FileConfiguration getConfig() { return config; }
	public Command getCommand(String name) { return server.getPluginCommand(name); }
	public void saveDefaultConfig() {
		if (Files.exists(configFile)) return;
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.createDirectories(configFile.getParent());
			Files.copy(in, configFile);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	public void reloadConfig() {
		try (Reader in = Files.newBufferedReader(configFile)) {
			// Sets no defaults from the jar, unlike Bukkit, so absent keys read 0.
			config = new FileConfiguration(new Yaml().load(in));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
