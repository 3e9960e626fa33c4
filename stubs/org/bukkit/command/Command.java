// Stand-in for Bukkit's Command and PluginCommand: a command of plugin.yml and its executor.
package org.bukkit.command;

import java.util.Map;

public class Command {

	private final String name;
	private final Map<String, Object> entry;
	private CommandExecutor executor;

	public Command(String name, Map<String, Object> entry){
		this.name = name;
		this.entry = entry;
	}

	public String getName(){ return name; }

	public String getPermissionMessage(){ return (String) entry.get("permission-message"); }

	public void setExecutor(CommandExecutor executor){ this.executor = executor; }

	/**
	 * No permission check here, unlike Bukkit's PluginCommand, which tests the command's
	 * permission first.
	 */
	public void execute(CommandSender sender, String[] args){
		if (!executor.onCommand(sender, this, name, args))
			sender.sendMessage(((String) entry.get("usage")).replace("<command>", name));
	}

}
