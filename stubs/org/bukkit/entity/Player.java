// Stand-in for Bukkit's Player: prints what happens to it.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {

	private final UUID id = UUID.randomUUID();
	private final Server server;
	private final String name;
	private final List<String> permissions;
	private Location location;

	public Player(Server server, String name, List<String> permissions){
		this.server = server;
		this.name = name;
		this.permissions = permissions;
		location = new Location(server.getWorld("world"), 0, 64, 0);
	}

	public UUID getUniqueId(){ return id; }

	public String getName(){ return name; }

	public boolean isOnline(){ return server.getPlayer(id) == this; }

	public boolean hasPermission(String permission){ return permissions.contains(permission); }

	public void sendMessage(String message){ System.out.println("[" + name + "] " + message); }

	public Location getLocation(){ return location; }

	public Location getEyeLocation(){ return location.add(0, 1.62, 0); }

	public void teleport(Location to){
		// The event carries no destination and its outcome is ignored, whereas Bukkit lets
		// listeners cancel the teleport or change its target.
		server.callEvent(new PlayerTeleportEvent(this, location, PlayerTeleportEvent.TeleportCause.PLUGIN));
		location = to;
		System.out.println(name + " is at " + to);
	}

	public void addPotionEffect(PotionEffect effect){ System.out.println(name + " gets " + effect); }

	public void playSound(Location at, Sound sound, float volume, float pitch){ System.out.println(name + " hears " + sound); }

}
