/*
 * Records where a player teleported from into TpReturn's map, for players with the tpreturn
 * permission.
 */
package main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;

public class TpReturnListener implements Listener {

	private final TpReturn tpr;

	public TpReturnListener(TpReturn tpr){
		this.tpr = tpr;
	}

	@EventHandler
	public void onPlayerTeleport(PlayerTeleportEvent e){

		// Only command, plugin and unknown causes count. Retries are skipped so a repeat move
		// doesn't replace the origin with a spot near the target.
		if (!Teleport.retrying && e.getPlayer().hasPermission("tpx.tpreturn.command") && (e.getCause().equals(TeleportCause.COMMAND) || e.getCause().equals(TeleportCause.PLUGIN) || e.getCause().equals(TeleportCause.UNKNOWN)))
			tpr.originalLoc.put(e.getPlayer().getUniqueId(), e.getFrom());

	}

}
