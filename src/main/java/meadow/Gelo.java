/*
 * A takeable pile of sugar whose state 0 decides whether it is described and drawn as mixed with
 * soil (0) or pure (any other value). Taking it moves it from the meadow into the taker's
 * inventory. Using something with it hands the action to that item when the item's GFX ID is "alu"
 * or "glas".
 */
package meadow;

import java.awt.Image;

import meadow.core.Entity;
import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

public class Gelo extends SolidEntity {

	// Constructor //
	public Gelo() {
		super();
	}
	
	public Gelo(Meadow meadow, int x, int y, String id) {
		super(meadow, x, y, id);
	}
	
	
	

	// When looked at
	public void isLookedAt(LifeformEntity origin) {
		if (getState(0) == 0) {
			String[][] text = {{" A pile of sugar. ", " It is mixed with ", " very fine lumps  ", "     of soil.      " }};
			int[] length = {40};		

			origin.talk(text, length);
		}
		else {
			String[][] text = {{"  A pile of pure  ",
								"      sugar. "}};
			int[] length = {20};		

			origin.talk(text, length);
		}
	}
	
	
	// Takeable //
	public boolean takeable() {
		return true;
	}
	

	// When taken //
	public void isTakenBy(LifeformEntity origin) {
		getMeadow().getEntities().delete(this);
		origin.getInventory().insertItem(this);
	}


	// Useable with //
	public boolean useableWith() {
		return true;
	}
	

	// When used with ... //
	public void isUsedByWith(LifeformEntity origin, Entity item) {
		// The item's own isUsedByWith is called with this sugar as its argument, so the
		// combination is handled on the item's side. A null item or a null GFX ID would throw
		// NullPointerException here.
		if (item.getGFXID().equals("alu")) {
			item.isUsedByWith(origin, this);
			return;
		}
		else if (item.getGFXID().equals("glas")) {
			item.isUsedByWith(origin, this);
			return;
		}
		else {
			String[][] text = {{"  This won't work.  "}};
			int[] length = {15};
			origin.talk(text, length);
		}
	}
	
	
	// GFX-ID //
	public String getGFXID() {
		return "gelo";
	}

	// Current image //
	public Image currentImage() {
		if (getState(0) == 0) {
			return gfx[0][0][0];
		}
		else {
			return gfx[0][0][1];
		}
	}
	
	// Icon image //
	public Image getGfxIcon() {
		// The inventory icon uses gfxIcon for the soiled pile and the third frame, gfx[0][0][2],
		// for pure sugar.
		if (getState(0) == 0) {
			return gfxIcon;
		}
		else {
			return gfx[0][0][2];
		}
	}
}
