package main;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.*;

import org.bukkit.command.CommandSender;
import org.junit.Test;

import standin.StandInServer;

public class MainTest {
	// Runs the stand-in server on a recipes file: 3 is of no known type, 4 names no material, 6 is missing.
	static String run(String input, String... permissions) throws Exception {
		new File("plugins/myRecipes").mkdirs();
		Files.write(new File("plugins/myRecipes/recipes.txt").toPath(), ("recipe1: craft\nrecipe1result: DIAMOND\nrecipe1resultamount: 2\n"
				+ "recipe1id1: COAL\nrecipe1id5: STICK\nrecipe2: furnace\nrecipe2input: IRON_ORE\nrecipe2output: IRON_INGOT\nrecipe3: brew\n"
				+ "recipe4: craft\nrecipe4result: GLAS\nrecipe5: craft\nrecipe5result: GLASS\nrecipe5id9: SAND\n"
				+ "recipe7: furnace\nrecipe7input: COBBLESTONE\nrecipe7output: STONE\n").getBytes());
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		// With empty input, readLine gives null at once, so only enabling and disabling happen.
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		try {
			StandInServer.main(permissions);
		} finally {
			// Restored even if main throws, so later tests print to the real console.
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void enableAddsRecipesUpToTheGap() throws Exception {
		// Slots 1 to 9 run row by row, so recipe1id1 COAL is top left, id5 STICK is the centre and
		// recipe5id9 SAND is bottom right. Recipe5 has no resultamount and shows x0. Recipes 3 and
		// 4 are skipped, and 7, after the missing 6, is never added.
		assertEquals("Recipe added: craft DIAMOND x2 | COAL null null | null STICK null | null null null\n"
				+ "Recipe added: furnace IRON_INGOT x1 from IRON_ORE\n"
				+ "Recipe added: craft GLASS x0 | null null null | null null null | null null SAND\n", run(""));
	}

	@Test
	public void recipesListsThemWithPermission() throws Exception {
		String out = run("recipes\n", "myRecipes.command.Recipes");
		// ChatColor prints § and then a code, so §4§l is dark red and then bold.
		assertTrue(out.contains("§4§lAll custom recipes of the server\n\n§6§l[CRAFT] §fDIAMOND\n"
				+ "§7 | COAL | null | null\n§7 | null | STICK | null\n§7 | null | null | null\n\n"
				+ "§6§l[FURNACE] §fIRON_INGOT\n§7IRON_ORE\n"));
		assertTrue(out.contains("[CRAFT] §fGLASS\n"));
		// COBBLESTONE belongs to recipe7, past the gap, so the listing leaves it out too.
		assertFalse(out.contains("COBBLESTONE"));
		StringBuilder said = new StringBuilder();
		// Calls the command directly with a sender holding every permission, passing null for the
		// command and the arguments.
		new Main().onCommand(new CommandSender(){
			public void sendMessage(String message){
				said.append(message);
			}
			public boolean hasPermission(String permission){
				return true;
			}
		}, null, "recipes", null);
		assertTrue(said.toString().contains("DIAMOND"));
	}

	@Test
	public void recipesRefusedWithoutPermission() throws Exception {
		String out = run("recipes\n");
		assertTrue(out.contains("§cNo have permissions to run this command\n"));
		assertFalse(out.contains("[CRAFT]"));
	}

	@Test
	public void disableLogs() throws Exception {
		ByteArrayOutputStream logged = new ByteArrayOutputStream();
		Handler handler = new StreamHandler(logged, new SimpleFormatter());
		Main.log.addHandler(handler);
		run("");
		// StreamHandler buffers its output, so it must be flushed before the text can be read.
		handler.flush();
		assertTrue(logged.toString().contains("Plugin has been disabled."));
	}
}
