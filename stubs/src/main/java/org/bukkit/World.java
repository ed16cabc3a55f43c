// Bukkit stand-in.
package org.bukkit;

import java.util.*;

public class World {
	public List<Location> strikes = new ArrayList<>(), effects = new ArrayList<>();
	/**
	 * Only records the location, unlike Bukkit, which spawns and returns a strike.
	 */
	public void strikeLightning(Location location) { strikes.add(location); }
	public void strikeLightningEffect(Location location) { effects.add(location); }
}
