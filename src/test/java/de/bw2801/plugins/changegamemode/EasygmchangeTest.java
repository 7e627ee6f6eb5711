/*
 * Runs the plugin's gm command through the stub Server, which parses the players, loads the plugin
 * named in plugin.yml and enables it as the fields initialize. JUnit makes a new instance per
 * test, so each test starts with fresh SURVIVAL players and empty message lists.
 */
package de.bw2801.plugins.changegamemode;

import static org.bukkit.GameMode.*;
import static org.junit.Assert.assertEquals;

import java.util.List;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class EasygmchangeTest
{
	/**
	 * Text after the colon is a comma-separated permission list, so Alice may change others, Bob
	 * only himself, and Carol nothing.
	 */
	private final Server server = new Server("Alice:cgm.change,cgm.change.other", "Bob:cgm.change", "Carol");
	private final Player alice = server.getPlayer("Alice"), bob = server.getPlayer("Bob");

	public EasygmchangeTest() throws Exception
	{
	}

	@Test
	public void serverLoadsAndEnablesThePlugin()
	{
		assertEquals(server.plugin, server.getPluginManager().listener);
	}

	@Test
	public void gmSwitchesOwnMode()
	{
		server.run("Bob gm 1");
		assertEquals(CREATIVE, bob.gameMode);
		server.run("Bob gm x");
		// Console is no player, so its reply goes to standard output and never reaches Bob's
		// messages.
		server.run("Console gm 1");
		server.run("Bob gm 0");
		server.run("Carol gm 1");
		assertEquals(SURVIVAL, bob.gameMode);
		assertEquals(SURVIVAL, server.getPlayer("Carol").gameMode);
		assertEquals(List.of("You are now in \u00a76CREATIVE MODE\u00a7f.", "There is no gamemode with the number \u00a7cx",
				"You are now in \u00a76SURVIVAL MODE\u00a7f."), bob.messages);
	}

	@Test
	public void gmSwitchesOnlinePlayersMode()
	{
		server.run("Alice gm Bob 1");
		server.run("Alice gm Dave x");
		// Bob lacks cgm.change.other, so Alice stays SURVIVAL and Bob is refused.
		server.run("Bob gm Alice 1");
		assertEquals(CREATIVE, bob.gameMode);
		assertEquals(SURVIVAL, alice.gameMode);
		assertEquals(List.of("You changed \u00a76Bob\u00a7fs GameMode \u00a7fto \u00a76CREATIVE",
				"There is no player with the name \u00a76Dave"), alice.messages);
		assertEquals(List.of("You are now in \u00a76CREATIVE MODE\u00a7f.", "You don't have permissions to do that."), bob.messages);
	}

	@Test
	public void otherArgumentCountsShowUsage()
	{
		server.run("Bob gm");
		assertEquals(List.of("/gm <0|1> or /gm <player> <0|1>"), bob.messages);
	}
}
