// Stand-in for the game server that loads the plug-in: it adds recipes and is the one player,
// who types commands on standard input.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, Player {
	private List<String> permissions;

	public boolean addRecipe(Recipe recipe){
		System.out.println("Recipe added: " + recipe);
		// Always reports success, while Bukkit's API lets a server refuse a recipe and return
		// false.
		return true;
	}
	public void sendMessage(String message){
		System.out.println(message);
	}
	public boolean hasPermission(String permission){
		return permissions.contains(permission);
	}

	// Arguments are the player's permissions.
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.permissions = Arrays.asList(args);
		Bukkit.setServer(server);
		Map<?, ?> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;){
			String[] words = line.trim().split("\\s+");
			String name = words[0];
			// Matches only the command names in plugin.yml, whereas a Bukkit server also accepts
			// their declared aliases.
			if (commands.containsKey(name)){
				plugin.onCommand(server, new Command(), name, Arrays.copyOfRange(words, 1, words.length));
			}else{
				System.out.println("Unknown command: " + name);
			}
		}
		plugin.onDisable();
	}
}
