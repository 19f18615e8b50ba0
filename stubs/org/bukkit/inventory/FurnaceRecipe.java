// Stand-in for Bukkit's API.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Unlike Bukkit's FurnaceRecipe, this stub has no getResult or getInput accessors.
 */
public class FurnaceRecipe implements Recipe {
	private final ItemStack result;
	private final Material input;

	public FurnaceRecipe(ItemStack result, Material input){
		if (input == null){
			throw new IllegalArgumentException("no material");
		}
		this.result = result;
		this.input = input;
	}
	@Override
	public String toString(){
		return "furnace " + result + " from " + input;
	}
}
