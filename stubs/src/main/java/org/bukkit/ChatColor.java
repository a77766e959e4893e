// Stand-in of the Bukkit API.
package org.bukkit;

public enum ChatColor
{
	GRAY('7'), RED('c'), BOLD('l');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "§" + code;
	}
}
