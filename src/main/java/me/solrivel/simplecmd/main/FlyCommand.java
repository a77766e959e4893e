/*
 * Toggles flight for the player running the command, using the allow-flight flag as the current
 * state. If it is set, allow and flying are both turned off. Otherwise both are turned on, so the
 * player takes off at once. Console senders get an error on standard output, and the command
 * always reports that it was handled.
 */
package me.solrivel.simplecmd.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor 
{
	public String system = ChatColor.RED + "[SYSTEM]: ";
	
public FlyCommand()
		{
			
		}  
public boolean onCommand(CommandSender sender, Command cmd, String label, String args[])
{
	if(!(sender instanceof Player))
	{
	   System.out.println("Error: Kann nur als Spieler genutzt werden!");
	   return true;
	}
	Player p = (Player)sender;
    if(p.hasPermission("SimpleCMD.fly"))
	{
		//fly command
		if(p.getAllowFlight() == true)
		{
			p.setAllowFlight(false);
			p.setFlying(false);
			p.sendMessage(system + ChatColor.GRAY + "Fliegen ausgeschaltet!");
			System.out.println(system + "Der Spieler " + p.getName() + " hat Fly ausgeschaltet!");
		}
		else
		{
			p.setAllowFlight(true);
			p.setFlying(true);
			p.sendMessage(system + ChatColor.GRAY + "Fliegen eingeschaltet!");
			System.out.println(system + "Der Spieler " + p.getName() + " hat Fly eingeschaltet!");
		}
	}
	else
	{
	  p.sendMessage(system + ChatColor.GRAY + "Du kannst keine Rechte dazu!");
	}
	return true;
    }
}
