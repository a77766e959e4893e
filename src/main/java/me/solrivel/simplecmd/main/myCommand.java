/*
 * One executor for many simple player commands, chosen by the label used to invoke it: game modes,
 * time and weather, self-kill, chat clearing, and help and credits text. The branches are
 * independent ifs. Because the labels differ under case-insensitive comparison, at most one branch
 * runs, and an unknown label does nothing. Every branch acts on the sender's own player or world
 * and logs to standard output, and several also broadcast to everyone. Console senders are turned
 * away before any branch.
 */
package me.solrivel.simplecmd.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class myCommand implements CommandExecutor 
{
	   /**
	    * Red prefix shared by replies, logs and broadcasts; gray and bold codes appended after it
	    * color the rest of the text.
	    */
	   public String system = ChatColor.RED + "[SYSTEM]: ";
	   /**
	    * Shown only by the credits branch.
	    */
	   public String pluginvers = "Version: 1.4" + " | Sprache/Language: German";
	     public myCommand(){}
	        public boolean onCommand(CommandSender sender, Command cmd, String cmdstring, String[] args) 
	        {
	          if(!(sender instanceof Player)){
	          System.out.println("Error: Kann nur als Spieler genutzt werden!");
	          return true;
	          }
	          Player p = (Player)sender;
	          if(cmdstring.equalsIgnoreCase("gmc")){
	          p.setGameMode(GameMode.CREATIVE);
	          p.sendMessage(system + ChatColor.GRAY + ChatColor.BOLD + "Du hast dein Gamemode auf Creative gesetzt!");
	          System.out.println(system + "Der Spieler " + p.getName() + " hat sein Gamemode auf Creative umgestellt!");
	          }
	          if(cmdstring.equalsIgnoreCase("SimpleCMD_Credits")){
		      p.sendMessage("§c--|SimpleCMD Credits|--");
		      p.sendMessage(ChatColor.GRAY + this.pluginvers);
		      p.sendMessage("§7Das Plugin ist von Nordlicht! Also enthält es Copyright!");
		      p.sendMessage("§7Das decompilen, verändern oder benutzten der Komponenten der Datei, ist eine Straftat");
		      p.sendMessage("§7http://creativecommons.org/licenses/by-nd/4.0/");
		      p.sendMessage("§c--|SimpleCMD Credits|--");
	          }
	          
	          // Both labels run the same clearing branch.
	          if(cmdstring.equalsIgnoreCase("cc") || cmdstring.equalsIgnoreCase("clearchat")){
	        	// Broadcasts 120 space-only lines to every player so older messages scroll out of
	        	// view, then one notice line.
	        	for(int i = 0; i<120; i++){
	        		Bukkit.broadcastMessage("                                                                         ");
	        	}
	        	Bukkit.broadcastMessage("                       §c§lDer Chat wurde gecleart                           ");
	          }
	          if(cmdstring.equalsIgnoreCase("gms")){
	          p.setGameMode(GameMode.SURVIVAL);
	          p.sendMessage(system + ChatColor.GRAY + ChatColor.BOLD + "Du hast dein Gamemode auf Survival gesetzt!");
	          System.out.println(system + "Der Spieler " + p.getName() + " hat sein Gamemode auf Survival umgestellt!");
	          }
	          if(cmdstring.equalsIgnoreCase("gma")){
	          p.setGameMode(GameMode.ADVENTURE);
	          p.sendMessage(system + ChatColor.GRAY + ChatColor.BOLD + "Du hast dein Gamemode auf Adventure gesetzt!");
	          System.out.println(system + "Der Spieler " + p.getName() + " hat sein Gamemode auf Adventure umgestellt!");
	          }
	          if(cmdstring.equalsIgnoreCase("gmspec")){
	          p.setGameMode(GameMode.SPECTATOR);
	          p.sendMessage(system + ChatColor.GRAY + ChatColor.BOLD + "Du hast dein Gamemode auf Zuschauer gesetzt!");
	          System.out.println(system + "Der Spieler " + p.getName() + " hat sein Gamemode auf Zuschauer umgestellt!");
	          }
	          if(cmdstring.equalsIgnoreCase("Tag")){
	          // Time is counted in ticks of a 24000-tick day; 1000 is morning. Only the sender's
	          // world is changed, not other worlds.
	          p.getWorld().setTime(1000);
	          p.sendMessage(system + ChatColor.GRAY + ChatColor.BOLD + "Du hast die Zeit auf Tag gesetzt!");
	          System.out.println(system + "Der Spieler " + p.getName() + " hat auf Tag umgestellt!");
	          Bukkit.broadcastMessage(system + p.getName() + " hat die Zeit auf Tag gesetzt.");
	          }
	          if(cmdstring.equalsIgnoreCase("Nacht")){
	          // 15000 ticks falls in the night part of the 24000-tick cycle. As with day, only the
	          // sender's world changes.
	          p.getWorld().setTime(15000);
	          p.sendMessage(system + ChatColor.GRAY + ChatColor.BOLD + "Du hast die Zeit auf Nacht gesetzt!");
	          System.out.println(system + "Der Spieler " + p.getName() + " hat auf Nacht umgestellt!");
	          Bukkit.broadcastMessage(system + p.getName() + " hat die Zeit auf Nacht gesetzt.");
	          }
	          if(cmdstring.equalsIgnoreCase("SimpleCMD")){
	          p.sendMessage("§c--| SimpleCMD Help |--");
	          p.sendMessage("§7/gmc -Gamemode Creative");
	          p.sendMessage("§7/gms -Gamemode Survival");
	          p.sendMessage("§7/gma -Gamemode Adventure");
	          p.sendMessage("§7/gmspec -Gamemode Zuschauer");
	          p.sendMessage("§7/Tag -Tag Befehl");
	          p.sendMessage("§7/Nacht -Nacht Befehl");
	          p.sendMessage("§7/sonne -schaltet Regen aus");
	          p.sendMessage("§7/regen -schaltet Regen/Schnee an");
	          p.sendMessage("§7/gewitter -schaltet Regen/Schnee mit Blitzena n");
	          p.sendMessage("§7/kill -Bringt einen selber um");
	          p.sendMessage("§7/SimpleCMD_Credits -Credits vom Plugin");
	          p.sendMessage("§7/cc -Leert/Cleart den Chat");
	          p.sendMessage("§c--| SimpleCMD Help |--");
	          }
	          if(cmdstring.equalsIgnoreCase("sonne")){
	          // Thunder is cleared together with the storm, so switching from a thunderstorm also
	          // ends the lightning.
	          p.getWorld().setStorm(false);
	          p.getWorld().setThundering(false);
	          p.sendMessage(system + ChatColor.GRAY + ChatColor.BOLD + "Du hast den Regen/Schnee auf Sonne umgestellt!");
	          System.out.println(system + "Der Spieler " + p.getName() + " hat auf Sonne umgestellt!");
	          Bukkit.broadcastMessage(system + p.getName() + " hat den Regen ausgeschaltet.");
	          }
	          if(cmdstring.equalsIgnoreCase("regen")){
	          p.getWorld().setStorm(true);
	          // Thunder is turned off explicitly, so running this during a thunderstorm leaves
	          // plain rain or snow.
	          p.getWorld().setThundering(false);
	          p.sendMessage(system + ChatColor.GRAY + ChatColor.BOLD + "Du hast die Sonne auf Regen/Schnee umgestellt!");
	          System.out.println(system + "Der Spieler " + p.getName() + " hat auf Regen/Schnee umgestellt!");
	          Bukkit.broadcastMessage(system + p.getName() + " hat den Regen eingeschaltet.");
	          }
	          if(cmdstring.equalsIgnoreCase("gewitter")){
	          // Storm and thunder are set together to produce the thunderstorm.
	          p.getWorld().setStorm(true);
	          p.getWorld().setThundering(true);
	          p.sendMessage(system + ChatColor.GRAY + ChatColor.BOLD + "Du hast die Sonne auf Regen/Schnee mit Blitzen umgestellt!");
	          System.out.println(system + "Der Spieler " + p.getName() + " hat auf Regen/Schnee umgestellt!");
	          Bukkit.broadcastMessage(system + p.getName() + " hat Gewitter eingeschaltet.");
	          }
	          if(cmdstring.equalsIgnoreCase("kill")){
	          // Health 0.0 kills the player at once. The personal message and broadcast are sent
	          // afterwards.
	          p.setHealth(0.0);
	          p.sendMessage(system + ChatColor.GRAY + ChatColor.BOLD + "Du hast dich selber getötet!");
	          System.out.println(system + "Der Spieler " + p.getName() + " hat sich selber gekillt (mit /kill)!");
	          Bukkit.broadcastMessage(p.getName() + " hat Selbstmord begangen");
	          }
	          // Always true, even for unknown labels, so the server never shows the command's
	          // usage text.
	          return true;
	        }
	    }
