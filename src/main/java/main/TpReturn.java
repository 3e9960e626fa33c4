/*
 * Handles /tpreturn by sending a player back to the location they last teleported from. That
 * location is stored per player UUID in originalLoc, which the listener registered by the
 * constructor fills.
 */
package main;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpReturn implements CommandExecutor {

	protected HashMap<UUID, Location> originalLoc = new HashMap<>();

	protected TpX tpX;

	public TpReturn(TpX darkness){

		tpX = darkness;

		darkness.getServer().getPluginManager().registerEvents(new TpReturnListener(this), darkness);

	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

		if (cmd.getName().equalsIgnoreCase("tpreturn") && sender.hasPermission("tpx.tpreturn.command"))
			if (args.length == 0 && sender instanceof Player){

				Player p = (Player) sender;

				// Without a stored origin, the no_origin message is sent and false is returned, so
				// Bukkit also shows the command's usage.
				if (originalLoc.containsKey(p.getUniqueId())){

					Teleport.teleport(tpX, p, originalLoc.get(p.getUniqueId()), "TP Return");

					return true;

				}else
					p.sendMessage(tpX.getConfig().getString("messages.tp_return.no_origin"));

			}

		return false;

	}

}
