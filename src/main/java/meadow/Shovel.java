/*
 * A shovel that can be described and picked up. While the linked entity 0, a Bug, has state 0 of
 * 0, that Bug guards it against any taker whose GFX id isn't "bug".
 */
package meadow;

import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

public class Shovel extends SolidEntity{
	
	public Shovel(){
		super();
	}
	
	public Shovel(Meadow pMeadow, int pX, int pY, String pId) {
		super(pMeadow, pX, pY, pId);
	}
	
	public void isLookedAt(LifeformEntity origin){
		String[][] text = {{"  A sturdy shovel.  "}};
		int[] length = {15};
		origin.talk(text, length);
	}
	
	public boolean takeable(){
		return true;
	}
	
	public void isTakenBy(LifeformEntity origin){
		// If entity 0 is absent, its state 0 is nonzero, or the taker is a bug, the shovel moves
		// into the inventory. Otherwise the Bug's protectShovel runs and the shovel stays in the
		// meadow.
		if(getEntity(0)!=null && getEntity(0).getState(0)==0 && !origin.getGFXID().equals("bug"))
			((Bug) getEntity(0)).protectShovel(this, origin);
		else{
			getMeadow().getEntities().delete(this);
			origin.getInventory().insertItem(this);
		}
	}
	
	public String getGFXID(){
		return "shovel"; 
	}
}
