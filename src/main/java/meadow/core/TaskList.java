package meadow.core;

import java.util.Vector;

/**
 * A character's tasks: the last added runs first, the one below resumes when it is done.
 */
public class TaskList {
	Vector tasks = new Vector();

	public void addTask(Task t) {
		tasks.addElement(t);
	}

	Task current() {
		return tasks.isEmpty() ? null : (Task)tasks.lastElement();
	}

	void remove(Task t) {
		tasks.removeElement(t);
	}

	public void fulfillCurrentTask(int priority) {
		Task t = current();
		if (t != null && t.priority <= priority) remove(t);
	}

	public void fulfillCurrentTasks(int priority) {
		for (int i = tasks.size() - 1; i >= 0; i--)
			if (((Task)tasks.elementAt(i)).priority <= priority) tasks.removeElementAt(i);
	}
}
