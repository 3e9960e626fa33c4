// Stand-in for Bukkit's Location, Block and Material; worlds are stone below y 64.
package org.bukkit;

public class Location {

	private final World world;
	private final double x, y, z;

	public Location(World world, double x, double y, double z){
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * This builds a new Location, while Bukkit's add changes this one and returns it.
	 */
	public Location add(double dx, double dy, double dz){ return new Location(world, x + dx, y + dy, z + dz); }

	public Block getBlock(){ return y < 64 ? Block.STONE : Block.AIR; }

	public String toString(){ return world + " " + x + " " + y + " " + z; }

	public enum Block {
		AIR, STONE;

		public Block getType(){ return this; }

		public boolean isSolid(){ return this == STONE; }
	}

}
