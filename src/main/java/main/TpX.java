/*
 * Plugin entry point: on enable it writes default config values into the saved config and binds
 * the tpreturn and tpw commands to their executors.
 */
package main;

import org.bukkit.plugin.java.JavaPlugin;

public class TpX extends JavaPlugin {
	
	public void onEnable(){
				
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		getCommand("tpreturn").setExecutor(new TpReturn(this));
		getCommand("tpw").setExecutor(new TpWorld(this));
				
	}
	
	public void onDisable(){
		
		System.out.println("[TpX] Disabled.");
		
	}
	
}
