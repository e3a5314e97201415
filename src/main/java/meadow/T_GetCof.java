package meadow;

import meadow.core.Action;
import meadow.core.Entity;
import meadow.core.LifeformEntity;
import meadow.core.SolidEntity;
import meadow.core.T_Action;
import meadow.core.T_GoExactlyTo;
import meadow.core.T_Wait;
import meadow.core.Task;

public class T_GetCof extends Task{

	Entity coffee;
	SolidEntity customer;
	Glas cof = null;
	boolean init=false;
	
	public T_GetCof(LifeformEntity executing, SolidEntity customer, Entity coffee){
		super(executing);
		this.coffee=coffee;
		this.customer=customer;
		id="getCof";
	}
	
	public void computeNextAction(){
		// The first call only queues the walk to customer, a 30 wait and action 4 on coffee;
		// flipping init keeps this from repeating.
		if(!init){
			executing.setCurrentAction(new Action(0,40));
			executing.getTasks().addTask(new T_GoExactlyTo(executing, customer));
			executing.getTasks().addTask(new T_Wait(executing,30));
			executing.getTasks().addTask(new T_Action(executing,coffee,4));
			init=!init;
		}
		else if(executing.getNextAction()==null){
			if(executing.getMeadow().getId().equals("05cafeteria")){
				// A new state-1 Glas is removed from the meadow's entities and placed in customer's
				// inventory, so it exists only as an item.
				cof = new Glas(customer.getMeadow(), 333, 370, "glas");
				cof.setState(1,1);
				customer.getMeadow().getEntities().delete(cof);
				customer.getInventory().insertItem(cof);
				String[][] text = {{" Here's your coffee.",
					 "I am sorry but there",
					 " is not any sugar.  ",
					 "Someone stupid mixed",
					 "    it with soil.   "},
					{"   Oh! And please   ",
						"return the cup to me",
						"before you leave the",
						"     cafeteria!     "}};
				int[] length = {50, 40};
				executing.talk(text, length);
			}
			else{
				String[][] text = {{"I am sorry. We only",
					 "serve coffee inside",
					 "   the cafeteria.  "}};
				int[] length = {30};
				executing.talk(text, length);
			}
			// The task ends whether coffee was served or refused.
			executing.getTasks().fulfillCurrentTask(1);
		}
	}
	
	public void idleAction(){
	}
}
