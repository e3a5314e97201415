package meadow.core;

import java.awt.Color;
import java.awt.Image;

/**
 * A thing or character that is drawn in its meadow: its pictures gfx[set][direction][frame],
 * loaded by its gfx id, are drawn with the point (upperLeftX, upperLeftY) on its feet. It can
 * talk: lines above it, block after block.
 */
public class SolidEntity extends Entity {
	protected Image gfx[][][];
	protected Image gfxIcon;
	protected int height, width;
	protected int upperLeftX, upperLeftY;
	protected Color talkingColor = Color.white;
	String talkText[][];
	int talkLength[];
	int talkBlock, talkTime;

	public SolidEntity() {
	}

	public SolidEntity(Meadow m, int x, int y, String id) {
		gfxid = id;
		originX = x;
		originY = y;
		m.addEntity(this);
		MCP mcp = m.getMCP();
		gfx = mcp.loadGfx(getGFXID());
		gfxIcon = mcp.loadImage(getGFXID() + "_icon");
		width = gfx[0][0][0].getWidth(mcp);
		height = gfx[0][0][0].getHeight(mcp);
		upperLeftX = width / 2;
		upperLeftY = height;
	}

	public Image currentImage() {
		return gfx[0][0][0];
	}
	public Image getGfxIcon() {
		return gfxIcon;
	}
	public Inventory getInventory() {
		return null;
	}
	public boolean controlledByPlayer() {
		return false;
	}
	public boolean isMoving() {
		return false;
	}

	/** Block i of text shows for length[i] ticks; a block {""} keeps the speaker silent. */
	public void talk(String text[][], int length[]) {
		talkText = text;
		talkLength = length;
		talkBlock = 0;
		talkTime = length[0];
	}
	public boolean isTalking() {
		return talkText != null;
	}
	public boolean isSayingSth() {
		if (talkText == null) return false;
		String lines[] = talkText[talkBlock];
		for (int i = 0; i < lines.length; i++)
			if (lines[i].trim().length() > 0) return true;
		return false;
	}

	/** One game tick. */
	void tick() {
		if (talkText != null && --talkTime <= 0) {
			if (++talkBlock < talkText.length) talkTime = talkLength[talkBlock];
			else talkText = null;
		}
	}
}
