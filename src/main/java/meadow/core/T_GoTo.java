package meadow.core;

import java.util.Vector;

/**
 * Goes near the target, also into other meadows, around walls by the waypoints. A target
 * beyond a wall is gone to as near as the walls let. Ends when the walk is stopped by a wall
 * or replaced by another action.
 */
public class T_GoTo extends Task {
	static final double BLOCKED = 100000;
	Entity target;
	int near = 40;
	Action walk;

	public T_GoTo(LifeformEntity executing, Entity target) {
		super(executing);
		this.target = target;
	}

	public void computeNextAction() {
		if (walk != null && (executing.getCurrentAction() != walk
				|| walk.object1 != null && MeadowArithmetics.distance(executing, walk.object1) > 1)) {
			done();
			return;
		}
		Entity next = nextStep();
		double d = next == null ? 0 : MeadowArithmetics.distance(executing, next);
		if (next == target) d -= near;
		if (next == null || next.getMeadow() == executing.getMeadow() && d < 1) {
			done();
			return;
		}
		if (next.getMeadow() != executing.getMeadow()) {
			executing.moveTo(next.getMeadow(), next.originX, next.originY);
			walk = new Action(0, 1);
		} else {
			double f = d / MeadowArithmetics.distance(executing, next);
			walk = new Action(1, (int)Math.ceil(d / executing.maxSpeed));
			walk.object1 = new EntityDummy((int)Math.round(executing.originX + (next.originX - executing.originX) * f),
					(int)Math.round(executing.originY + (next.originY - executing.originY) * f), executing.getMeadow());
			executing.setDirection(MeadowArithmetics.heading(executing, next));
		}
		executing.setCurrentAction(walk);
	}

	void done() {
		executing.getTasks().remove(this);
	}

	/**
	 * The first point of the shortest route to the target that is not where the walker stands,
	 * or null where the target's meadow cannot be reached.
	 */
	Entity nextStep() {
		Vector nodes = new Vector();
		nodes.addElement(executing);
		Meadow levels[] = executing.getMeadow().getMCP().getLevels();
		for (int i = 0; i < levels.length; i++) nodes.addAll(levels[i].waypoints);
		nodes.addElement(target);
		int n = nodes.size();
		double cost[] = new double[n];
		int from[] = new int[n];
		boolean reached[] = new boolean[n];
		for (int i = 1; i < n; i++) cost[i] = Double.POSITIVE_INFINITY;
		while (true) {
			int u = -1;
			for (int i = 0; i < n; i++)
				if (!reached[i] && cost[i] < Double.POSITIVE_INFINITY && (u < 0 || cost[i] < cost[u])) u = i;
			if (u < 0) break;
			reached[u] = true;
			for (int v = 0; v < n; v++) {
				double c = cost[u] + edge((Entity)nodes.elementAt(u), (Entity)nodes.elementAt(v), v == n - 1);
				if (!reached[v] && c < cost[v]) {
					cost[v] = c;
					from[v] = u;
				}
			}
		}
		if (!reached[n - 1]) return null;
		Entity next = null;
		for (int v = n - 1; v != 0; v = from[v]) {
			Entity e = (Entity)nodes.elementAt(v);
			if (e.getMeadow() != executing.getMeadow() || MeadowArithmetics.distance(executing, e) >= 1 || e == target) next = e;
		}
		return next;
	}

	/** The length of a step from a to b; only the last step, to the goal, may run into a wall. */
	double edge(Entity a, Entity b, boolean toGoal) {
		if (a instanceof Waypoint && ((Waypoint)a).link == b) return 0;
		if (a.getMeadow() != b.getMeadow()) return Double.POSITIVE_INFINITY;
		double d = MeadowArithmetics.distance(a, b) + (b instanceof Waypoint ? ((Waypoint)b).cost : 0);
		if (a.getMeadow().walls.crosses(a.originX, a.originY, b.originX, b.originY))
			return toGoal ? d + BLOCKED : Double.POSITIVE_INFINITY;
		return d;
	}
}
