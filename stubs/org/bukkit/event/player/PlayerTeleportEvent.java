// Stand-in for Bukkit's PlayerTeleportEvent.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's event, this one has no destination and cannot be cancelled.
 */
public class PlayerTeleportEvent {

	private final Player player;
	private final Location from;
	private final TeleportCause cause;

	public PlayerTeleportEvent(Player player, Location from, TeleportCause cause){
		this.player = player;
		this.from = from;
		this.cause = cause;
	}

	public Player getPlayer(){ return player; }

	public Location getFrom(){ return from; }

	public TeleportCause getCause(){ return cause; }

	public enum TeleportCause { COMMAND, PLUGIN, UNKNOWN }

}
