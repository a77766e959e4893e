// Stand-in of the Bukkit API.
package org.bukkit;

public interface World
{
	void setTime(long time);

	void setStorm(boolean storm);

	void setThundering(boolean thundering);
}
