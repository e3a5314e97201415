/*
 * A priority-2 task that keeps a lifeform at one spot in the cafeteria. On each call, unless it is
 * in a dialog or talking, the lifeform gets action 0 lasting 15. It then either queues a walk to
 * point (750, 420) on level 5, or faces direction 6 when it is already in "05cafeteria" within 100
 * of that point.
 */
package meadow;

import meadow.core.Action;
import meadow.core.Entity;
import meadow.core.EntityDummy;
import meadow.core.LifeformEntity;
import meadow.core.MeadowArithmetics;
import meadow.core.T_GoTo;
import meadow.core.Task;

public class T_Bee extends Task{
	
	public T_Bee(LifeformEntity executing){
		super(executing);
		id="bee";
		priority=2;
	}
	
	public void computeNextAction(){
		if(executing.havingDialog() || executing.isTalking())
			return;
		executing.setCurrentAction(new Action(0,15));
		// The target point is wrapped in an EntityDummy so that both the distance check and T_GoTo
		// can use it.
		Entity dummy = new EntityDummy(750, 420, executing.getMeadow().getMCP().getLevels()[5]);
		double dist = MeadowArithmetics.distance(executing,dummy);
		// Being in any other meadow always queues the walk, whatever the distance.
		if(!executing.getMeadow().getId().equals("05cafeteria") || dist>100){
			executing.getTasks().addTask(new T_GoTo(executing,dummy));
		}
		else{
			if(!(executing.havingDialog() || executing.isTalking()))
				executing.setDirection(6);
		}
	}
}
