/*
 * Handles /tpw, which teleports the sender, or with a leading player name another online player,
 * to coordinates in a named world. Four arguments move the sender and five move the named player,
 * which needs an extra permission; any other count returns false. getLocation parses the world and
 * coordinates and yields null on any failure.
 */
package main;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpWorld implements CommandExecutor {
	
	protected TpX tpX;
	
	public TpWorld(TpX tpX){
		
		this.tpX = tpX;
		
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if (cmd.getName().equalsIgnoreCase("tpw") && sender.hasPermission("tpx.tpw.command")){
			
			if (args.length == 4){
				
				if (!(sender instanceof Player))
					return false;
				
				// A missing world only sends a message here; getLocation then returns null, so the
				// command also returns false.
				if (tpX.getServer().getWorld(args[0]) == null)
					sender.sendMessage(tpX.getConfig().getString("messages.tpw.world_not_found") + args[0]);
				
				Location targetLoc = getLocation(args[0], args[1], args[2], args[3]);
				
				if (targetLoc == null)
					return false;

				Teleport.teleport(tpX, (Player) sender, targetLoc, "TPW by " + sender.getName());
				
				return true;
				
			}else if (args.length == 5){
				
				Player p = tpX.getServer().getPlayer(args[0]);
				
				if (p == null){
					sender.sendMessage(tpX.getConfig().getString("messages.tpw.player_not_found") + args[0]);
					return false;
				}else if (!sender.hasPermission("darkness.tpw.other")){
					sender.sendMessage(cmd.getPermissionMessage());
					return true;
				}
				
				Location targetLoc = getLocation(args[1], args[2], args[3], args[4]);
				
				if (targetLoc == null)
					return false;

				Teleport.teleport(tpX, p, targetLoc, "TPW by " + sender.getName());
				
				return true;
				
			}
			
		}
		
		return false;
		
	}
	
	/**
	 * An unparseable number throws from Double.valueOf and is caught as null, e.g.
	 * ("world","10","abc","5") gives null, as does an unknown world name.
	 */
	private Location getLocation(String worlds, String xs, String ys, String zs){
		
		double x;
		double y;
		double z;
		World world;
		
		try {
		
			x = Double.valueOf(xs);
			y = Double.valueOf(ys);
			z = Double.valueOf(zs);
			world = tpX.getServer().getWorld(worlds);
			
			if (world == null)
				return null;
			
		} catch (Exception e) {
			
			return null;
			
		}
		
		return new Location(world, x, y, z);
		
	}

}
