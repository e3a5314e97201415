/*
 * A cafeteria exit that first runs the normal exit logic. If the trigger then carries any glass
 * whose state 0 is 0, the linked Bee (entity 0, while its own state 0 is 0) starts chasing it.
 */
package meadow;

import java.util.Vector;

import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

public class TE_ExitCafeteria extends TE_Exit{
	
	public TE_ExitCafeteria(Meadow origin,int x,int y, int dir){
		super(origin,x,y,dir);
	}
	
	public void triggeredAction(SolidEntity trigger){
		super.triggeredAction(trigger);
		Vector v = trigger.getInventory().findItems("glas");
		boolean hasCoffee=false;
		// One matching glass is enough. The loop runs on without stopping, but the result is the
		// same.
		for(int i=0; i<v.size(); i++){
			if(((Glas)v.get(i)).getState(0)==0)
				hasCoffee=true;
		}
		if(hasCoffee && getEntity(0)!=null && getEntity(0).getState(0)==0)
			((Bee)getEntity(0)).chase((LifeformEntity)trigger);
	}
}
