/*
 * Holds config integers that Main.reloadConfig fills and the axe setup and damage handlers read.
 */
package com.bellevik.thoraxe;

public class ConfigValues {
	public static int fire_aspect, mob_damage, lightning_mob_damage, lightning_player_damage;

}
