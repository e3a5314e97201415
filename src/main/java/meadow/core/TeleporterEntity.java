package meadow.core;

/**
 * Takes whoever an exit carries out (a walk with no goal, see TE_Exit) to (toX, toY) in the
 * other meadow, where it stays.
 */
public class TeleporterEntity extends TriggerEntity {
	Meadow to;
	int toX, toY;

	public TeleporterEntity(Meadow from, int x, int y, Meadow to, int toX, int toY) {
		super(from, x, y);
		this.to = to;
		this.toX = toX;
		this.toY = toY;
	}

	public void triggeredAction(SolidEntity trigger) {
		LifeformEntity l = (LifeformEntity)trigger;
		if (!l.isMoving() || l.getCurrentAction().getObject1() != null) return;
		l.moveTo(to, toX, toY);
		l.setCurrentAction(new Action(0, 1));
		l.setNextAction(null);
		getMeadow().getMCP().exit = null;
	}
}
