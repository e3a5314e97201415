package meadow.core;

/**
 * A spot that reacts to every character coming towards it within distance: each game tick,
 * triggeredAction is called for it.
 */
public class TriggerEntity extends Entity {
	public int distance = 250;

	public TriggerEntity(Meadow m, int x, int y) {
		originX = x;
		originY = y;
		meadow = m;
		m.triggers.addElement(this);
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public void triggeredAction(SolidEntity trigger) {
	}
}
