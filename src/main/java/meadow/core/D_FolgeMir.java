package meadow.core;

/**
 * The listener follows the asker from now on, into other meadows too, until it is given
 * something else to do.
 */
public class D_FolgeMir extends DialogElements {

	public D_FolgeMir(DialogBox d) {
		this.d = d;
		this.text = "Follow me!";
	}

	public void effect() {
		String text[][] = {{"    Follow me!    "}};
		int length[] = {15};
		d.talking.talk(text, length);
		d.listening.getTasks().fulfillCurrentTasks(1);
		d.listening.getTasks().addTask(new T_GoTo(d.listening, d.talking) {
			/** There (or stopped): waits a little, then follows on. */
			void done() {
				walk = null;
				executing.setCurrentAction(new Action(0, 10));
			}
		});
		d.endDialog();
	}
}
