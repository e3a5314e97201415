/*
 * A priority-2 task, paused during dialogs, that runs two counters kept in the lifeform's states.
 * State 0 resets after passing 53. State 1 spawns a Juice when it reaches 86 and resets after
 * passing 109.
 */
package meadow;

import meadow.core.LifeformEntity;
import meadow.core.Task;

public class T_Centi extends Task{
	
	public T_Centi(LifeformEntity executing){
		super(executing);
		id="centi";
		priority=2;
	}
	
	public void computeNextAction(){
		if(executing.havingDialog())
			return;
		// A counter at 0 is left alone, so counting begins only after something sets it above 0.
		if(executing.getState(0)>0){
			executing.setState(executing.getState(0)+1,0);
			if(executing.getState(0)>53)
				executing.setState(0,0);
		}
		if(executing.getState(1)>0){
			executing.setState(executing.getState(1)+1,1);
			if(executing.getState(1)==86){
				// The juice is placed at the lifeform's origin, moved 7 in y.
				new Juice(executing.getMeadow(),executing.originX,executing.originY+7,"juice");
			}
			if(executing.getState(1)>109)
				executing.setState(0,1);
		}
	}
}
