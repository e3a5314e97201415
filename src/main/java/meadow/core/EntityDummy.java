package meadow.core;

/**
 * A bare position in a meadow, a target for the go-tasks.
 */
public class EntityDummy extends Entity {

	public EntityDummy(int x, int y, Meadow m) {
		originX = x;
		originY = y;
		meadow = m;
	}
}
