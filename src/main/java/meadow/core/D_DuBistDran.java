package meadow.core;

/**
 * The listener becomes the character that the mouse controls.
 */
public class D_DuBistDran extends DialogElements {

	public D_DuBistDran(DialogBox d) {
		this.d = d;
		this.text = "Your turn.";
	}

	public void effect() {
		String text[][] = {{"    Your turn.    "}};
		int length[] = {15};
		d.talking.talk(text, length);
		d.endDialog();
		d.listening.getMeadow().getMCP().setPlayerThread(d.listening);
	}
}
