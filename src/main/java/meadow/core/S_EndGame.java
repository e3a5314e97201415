package meadow.core;

/**
 * Ends the game once nobody talks any more.
 */
public class S_EndGame extends Script {

	boolean execute(MCP mcp) {
		for (int i = 0; i < mcp.levels.length; i++) {
			EntityList v = mcp.levels[i].getEntities();
			for (int j = 0; j < v.size(); j++)
				if (((SolidEntity)v.elementAt(j)).isTalking()) return false;
		}
		mcp.quit();
		return true;
	}
}
