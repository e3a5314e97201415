package meadow.core;

public class MeadowArithmetics {

	/** The direction 0..7 from a towards b (0 east, 2 north; screen y grows downwards). */
	public static int heading(Entity a, Entity b) {
		double angle = Math.atan2(a.originY - b.originY, b.originX - a.originX);
		return ((int)Math.round(angle / (Math.PI / 4)) + 8) % 8;
	}

	public static double distance(Entity a, Entity b) {
		return Math.hypot(b.originX - a.originX, b.originY - a.originY);
	}

	/** Joins waypoints of two meadows: a route reaching one goes on from the other. */
	public static void connect(Waypoint a, Waypoint b) {
		a.link = b;
		b.link = a;
	}
}
