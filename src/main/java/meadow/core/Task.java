package meadow.core;

/**
 * Something a character pursues over many actions. The task on top of the character's task
 * list is asked for the next action whenever the current one has run out.
 */
public abstract class Task {
	public LifeformEntity executing;
	public String id;
	/** fulfillCurrentTask(s)(p) ends tasks of priority p and below. */
	public int priority = 1;

	public Task(LifeformEntity executing) {
		this.executing = executing;
	}

	public abstract void computeNextAction();

	/** Called when computeNextAction gave no action. */
	public void idleAction() {
		executing.setCurrentAction(new Action(0, 1));
	}
}
