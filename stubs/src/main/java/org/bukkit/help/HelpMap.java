// Stand-in of the Bukkit API.
package org.bukkit.help;

public interface HelpMap
{
	HelpTopic getHelpTopic(String topicName);
}
