// Stand-in for Bukkit's Server and a server loading the plug-in in plugin.yml
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final Map<String, Player> players = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Map<String, String>> commands;
	public final JavaPlugin plugin;

	public Server(String... players) throws Exception
	{
		for(String player : players)
		{
			String[] parts = player.split("[:,]");
			this.players.put(parts[0], new Player(parts[0], Arrays.asList(parts).subList(1, parts.length)));
		}
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.name = (String) description.get("name");
		Bukkit.server = this;
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server(args);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
		{
			server.run(in.nextLine());
		}
		server.plugin.onDisable();
	}

	public void run(String line)
	{
		String[] words = line.trim().split(" +");
		CommandSender sender = players.containsKey(words[0]) ? players.get(words[0]) : System.out::println;
		Map<String, String> command = commands.get(words[1]);
		if(command == null)
		{
			sender.sendMessage("Unknown command: " + words[1]);
		}
		else if(!plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length)))
		{
			// Usage goes out unchanged; Bukkit first replaces <command> with the label and splits
			// lines.
			sender.sendMessage(command.get("usage"));
		}
	}

	public Player getPlayer(String name)
	{
		return players.get(name);
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
}
