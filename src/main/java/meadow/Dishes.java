/*
 * A pile of plates the hero can take from. states[0] of 0 marks the pile and any other value a
 * single plate; looking, taking, the scene image and the icon all branch on it.
 */
package meadow;

import java.awt.Image;

import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

public class Dishes extends SolidEntity {

	public Dishes() {
		super();
	}
	
	public Dishes(Meadow meadow, int x, int y, String id) {
		super(meadow, x, y, id);
	}
	
	
	public void isLookedAt(LifeformEntity origin) {
		if (states[0] == 0) {
			String[][] text = {{"   A pile of clean   ", "    white plates.    "}};
			int[] length = {20};		

			origin.talk(text, length);
		}
		else {
			String[][] text = {{"A clean white plate."}};
			int[] length = {15};		

			origin.talk(text, length);
		}
	}
	
	
	public boolean takeable() {
		return true;
	}
	
	
	public void isTakenBy(LifeformEntity origin) {
		// Taking from the pile leaves this entity in the meadow and hands over a new Dishes built
		// with setState(1,0). Because the pile keeps its state, it can be taken from again and
		// again.
		if (states[0] == 0) {				
			String[][] text = {{"   I take one.   "}};
			int[] length = {15};
			origin.talk(text, length);
			
			Dishes small = new Dishes(getMeadow(), 194, 642, "dishes");	
			small.setState(1,0);
			
			getMeadow().getEntities().delete(small);
			origin.getInventory().insertItem(small);
		}
		else {
			// A single plate moves itself: it leaves the meadow's entities and goes into the
			// taker's inventory.
			getMeadow().getEntities().delete(this);
			origin.getInventory().insertItem(this);
		}
	}
	
	
	public Image currentImage() {
		if (states[0] == 0) {
			return gfx[0][0][0];
		}
		else {
			return gfx[0][0][1];
		}
	}
	
	public Image getGfxIcon() {
		if (states[0] == 0) {
			return gfxIcon;
		}
		else {
			return gfx[0][0][2];
		}
	}
	
	 public String getGFXID() {
		 return "dishes";
	}
}
