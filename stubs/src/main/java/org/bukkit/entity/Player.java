// Stand-in of the Bukkit API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public interface Player extends OfflinePlayer, CommandSender
{
	void setGameMode(GameMode mode);

	World getWorld();

	void setHealth(double health);

	boolean getAllowFlight();

	void setAllowFlight(boolean flight);

	void setFlying(boolean value);

	void kickPlayer(String message);
}
