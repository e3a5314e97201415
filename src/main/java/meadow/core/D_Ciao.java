/*
 * Choosing it makes the asker say "Bye." for 15 ticks and closes the dialog at once.
 */
package meadow.core;

/**
 * Ends the dialog.
 */
public class D_Ciao extends DialogElements {

	public D_Ciao(DialogBox d) {
		this.d = d;
		this.text = "Bye.";
	}

	public void effect() {
		String text[][] = {{"       Bye.       "}};
		int length[] = {15};
		d.talking.talk(text, length);
		d.endDialog();
	}
}
