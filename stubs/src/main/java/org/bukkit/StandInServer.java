// Stand-in of a Bukkit server: loads the plug-in from its plugin.yml and lets console lines act as players.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.help.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** The server, its plugin manager, its help map and its one world. */
public class StandInServer implements Server, PluginManager, HelpMap, World
{
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender()
	{
		public void sendMessage(String message)
		{
			System.out.println(message);
		}

		public boolean hasPermission(String name)
		{
			return true;
		}
	};
	private long time;
	private boolean storm, thundering;

	@SuppressWarnings("unchecked")
	public static StandInServer start() throws Exception
	{
		StandInServer server = new StandInServer();
		Map<String, Object> description;
		try (InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml"))
		{
			description = new Yaml().load(in);
		}
		Map<String, Map<String, List<String>>> commands = (Map<String, Map<String, List<String>>>) description.get("commands");
		for (Map.Entry<String, Map<String, List<String>>> entry : commands.entrySet())
		{
			PluginCommand command = new PluginCommand();
			server.commands.put(entry.getKey().toLowerCase(), command);
			for (String alias : entry.getValue() == null ? new ArrayList<String>() : entry.getValue().get("aliases"))
			{
				server.commands.put(alias.toLowerCase(), command);
			}
		}
		Bukkit.setServer(server);
		((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
		return server;
	}

	public static void main(String[] args) throws Exception
	{
		StandInServer server = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
		{
			server.line(line);
		}
	}

	/** One console line: join, quit, op or info NAME; ping; NAME /command; /command. */
	public void line(String line)
	{
		String[] words = line.trim().split(" ", 2);
		String rest = words.length > 1 ? words[1] : "";
		switch (words[0])
		{
		case "join":
			StandInPlayer player = player(rest);
			PlayerLoginEvent login = new PlayerLoginEvent(player);
			callEvent(login);
			if (login.getResult() != PlayerLoginEvent.Result.ALLOWED)
			{
				System.out.println(rest + " kicked: " + login.getKickMessage());
				break;
			}
			player.online = true;
			PlayerJoinEvent join = new PlayerJoinEvent(player, rest + " joined the game");
			callEvent(join);
			System.out.println(join.getJoinMessage());
			break;
		case "quit":
			StandInPlayer leaving = player(rest);
			leaving.online = false;
			PlayerQuitEvent quit = new PlayerQuitEvent(leaving, rest + " left the game");
			callEvent(quit);
			System.out.println(quit.getQuitMessage());
			break;
		case "op":
			player(rest).op = true;
			break;
		case "ping":
			ServerListPingEvent ping = new ServerListPingEvent("A Minecraft Server");
			callEvent(ping);
			System.out.println("MOTD: " + ping.getMotd());
			break;
		case "info":
			StandInPlayer p = player(rest);
			System.out.println(rest + ": " + p.mode + ", health " + p.health + ", flight " + p.allowFlight + ", flying " + p.flying + ", online " + p.online
					+ "; time " + time + ", rain " + storm + ", thunder " + thundering);
			break;
		default:
			if (line.startsWith("/"))
			{
				dispatch(console, line.substring(1));
			}
			else if (rest.startsWith("/"))
			{
				PlayerCommandPreprocessEvent command = new PlayerCommandPreprocessEvent(player(words[0]), rest);
				callEvent(command);
				if (!command.isCancelled())
				{
					dispatch(player(words[0]), rest.substring(1));
				}
			}
		}
	}

	private StandInPlayer player(String name)
	{
		return players.computeIfAbsent(name, StandInPlayer::new);
	}

	private void dispatch(CommandSender sender, String commandLine)
	{
		String[] words = commandLine.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null)
		{
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public PluginManager getPluginManager()
	{
		return this;
	}

	public int broadcastMessage(String message)
	{
		System.out.println("[Broadcast] " + message);
		return (int) players.values().stream().filter(player -> player.online).count();
	}

	public OfflinePlayer[] getOfflinePlayers()
	{
		return players.values().toArray(new OfflinePlayer[0]);
	}

	public PluginCommand getPluginCommand(String name)
	{
		return commands.get(name.toLowerCase());
	}

	public HelpMap getHelpMap()
	{
		return this;
	}

	public HelpTopic getHelpTopic(String topicName)
	{
		// Only the plug-in's own commands and aliases have a topic here, looked up by the name
		// after its first character; Bukkit's help map also holds topics for other commands.
		return getPluginCommand(topicName.substring(1)) == null ? null : new HelpTopic()
		{
		};
	}

	public void registerEvents(Listener listener, Plugin plugin)
	{
		// The plugin argument is ignored; Bukkit refuses listeners from a plug-in that is not
		// enabled.
		listeners.add(listener);
	}

	public void callEvent(Event event)
	{
		for (Listener listener : listeners)
		{
			for (Method method : listener.getClass().getMethods())
			{
				EventHandler handler = method.getAnnotation(EventHandler.class);
				if (handler != null && method.getParameterTypes()[0].isInstance(event)
						&& !(handler.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()))
				{
					try
					{
						// A handler that throws ends the whole call, wrapped in an
						// IllegalStateException; Bukkit logs such errors and goes on with the
						// other handlers.
						method.invoke(listener, event);
					}
					catch (ReflectiveOperationException e)
					{
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}

	public void setTime(long time)
	{
		this.time = time;
	}

	public void setStorm(boolean storm)
	{
		this.storm = storm;
	}

	public void setThundering(boolean thundering)
	{
		this.thundering = thundering;
	}

	private class StandInPlayer implements Player
	{
		private final String name;
		private boolean op, online, allowFlight, flying;
		private GameMode mode = GameMode.SURVIVAL;
		private double health = 20;

		StandInPlayer(String name)
		{
			this.name = name;
		}

		public String getName()
		{
			return name;
		}

		public boolean isOnline()
		{
			return online;
		}

		public Player getPlayer()
		{
			return this;
		}

		public void sendMessage(String message)
		{
			System.out.println("[" + name + "] " + message);
		}

		public boolean hasPermission(String permission)
		{
			// Every permission answers with the op flag; in Bukkit each permission node is
			// checked, and op grants only those that default to op.
			return op;
		}

		public void setGameMode(GameMode mode)
		{
			this.mode = mode;
		}

		public World getWorld()
		{
			return StandInServer.this;
		}

		public void setHealth(double health)
		{
			this.health = health;
		}

		public boolean getAllowFlight()
		{
			return allowFlight;
		}

		public void setAllowFlight(boolean flight)
		{
			allowFlight = flight;
		}

		public void setFlying(boolean value)
		{
			flying = value;
		}

		public void kickPlayer(String message)
		{
			// Fires no kick event, unlike Bukkit.
			online = false;
			System.out.println(name + " kicked: " + message);
		}
	}
}
