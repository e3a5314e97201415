package meadow.core;

/**
 * What a character does for a number of ticks: 0 stand, 1 walk (towards object1 where it is
 * set, else in the character's direction), 2 look, 3 take, 4 use, 5 use with, 6 drop; the
 * verbs act on object1 (with object2, the item, for 5).
 */
public class Action {
	int action;
	int time;
	Entity object1;
	Entity object2;

	public Action(int action, int time) {
		this.action = action;
		this.time = time;
	}

	public int getActionInt() {
		return action;
	}
	public int remainingTime() {
		return time;
	}
	public int getRemainingTime() {
		return remainingTime();
	}
	public Entity getObject1() {
		return object1;
	}
}
