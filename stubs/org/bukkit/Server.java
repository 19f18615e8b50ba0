// Stand-in for Bukkit's API.
package org.bukkit;

import org.bukkit.inventory.Recipe;

public interface Server {
	boolean addRecipe(Recipe recipe);
}
