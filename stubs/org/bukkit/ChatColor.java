// Bukkit API stand-in
package org.bukkit;

public enum ChatColor
{
	/**
	 * Only three colours exist here; Bukkit defines many more.
	 */
	GOLD, WHITE, RED;

	@Override
	public String toString()
	{
		return "\u00a7" + "6fc".charAt(ordinal());
	}
}
