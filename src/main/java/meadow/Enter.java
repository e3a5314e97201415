/*
 * A fixed "do not enter" sign. It cannot be taken, plays no take animation, shows its warning when
 * looked at, and draws the frame for its current direction.
 */
package meadow;

import java.awt.Image;

import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

public class Enter extends SolidEntity {

	// constructor
	public Enter() {
		super();
	}
	
	public Enter(Meadow meadow, int x, int y, String id) {
		super(meadow, x, y, id);
	}
	
	// this entity cannot be taken
	public boolean takeable() {
		return false;
	}
	  
	// when looked at //
	public void isLookedAt(LifeformEntity origin) {
		String[][] text = {{"  This sign says   ", " \" DO NOT ENTER! ", "NOTHING INTERESTING", "BEYOND THIS POINT \"."}};
	    int[] length = {40};
	    origin.talk(text, length);
	}
	
	public boolean playTakeAnimation() {
		return false;
	}
   
	public String getGFXID() {
		return "enter";
	}     
	
	public Image currentImage() {
		 // The first and last indices stay at 0, and direction picks the middle one.
		 return gfx[0][direction][0];
	}	
}
