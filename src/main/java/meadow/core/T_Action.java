package meadow.core;

/**
 * Goes to the target (not where it is carried already), then does the action on it:
 * 2 look, 3 take, 4 use, 5 use with the item, 6 drop. The thing's hook runs when the action's
 * frames are over.
 */
public class T_Action extends T_GoTo {
	static final int FRAMES[] = {0, 0, 1, 7, 8, 8, 6};
	int action;
	Entity item;
	Action act;

	public T_Action(LifeformEntity executing, Entity target, int action) {
		super(executing, target);
		this.action = action;
	}

	T_Action(LifeformEntity executing, Entity target, int action, Entity item) {
		this(executing, target, action);
		this.item = item;
	}

	public void computeNextAction() {
		if (act == null) {
			if (carried()) done();
			else super.computeNextAction();
			return;
		}
		executing.getTasks().remove(this);
		if (executing.getCurrentAction() != act) return;
		if (action == 2) target.isLookedAt(executing);
		if (action == 3) target.isTakenBy(executing);
		if (action == 4) target.isUsedBy(executing);
		if (action == 5) target.isUsedByWith(executing, item);
		if (action == 6) target.isDropped(executing);
	}

	boolean carried() {
		return executing.inv.items.contains(target);
	}

	/** There: the action starts. */
	void done() {
		act = new Action(action, FRAMES[action]);
		act.object1 = target;
		act.object2 = item;
		if (!carried()) executing.setDirection(MeadowArithmetics.heading(executing, target));
		executing.setCurrentAction(act);
	}
}
