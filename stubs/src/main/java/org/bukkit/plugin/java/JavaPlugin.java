// Stand-in of the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
	public void onEnable()
	{
	}

	public PluginCommand getCommand(String name)
	{
		// Skips Bukkit's lowercasing and owner check.
		return Bukkit.getServer().getPluginCommand(name);
	}
}
