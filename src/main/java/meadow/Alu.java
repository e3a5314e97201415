/*
 * A takeable piece of foil whose state slot 0 is 0 until it is pierced and 1 after. Using it with
 * an entity whose graphics ID is "pin" pierces it. Using the pierced foil with a "gelo" entity
 * whose slot 0 is 0 advances that entity to 1. The looked-at text, scene image and inventory icon
 * all follow the foil's own slot.
 */
package meadow;

import java.awt.Image;

import meadow.core.Entity;
import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

//######################################################################
//######################################################################
//##                        Alu                                 ##
//######################################################################
//######################################################################

public class Alu extends SolidEntity {
	public Alu() {
	}
	
	public Alu(Meadow m, int x, int y, String s) {
		super(m, x, y, s);
	}
	
	public void isLookedAt(LifeformEntity looker) {
		if (getState(0)==0) {
		String t[][]={{" A small piece of ","    tin foil.     "}};
		int l[]={20};
		looker.talk(t,l);
		} else {
		String t[][]={{" A small piece of ","    tin foil.     "},{" There are small  ","holes pierced into","       it.        "}};
		int l[]={20,30};
		looker.talk(t,l);
		}
	}

	public boolean takeable ()
	{
		return true;
	}
	/**
	 * Removes the foil from its meadow's entity list first, then adds it to the taker's inventory.
	 */
	public void isTakenBy(LifeformEntity taker) {
		getMeadow().getEntities().delete(this);
		taker.getInventory().insertItem(this);
	}
	public boolean useableWith () {
		return true;
	}

	public void isUsedByWith(LifeformEntity taker, Entity object) {
		if (object.getGFXID().equals("pin")) {
			if (getState(0)==0) {
				String t[][]={{" I pierced several ","  holes into it.   "}};
				int l[]={20};
				taker.talk(t,l);
				// setState(1,0) sets slot 0 to 1; both the "already" reply and the gelo branch
				// test for this value.
				setState(1,0);
			} else {
				String t[][]={{"It has been pierced ","      already.      "}};
				int l[]={20};
				taker.talk(t,l);
			}
		} else if (object.getGFXID().equals("gelo")&&object.getState(0)==0&&getState(0)==1) {
			// Reached only if the gelo is in state 0 and the foil is pierced.
			String t[][]={{"I use the foil as a ", " filter to seperate ","   the sugar from   ","     the soil.  "}};
			int l[]={40};
			taker.talk(t,l);
			// Once the gelo's slot 0 is 1 its condition fails, so a repeat use falls through to
			// "This won't work."
			object.setState(1,0);
		} else {
			String t[][]={{"  This won't work.  "}};
			int l[]={15};
			taker.talk(t,l);
		}
	}
	
	public String getGFXID() {
		return "alu";
	}

	public Image currentImage() {
		if (getState(0)==0) return gfx[0][0][0];
		else return gfx[0][0][1];
	}

	public Image getGfxIcon() {
      if (getState(0)==0) return gfxIcon;
      else return gfx[0][0][2];
	}
}
