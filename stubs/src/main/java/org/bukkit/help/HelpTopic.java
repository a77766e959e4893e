// Stand-in of the Bukkit API.
package org.bukkit.help;

public abstract class HelpTopic
{
}
