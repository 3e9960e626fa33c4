/*
 * Moves an online player to a target location and, when save_teleport is on, schedules delayed
 * checks that repeat the teleport while the block at the player's eyes is solid. The static
 * retrying flag is raised around each retry so the teleport listener ignores those repeated moves.
 * Each attempt, retries included, may also add nausea and play a sound.
 */
package main;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Teleport {

	static boolean retrying;

	public static void teleport(final TpX tpX, Player p, final Location loc, final String reason){
		teleport(tpX, p.getUniqueId(), loc, reason, 0);
	}

	private static void teleport(final TpX tpX, final UUID playerUUID, final Location loc, final String reason, final int counter){

		Player p = tpX.getServer().getPlayer(playerUUID);

		if (p == null || !p.isOnline())
			return;

		if (counter <= 5)
			p.teleport(loc);
		
		if (tpX.getConfig().isSet("save_teleport") && tpX.getConfig().getBoolean("save_teleport")){

			// Retry the teleport a few times if the player ends up inside a solid block
			tpX.getServer().getScheduler().scheduleSyncDelayedTask(tpX, new Runnable(){
				public void run(){
					Player p = tpX.getServer().getPlayer(playerUUID);
					// The delay is 20+counter*5 ticks, e.g. 20 for the first check and 40 after
					// the fourth retry. The counter < 5 test caps retries at five: the call with
					// counter 5 still teleports, but its check does nothing.
					if (p != null && p.isOnline() && p.getEyeLocation().getBlock().getType().isSolid() && counter < 5){
						retrying = true;
						teleport(tpX, playerUUID, loc, reason, counter+1);
						retrying = false;
					}
				}
			}, 20L+counter*5);

		}
				
		if (tpX.getConfig().isSet("potion_effect") && tpX.getConfig().getBoolean("potion_effect"))
		    p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 70, 4));

		if (tpX.getConfig().isSet("endermen_sound") && tpX.getConfig().getBoolean("endermen_sound"))
			p.playSound(p.getLocation(), Sound.ENTITY_ENDERMEN_TELEPORT, 10, 1);

	}

}
