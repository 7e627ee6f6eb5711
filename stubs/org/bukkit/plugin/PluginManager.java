// Bukkit API stand-in
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public class PluginManager
{
	public Listener listener;

	public void registerEvents(Listener listener, Object plugin)
	{
		// Only stores the latest listener; Bukkit registers its event handlers.
		this.listener = listener;
	}
}
