/*
 * A Bukkit plugin that handles the gm command, so a player can set their own game mode to survival
 * or creative, or another online player's. One argument sets the sender's own mode and needs
 * cgm.change; two arguments name a target and then a mode, and need cgm.change.other. parseMode
 * turns the mode text into a number, where 0 and 1 pick a mode and anything else, including
 * non-numeric text, gets an error message.
 */
package de.bw2801.plugins.changegamemode;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Easygmchange extends JavaPlugin implements Listener
{

	@Override
	public void onDisable()
	{
		System.out.println(this + "disabled!");
	}
	
	@Override
	public void onEnable()
	{
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println(this + "enabled!");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Only a player can use the command; the permission checks and messages below all go
		// through this player.
		if(!(sender instanceof Player))
		{
			sender.sendMessage("Only players can use this command.");
			return true;
		}
		Player player = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("gm"))
		{
			//GameMode in ENGLISH
			if(args.length == 1)
			{
				if(player.hasPermission("cgm.change"))
				{
					// Only 0 and 1 are accepted.
					int i = parseMode(args[0]);
					
					// For example, "1" parses to 1 and gives creative mode, while "abc" parses to
					// -1 and ends in the error branch.
					if(i == 0)
					{
						player.setGameMode(GameMode.SURVIVAL);
						player.sendMessage("You are now in " + ChatColor.GOLD + "SURVIVAL MODE"
								+ ChatColor.WHITE + ".");	
					}
					
					else if(i == 1)
					{
						player.setGameMode(GameMode.CREATIVE);
						player.sendMessage("You are now in " + ChatColor.GOLD + "CREATIVE MODE"
								+ ChatColor.WHITE + ".");	
					}
					
					else
					{
						player.sendMessage("There is no gamemode with the number " + ChatColor.RED + args[0]);
					}
					
					return true;
				}
				else
				{
					player.sendMessage("You don't have permissions to do that.");
					
					return true;
				}
			}

			//GameMode Change in ENGLISH
			if(args.length == 2)
			{
				if(player.hasPermission("cgm.change.other"))
				{
					int i = parseMode(args[1]);
					// getPlayer returns null when no online player matches the name, and the check
					// below handles that case.
					Player target = Bukkit.getServer().getPlayer(args[0]);
					
					// When the target is the sender, nothing changes and no message is sent, but
					// the command still counts as handled.
					if(target != null)
					{
						//GameMode Change - Self-Immunity
						if(target.equals(player))
						{
						}
						else
						{
							if(i == 0)
							{
								target.setGameMode(GameMode.SURVIVAL);
								
								player.sendMessage("You changed " + ChatColor.GOLD + target.getDisplayName()
										+ ChatColor.WHITE + "s GameMode "
										+ ChatColor.WHITE + "to "
										+ ChatColor.GOLD + "SURVIVAL");	
								target.sendMessage("You are now in " + ChatColor.GOLD + "SURVIVAL MODE"
										+ ChatColor.WHITE + ".");	
							}
							else if(i == 1)
							{
								target.setGameMode(GameMode.CREATIVE);
								
								player.sendMessage("You changed " + ChatColor.GOLD + target.getDisplayName()
										+ ChatColor.WHITE + "s GameMode "
										+ ChatColor.WHITE + "to "
										+ ChatColor.GOLD + "CREATIVE");	
								target.sendMessage("You are now in " + ChatColor.GOLD + "CREATIVE MODE"
										+ ChatColor.WHITE + ".");
							}
							else
							{
								player.sendMessage("There is no gamemode with the number " + ChatColor.RED + args[1]);
							}
						}
					}
					else
					{
						player.sendMessage("There is no player with the name " + ChatColor.GOLD + args[0]);
					}
				}
				else
				{
					player.sendMessage("You don't have permissions to do that.");
				}
				// Returning true on every two-argument path stops Bukkit from showing the
				// command's usage text.
				return true;
			}

		}
		
		// Any other argument count returns false, so Bukkit shows the usage message.
		return false;
	}
	
	/**
	 * Returns the text as an int, or -1 when it is not a valid integer, which callers then treat
	 * as an unknown mode.
	 */
	private int parseMode(String mode)
	{
		try
		{
			return Integer.parseInt(mode);
		}
		catch(NumberFormatException e)
		{
			return -1;
		}
	}
	
}
