// Stand-in for Bukkit's API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private Map<?, ?> values = new HashMap<>();

	public static YamlConfiguration loadConfiguration(File file){
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = new FileReader(file)){
			Map<?, ?> values = new Yaml().load(reader);
			if (values != null){
				config.values = values;
			}
		} catch (Exception e){
			System.err.println("Cannot load " + file + ": " + e);
		}
		return config;
	}
	/**
	 * Takes the key as one flat name; Bukkit splits a dotted path into nested sections.
	 */
	public String getString(String path){
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}
	public int getInt(String path){
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
}
