// Stand-in for Bukkit's API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {
	private final ItemStack result;
	private final Map<Character, Material> ingredients = new HashMap<>();
	private String[] shape;

	public ShapedRecipe(ItemStack result){
		this.result = result;
	}
	public void shape(String... shape){
		this.shape = shape;
	}
	/**
	 * Accepts a key that is absent from the shape; Bukkit throws for a symbol not in the shape.
	 */
	public void setIngredient(char key, Material ingredient){
		if (ingredient == null){
			throw new IllegalArgumentException("no material");
		}
		ingredients.put(key, ingredient);
	}
	// The result, then each row of the grid, slot by slot.
	@Override
	public String toString(){
		String text = "craft " + result;
		for (String row : shape){
			text += " |";
			for (char key : row.toCharArray()){
				text += " " + ingredients.get(key);
			}
		}
		return text;
	}
}
