package meadow.core;

import java.awt.Image;
import java.util.Vector;

/**
 * One place of the game: its background picture, walls, waypoints, triggers and entities. Its
 * id is the background's name.
 */
public class Meadow {
	public Walls walls = new Walls();
	MCP mcp;
	String id;
	Image background;
	Image overlay;
	int overlayX, overlayY, overlayOriginY;
	EntityList entities = new EntityList();
	Vector triggers = new Vector();
	Vector waypoints = new Vector();

	public Meadow(MCP mcp, String backgroundGFX) {
		this.mcp = mcp;
		id = backgroundGFX;
		background = mcp.loadImage(backgroundGFX);
	}

	/**
	 * The meadow's foreground picture (the background's name with "_overlay"), drawn at (x, y)
	 * over everyone whose feet are above originY, if visible.
	 */
	public void addOverlay(int x, int y, int originX, int originY, boolean visible) {
		overlay = visible ? mcp.loadImage(id + "_overlay") : null;
		overlayX = x;
		overlayY = y;
		overlayOriginY = originY;
	}

	public EntityList getEntities() {
		return entities;
	}
	public void addEntity(SolidEntity e) {
		e.meadow = this;
		entities.addElement(e);
	}
	public MCP getMCP() {
		return mcp;
	}
	public String getId() {
		return id;
	}
}
