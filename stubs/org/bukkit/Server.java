// Stand-in for the Bukkit server, its console, plugin manager and scheduler in one class.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Object[]> tasks = new ArrayList<>();
	private long tick;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load(new File("plugins"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();)
			server.run(in.nextLine());
		plugin.onDisable();
	}

	@SuppressWarnings("unchecked")
	public JavaPlugin load(File pluginsFolder) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, Object>>) yml.get("commands")).forEach((name, entry) -> commands.put(name, new Command(name, entry)));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) yml.get("name")));
		plugin.onEnable();
		return plugin;
	}

	public void run(String line){
		String[] w = line.trim().split(" +");
		if (w[0].equals("join"))
			players.put(w[1], new Player(this, w[1], Arrays.asList(w).subList(2, w.length)));
		else if (w[0].equals("quit"))
			players.remove(w[1]);
		else if (w[0].equals("wait"))
			for (long end = tick + Long.parseLong(w[1]); tick < end;){
				tick++;
				for (int i = 0; i < tasks.size(); i++)
					if ((long) tasks.get(i)[0] <= tick)
						((Runnable) tasks.remove(i--)[1]).run();
			}
		else if (!w[0].isEmpty())
			getCommand(w[1]).execute(getPlayer(w[0]), Arrays.copyOfRange(w, 2, w.length));
	}

	public Player getPlayer(String name){ return players.get(name); }

	public Player getPlayer(UUID id){ return players.values().stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null); }

	/**
	 * Only world and world_nether exist, and each call builds a new World, whereas Bukkit returns
	 * the same loaded instance.
	 */
	public World getWorld(String name){ return name.matches("world(_nether)?") ? new World(name) : null; }

	public Command getCommand(String name){ return commands.get(name); }

	public Server getPluginManager(){ return this; }

	public Server getScheduler(){ return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin){ listeners.add(listener); }

	/**
	 * A handler's exception is rethrown here, whereas Bukkit logs it and goes on to the other
	 * listeners.
	 */
	public void callEvent(Object event){
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					try { method.invoke(listener, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
	}

	/**
	 * Returns no task id, unlike Bukkit, which returns an int id or -1 on failure.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay){ tasks.add(new Object[] { tick + delay, task }); }

}
