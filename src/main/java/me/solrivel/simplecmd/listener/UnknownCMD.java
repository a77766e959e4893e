/*
 * Cancels a player's command and answers in German that it does not exist when the server's help
 * map has no topic for the first word of the message, slash included.
 */
package me.solrivel.simplecmd.listener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class UnknownCMD implements Listener
{
	public String system = ChatColor.RED + "[SYSTEM]: ";

	@EventHandler
	public void on(PlayerCommandPreprocessEvent e)
	{
		String cmd = e.getMessage().split(" ")[0];
		if(Bukkit.getServer().getHelpMap().getHelpTopic(cmd) == null)
		{
			e.setCancelled(true);
			e.getPlayer().sendMessage(system + ChatColor.GRAY + "Den Befehl " + cmd + " gibt es nicht! Hilfe: /SimpleCMD");
		}
	}
}
