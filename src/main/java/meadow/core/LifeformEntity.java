package meadow.core;

import javax.sound.sampled.Clip;

/**
 * A character: it walks, carries an inventory and follows its tasks. Each tick it goes on with
 * its current action; when that has run out it takes the next action, or asks its task for one.
 */
public class LifeformEntity extends SolidEntity {
	/** Pixels a tick. */
	public double maxSpeed = 5;
	public Inventory inv = new Inventory();
	protected Action currentAction = new Action(0, 1);
	Action nextAction;
	TaskList tasks = new TaskList();
	double px, py;
	int prevX, prevY;

	public LifeformEntity() {
	}

	public LifeformEntity(Meadow m, int x, int y, String id) {
		super(m, x, y, id);
		prevX = x;
		prevY = y;
	}

	public boolean isAlive() {
		return true;
	}
	public Inventory getInventory() {
		return inv;
	}
	public boolean owns(SolidEntity item) {
		return inv.items.contains(item);
	}
	public void setMaxSpeed(double speed) {
		maxSpeed = speed;
	}
	public TaskList getTasks() {
		return tasks;
	}
	public Action getCurrentAction() {
		return currentAction;
	}
	public void setCurrentAction(Action a) {
		currentAction = a;
	}
	public Action getNextAction() {
		return nextAction;
	}
	public void setNextAction(Action a) {
		nextAction = a;
	}
	public boolean controlledByPlayer() {
		return getMeadow().getMCP().player == this;
	}
	public boolean isMoving() {
		return currentAction.action == 1 && currentAction.time > 0;
	}
	public boolean havingDialog() {
		DialogBox d = getMeadow().getMCP().dialog;
		return d != null && (d.talking == this || d.listening == this);
	}

	/** A footstep, where the sound effects are loaded. */
	public void step() {
		Clip c = getMeadow().getMCP().stepSound;
		if (c != null) {
			c.setFramePosition(0);
			c.start();
		}
	}

	/** Into another meadow (or elsewhere in this one), standing. */
	void moveTo(Meadow m, int x, int y) {
		getMeadow().getEntities().delete(this);
		m.addEntity(this);
		originX = prevX = x;
		originY = prevY = y;
	}

	void tick() {
		super.tick();
		prevX = originX;
		prevY = originY;
		if (currentAction.time > 0) {
			if (currentAction.action == 1) walk();
			currentAction.time--;
		}
		if (currentAction.time > 0) return;
		if (nextAction != null) {
			currentAction = nextAction;
			nextAction = null;
			return;
		}
		Task t = tasks.current();
		if (t == null) currentAction = new Action(0, 1);
		else {
			t.computeNextAction();
			if (currentAction.time == 0) t.idleAction();
		}
	}

	/** One step towards the walk's goal, or in the direction; a wall ends the walk. */
	void walk() {
		if (Math.round(px) != originX || Math.round(py) != originY) {
			px = originX;
			py = originY;
		}
		double dx, dy;
		Entity to = currentAction.object1;
		if (to != null) {
			dx = (to.originX - px) / currentAction.time;
			dy = (to.originY - py) / currentAction.time;
		} else {
			dx = Math.cos(direction * Math.PI / 4) * maxSpeed;
			dy = -Math.sin(direction * Math.PI / 4) * maxSpeed;
		}
		if (getMeadow().walls.crosses(px, py, px + dx, py + dy)) {
			currentAction.time = 1;
			return;
		}
		px += dx;
		py += dy;
		originX = (int)Math.round(px);
		originY = (int)Math.round(py);
	}
}
