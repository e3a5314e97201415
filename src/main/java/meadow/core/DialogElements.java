package meadow.core;

/**
 * An option of a dialog box: its line, and what choosing it does.
 */
public abstract class DialogElements {
	public DialogBox d;
	public String text;

	public abstract void effect();
}
