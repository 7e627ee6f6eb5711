// Bukkit API stand-in
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin
{
	public String name;

	public Server getServer()
	{
		return Bukkit.getServer();
	}

	/**
	 * Abstract here, while Bukkit's JavaPlugin supplies empty defaults.
	 */
	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	@Override
	public String toString()
	{
		return name + " ";
	}
}
