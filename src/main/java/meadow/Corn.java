/*
 * A single sweetcorn grain that can be looked at and taken. Taking it has the taker say "Yummy!",
 * then moves the grain from its meadow's entity list into the taker's inventory.
 */
package meadow;

import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

//######################################################################
//######################################################################
//##                        Corn                                 ##
//######################################################################
//######################################################################

public class Corn extends SolidEntity {
	
	public Corn() {
	}
	
	public Corn(Meadow m, int x, int y, String s) {
		super(m, x, y, s);
	}
	
	public void isLookedAt(LifeformEntity looker) {
		String t[][]={{"    A grain of   ","    sweetcorn.   "},{"    It is kind   ","     of oily.    "}};
		int l[]={20,20};
		looker.talk(t,l);
	}
	public boolean takeable ()
	{
		return true;
	}
	public void isTakenBy(LifeformEntity taker) {
		String t[][]={{"        Yummy!      "}};
		int l[]={15};
		taker.talk(t,l);
		// The grain is deleted from the meadow's entities first and then inserted into the
		// inventory, the same order Alu uses.
		getMeadow().getEntities().delete(this);
		taker.getInventory().insertItem(this);
	}
	
	public String getGFXID() {
		return "corn";
	}
}
