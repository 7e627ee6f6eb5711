// Bukkit API stand-in
package org.bukkit.entity;

import java.util.*;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	private final String name;
	private final List<String> permissions;
	public GameMode gameMode = GameMode.SURVIVAL;
	public final List<String> messages = new ArrayList<>();

	public Player(String name, List<String> permissions)
	{
		this.name = name;
		this.permissions = permissions;
	}

	public boolean hasPermission(String permission)
	{
		// Only the listed names count; Bukkit also weighs defaults and operator status.
		return permissions.contains(permission);
	}

	public void setGameMode(GameMode gameMode)
	{
		this.gameMode = gameMode;
	}

	public String getDisplayName()
	{
		return name;
	}

	@Override
	public void sendMessage(String message)
	{
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
