package meadow.core;

import java.util.Vector;

/**
 * Steps that the game runs one after another, a step each tick until it is done.
 */
public class Script {
	Vector elements = new Vector();

	public void insertScriptElement(Script element) {
		elements.addElement(element);
	}

	/** Goes on for a tick; true once every step is done. */
	boolean execute(MCP mcp) {
		while (!elements.isEmpty()) {
			if (!((Script)elements.firstElement()).execute(mcp)) return false;
			elements.removeElementAt(0);
		}
		return true;
	}
}
