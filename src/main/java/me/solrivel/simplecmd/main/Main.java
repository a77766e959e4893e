/*
 * Plugin entry point. On enable it binds command executors and registers listeners with the plugin
 * manager. Each command name has to be declared in the plugin descriptor, since getCommand returns
 * null for undeclared names and the setExecutor call would then fail.
 */
package me.solrivel.simplecmd.main;

import me.solrivel.simplecmd.listener.Motd;
import me.solrivel.simplecmd.listener.UnknownCMD;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
	   public String system = ChatColor.RED + "[SYSTEM]: ";
	   public String pluginvers = "Version: 1.4" + " | Sprache/Language: German";
	     public void onEnable() 
	     {
	         System.out.println(system + "Plugin erfolgreich geladen.");
	         //commands
	         getCommand("fly").setExecutor(new FlyCommand());
	         //events
	         PluginManager pluginManager = Bukkit.getPluginManager();
	         
	            // Every generic command gets its own executor instance. myCommand keeps no
	            // per-call state, so the instances behave identically and the label alone selects
	            // the branch.
	            getCommand("gmc").setExecutor(new myCommand());
	            getCommand("SimpleCMD_Credits").setExecutor(new myCommand());
	            getCommand("cc").setExecutor(new myCommand());
	            getCommand("gms").setExecutor(new myCommand());
	            getCommand("gma").setExecutor(new myCommand());
	            getCommand("gmspec").setExecutor(new myCommand());
	            getCommand("Tag").setExecutor(new myCommand());
	            getCommand("Nacht").setExecutor(new myCommand());
	            getCommand("SimpleCMD").setExecutor(new myCommand());
	            getCommand("sonne").setExecutor(new myCommand());
	            getCommand("regen").setExecutor(new myCommand());
	            getCommand("gewitter").setExecutor(new myCommand());
	            getCommand("kill").setExecutor(new myCommand());
	            // One shared instance serves ban, unban and the login check, so BanCommand's label
	            // test picks the action and the same file path is used for writing and reading the
	            // flag.
	            BanCommand ban = new BanCommand();
	            getCommand("ban").setExecutor(ban);
	            getCommand("unban").setExecutor(ban);
	            pluginManager.registerEvents(ban, this);
	          
	            pluginManager.registerEvents(new Join_LeaveEvent(), this);

                        pluginManager.registerEvents(new Motd(), this);
                        pluginManager.registerEvents(new UnknownCMD(), this);

	     }
	     /**
	      * Nothing to release here, because ban flags are saved to disk as each command runs.
	      */
	     public void onDisable() 
	     {
	       }
	    }
