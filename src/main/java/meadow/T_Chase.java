/*
 * A task that chases a thief. While the thief is on another meadow or more than 100 away, it
 * queues another T_GoExactlyTo. Once close, it stops the thief facing the chaser, deletes every
 * "glas" item from the thief, scolds them, and ends the task.
 */
package meadow;

import java.util.Vector;

import meadow.core.Action;
import meadow.core.LifeformEntity;
import meadow.core.MeadowArithmetics;
import meadow.core.SolidEntity;
import meadow.core.T_GoExactlyTo;
import meadow.core.Task;

public class T_Chase extends Task{
	
	LifeformEntity thief;
		
	public T_Chase(LifeformEntity executing, LifeformEntity thief){
		super(executing);
		this.thief=thief;
		id="chase";
	}
	
	public void computeNextAction(){
		if(executing.getMeadow()==thief.getMeadow()){
			if(MeadowArithmetics.distance(executing,thief)>100){
				executing.getTasks().addTask(new T_GoExactlyTo(executing, thief));
				return;
			}
					
			// Action 0 lasting 30, with the next action cleared, holds the thief in place during
			// the scolding.
			thief.setCurrentAction(new Action(0,30));
			thief.setNextAction(null);
			thief.setDirection(MeadowArithmetics.heading(thief,executing));
		
			// The glasses are only deleted from the thief's inventory. They are not handed to the
			// chaser.
			Vector v = thief.getInventory().findItems("glas");
			for(int i=0; i<v.size(); i++){
				thief.getInventory().deleteItem((SolidEntity)v.get(i));
			}
			// State 0 of 0 is the value TE_ExitCafeteria checks on its linked entity before
			// starting a new chase.
			executing.setState(0,0);
			String[][] text = {{"You can't just take ",
				"  take these cups   ",
				"    outside the     ",
				"     cafeteria.     "}, 
				{"Give them back to me",
				"    immediatly.     "}};
			int[] length = {40, 20};
			executing.talk(text, length);
			// Ends the chase and sets max speed to 6.2, down from the chase's 7.3.
			executing.getTasks().fulfillCurrentTask(1);
			executing.setMaxSpeed(6.2);
		}
		else{
			// Distance is only measured within one meadow, so across meadows the chaser just keeps
			// following.
			executing.getTasks().addTask(new T_GoExactlyTo(executing, thief));
		}
	}
	
	public void idleAction(){
	}
}
