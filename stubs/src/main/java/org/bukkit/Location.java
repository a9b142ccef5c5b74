// Stand-in of the server's class, written from MLA's calls; not part of the plug-in.
package org.bukkit;

public class Location {

	private final double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Location add(double x, double y, double z) {
		return new Location(this.x + x, this.y + y, this.z + z);
	}
}
