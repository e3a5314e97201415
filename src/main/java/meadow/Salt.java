/*
 * A salt pile that can be looked at, taken, or used with a glass. states[0] of 0 means a large
 * pile and any other value a small one. That choice sets its description, its frame and what
 * taking does.
 */
package meadow;

import java.awt.Image;

import meadow.core.Entity;
import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

public class Salt extends SolidEntity{
	
	public Salt(){
		super();
	}
	
	public Salt(Meadow pMeadow, int pX, int pY, String pId) {
		super(pMeadow, pX, pY, pId);
	}
	
	public void isLookedAt(LifeformEntity origin){
		if(states[0]==0){
			String[][] text = {{"    A large pile    ","      of salt.      "}};
			int[] length = {20};
			origin.talk(text, length);
		}
		else{
			String[][] text = {{"    A small pile    ","      of salt.      "}};
			int[] length = {20};
			origin.talk(text, length);
		}
	}
	
	public boolean takeable(){
		return true;
	}
	
	public void isTakenBy(LifeformEntity origin){
		// Taking a large pile never removes it. The taker gets a pinch as a new small pile
		// instead.
		if(states[0]==0){
			String[][] text = {{"   I take a pinch.   "}};
			int[] length = {15};
			origin.talk(text, length);
			// The pinch is built in the meadow and then deleted from its entities, so it ends up
			// only in the taker's inventory. setState(1,0) marks it small.
			Salt small=new Salt(getMeadow(), 194, 642, "salt");
			small.setState(1,0);
			getMeadow().getEntities().delete(small);
			origin.getInventory().insertItem(small);
		}
		else{
			// A small pile itself moves out of the meadow's entities into the taker's inventory.
			getMeadow().getEntities().delete(this);
			origin.getInventory().insertItem(this);
		}
	}
	
	public boolean useableWith(){
		return true;
	}
	
	public void isUsedByWith(LifeformEntity origin, Entity item){
		// Only an item with GFX id "glas" handles this combination, so the call is passed back to
		// it with this salt as the item.
		if(item.getGFXID().equals("glas"))
			item.isUsedByWith(origin, this);
		else{			
			String[][] text = {{"  This won't work.  "}};
			int[] length = {15};
			origin.talk(text, length);
		}
	}
	
	public Image currentImage(){
		// Frame 0 is the large pile and frame 1 the small one.
		if(states[0]==0)
			return gfx[0][0][0];
		return gfx[0][0][1];
	}
	
	public String getGFXID(){
		return "salt"; 
	}
}
