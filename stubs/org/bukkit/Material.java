// Stand-in for Bukkit's API.
package org.bukkit;

public enum Material {
	STONE, COBBLESTONE, STICK, COAL, IRON_ORE, IRON_INGOT, DIAMOND, SAND, GLASS, TORCH;

	// The material of that name, or null.
	public static Material getMaterial(String name){
		for (Material material : values()){
			if (material.name().equals(name)){
				return material;
			}
		}
		return null;
	}
}
