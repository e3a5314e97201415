/*
 * An exit trigger with reach 50 that pushes a player-controlled, moving entity on through the
 * exit. This only happens when its current action has under 9 left and the MCP reports this
 * trigger as the exit.
 */
package meadow;

import meadow.core.Action;
import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;
import meadow.core.TriggerEntity;

public class TE_Exit extends TriggerEntity{

	int steps=8;
	
	public TE_Exit(Meadow origin,int x,int y, int dir){
		super(origin,x,y);
		distance=50;
		direction=dir;
	}
	
	public void triggeredAction(SolidEntity trigger){
		// For example, a remaining time of 5 becomes a new action 1 lasting 5 + 8 = 13, facing the
		// exit's direction.
		if(trigger.controlledByPlayer() && trigger.isMoving() && 
				((LifeformEntity)trigger).getCurrentAction().getRemainingTime()<9 &&
				getMeadow().getMCP().exit()==this){
				trigger.setDirection(direction);
				((LifeformEntity)trigger).setCurrentAction(new Action(1,((LifeformEntity)trigger).getCurrentAction().getRemainingTime()+steps));
			}
	}
	
	public boolean isExit(){
		return true;
	}
}
