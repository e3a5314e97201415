/*
 * A trigger zone with reach 120 that turns back whoever enters it. The entrant says the corridor
 * holds nothing of interest and faces the configured direction. It then gets action 0 lasting 12,
 * followed by action 1 lasting 24.
 */
package meadow;

import meadow.core.Action;
import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;
import meadow.core.TriggerEntity;

public class TE_Boring extends TriggerEntity{
	int direction=0;
	
	public TE_Boring(Meadow origin, int x, int y, int dir){
		super(origin,x,y);
		distance=120;
		direction=dir;
	}
	
	public void triggeredAction(SolidEntity trigger){
		String[][] text = {{"   There is truly   ","nothing interesting ", " down this corrdor. "}};
		int[] length = {45};
		trigger.talk(text, length);
		// The trigger is cast to LifeformEntity so both actions can be queued. The new next action
		// replaces whatever was queued before.
		trigger.setDirection(direction);
		((LifeformEntity)trigger).setCurrentAction(new Action(0,12));
		((LifeformEntity)trigger).setNextAction(new Action(1,24));
	}
}
