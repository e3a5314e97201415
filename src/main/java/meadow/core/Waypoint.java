package meadow.core;

/**
 * A node for routes around walls. A route through it counts cost extra pixels; connected
 * waypoints of two meadows let a route step from one meadow into the other.
 */
public class Waypoint extends Entity {
	int cost;
	Waypoint link;

	public Waypoint(Meadow m, int x, int y) {
		this(m, x, y, 0);
	}

	public Waypoint(Meadow m, int x, int y, int cost) {
		originX = x;
		originY = y;
		meadow = m;
		this.cost = cost;
		m.waypoints.addElement(this);
	}
}
