/*
 * Keeps bans as a "banned" string flag in one YAML file per player name under the userdata folder.
 * The ban and unban commands write the flag, and banning also kicks a matching online player. The
 * login handler reads the flag back to refuse entry. Main registers one instance both as executor
 * for the two commands and as a listener, so writer and reader share the same path and flag
 * format.
 */
package me.solrivel.simplecmd.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class BanCommand implements CommandExecutor, Listener
{
	public String system = ChatColor.RED + "" + ChatColor.BOLD + "[SYSTEM]: ";
	/**
	 * Resolved against the server's working directory; File normalizes the doubled slashes to
	 * single separators.
	 */
	public String userdatapath = "plugins//SimpleCMD//userdata//";
	public BanCommand()
	{
	}
	public boolean onCommand(CommandSender sender, Command cmd, String cmdstring, String[] args) 
	{
		if(sender instanceof Player)
		{
			Player p = (Player)sender;
			if(args.length == 1)
			{
			    if(p.hasPermission("SimpleCMD.ban"))
		        {
					try {
						// The label decides the action, so any label other than unban bans.
						if(cmdstring.equalsIgnoreCase("unban")) unbanPlayer(args[0]);
						else banPlayer(args[0]);
					} catch (IOException e) {
						e.printStackTrace();
						p.sendMessage("Pfad wurde nicht gefunden");
					}
				}
		        else
		        {
		        	p.sendMessage(system + "Keine Rechte dazu!");
		        }
			}
			else
			{
				p.sendMessage("/ban (Spielername)");
			}
			}
			return true;
	}
	public void banPlayer(String playername)throws IOException{
		File file = new File(userdatapath + playername + ".yml");
		if(!file.exists()){
		file.getParentFile().mkdirs();
		file.createNewFile();
		}
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Stored as the string "true", since onLogin compares it with getString rather than
		// reading a boolean.
		cfg.set("banned", "true");
		cfg.save(file);
		OfflinePlayer[] players = Bukkit.getServer().getOfflinePlayers();
		for(int i=0;i<players.length;i++)
		 {
		     final OfflinePlayer offlinePlayer = players[i];
		     // only players currently online can be kicked
		     if(playername.equals(offlinePlayer.getName()) && offlinePlayer.isOnline() && offlinePlayer.getPlayer() != null){
		         offlinePlayer.getPlayer().kickPlayer("Du wurdest gebannt");
		    }
		}
	}	
	public void unbanPlayer(String playername)throws IOException{
		File file = new File(userdatapath + playername + ".yml");
		if(!file.exists()){
		file.getParentFile().mkdirs();
		file.createNewFile();
		}
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set("banned", "false");
		cfg.save(file);
	}	
	@EventHandler
	public void onLogin(PlayerLoginEvent e){
		File file = new File(userdatapath + e.getPlayer().getName() + ".yml");
		// A missing file loads as an empty config and getString returns null. Putting the constant
		// first makes equals return false, so players without a file are let in.
		if("true".equals(YamlConfiguration.loadConfiguration(file).getString("banned"))){
			e.disallow(PlayerLoginEvent.Result.KICK_BANNED, "Du wurdest gebannt");
		}
	}
}
