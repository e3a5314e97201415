package meadow.core;

/**
 * Base of everything that has a place in a meadow: the feet (originX, originY), a direction
 * (0 east, counted anticlockwise in eighths: 2 north, 4 west, 6 south), state slots, links to
 * other entities, and the hooks that the verbs call. The hooks do nothing by default.
 */
public class Entity {
	public int originX;
	public int originY;
	public int direction;
	protected Meadow meadow;
	protected int states[] = new int[10];
	protected Entity links[] = new Entity[10];
	String gfxid;

	public Meadow getMeadow() {
		return meadow;
	}
	public String getGFXID() {
		return gfxid;
	}
	public int getState(int slot) {
		return states[slot];
	}
	public void setState(int value, int slot) {
		states[slot] = value;
	}
	public Entity getEntity(int slot) {
		return links[slot];
	}
	public void setEntity(Entity entity, int slot) {
		links[slot] = entity;
	}
	public void setDirection(int direction) {
		this.direction = direction;
	}
	public boolean isAlive() {
		return false;
	}

	public void isLookedAt(LifeformEntity looker) {
	}
	public void isTakenBy(LifeformEntity taker) {
	}
	public void isUsedBy(LifeformEntity user) {
	}
	public void isUsedByWith(LifeformEntity user, Entity item) {
	}
	public void isDropped(LifeformEntity dropper) {
	}
	public boolean takeable() {
		return false;
	}
	public boolean useable() {
		return false;
	}
	public boolean useableWith() {
		return false;
	}
	public boolean playTakeAnimation() {
		return true;
	}
	public boolean playUseAnimation() {
		return true;
	}
	/** False: the mouse does not pick it. */
	public boolean visible() {
		return true;
	}
	/** False: lies flat, drawn below everything that stands. */
	public boolean solid() {
		return true;
	}
	public boolean isExit() {
		return false;
	}
}
