// Stand-in of the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration
{
	private final Map<String, Object> values = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration cfg = new YamlConfiguration();
		try (Reader reader = new FileReader(file))
		{
			Map<String, Object> values = new Yaml().load(reader);
			if (values != null)
			{
				cfg.values.putAll(values);
			}
		}
		catch (IOException e)
		{
			// a missing file reads as empty
		}
		return cfg;
	}

	public void set(String path, Object value)
	{
		// Dots make no nested sections here, unlike Bukkit.
		values.put(path, value);
	}

	public String getString(String path)
	{
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	public void save(File file) throws IOException
	{
		// Parent folders are not created, unlike Bukkit.
		try (Writer writer = new FileWriter(file))
		{
			new Yaml().dump(values, writer);
		}
	}
}
