// Stand-in for Bukkit's API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	private final int amount;

	public ItemStack(Material type, int amount){
		if (type == null){
			throw new IllegalArgumentException("no material");
		}
		this.type = type;
		this.amount = amount;
	}
	/**
	 * Prints DIAMOND x2, where Bukkit's ItemStack prints ItemStack{DIAMOND x 2}.
	 */
	@Override
	public String toString(){
		return type + " x" + amount;
	}
}
