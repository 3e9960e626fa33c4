// Stand-in for Bukkit's World: only its name.
package org.bukkit;

public class World {

	private final String name;

	public World(String name){ this.name = name; }

	public String toString(){ return name; }

}
