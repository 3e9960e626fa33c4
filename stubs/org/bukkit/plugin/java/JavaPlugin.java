// Stand-in for Bukkit's JavaPlugin, and in Config for its FileConfiguration.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	private Server server;
	private File configFile;
	private Config config;

	public void init(Server server, File dataFolder) throws IOException {
		this.server = server;
		configFile = new File(dataFolder, "config.yml");
		// Unlike Bukkit, the config.yml in the jar gives no defaults here until copyDefaults(true)
		// is called.
		config = new Config(configFile.exists() ? new Yaml().load(new FileReader(configFile)) : new LinkedHashMap<>());
	}

	public Server getServer(){ return server; }

	public Command getCommand(String name){ return server.getCommand(name); }

	public Config getConfig(){ return config; }

	public void saveConfig(){
		configFile.getParentFile().mkdirs();
		try (Writer out = new FileWriter(configFile)){ new Yaml().dump(config.values, out); } catch (IOException e){ throw new UncheckedIOException(e); }
	}

	public void onEnable(){}

	public void onDisable(){}

	public static class Config {

		private final Map<String, Object> values;

		Config(Map<String, Object> values){ this.values = values; }

		public Config options(){ return this; }

		public void copyDefaults(boolean copy){
			if (copy)
				new Yaml().<Map<String, Object>>load(JavaPlugin.class.getResourceAsStream("/config.yml")).forEach(values::putIfAbsent);
		}

		public boolean isSet(String path){ return get(path) != null; }

		public boolean getBoolean(String path){ return Boolean.TRUE.equals(get(path)); }

		public String getString(String path){ return Objects.toString(get(path), null); }

		private Object get(String path){
			Object value = values;
			for (String key : path.split("\\."))
				value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
			return value;
		}

	}

}
