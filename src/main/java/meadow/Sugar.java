/*
 * A sugar pile with the same look and take logic as the salt pile, but it can't be used with
 * anything. states[0] of 0 means large and any other value small. That choice selects the
 * description and the frame, and decides whether taking leaves the pile behind.
 */
package meadow;

import java.awt.Image;

import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

public class Sugar extends SolidEntity{
	
	public Sugar(){
		super();
	}
	
	public Sugar(Meadow pMeadow, int pX, int pY, String pId) {
		super(pMeadow, pX, pY, pId);
	}
	
	public void isLookedAt(LifeformEntity origin){
		if(states[0]==0){
			String[][] text = {{"    A large pile    ","      of sugar.     "}};
			int[] length = {20};
			origin.talk(text, length);
		}
		else{
			String[][] text = {{"    A small pile    ","      of sugar.     "}};
			int[] length = {20};
			origin.talk(text, length);
		}
	}
	
	public boolean takeable(){
		return true;
	}
	
	public void isTakenBy(LifeformEntity origin){
		// A large pile stays in place. The taker gets a pinch as a new Sugar with state 0 set to
		// 1.
		if(states[0]==0){
			String[][] text = {{"   I take a pinch.   "}};
			int[] length = {15};
			origin.talk(text, length);
			Sugar small=new Sugar(getMeadow(), 194, 642, "sugar");
			small.setState(1,0);
			// The pinch is removed from the meadow's entities right after it is built, so it
			// exists only as an inventory item.
			getMeadow().getEntities().delete(small);
			origin.getInventory().insertItem(small);
		}
		else{
			getMeadow().getEntities().delete(this);
			origin.getInventory().insertItem(this);
		}
	}
	
	public Image currentImage(){
		if(states[0]==0)
			return gfx[0][0][0];
		return gfx[0][0][1];
	}
	
	public String getGFXID(){
		return "sugar"; 
	}
}
