/*
 * A pile of sweetcorn that is never used up. Each take makes the taker say "Yummy!" and puts a
 * newly built Corn into the taker's inventory, while the pile stays in the meadow.
 */
package meadow;

import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

//######################################################################
//######################################################################
//##                        Corns                                 ##
//######################################################################
//######################################################################

public class Corns extends SolidEntity {
	
	public Corns() {
	}
	
	public Corns(Meadow m, int x, int y, String s) {
		super(m, x, y, s);
	}
	
	public void isLookedAt(LifeformEntity looker) {
		String t[][]={{"    A pile of    ","    sweetcorn.   "},{"  They are kind  ","     of oily.    "}};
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

		// The new Corn is constructed on this meadow at (330,364) and at once deleted from its
		// entity list, so it ends up in the inventory rather than on the ground.
		Corn c=new Corn(getMeadow(),330,364,"corn");
		getMeadow().getEntities().delete(c);
		taker.getInventory().insertItem(c);
	}
	
	public String getGFXID() {
		return "corns";
	}
}
