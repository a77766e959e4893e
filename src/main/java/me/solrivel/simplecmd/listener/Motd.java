/*
 * Prefixes the server-list MOTD with the plugin's name in bold red and a gray bar, keeping the
 * MOTD the server already reported after it.
 */
package me.solrivel.simplecmd.listener;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class Motd implements Listener
{
	@EventHandler
	public void on(ServerListPingEvent e)
	{
		e.setMotd(ChatColor.RED + "" + ChatColor.BOLD + "SimpleCMD" + ChatColor.GRAY + " | " + e.getMotd());
	}
}
