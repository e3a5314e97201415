/*
 * Sets one Action built from ticks on the first call, then removes this task from the list on the
 * next.
 */
package meadow.core;

public class T_Wait extends Task {
	int ticks;
	Action wait;

	public T_Wait(LifeformEntity executing, int ticks) {
		super(executing);
		this.ticks = ticks;
	}

	public void computeNextAction() {
		if (wait == null) {
			wait = new Action(0, ticks);
			executing.setCurrentAction(wait);
		} else executing.getTasks().remove(this);
	}
}
