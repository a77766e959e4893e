/*
 * Replaces the default join and quit broadcast texts with German messages built from the player's
 * name; both handlers only rewrite the message.
 */
package me.solrivel.simplecmd.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Join_LeaveEvent implements Listener
{

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
                    e.setJoinMessage(p.getName() + " ist auf dem Server gejoint.");
	}
	
	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent e)
	{
		Player p = e.getPlayer();
		e.setQuitMessage(p.getName() + " hat den Server verlassen.");
	}
	
}
