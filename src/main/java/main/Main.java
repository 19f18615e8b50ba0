/*
 * Registers custom crafting and furnace recipes with the server when the plugin is enabled, and
 * lists the same entries to command senders who have permission. Recipes are read from a YAML file
 * of flat keys numbered recipe1, recipe2 and so on. Both the enable hook and the command handler
 * reload the file and walk the indexes from 1 upward. Each walk stops at the first index whose
 * type key is absent, so a gap in the numbering hides every later entry. Entries whose type is
 * neither craft nor furnace are passed over without ending the walk.
 */
package main;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Shared by both lifecycle hooks for status and skip messages.
	 */
	public static final Logger log = Logger.getLogger("Minecraft");

	@Override
	public void onDisable(){
		log.info("Plugin has been disabled.");
	}
	public void onEnable(){

		// The path is relative to the server's working directory; a missing file loads as an empty
		// configuration, so the loop ends at once and no recipes are added.
		File filerecipes = new File("plugins/myRecipes/recipes.txt");
		ShapedRecipe recipe = null;
		FurnaceRecipe furnace = null;
		int recipeIndex = 0;
		boolean seguir = true;
		
		YamlConfiguration recipes = YamlConfiguration.loadConfiguration(filerecipes);
		
		while (seguir){
			// Incremented before the lookup, so the first key read is recipe1.
			recipeIndex++;
			if (recipes.getString("recipe"+recipeIndex) != null){
				try {
					if ("craft".equals(recipes.getString("recipe"+recipeIndex))){
						// The result stack takes its material name from recipeNresult and its
						// count from recipeNresultamount; getInt gives 0 when that key is absent.
						recipe = new ShapedRecipe(new ItemStack(Material.getMaterial(recipes.getString("recipe"+recipeIndex+"result")),recipes.getInt("recipe"+recipeIndex+"resultamount")));
						// The nine letters map row by row to id1 through id9, so id1 to id3 form
						// the top row; a slot with no id key gets no ingredient and stays empty.
						recipe.shape(new String[] { "ABC", "DEF", "GHI" });
						if (recipes.getString("recipe"+recipeIndex+"id1") != null){
							recipe.setIngredient('A', Material.getMaterial(recipes.getString("recipe"+recipeIndex+"id1")));
						}
						if (recipes.getString("recipe"+recipeIndex+"id2") != null){
							recipe.setIngredient('B', Material.getMaterial(recipes.getString("recipe"+recipeIndex+"id2")));
						}
						if (recipes.getString("recipe"+recipeIndex+"id3") != null){
							recipe.setIngredient('C', Material.getMaterial(recipes.getString("recipe"+recipeIndex+"id3")));
						}
						if (recipes.getString("recipe"+recipeIndex+"id4") != null){
							recipe.setIngredient('D', Material.getMaterial(recipes.getString("recipe"+recipeIndex+"id4")));
						}
						if (recipes.getString("recipe"+recipeIndex+"id5") != null){
							recipe.setIngredient('E', Material.getMaterial(recipes.getString("recipe"+recipeIndex+"id5")));
						}
						if (recipes.getString("recipe"+recipeIndex+"id6") != null){
							recipe.setIngredient('F', Material.getMaterial(recipes.getString("recipe"+recipeIndex+"id6")));
						}
						if (recipes.getString("recipe"+recipeIndex+"id7") != null){
							recipe.setIngredient('G', Material.getMaterial(recipes.getString("recipe"+recipeIndex+"id7")));
						}
						if (recipes.getString("recipe"+recipeIndex+"id8") != null){
							recipe.setIngredient('H', Material.getMaterial(recipes.getString("recipe"+recipeIndex+"id8")));
						}
						if (recipes.getString("recipe"+recipeIndex+"id9") != null){
							recipe.setIngredient('I', Material.getMaterial(recipes.getString("recipe"+recipeIndex+"id9")));
						}
						// Registration happens only after all nine slots have been considered.
						Bukkit.getServer().addRecipe(recipe);
					}
					if ("furnace".equals(recipes.getString("recipe"+recipeIndex))){
						// A furnace result is always a single item, smelted from the material
						// named by recipeNinput.
						furnace = new FurnaceRecipe(new ItemStack(Material.getMaterial(recipes.getString("recipe"+recipeIndex+"output")),1),Material.getMaterial(recipes.getString("recipe"+recipeIndex+"input")));
						Bukkit.getServer().addRecipe(furnace);
					} 
				} catch (IllegalArgumentException e){
					// An entry that throws IllegalArgumentException while being built or
					// registered is logged with its index, and the walk moves on to the next
					// index.
					log.warning("Recipe " + recipeIndex + " skipped: " + e.getMessage());
				}
			}else{
				// The first missing type key ends the walk; later numbers are never read.
				seguir = false;
			}
		}
	}
	@Override
	public boolean onCommand(CommandSender sender,
			Command command, String label, String[] args) {
		// Only the recipes label produces output; any other label does nothing.
		if (label.equals("recipes")){
			File filerecipes = new File("plugins/myRecipes/recipes.txt");
			int recipeIndex = 0;
			boolean seguir = true;
			YamlConfiguration recipes = YamlConfiguration.loadConfiguration(filerecipes);
			String row1 = "";
			String row2 = "";
			String row3 = "";
			
			if (sender.hasPermission("myRecipes.command.Recipes")){ 
				sender.sendMessage("");
				sender.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "All custom recipes of the server");
				while (seguir){
					// A blank line is sent before every index, including the final missing one
					// that ends the walk.
					sender.sendMessage("");
					recipeIndex++;
					if (recipes.getString("recipe"+recipeIndex) != null){
						if ("craft".equals(recipes.getString("recipe"+recipeIndex))){
							// Each row concatenates the raw id strings, so an empty slot is shown
							// as the text null.
							row1 = " | " + recipes.getString("recipe"+recipeIndex+"id1");
							row1 = row1 + " | " + recipes.getString("recipe"+recipeIndex+"id2");
							row1 = row1 + " | " + recipes.getString("recipe"+recipeIndex+"id3");
							row2 = " | " + recipes.getString("recipe"+recipeIndex+"id4");
							row2 = row2 + " | " + recipes.getString("recipe"+recipeIndex+"id5");
							row2 = row2 + " | " + recipes.getString("recipe"+recipeIndex+"id6");
							row3 = " | " + recipes.getString("recipe"+recipeIndex+"id7");
							row3 = row3 + " | " + recipes.getString("recipe"+recipeIndex+"id8");
							row3 = row3 + " | " + recipes.getString("recipe"+recipeIndex+"id9");
							
							sender.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "[CRAFT] " +  ChatColor.WHITE + recipes.getString("recipe"+recipeIndex+"result"));
							sender.sendMessage(ChatColor.GRAY + row1);
							sender.sendMessage(ChatColor.GRAY + row2);
							sender.sendMessage(ChatColor.GRAY + row3);
						}
						if ("furnace".equals(recipes.getString("recipe"+recipeIndex))){
							sender.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "[FURNACE] " + ChatColor.WHITE + recipes.getString("recipe"+recipeIndex+ "output"));
							sender.sendMessage(ChatColor.GRAY + recipes.getString("recipe"+recipeIndex+"input"));
						} 
					}else{
						seguir = false;
					}
				}
			}else{
				// Senders without the permission see only this message, and the file is not
				// walked.
				sender.sendMessage(ChatColor.RED + "No have permissions to run this command");
			}
		} 
		
		
		// Returns true for every label, so the server never prints a usage message.
		return true;
	}

}
