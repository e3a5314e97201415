package meadow.core;

import java.util.Vector;

/**
 * The options a character (listening) offers to whoever uses it (talking). The options stand
 * in numbered boxes, one of them shown; a cursor row is where remove() takes one away.
 */
public class DialogBox {
	public LifeformEntity talking;
	public LifeformEntity listening;
	Vector boxes = new Vector();
	int box = 1;
	int row;

	public DialogBox(LifeformEntity owner) {
		listening = owner;
	}

	/** The shown box's options, top first. */
	Vector rows() {
		while (boxes.size() <= box) boxes.addElement(new Vector());
		return (Vector)boxes.elementAt(box);
	}

	/** Puts the option on top of box b. */
	public void add(DialogElements e, int b) {
		int shown = box;
		box = b;
		rows().insertElementAt(e, 0);
		box = shown;
	}

	public void initializeDialog(LifeformEntity user) {
		talking = user;
		row = 0;
		listening.getMeadow().getMCP().dialog = this;
	}

	public void endDialog() {
		MCP mcp = listening.getMeadow().getMCP();
		if (mcp.dialog == this) mcp.dialog = null;
	}

	public void setCurrentRow(int r) {
		row = r;
	}
	public void setCurrentRowLast() {
		row = rows().size() - 1;
	}
	/** Takes the cursor's row away; the cursor stays on the last row at most. */
	public void remove() {
		rows().removeElementAt(row);
		row = Math.min(row, rows().size() - 1);
	}
	public void setCurrentDialogBox(int b) {
		box = b;
	}

	void choose(int r) {
		row = r;
		((DialogElements)rows().elementAt(r)).effect();
	}
}
