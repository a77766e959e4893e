// Stand-in of the Bukkit API.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.help.HelpMap;
import org.bukkit.plugin.PluginManager;

public interface Server
{
	PluginManager getPluginManager();

	int broadcastMessage(String message);

	OfflinePlayer[] getOfflinePlayers();

	PluginCommand getPluginCommand(String name);

	HelpMap getHelpMap();
}
